// Stand-in for the maker's math library: the phrase functions name these classes only as type
// arguments of Symbol, so they carry no members.
package org.pelvilin.math

class Vector2

class Vector3

class Vector4

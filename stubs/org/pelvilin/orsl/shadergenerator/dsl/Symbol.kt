// Stand-in for the shader DSL core's Symbol: a GLSL expression and its GLSL type.
package org.pelvilin.orsl.shadergenerator.dsl

/**
 * A GLSL expression of the Kotlin type [T]: [name] is the expression, [type] its GLSL type.
 */
interface Symbol<T> {
    val name: String
    val type: String
}

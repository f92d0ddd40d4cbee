// Stand-in for the shader DSL core's FunctionSymbol1: a call of a GLSL function on one argument.
package org.pelvilin.orsl.shadergenerator.dsl

/**
 * The call [function] with `$0` standing for the argument [p0]; [type] is the GLSL result type.
 */
class FunctionSymbol1<T0, R>(val p0: Symbol<T0>, val function: String, override val type: String) : Symbol<R> {
    override val name: String
        get() = function.replace("\$0", p0.name)
}

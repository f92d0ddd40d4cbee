/*
 * Shader DSL helpers for simplex noise: each records a preamble import of its phrase and returns a
 * symbol for the GLSL call, with a GLSL type string matching the Kotlin type parameter. The digit
 * pairs follow the signatures, the first digit giving the output size and the second the input
 * size: simplex12 turns a vec2 into a float, while simplex34 turns a vec4 into a vec3.
 */
package org.pelvilin.orsl.extension.noise.phrases

import org.pelvilin.math.Vector2
import org.pelvilin.math.Vector3
import org.pelvilin.math.Vector4
import org.pelvilin.orsl.shadergenerator.dsl.FunctionSymbol1
import org.pelvilin.orsl.shadergenerator.dsl.ShaderBuilder
import org.pelvilin.orsl.shadergenerator.dsl.Symbol

@JvmName("grad4SdSv4")
fun ShaderBuilder.grad4(j: Symbol<Double>, ip: Symbol<Vector4>): Symbol<Vector4> {
    emitPreamble("""#pragma import grad4""")
    // grad4 takes two arguments, so instead of FunctionSymbol1 it builds an anonymous Symbol whose
    // name is the finished call text; j named a and ip named b give grad4(a, b).
    return (object : Symbol<Vector4> {
        override val name: String = "grad4(${j.name}, ${ip.name})"
        override val type: String = "vec4"
    })
}


/**
 * The backslash in \$0 stops Kotlin string templating, so the literal $0 placeholder for p0 stays
 * in the function string.
 */
@JvmName("simplex12Sv2")
fun ShaderBuilder.simplex12(v: Symbol<Vector2>): FunctionSymbol1<Vector2, Double> {
    emitPreamble("""#pragma import simplex12""")
    return FunctionSymbol1(p0 = v, function = "simplex12(\$0)", type = "float")
}

@JvmName("simplex13Sv3")
fun ShaderBuilder.simplex13(v: Symbol<Vector3>): FunctionSymbol1<Vector3, Double> {
    emitPreamble("""#pragma import simplex13""")
    return FunctionSymbol1(p0 = v, function = "simplex13(\$0)", type = "float")
}

@JvmName("simplex14Sv4")
fun ShaderBuilder.simplex14(v: Symbol<Vector4>): FunctionSymbol1<Vector4, Double> {
    emitPreamble("""#pragma import simplex14""")
    return FunctionSymbol1(p0 = v, function = "simplex14(\$0)", type = "float")
}

@JvmName("simplex22Sv2")
fun ShaderBuilder.simplex22(x: Symbol<Vector2>): FunctionSymbol1<Vector2, Vector2> {
    emitPreamble("""#pragma import simplex22""")
    return FunctionSymbol1(p0 = x, function = "simplex22(\$0)", type = "vec2")
}

@JvmName("simplex33Sv3")
fun ShaderBuilder.simplex33(x: Symbol<Vector3>): FunctionSymbol1<Vector3, Vector3> {
    emitPreamble("""#pragma import simplex33""")
    return FunctionSymbol1(p0 = x, function = "simplex33(\$0)", type = "vec3")
}

@JvmName("simplex34Sv4")
fun ShaderBuilder.simplex34(x: Symbol<Vector4>): FunctionSymbol1<Vector4, Vector3> {
    emitPreamble("""#pragma import simplex34""")
    return FunctionSymbol1(p0 = x, function = "simplex34(\$0)", type = "vec3")
}

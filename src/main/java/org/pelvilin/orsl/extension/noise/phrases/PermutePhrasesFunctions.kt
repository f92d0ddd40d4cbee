/*
 * Shader DSL helpers that wrap a scalar or vector symbol in a GLSL permute call. Each overload
 * first records a preamble import naming its phrase variant, then returns a one-argument function
 * symbol whose GLSL type string matches both the input and output type.
 */
package org.pelvilin.orsl.extension.noise.phrases

import org.pelvilin.math.Vector2
import org.pelvilin.math.Vector3
import org.pelvilin.math.Vector4
import org.pelvilin.orsl.shadergenerator.dsl.FunctionSymbol1
import org.pelvilin.orsl.shadergenerator.dsl.ShaderBuilder
import org.pelvilin.orsl.shadergenerator.dsl.Symbol

/**
 * JvmName is required because Symbol<Double>, Symbol<Vector2>, Symbol<Vector3> and Symbol<Vector4>
 * erase to one JVM signature, so these overloads would otherwise clash.
 */
@JvmName("permuteSd")
fun ShaderBuilder.permute(x: Symbol<Double>): FunctionSymbol1<Double, Double> {
    emitPreamble("#pragma import permute")
    return FunctionSymbol1(p0 = x, function = "permute(\$0)", type = "float")
}

@JvmName("permuteSv2")
fun ShaderBuilder.permute(x: Symbol<Vector2>): FunctionSymbol1<Vector2, Vector2> {
    emitPreamble("#pragma import permuteV2")
    return FunctionSymbol1(p0 = x, function = "permute(\$0)", type = "vec2")
}

@JvmName("permuteSv3")
fun ShaderBuilder.permute(x: Symbol<Vector3>): FunctionSymbol1<Vector3, Vector3> {
    emitPreamble("#pragma import permuteV3")
    return FunctionSymbol1(p0 = x, function = "permute(\$0)", type = "vec3")
}

@JvmName("permuteSv4")
fun ShaderBuilder.permute(x: Symbol<Vector4>): FunctionSymbol1<Vector4, Vector4> {
    emitPreamble("#pragma import permuteV4")
    return FunctionSymbol1(p0 = x, function = "permute(\$0)", type = "vec4")
}

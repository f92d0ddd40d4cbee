package org.pelvilin.orsl.extension.noise.phrases

import org.pelvilin.math.Vector2
import org.pelvilin.math.Vector3
import org.pelvilin.math.Vector4
import org.pelvilin.orsl.shadergenerator.dsl.FunctionSymbol1
import org.pelvilin.orsl.shadergenerator.dsl.ShaderBuilder
import org.pelvilin.orsl.shadergenerator.dsl.Symbol

@Suppress("unused", "FunctionName")
@JvmName("value12DSv2")
fun ShaderBuilder.value12D(p: Symbol<Vector2>): FunctionSymbol1<Vector2, Vector3> {
    // The import is recorded on every call, even if the returned symbol never reaches the output.
    emitPreamble("#pragma import value12D")
    // The type string must match the Kotlin result type parameter, here vec3 for Vector3.
    return FunctionSymbol1(p0 = p, function = "value12D($0)", type = "vec3")
}

@Suppress("unused", "FunctionName")
@JvmName("value12Sv2")
fun ShaderBuilder.value12(p: Symbol<Vector2>): FunctionSymbol1<Vector2, Double> {
    emitPreamble("#pragma import value12")
    return FunctionSymbol1(p0 = p, function = "value12($0)", type = "float")
}

@Suppress("unused", "FunctionName")
@JvmName("value13DSv3")
fun ShaderBuilder.value13D(pos: Symbol<Vector3>): FunctionSymbol1<Vector3, Vector4> {
    emitPreamble("#pragma import value13D")
    return FunctionSymbol1(p0 = pos, function = "value13D($0)", type = "vec4")
}

@Suppress("unused", "FunctionName")
@JvmName("value13Sv3")
fun ShaderBuilder.value13(pos: Symbol<Vector3>): FunctionSymbol1<Vector3, Double> {
    emitPreamble("#pragma import value13")
    return FunctionSymbol1(p0 = pos, function = "value13($0)", type = "float")
}

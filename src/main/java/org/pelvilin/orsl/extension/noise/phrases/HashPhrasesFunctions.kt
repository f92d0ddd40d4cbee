package org.pelvilin.orsl.extension.noise.phrases

import org.pelvilin.math.Vector2
import org.pelvilin.math.Vector3
import org.pelvilin.math.Vector4
import org.pelvilin.orsl.shadergenerator.dsl.FunctionSymbol1
import org.pelvilin.orsl.shadergenerator.dsl.ShaderBuilder
import org.pelvilin.orsl.shadergenerator.dsl.Symbol

/**
 * The JvmName suffix records the argument type: Sd for Symbol<Double>, and Sv2, Sv3 or Sv4 for the
 * vector symbols. The digits in the function name give the result size, then the argument size, so
 * hash11 maps one float to one float.
 */
@JvmName(name="hash11Sd")
fun ShaderBuilder.hash11(p: Symbol<Double>): FunctionSymbol1<Double, Double> {
    // The imported name must match the name called on the next line, or the generated call has no
    // matching import.
    emitPreamble("#pragma import hash11")
    // $0 marks where the argument p0 goes in the call text. type is the shader type of the result
    // and must agree with the second type parameter, here float for Double.
    return FunctionSymbol1(p0 = p, function = "hash11($0)", type = "float")
}

@JvmName(name="shash11Sd")
fun ShaderBuilder.shash11(p: Symbol<Double>): FunctionSymbol1<Double, Double> {
    emitPreamble("#pragma import shash11")
    return FunctionSymbol1(p0 = p, function = "shash11($0)", type = "float")
}

/**
 * hash12 follows the digit rule: it takes a two-component argument and gives one float result.
 */
@JvmName(name="hash12Sv2")
fun ShaderBuilder.hash12(p: Symbol<Vector2>): FunctionSymbol1<Vector2, Double> {
    emitPreamble("#pragma import hash12")
    return FunctionSymbol1(p0 = p, function = "hash12($0)", type = "float")
}

@JvmName(name="shash12Sv2")
fun ShaderBuilder.shash12(p: Symbol<Vector2>): FunctionSymbol1<Vector2, Double> {
    emitPreamble("#pragma import shash12")
    return FunctionSymbol1(p0 = p, function = "shash12($0)", type = "float")
}

@JvmName(name="hash13Sv3")
fun ShaderBuilder.hash13(p3: Symbol<Vector3>): FunctionSymbol1<Vector3, Double> {
    emitPreamble("#pragma import hash13")
    return FunctionSymbol1(p0 = p3, function = "hash13($0)", type = "float")
}

@JvmName(name="shash13Sv3")
fun ShaderBuilder.shash13(p3: Symbol<Vector3>): FunctionSymbol1<Vector3, Double> {
    emitPreamble("#pragma import shash13")
    return FunctionSymbol1(p0 = p3, function = "shash13($0)", type = "float")
}

/**
 * hash14 is the only scalar-result form that takes a Vector4, and its parameter is named p4 to
 * match.
 */
@JvmName(name="hash14Sv4")
fun ShaderBuilder.hash14(p4: Symbol<Vector4>): FunctionSymbol1<Vector4, Double> {
    emitPreamble("#pragma import hash14")
    return FunctionSymbol1(p0 = p4, function = "hash14($0)", type = "float")
}

@JvmName(name="shash14Sv4")
fun ShaderBuilder.shash14(p4: Symbol<Vector4>): FunctionSymbol1<Vector4, Double> {
    emitPreamble("#pragma import shash14")
    return FunctionSymbol1(p0 = p4, function = "shash14($0)", type = "float")
}

/**
 * Results now have two components, so a scalar argument yields a vec2, matching Vector2 in the
 * return type.
 */
@JvmName(name="hash21Sd")
fun ShaderBuilder.hash21(p: Symbol<Double>): FunctionSymbol1<Double, Vector2> {
    emitPreamble("#pragma import hash21")
    return FunctionSymbol1(p0 = p, function = "hash21($0)", type = "vec2")
}

@JvmName(name="shash21Sd")
fun ShaderBuilder.shash21(p: Symbol<Double>): FunctionSymbol1<Double, Vector2> {
    emitPreamble("#pragma import shash21")
    return FunctionSymbol1(p0 = p, function = "shash21($0)", type = "vec2")
}

@JvmName(name="hash22Sv2")
fun ShaderBuilder.hash22(p: Symbol<Vector2>): FunctionSymbol1<Vector2, Vector2> {
    emitPreamble("#pragma import hash22")
    return FunctionSymbol1(p0 = p, function = "hash22($0)", type = "vec2")
}

@JvmName(name="shash22Sv2")
fun ShaderBuilder.shash22(p: Symbol<Vector2>): FunctionSymbol1<Vector2, Vector2> {
    emitPreamble("#pragma import shash22")
    return FunctionSymbol1(p0 = p, function = "shash22($0)", type = "vec2")
}

@JvmName(name="hash23Sv3")
fun ShaderBuilder.hash23(p3: Symbol<Vector3>): FunctionSymbol1<Vector3, Vector2> {
    emitPreamble("#pragma import hash23")
    return FunctionSymbol1(p0 = p3, function = "hash23($0)", type = "vec2")
}

@JvmName(name="shash23Sv3")
fun ShaderBuilder.shash23(p3: Symbol<Vector3>): FunctionSymbol1<Vector3, Vector2> {
    emitPreamble("#pragma import shash23")
    return FunctionSymbol1(p0 = p3, function = "shash23($0)", type = "vec2")
}

/**
 * From here the results are vec3, paired with Vector3 in the return type.
 */
@JvmName(name="hash31Sd")
fun ShaderBuilder.hash31(p: Symbol<Double>): FunctionSymbol1<Double, Vector3> {
    emitPreamble("#pragma import hash31")
    return FunctionSymbol1(p0 = p, function = "hash31($0)", type = "vec3")
}

@JvmName(name="shash31Sd")
fun ShaderBuilder.shash31(p: Symbol<Double>): FunctionSymbol1<Double, Vector3> {
    emitPreamble("#pragma import shash31")
    return FunctionSymbol1(p0 = p, function = "shash31($0)", type = "vec3")
}

@JvmName(name="hash32Sv2")
fun ShaderBuilder.hash32(p: Symbol<Vector2>): FunctionSymbol1<Vector2, Vector3> {
    emitPreamble("#pragma import hash32")
    return FunctionSymbol1(p0 = p, function = "hash32($0)", type = "vec3")
}

@JvmName(name="shash32Sv2")
fun ShaderBuilder.shash32(p: Symbol<Vector2>): FunctionSymbol1<Vector2, Vector3> {
    emitPreamble("#pragma import shash32")
    return FunctionSymbol1(p0 = p, function = "shash32($0)", type = "vec3")
}

@JvmName(name="hash33Sv3")
fun ShaderBuilder.hash33(p3: Symbol<Vector3>): FunctionSymbol1<Vector3, Vector3> {
    emitPreamble("#pragma import hash33")
    return FunctionSymbol1(p0 = p3, function = "hash33($0)", type = "vec3")
}

@JvmName(name="shash33Sv3")
fun ShaderBuilder.shash33(p3: Symbol<Vector3>): FunctionSymbol1<Vector3, Vector3> {
    emitPreamble("#pragma import shash33")
    return FunctionSymbol1(p0 = p3, function = "shash33($0)", type = "vec3")
}

/**
 * The four-component results use vec4 for Vector4, so hash41 expands one float into four
 * components.
 */
@JvmName(name="hash41Sd")
fun ShaderBuilder.hash41(p: Symbol<Double>): FunctionSymbol1<Double, Vector4> {
    emitPreamble("#pragma import hash41")
    return FunctionSymbol1(p0 = p, function = "hash41($0)", type = "vec4")
}

@JvmName(name="shash41Sd")
fun ShaderBuilder.shash41(p: Symbol<Double>): FunctionSymbol1<Double, Vector4> {
    emitPreamble("#pragma import shash41")
    return FunctionSymbol1(p0 = p, function = "shash41($0)", type = "vec4")
}

@JvmName(name="hash42Sv2")
fun ShaderBuilder.hash42(p: Symbol<Vector2>): FunctionSymbol1<Vector2, Vector4> {
    emitPreamble("#pragma import hash42")
    return FunctionSymbol1(p0 = p, function = "hash42($0)", type = "vec4")
}

@JvmName(name="shash42Sv2")
fun ShaderBuilder.shash42(p: Symbol<Vector2>): FunctionSymbol1<Vector2, Vector4> {
    emitPreamble("#pragma import shash42")
    return FunctionSymbol1(p0 = p, function = "shash42($0)", type = "vec4")
}

@JvmName(name="hash43Sv3")
fun ShaderBuilder.hash43(p: Symbol<Vector3>): FunctionSymbol1<Vector3, Vector4> {
    emitPreamble("#pragma import hash43")
    return FunctionSymbol1(p0 = p, function = "hash43($0)", type = "vec4")
}

@JvmName(name="shash43Sv3")
fun ShaderBuilder.shash43(p: Symbol<Vector3>): FunctionSymbol1<Vector3, Vector4> {
    emitPreamble("#pragma import shash43")
    return FunctionSymbol1(p0 = p, function = "shash43($0)", type = "vec4")
}

/**
 * hash44 is the only four-to-four mapping; for two- and three-component results the set stops at
 * three-component arguments.
 */
@JvmName(name="hash44Sv4")
fun ShaderBuilder.hash44(p4: Symbol<Vector4>): FunctionSymbol1<Vector4, Vector4> {
    emitPreamble("#pragma import hash44")
    return FunctionSymbol1(p0 = p4, function = "hash44($0)", type = "vec4")
}

/**
 * shash44 imports and calls shash44 rather than hash44, so the two names in its body must stay
 * identical.
 */
@JvmName(name="shash44Sv4")
fun ShaderBuilder.shash44(p4: Symbol<Vector4>): FunctionSymbol1<Vector4, Vector4> {
    emitPreamble("#pragma import shash44")
    return FunctionSymbol1(p0 = p4, function = "shash44($0)", type = "vec4")
}

package org.pelvilin.orsl.extension.noise.phrases

import java.io.File
import org.pelvilin.math.Vector2
import org.pelvilin.math.Vector3
import org.pelvilin.orsl.shadergenerator.annotations.ShaderBookIndex
import org.pelvilin.orsl.shadergenerator.dsl.ShaderBuilder
import org.pelvilin.orsl.shadergenerator.dsl.Symbol

/**
 * The five phrase books, as the host of the DSL looks up `#pragma import` lines in them.
 */
val indexes: List<ShaderBookIndex<*>> = listOf(
    HashPhrasesIndex(HashPhrases()),
    Mod289PhrasesIndex(Mod289Phrases()),
    PermutePhrasesIndex(PermutePhrases()),
    SimplexPhrasesIndex(SimplexPhrases()),
    ValueNoiseDerPhrasesIndex(ValueNoiseDerPhrases()),
)

/**
 * Replaces each `#pragma import NAME` line by the phrase under NAME, whose own imports are resolved
 * before it, once per name.
 */
fun resolve(lines: List<String>, done: MutableSet<String> = mutableSetOf()): List<String> =
    lines.flatMap { line ->
        val name = line.trim().removePrefix("#pragma import ")
        when {
            name == line.trim() -> listOf(line)
            !done.add(name) -> emptyList()
            else -> resolve(indexes.firstNotNullOf { it.phrase(name) }.lines(), done)
        }
    }

/**
 * A GLSL 3.30 fragment shader: the builder's resolved preamble, then [body] inside main().
 */
fun fragmentShader(builder: ShaderBuilder, body: String): String =
    (listOf("#version 330") + resolve(builder.preamble) +
        listOf("out vec4 fragColor;", "void main() {", body, "}")).joinToString("\n")

/**
 * A symbol for a variable that the shader's body declares.
 */
fun <T> variable(name: String, type: String): Symbol<T> = object : Symbol<T> {
    override val name = name
    override val type = type
}

/**
 * Writes a fragment shader that colours each pixel with hash, permute, simplex and value noise to
 * the file named by the first argument, or prints it when there is none.
 */
fun main(args: Array<String>) {
    val builder = ShaderBuilder()
    val uv = variable<Vector2>("uv", "vec2")
    val pos = variable<Vector3>("pos", "vec3")
    val hash = builder.hash22(uv)
    val cell = builder.permute(variable<Vector2>("floor(uv * 289.0)", "vec2"))
    val simplex = builder.simplex13(pos)
    val value = builder.value12D(uv)
    val shader = fragmentShader(builder, """
        |    vec2 uv = gl_FragCoord.xy / 64.0;
        |    vec3 pos = vec3(uv, 0.5);
        |    ${hash.type} h = ${hash.name};
        |    ${cell.type} c = ${cell.name} / 289.0;
        |    ${simplex.type} s = ${simplex.name} * 0.5 + 0.5;
        |    ${value.type} v = ${value.name};
        |    fragColor = vec4(mix(h, c, s), v.x, 1.0);
    """.trimMargin())
    args.firstOrNull()?.let { File(it).writeText(shader) } ?: println(shader)
}

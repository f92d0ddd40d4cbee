package org.pelvilin.orsl.extension.noise.phrases

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import org.pelvilin.math.Vector2
import org.pelvilin.math.Vector3
import org.pelvilin.math.Vector4
import org.pelvilin.orsl.shadergenerator.annotations.ShaderBookIndex
import org.pelvilin.orsl.shadergenerator.dsl.ShaderBuilder
import org.pelvilin.orsl.shadergenerator.dsl.Symbol

class NoisePhrasesTest {
    /**
     * Every builder call in a test appends to this preamble, and resolve pastes each repeated
     * import only once.
     */
    private val builder = ShaderBuilder()
    /**
     * These names match the variables that assertCompiles declares in the shader body, so the
     * symbols can serve as arguments.
     */
    private val f = variable<Double>("f", "float")
    private val v2 = variable<Vector2>("v2", "vec2")
    private val v3 = variable<Vector3>("v3", "vec3")
    private val v4 = variable<Vector4>("v4", "vec4")

    /**
     * Resolves the builder's preamble as the example does and has glslangValidator compile a
     * fragment shader that declares each of [results] with its symbol's own type.
     */
    private fun assertCompiles(results: List<Symbol<*>>) {
        // Each result becomes r0, r1 and so on, declared with its symbol's type, so a wrong type
        // string makes the assignment fail to compile.
        val body = listOf("float f = gl_FragCoord.x;", "vec2 v2 = gl_FragCoord.xy;", "vec3 v3 = gl_FragCoord.xyz;",
            "vec4 v4 = gl_FragCoord;") + results.mapIndexed { i, s -> "${s.type} r$i = ${s.name};" }
        val shader = fragmentShader(builder, body.joinToString("\n"))
        // -S frag makes the validator read stdin as a fragment shader, and stderr is merged into
        // stdout so every diagnostic reaches the failure message.
        val process = ProcessBuilder("glslangValidator", "--stdin", "-S", "frag").redirectErrorStream(true).start()
        // Closing stdin here ends the input, so the validator can finish before its output is
        // read.
        process.outputStream.use { it.write(shader.toByteArray()) }
        val output = process.inputStream.bufferedReader().readText()
        assertEquals(0, process.waitFor(), "$output\n$shader")
    }

    @Test
    fun hashPhrasesCompileWithTheirDslTypes() {
        val hash23 = builder.hash23(v3)
        assertEquals("hash23(v3)", hash23.name)
        assertEquals("vec2", hash23.type)
        // Each builder call appends its own import line, so the last preamble line names the
        // phrase just used.
        assertEquals("#pragma import hash23", builder.preamble.last())
        assertCompiles(listOf(hash23, builder.shash23(v3),
            builder.hash11(f), builder.shash11(f), builder.hash12(v2), builder.shash12(v2),
            builder.hash13(v3), builder.shash13(v3), builder.hash14(v4), builder.shash14(v4),
            builder.hash21(f), builder.shash21(f), builder.hash22(v2), builder.shash22(v2),
            builder.hash31(f), builder.shash31(f), builder.hash32(v2), builder.shash32(v2),
            builder.hash33(v3), builder.shash33(v3), builder.hash41(f), builder.shash41(f),
            builder.hash42(v2), builder.shash42(v2), builder.hash43(v3), builder.shash43(v3),
            builder.hash44(v4), builder.shash44(v4)))
    }

    @Test
    fun permuteFindsTheOverloadOfEachWidth() {
        // All four phrases share the GLSL name permute, and the call compiles only if each width
        // resolves to the overload of that width.
        assertCompiles(listOf(builder.permute(f), builder.permute(v2), builder.permute(v3), builder.permute(v4)))
    }

    @Test
    fun simplexPhrasesCompileWithTheirDslTypes() {
        val grad4 = builder.grad4(f, v4)
        assertEquals("grad4(f, v4)", grad4.name)
        assertCompiles(listOf(grad4, builder.simplex12(v2), builder.simplex13(v3), builder.simplex14(v4),
            builder.simplex22(v2), builder.simplex33(v3), builder.simplex34(v4)))
    }

    @Test
    fun valueNoisePhrasesCompileWithTheirDslTypes() {
        assertCompiles(listOf(builder.value12D(v2), builder.value12(v2), builder.value13D(v3), builder.value13(v3)))
    }

    @Test
    fun eachIndexLooksUpItsBook() {
        val cases = listOf<Triple<ShaderBookIndex<*>, String, String>>(
            Triple(HashPhrasesIndex(HashPhrases()), "shash42", HashPhrases().shash42),
            Triple(Mod289PhrasesIndex(Mod289Phrases()), "mod289V3", Mod289Phrases().mod289V3),
            Triple(PermutePhrasesIndex(PermutePhrases()), "permuteV2", PermutePhrases().permuteV2),
            Triple(SimplexPhrasesIndex(SimplexPhrases()), "simplex34", SimplexPhrases().simplex34),
            Triple(ValueNoiseDerPhrasesIndex(ValueNoiseDerPhrases()), "value13D", ValueNoiseDerPhrases().value13D),
        )
        for ((index, symbol, text) in cases) {
            assertTrue(symbol in index.phraseSymbols())
            assertEquals(text, index.phrase(symbol))
            // An unknown name gives null, and none of the books offers a dynamic phrase under
            // these symbols.
            assertNull(index.phrase("noise99"))
            assertNull(index.dynamicPhrase1(symbol, "x"))
        }
    }
}

package org.pelvilin.orsl.extension.noise.phrases

/**
 * mod289 overloads: x mod 289 per component, for float, vec2, vec3 and vec4.
 */
class Mod289Phrases {
    val mod289 = """
        float mod289(float x) { return x - floor(x / 289.0) * 289.0; }
    """.trimIndent()

    val mod289V2 = """
        vec2 mod289(vec2 x) { return x - floor(x / 289.0) * 289.0; }
    """.trimIndent()

    val mod289V3 = """
        vec3 mod289(vec3 x) { return x - floor(x / 289.0) * 289.0; }
    """.trimIndent()

    val mod289V4 = """
        vec4 mod289(vec4 x) { return x - floor(x / 289.0) * 289.0; }
    """.trimIndent()
}

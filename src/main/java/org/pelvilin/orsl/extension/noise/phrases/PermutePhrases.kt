package org.pelvilin.orsl.extension.noise.phrases

/**
 * permute overloads: (34 x + 1) x mod 289 per component, which maps the integers 0..288 one to one
 * onto 0..288. Each rests on the mod289 overload of its own width.
 */
class PermutePhrases {
    val permute = """
        #pragma import mod289
        float permute(float x) { return mod289((x * 34.0 + 1.0) * x); }
    """.trimIndent()

    val permuteV2 = """
        #pragma import mod289V2
        vec2 permute(vec2 x) { return mod289((x * 34.0 + 1.0) * x); }
    """.trimIndent()

    val permuteV3 = """
        #pragma import mod289V3
        vec3 permute(vec3 x) { return mod289((x * 34.0 + 1.0) * x); }
    """.trimIndent()

    val permuteV4 = """
        #pragma import mod289V4
        vec4 permute(vec4 x) { return mod289((x * 34.0 + 1.0) * x); }
    """.trimIndent()
}

package org.pelvilin.orsl.extension.noise.phrases

/**
 * Hash phrases: hashNM gives N components from M inputs, each in [0, 1); shashNM is its signed
 * form, each component in [-1, 1). All of them rest on hash44, which mixes the bits of its four
 * inputs into one 32-bit state and draws each output from it with its own seed.
 */
class HashPhrases {
    /**
     * Because of the zero padding, hash11(p) equals hash12(vec2(p, 0.0)), hash14(vec4(p, 0.0, 0.0,
     * 0.0)) and hash21(p).x, so phrases of different widths give related values, not independent
     * ones.
     */
    val hash11 = """
        #pragma import hash44
        float hash11(float p) { return hash44(vec4(p, 0.0, 0.0, 0.0)).x; }
    """.trimIndent()

    val shash11 = """
        #pragma import hash11
        float shash11(float p) { return hash11(p) * 2.0 - 1.0; }
    """.trimIndent()

    val hash12 = """
        #pragma import hash44
        float hash12(vec2 p) { return hash44(vec4(p, 0.0, 0.0)).x; }
    """.trimIndent()

    val shash12 = """
        #pragma import hash12
        float shash12(vec2 p) { return hash12(p) * 2.0 - 1.0; }
    """.trimIndent()

    val hash13 = """
        #pragma import hash44
        float hash13(vec3 p3) { return hash44(vec4(p3, 0.0)).x; }
    """.trimIndent()

    val shash13 = """
        #pragma import hash13
        float shash13(vec3 p3) { return hash13(p3) * 2.0 - 1.0; }
    """.trimIndent()

    val hash14 = """
        #pragma import hash44
        float hash14(vec4 p4) { return hash44(p4).x; }
    """.trimIndent()

    val shash14 = """
        #pragma import hash14
        float shash14(vec4 p4) { return hash14(p4) * 2.0 - 1.0; }
    """.trimIndent()

    /**
     * The two components come from the same mixed state h inside hash44 and differ only in the
     * seed that is xored in for each lane.
     */
    val hash21 = """
        #pragma import hash44
        vec2 hash21(float p) { return hash44(vec4(p, 0.0, 0.0, 0.0)).xy; }
    """.trimIndent()

    val shash21 = """
        #pragma import hash21
        vec2 shash21(float p) { return hash21(p) * 2.0 - 1.0; }
    """.trimIndent()

    val hash22 = """
        #pragma import hash44
        vec2 hash22(vec2 p) { return hash44(vec4(p, 0.0, 0.0)).xy; }
    """.trimIndent()

    val shash22 = """
        #pragma import hash22
        vec2 shash22(vec2 p) { return hash22(p) * 2.0 - 1.0; }
    """.trimIndent()

    val hash23 = """
        #pragma import hash44
        vec2 hash23(vec3 p3) { return hash44(vec4(p3, 0.0)).xy; }
    """.trimIndent()

    val shash23 = """
        #pragma import hash23
        vec2 shash23(vec3 p3) { return hash23(p3) * 2.0 - 1.0; }
    """.trimIndent()

    val hash31 = """
        #pragma import hash44
        vec3 hash31(float p) { return hash44(vec4(p, 0.0, 0.0, 0.0)).xyz; }
    """.trimIndent()

    val shash31 = """
        #pragma import hash31
        vec3 shash31(float p) { return hash31(p) * 2.0 - 1.0; }
    """.trimIndent()

    val hash32 = """
        #pragma import hash44
        vec3 hash32(vec2 p) { return hash44(vec4(p, 0.0, 0.0)).xyz; }
    """.trimIndent()

    val shash32 = """
        #pragma import hash32
        vec3 shash32(vec2 p) { return hash32(p) * 2.0 - 1.0; }
    """.trimIndent()

    val hash33 = """
        #pragma import hash44
        vec3 hash33(vec3 p3) { return hash44(vec4(p3, 0.0)).xyz; }
    """.trimIndent()

    val shash33 = """
        #pragma import hash33
        vec3 shash33(vec3 p3) { return hash33(p3) * 2.0 - 1.0; }
    """.trimIndent()

    val hash41 = """
        #pragma import hash44
        vec4 hash41(float p) { return hash44(vec4(p, 0.0, 0.0, 0.0)); }
    """.trimIndent()

    val shash41 = """
        #pragma import hash41
        vec4 shash41(float p) { return hash41(p) * 2.0 - 1.0; }
    """.trimIndent()

    val hash42 = """
        #pragma import hash44
        vec4 hash42(vec2 p) { return hash44(vec4(p, 0.0, 0.0)); }
    """.trimIndent()

    val shash42 = """
        #pragma import hash42
        vec4 shash42(vec2 p) { return hash42(p) * 2.0 - 1.0; }
    """.trimIndent()

    val hash43 = """
        #pragma import hash44
        vec4 hash43(vec3 p3) { return hash44(vec4(p3, 0.0)); }
    """.trimIndent()

    val shash43 = """
        #pragma import hash43
        vec4 shash43(vec3 p3) { return hash43(p3) * 2.0 - 1.0; }
    """.trimIndent()

    /**
     * Works on the raw bit patterns from floatBitsToUint, so 0.0 and -0.0 hash differently. The
     * loop folds x, y, z and w in turn into one state h, where uint multiplication wraps modulo
     * 2^32. Each lane then xors h with its own seed and runs a multiply and shift finaliser.
     * Keeping the top 24 bits, q >> 8, which is at most 16777215, and scaling by 1/16777216 gives
     * a value that a float holds exactly and that is always below 1.0.
     */
    val hash44 = """
        vec4 hash44(vec4 p4) {
            uvec4 k = floatBitsToUint(p4);
            uint h = 0x9E3779B9u;
            for (int i = 0; i < 4; i++) { h = (h ^ k[i]) * 0x85EBCA6Bu; h ^= h >> 16; }
            uvec4 q = (uvec4(h) ^ uvec4(0u, 0x68E31DA4u, 0xB5297A4Du, 0x1B56C4E9u)) * 0xC2B2AE35u;
            q ^= q >> 15; q *= 0x2C1B3C6Du; q ^= q >> 13;
            return vec4(q >> 8u) * (1.0 / 16777216.0);
        }
    """.trimIndent()

    val shash44 = """
        #pragma import hash44
        vec4 shash44(vec4 p4) { return hash44(p4) * 2.0 - 1.0; }
    """.trimIndent()
}

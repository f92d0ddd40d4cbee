/*
 * Holds GLSL source for value noise that hashes the corners of the unit cell around the input with
 * hash12 or hash13. It blends them with a polynomial in the fade weights u and gets the derivative
 * by the chain rule through du. value12 and value13 take .x of the derivative form, so they make
 * the same hash calls.
 */
package org.pelvilin.orsl.extension.noise.phrases

/**
 * Value noise with analytic derivatives: the hashed lattice values are blended with the quintic
 * fade, `.x` of valueMND is the value in [0, 1) and the remaining components are its partial
 * derivatives along x, y (and z). valueMN is that value alone.
 */
class ValueNoiseDerPhrases {
    /**
     * u is 6f^5 - 15f^4 + 10f^3 and du is its derivative 30f^2(f - 1)^2. At the cell edges u is 0
     * or 1 and du is 0, so both the value and the gradient join up across cells. At f = 0.5, u =
     * 0.5 and du = 1.875.
     */
    val value12D = """
        #pragma import hash12
        vec3 value12D(vec2 p) {
            vec2 i = floor(p), f = p - i;
            vec2 u = f * f * f * (f * (f * 6.0 - 15.0) + 10.0);
            vec2 du = 30.0 * f * f * (f * (f - 2.0) + 1.0);
            float a = hash12(i), b = hash12(i + vec2(1.0, 0.0));
            float c = hash12(i + vec2(0.0, 1.0)), d = hash12(i + vec2(1.0, 1.0));
            float k = a - b - c + d;
            return vec3(a + (b - a) * u.x + (c - a) * u.y + k * u.x * u.y, du * (vec2(b - a, c - a) + k * u.yx));
        }
    """.trimIndent()

    val value12 = """
        #pragma import value12D
        float value12(vec2 p) { return value12D(p).x; }
    """.trimIndent()

    /**
     * The eight corner hashes feed three pair terms and one triple term k, and each derivative
     * component adds the terms that contain its own u.
     */
    val value13D = """
        #pragma import hash13
        vec4 value13D(vec3 pos) {
            vec3 i = floor(pos), f = pos - i;
            vec3 u = f * f * f * (f * (f * 6.0 - 15.0) + 10.0);
            vec3 du = 30.0 * f * f * (f * (f - 2.0) + 1.0);
            float a = hash13(i), b = hash13(i + vec3(1.0, 0.0, 0.0));
            float c = hash13(i + vec3(0.0, 1.0, 0.0)), d = hash13(i + vec3(1.0, 1.0, 0.0));
            float e = hash13(i + vec3(0.0, 0.0, 1.0)), g = hash13(i + vec3(1.0, 0.0, 1.0));
            float h = hash13(i + vec3(0.0, 1.0, 1.0)), l = hash13(i + vec3(1.0, 1.0, 1.0));
            vec3 s = vec3(b - a, c - a, e - a);
            float kxy = a - b - c + d, kyz = a - c - e + h, kzx = a - b - e + g;
            float kxyz = -a + b + c - d + e - g - h + l;
            return vec4(a + dot(s, u) + kxy * u.x * u.y + kyz * u.y * u.z + kzx * u.z * u.x + kxyz * u.x * u.y * u.z,
                du * (s + vec3(kxy * u.y + kzx * u.z + kxyz * u.y * u.z,
                               kxy * u.x + kyz * u.z + kxyz * u.x * u.z,
                               kyz * u.y + kzx * u.x + kxyz * u.x * u.y)));
        }
    """.trimIndent()

    val value13 = """
        #pragma import value13D
        float value13(vec3 pos) { return value13D(pos).x; }
    """.trimIndent()
}

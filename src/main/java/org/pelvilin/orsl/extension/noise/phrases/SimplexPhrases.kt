/*
 * Holds GLSL source for 2D, 3D and 4D simplex noise and the grad4 helper, each importing the
 * mod289 and permute overloads it calls. Each noise phrase skews the input to find its lattice
 * cell and unskews to get x0, the offset to the cell's base corner. It then ranks the components
 * of x0 to pick the corners of the simplex and hashes each corner by nested permute calls over its
 * wrapped integer coordinates. Each corner adds a falloff weight times a gradient dot product, and
 * the sum is scaled by a fixed factor.
 */
package org.pelvilin.orsl.extension.noise.phrases

/**
 * Simplex noise phrases: simplexMN gives N values of M-dimensional simplex noise, about in
 * [-1, 1]. The lattice is hashed with permute over mod 289, and each corner adds a radial falloff
 * times the dot product of a unit gradient with the offset to it. simplex22, simplex33 and
 * simplex34 sample the noise at far apart offsets, so their components are decorrelated.
 */
class SimplexPhrases {
    /**
     * In simplex14, j is a permute result in [0, 289), so each lattice hash always picks the same
     * direction from ip.
     */
    val grad4 = """
        vec4 grad4(float j, vec4 ip) { return normalize(fract(j * ip) * 2.0 - 1.0); }
    """.trimIndent()

    /**
     * With x0 = (0.6, 0.2), x0.x >= x0.y gives o = (1, 0), so the simplex spans i, i + (1, 0) and
     * i + (1, 1). The falloff 0.5 - |x|^2 is clamped at zero and squared twice, so a corner
     * farther than sqrt(0.5) adds nothing. i is wrapped only after the offsets are taken. This
     * keeps every permute input at most 577, and (34x + 1)x at most 11320163, under 2^24, where a
     * float still holds each integer.
     */
    val simplex12 = """
        #pragma import mod289V2
        #pragma import permuteV3
        float simplex12(vec2 v) {
            const float G = 0.2113248654;
            vec2 i = floor(v + dot(v, vec2(0.3660254038)));
            vec2 x0 = v - i + dot(i, vec2(G));
            vec2 o = x0.x >= x0.y ? vec2(1.0, 0.0) : vec2(0.0, 1.0);
            vec2 x1 = x0 - o + G, x2 = x0 - 1.0 + 2.0 * G;
            i = mod289(i);
            vec3 a = permute(permute(i.y + vec3(0.0, o.y, 1.0)) + i.x + vec3(0.0, o.x, 1.0)) * 2.3999632297;
            vec3 t = max(0.5 - vec3(dot(x0, x0), dot(x1, x1), dot(x2, x2)), 0.0);
            t *= t;
            return 99.0 * dot(t * t, cos(a) * vec3(x0.x, x1.x, x2.x) + sin(a) * vec3(x0.y, x1.y, x2.y));
        }
    """.trimIndent()

    /**
     * r counts how many other components each component is at least as large as, ranking them 0 to
     * 2, and step(2.0, r) and step(1.0, r) mark the largest and the two largest. For x0 = (0.5,
     * 0.1, 0.3), r = (2, 0, 1), so o1 = (1, 0, 0) and o2 = (1, 0, 1).
     */
    val simplex13 = """
        #pragma import mod289V3
        #pragma import permuteV4
        float simplex13(vec3 v) {
            vec3 i = floor(v + dot(v, vec3(1.0 / 3.0)));
            vec3 x0 = v - i + dot(i, vec3(1.0 / 6.0));
            vec3 e = step(x0.yzz, x0.xxy);
            vec3 r = vec3(e.x + e.y, 1.0 - e.x + e.z, 2.0 - e.y - e.z);
            vec3 o1 = step(2.0, r), o2 = step(1.0, r);
            vec3 x1 = x0 - o1 + 1.0 / 6.0, x2 = x0 - o2 + 1.0 / 3.0, x3 = x0 - 0.5;
            i = mod289(i);
            vec4 h = permute(permute(permute(i.z + vec4(0.0, o1.z, o2.z, 1.0))
                + i.y + vec4(0.0, o1.y, o2.y, 1.0)) + i.x + vec4(0.0, o1.x, o2.x, 1.0));
            vec4 gx = fract(h * 0.8191725134) * 2.0 - 1.0;
            vec4 gy = fract(h * 0.6710436067) * 2.0 - 1.0;
            vec4 gz = fract(h * 0.5497004779) * 2.0 - 1.0;
            vec4 g = (gx * vec4(x0.x, x1.x, x2.x, x3.x) + gy * vec4(x0.y, x1.y, x2.y, x3.y)
                + gz * vec4(x0.z, x1.z, x2.z, x3.z)) * inversesqrt(gx * gx + gy * gy + gz * gz);
            vec4 t = max(0.5 - vec4(dot(x0, x0), dot(x1, x1), dot(x2, x2), dot(x3, x3)), 0.0);
            t *= t;
            return 107.0 * dot(t * t, g);
        }
    """.trimIndent()

    /**
     * A vec4 holds only four weights, so the fifth corner gets its own scalar weight t4. For the
     * same reason the scalar permute is imported to hash the base corner into j0, beside
     * permuteV4, which hashes the other four corners into j1.
     */
    val simplex14 = """
        #pragma import mod289V4
        #pragma import permute
        #pragma import permuteV4
        #pragma import grad4
        float simplex14(vec4 v) {
            const float G = 0.1381966011;
            const vec4 ip = vec4(0.7548776662, 0.5698402910, 0.4301597090, 0.3247179572);
            vec4 i = floor(v + dot(v, vec4(0.3090169944)));
            vec4 x0 = v - i + dot(i, vec4(G));
            vec3 e = step(x0.yzw, x0.xxx), f = step(x0.zww, x0.yyz);
            vec4 r = vec4(e.x + e.y + e.z, 1.0 - e.x + f.x + f.y, 2.0 - e.y - f.x + f.z, 3.0 - e.z - f.y - f.z);
            vec4 o1 = step(3.0, r), o2 = step(2.0, r), o3 = step(1.0, r);
            vec4 x1 = x0 - o1 + G, x2 = x0 - o2 + 2.0 * G, x3 = x0 - o3 + 3.0 * G, x4 = x0 - 1.0 + 4.0 * G;
            i = mod289(i);
            float j0 = permute(permute(permute(permute(i.w) + i.z) + i.y) + i.x);
            vec4 j1 = permute(permute(permute(permute(i.w + vec4(o1.w, o2.w, o3.w, 1.0))
                + i.z + vec4(o1.z, o2.z, o3.z, 1.0)) + i.y + vec4(o1.y, o2.y, o3.y, 1.0))
                + i.x + vec4(o1.x, o2.x, o3.x, 1.0));
            vec4 t = max(0.5 - vec4(dot(x0, x0), dot(x1, x1), dot(x2, x2), dot(x3, x3)), 0.0);
            float t4 = max(0.5 - dot(x4, x4), 0.0);
            t *= t;
            t4 *= t4;
            vec4 g = vec4(dot(grad4(j0, ip), x0), dot(grad4(j1.x, ip), x1), dot(grad4(j1.y, ip), x2), dot(grad4(j1.z, ip), x3));
            return 108.0 * (dot(t * t, g) + t4 * t4 * dot(grad4(j1.w, ip), x4));
        }
    """.trimIndent()

    val simplex22 = """
        #pragma import simplex12
        vec2 simplex22(vec2 x) { return vec2(simplex12(x), simplex12(x + vec2(113.5, -71.25))); }
    """.trimIndent()

    val simplex33 = """
        #pragma import simplex13
        vec3 simplex33(vec3 x) {
            return vec3(simplex13(x), simplex13(x + vec3(113.5, -71.25, 37.75)), simplex13(x + vec3(-59.5, 83.25, -127.75)));
        }
    """.trimIndent()

    /**
     * Returns three components from a four-component input, and the fourth entry of each offset
     * only shifts the sample point.
     */
    val simplex34 = """
        #pragma import simplex14
        vec3 simplex34(vec4 x) {
            return vec3(simplex14(x), simplex14(x + vec4(113.5, -71.25, 37.75, 19.5)), simplex14(x + vec4(-59.5, 83.25, -127.75, -41.25)));
        }
    """.trimIndent()
}

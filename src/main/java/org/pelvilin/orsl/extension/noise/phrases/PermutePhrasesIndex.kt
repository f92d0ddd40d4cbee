/*
 * Lookup from phrase names, the same names the permute helpers import, to the GLSL text held by a
 * PermutePhrases book; callers can list the names, then fetch a phrase by name and get null for an
 * unknown one.
 */
package org.pelvilin.orsl.extension.noise.phrases

import kotlin.reflect.KFunction
import kotlin.reflect.KProperty1

import org.pelvilin.orsl.shadergenerator.annotations.ShaderBookIndex

class PermutePhrasesIndex(override val book: PermutePhrases) : ShaderBookIndex<PermutePhrases> {
    private val m = mapOf<String, KProperty1<PermutePhrases, String>>(
        "permute" to PermutePhrases::permute,
        "permuteV2" to PermutePhrases::permuteV2,
        "permuteV3" to PermutePhrases::permuteV3,
        "permuteV4" to PermutePhrases::permuteV4)
    /**
     * Empty, so dynamicPhrase1Symbols is empty and dynamicPhrase1 returns null for every symbol.
     */
    private val d1 = mapOf<String, KFunction<String>>(

    )
    override fun phraseSymbols(): Set<String> {
        return m.keys
    }
    override fun dynamicPhrase1Symbols(): Set<String> {
        return d1.keys
    }

    override fun phrase(symbol: String): String? {
        return m[symbol]?.get(book)
    }

    @Suppress("UNCHECKED_CAST")
    override fun dynamicPhrase1(symbol: String, param0: String): String? {
        return d1[symbol]?.let{ (it as (PermutePhrases, String)->String)(book, param0) }
    }
}

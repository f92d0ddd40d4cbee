/*
 * Maps each simplex phrase name to the SimplexPhrases property holding its GLSL text, so
 * phrase(name) reads that property from the book and an unknown name yields null. The keys match
 * the names imported by the simplex helpers, grad4 included.
 */
package org.pelvilin.orsl.extension.noise.phrases

import kotlin.reflect.KFunction
import kotlin.reflect.KProperty1

import org.pelvilin.orsl.shadergenerator.annotations.ShaderBookIndex

class SimplexPhrasesIndex(override val book: SimplexPhrases) : ShaderBookIndex<SimplexPhrases> {
    private val m = mapOf<String, KProperty1<SimplexPhrases, String>>(
        "grad4" to SimplexPhrases::grad4,
        "simplex12" to SimplexPhrases::simplex12,
        "simplex13" to SimplexPhrases::simplex13,
        "simplex14" to SimplexPhrases::simplex14,
        "simplex22" to SimplexPhrases::simplex22,
        "simplex33" to SimplexPhrases::simplex33,
        "simplex34" to SimplexPhrases::simplex34)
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

    /**
     * The cast assumes each d1 entry takes the book and then one String; while d1 is empty, the
     * cast never runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun dynamicPhrase1(symbol: String, param0: String): String? {
        return d1[symbol]?.let{ (it as (SimplexPhrases, String)->String)(book, param0) }
    }
}

/*
 * Mod289PhrasesIndex lets a shader generator look up Mod289Phrases text by symbol name. Fixed
 * phrases come from calling the mapped member function on book, and no parameterised phrases are
 * registered.
 */
package org.pelvilin.orsl.extension.noise.phrases

import kotlin.reflect.KFunction

import org.pelvilin.orsl.shadergenerator.annotations.ShaderBookIndex

class Mod289PhrasesIndex(override val book: Mod289Phrases) : ShaderBookIndex<Mod289Phrases> {
    private val m = mapOf(
        "mod289" to Mod289Phrases::mod289,
        "mod289V2" to Mod289Phrases::mod289V2,
        "mod289V3" to Mod289Phrases::mod289V3,
        "mod289V4" to Mod289Phrases::mod289V4,
    )

    override fun phraseSymbols(): Set<String> {
        return m.keys
    }

    /**
     * An unknown symbol gives null rather than throwing.
     */
    override fun phrase(symbol: String): String? {
        return m[symbol]?.let { it(book) }
    }

    private val d1 = mapOf<String, KFunction<String>>()

    override fun dynamicPhrase1Symbols(): Set<String> {
        return d1.keys
    }

    /**
     * d1 is an empty map, so this returns null for every symbol.
     */
    override fun dynamicPhrase1(symbol: String, param0: String): String? {
        @Suppress("UNCHECKED_CAST")
        return d1[symbol]?.let { (it as (Mod289Phrases, String) -> String)(book, param0) }
    }
}

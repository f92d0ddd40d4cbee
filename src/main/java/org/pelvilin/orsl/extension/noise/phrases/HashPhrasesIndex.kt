/*
 * Resolves phrase names to text held by a HashPhrases book by looking each name up in a table of
 * property references and reading that property from the book. Phrases that take one string
 * argument use a second table, whose entries are invoked with the book and the argument.
 */
package org.pelvilin.orsl.extension.noise.phrases

import kotlin.reflect.KFunction
import org.pelvilin.orsl.shadergenerator.annotations.ShaderBookIndex

class HashPhrasesIndex(override val book: HashPhrases) : ShaderBookIndex<HashPhrases> {
    /**
     * Keys are the exact symbols callers pass to phrase, and each value is a property reference
     * that is read against the book.
     */
    private val m = mapOf(
    "hash11" to HashPhrases::hash11,
    "shash11" to HashPhrases::shash11,
    "hash12" to HashPhrases::hash12,
    "shash12" to HashPhrases::shash12,
    "hash13" to HashPhrases::hash13,
    "shash13" to HashPhrases::shash13,

    "hash14" to HashPhrases::hash14,
    "shash14" to HashPhrases::shash14,

    "hash21" to HashPhrases::hash21,
    "shash21" to HashPhrases::shash21,
    "hash22" to HashPhrases::hash22,
    "shash22" to HashPhrases::shash22,
    "hash23" to HashPhrases::hash23,
    "shash23" to HashPhrases::shash23,

    "hash31" to HashPhrases::hash31,
    "shash31" to HashPhrases::shash31,
    "hash32" to HashPhrases::hash32,
    "shash32" to HashPhrases::shash32,
    "hash33" to HashPhrases::hash33,
    "shash33" to HashPhrases::shash33,

    "hash41" to HashPhrases::hash41,
    "shash41" to HashPhrases::shash41,
    "hash42" to HashPhrases::hash42,
    "shash42" to HashPhrases::shash42,
    "hash43" to HashPhrases::hash43,
    "shash43" to HashPhrases::shash43,
    "hash44" to HashPhrases::hash44,
    "shash44" to HashPhrases::shash44
    )

    private val d1 = mapOf<String, KFunction<String>>(
    )
    override fun phraseSymbols(): Set<String> {
        return m.keys
    }

    override fun dynamicPhrase1Symbols(): Set<String> {
        return d1.keys
    }

    override fun phrase(symbol: String): String? {
        // An unknown symbol gives null from the lookup, so the safe call skips the read and null
        // is returned.
        return m[symbol]?.get(book)
    }

    override fun dynamicPhrase1(symbol: String, param0:String): String? {
        // The cast treats each stored function as taking the book first, then the string
        // parameter; a symbol absent from d1 yields null without invoking anything.
        @Suppress("UNCHECKED_CAST")
        return (d1[symbol] as ((HashPhrases, String) -> String)?)?.invoke(book, param0)
    }

}

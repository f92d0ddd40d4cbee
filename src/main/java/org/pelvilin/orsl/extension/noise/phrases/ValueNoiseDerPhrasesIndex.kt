package org.pelvilin.orsl.extension.noise.phrases

import kotlin.reflect.KFunction
import kotlin.reflect.KProperty1
import org.pelvilin.orsl.shadergenerator.annotations.ShaderBookIndex

/**
 * Shader book index implementation for [ValueNoiseDerPhrases]
 */
class ValueNoiseDerPhrasesIndex(override val book: ValueNoiseDerPhrases) :
    ShaderBookIndex<ValueNoiseDerPhrases> {

    private val m = mapOf<String, KProperty1<ValueNoiseDerPhrases, String>>(
        "value12D" to ValueNoiseDerPhrases::value12D,
        "value12" to ValueNoiseDerPhrases::value12,
        "value13D" to ValueNoiseDerPhrases::value13D,
        "value13" to ValueNoiseDerPhrases::value13
    )

    private val d1 = emptyMap<String, KFunction<String>>()

    override fun phraseSymbols(): Set<String> = m.keys
    override fun dynamicPhrase1Symbols(): Set<String> = d1.keys

    override fun phrase(symbol: String): String? {
        // An unknown name yields null; a known name reads that property from the book on each
        // lookup.
        return m[symbol]?.get(book)
    }

    override fun dynamicPhrase1(symbol: String, param0: String): String? {
        @Suppress("UNCHECKED_CAST")
        return (d1[symbol] as ((ValueNoiseDerPhrases, String) -> String)?)?.invoke(book, param0)
    }
}

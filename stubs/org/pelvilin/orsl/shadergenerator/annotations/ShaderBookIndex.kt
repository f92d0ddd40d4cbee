// Stand-in for the shader generator's ShaderBookIndex: how a host looks up the phrases of a book.
package org.pelvilin.orsl.shadergenerator.annotations

interface ShaderBookIndex<T> {
    val book: T

    fun phraseSymbols(): Set<String>

    fun dynamicPhrase1Symbols(): Set<String>

    /**
     * The GLSL source held under [symbol], or null for an unknown symbol.
     */
    fun phrase(symbol: String): String?

    fun dynamicPhrase1(symbol: String, param0: String): String?
}

// Stand-in for the shader DSL core's ShaderBuilder: it only records the preamble lines, which the
// host resolves.
package org.pelvilin.orsl.shadergenerator.dsl

class ShaderBuilder {
    /**
     * The lines given to [emitPreamble], in the order they came.
     */
    val preamble = mutableListOf<String>()

    fun emitPreamble(line: String) {
        preamble.add(line)
    }
}

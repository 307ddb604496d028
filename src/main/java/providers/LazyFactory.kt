/*
 * Each call with kind 2 or 4 builds a new LanguageSelection. Any other kind throws
 * IllegalStateException naming it, for example "kind 3".
 */
package providers

import languages.LanguageSelection

/**
 * Producers for screens' lazy values, selected by [kind]: 2 and 4 build the language list of the
 * first-run and the later language screen.
 */
class LazyFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            2, 4 -> LanguageSelection()
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

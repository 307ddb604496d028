/*
 * Each instance builds its own read-only list of fresh ItemData rows, none selected and each with
 * visibility 0.
 */
package languages

import items.ItemData

/**
 * The languages the app offers, each under its own name; the first is the one used until the user
 * chooses.
 */
class LanguageSelection {
    @JvmField
    val languages: List<ItemData> = listOf(
        ItemData("en", "English"),
        ItemData("es", "Español"),
    )
}

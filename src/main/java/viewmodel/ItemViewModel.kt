/*
 * A single-method callback, so a Kotlin lambda can implement it, and callers may pass a null item.
 */
package viewmodel

import items.ItemData

/**
 * Receives the row a language list binding was clicked on.
 */
fun interface ItemViewModel {
    fun onItemClick(item: ItemData?)
}

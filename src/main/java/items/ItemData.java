/*
 * A mutable row value: code and title are fixed, while visibility and isSelected can change in
 * place or through copyOf.
 */
package items;

/**
 * One row of the language lists: the language's code (what the locale wrapper reads), its name,
 * the visibility of its icon and whether it is the chosen one.
 */
public final class ItemData {
    public final String code;
    public final String title;
    public int visibility;
    public boolean isSelected;

    public ItemData(String code, String title) {
        this.code = code;
        this.title = title;
    }

    // A new object with the same values, so a list adapter sees a changed row as a new item
    public static ItemData copyOf(ItemData item) {
        // All four fields are copied; equals is not overridden, so the copy never equals the
        // original.
        ItemData copy = new ItemData(item.code, item.title);
        copy.visibility = item.visibility;
        copy.isSelected = item.isSelected;
        return copy;
    }
}

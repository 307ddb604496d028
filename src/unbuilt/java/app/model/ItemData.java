/*
 * Copies code and label into a new e_2 on each toModel call.
 */
package app.model;

import r1.e_2;

public final class ItemData {
    public int code;
    public String label;

    public e_2 toModel() {
        e_2 itemModel = new e_2();
        itemModel.a = this.code;
        itemModel.b = this.label;
        return itemModel;
    }
}

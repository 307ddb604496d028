/*
 * Base for a history row binding. It keeps seven view references in final fields plus a mutable
 * item and listener, and subclasses must implement setListener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable;

import app.adapter.ListenerAdapter;
import databinding.BindingHolder;

public abstract class HistoryItemBindingBase extends BindingHolder {

    public final TextView dateText;

    public final MaterialButton deleteButton;

    public final TextView downloadText;

    public final MaterialCardView cardView;

    public final TextView networkText;

    public final TextView pingText;

    public final TextView uploadText;

    /**
     * listener and item stay mutable. The subclass reads both when the delete button is clicked.
     */
    public ListenerAdapter listener;

    public HistoryItemTable item;

    /**
     * Five of these parameters are TextViews, so the subclass must pass them in this exact order.
     * A swap still compiles.
     */
    public HistoryItemBindingBase(View view, TextView dateText, MaterialButton deleteButton, TextView downloadText, MaterialCardView cardView, TextView networkText, TextView pingText, TextView uploadText) {
        super(view, 0, null);
        this.dateText = dateText;
        this.deleteButton = deleteButton;
        this.downloadText = downloadText;
        this.cardView = cardView;
        this.networkText = networkText;
        this.pingText = pingText;
        this.uploadText = uploadText;
    }

    /**
     * HistoryItemBinding stores the adapter in listener, sets bit 2 and requests a rebind.
     */
    public abstract void setListener(ListenerAdapter listenerAdapter);
}

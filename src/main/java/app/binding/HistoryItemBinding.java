/*
 * Shows one HistoryItemTable row in a card with date, download, upload, ping and network texts and
 * a delete button. setItem sets bit 1 and the constructor sets bit 4. executeBindings takes the
 * bits under the lock, fills the five texts when bit 1 or 4 is set, and attaches the delete click
 * only on bit 4. A delete click reads item and listener at that moment and asks the
 * HistoryFragment behind the listener to delete the row through its view model. It then schedules
 * a follow-up task on that fragment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable;
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.viewmodel.HistoryViewModel;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.history.HistoryFragment;

import com.zaldaria.internet.speed.test.meter.speedx.helper.adapters.binding.ClickBindingAdapterKt;
import app.adapter.ListenerAdapter;
import app.delegates.TaskRunner;
import app.location.DelegatingFunction;
import callback.ClickListener;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemBinding extends HistoryItemBindingBase implements ClickListener {
    public static final SparseIntArray viewIdResMap = new SparseIntArray();
    public final DelegatingFunction clickCallback;
    // 1: item changed, 2: view state changed, 4: initial binding
    public long mDirtyFlags;

    static {
        viewIdResMap.put(2131362218, 7);
        viewIdResMap.put(2131362556, 8);
        viewIdResMap.put(2131362066, 9);
        viewIdResMap.put(2131362099, 10);
        viewIdResMap.put(2131362891, 11);
        viewIdResMap.put(2131362617, 12);
        viewIdResMap.put(2131362219, 13);
        viewIdResMap.put(2131362173, 14);
    }

    public HistoryItemBinding(View root) {
        // The count of 15 covers slots 0 to 14, and the table names slots 7 to 14.
        this(root, mapBindings(root, 15, viewIdResMap));
    }

    // Maps the layout's views once and hands them to the base constructor.
    private HistoryItemBinding(View root, Object[] bindings) {
        // The arguments follow the base constructor's order: slot 2 date, 6 delete button, 3
        // download, 0 card, 1 network, 5 ping, 4 upload. Five of them are TextViews, so a slot
        // mix-up compiles but shows the wrong value.
        super(root, (TextView) bindings[2], (MaterialButton) bindings[6], (TextView) bindings[3], (MaterialCardView) bindings[0], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        dateText.setTag(null);
        deleteButton.setTag(null);
        downloadText.setTag(null);
        cardView.setTag(null);
        networkText.setTag(null);
        pingText.setTag(null);
        uploadText.setTag(null);
        setRootTag(root);
        // Built around this binding, which handles the click in onClick.
        clickCallback = new DelegatingFunction(this);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick() {
        HistoryItemTable historyItemTable = this.item;
        ListenerAdapter listenerAdapter = this.listener;
        // With no listener the click is ignored. With a listener, a null item fails the Kotlin
        // null check before anything is deleted.
        if (listenerAdapter != null) {
            Intrinsics.checkNotNullParameter(historyItemTable, "historyItemTable");
            // The cast needs the listener's target to be a HistoryFragment; any other target
            // throws ClassCastException.
            HistoryFragment historyFragment = (HistoryFragment) listenerAdapter.target;
            ((HistoryViewModel) ((Lazy) historyFragment.serviceContainer.historyService).getValue()).deleteHistory(historyItemTable);
            // runDelayed gets 500 and a TaskRunner bound to the same fragment, and it is called
            // only after deleteHistory.
            historyFragment.runDelayed(500L, new TaskRunner(3, historyFragment));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String networkData;
        String dateData;
        String downloadData;
        String pingData;
        String uploadData;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HistoryItemTable historyItemTable = this.item;
        // With neither bit 1 nor bit 4, or with no item, every text stays null. The nulls reach
        // the views only when a bit is set and the item is null.
        if ((dirtyFlags & 5) == 0 || historyItemTable == null) {
            networkData = null;
            dateData = null;
            downloadData = null;
            pingData = null;
            uploadData = null;
        } else {
            networkData = historyItemTable.getNetworkData();
            dateData = historyItemTable.getDateData();
            downloadData = historyItemTable.getDownloadData();
            pingData = historyItemTable.getPingData();
            uploadData = historyItemTable.getUploadData();
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(dateText, dateData);
            TextViewBindingAdapter.setText(downloadText, downloadData);
            TextViewBindingAdapter.setText(networkText, networkData);
            TextViewBindingAdapter.setText(pingText, pingData);
            TextViewBindingAdapter.setText(uploadText, uploadData);
        }
        // Example: setItem leaves 1, so 1 & 5 = 1 updates the texts and 1 & 4 = 0 skips attaching
        // the click again.
        if ((dirtyFlags & 4) != 0) {
            ClickBindingAdapterKt.setDebouncedClick(deleteButton, this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public final void setItem(HistoryItemTable historyItemTable) {
        this.item = historyItemTable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setListener(ListenerAdapter listenerAdapter) {
        this.listener = listenerAdapter;
        synchronized (this) {
            // Bit 2 is not tested in executeBindings. listener is read at click time instead.
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }
}

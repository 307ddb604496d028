/*
 * Binds one ItemData to a card row with an icon, a title and a radio button, and sends radio
 * button clicks to an ItemViewModel. The constructor sets bit 4 and setViewModel sets bit 2.
 * executeBindings swaps the bits out under the lock, redraws the icon visibility and title on bit
 * 1 or 4, and attaches the click only on bit 4. onClick reads the item and the view model when the
 * click happens.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import databinding.BindingHolder;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import com.zaldaria.internet.speed.test.meter.speedx.helper.adapters.binding.ClickBindingAdapterKt;
import app.location.DelegatingFunction;
import callback.ClickListener;
import viewmodel.ItemViewModel;
import items.ItemData;

public final class RadioItemBinding2 extends BindingHolder implements ClickListener {
    public final DelegatingFunction clickCallback;
    // 1: item changed, 2: view model changed, 4: initial binding
    public long mDirtyFlags;

    public final ShapeableImageView iconView;

    public final TextView titleText;

    public final RadioButton radioButton;

    public ItemData item;

    public ItemViewModel viewModel;

    public RadioItemBinding2(View root) {
        super(root, 0, null);
        // Slot 0 is the card, whose tag is cleared but which is not kept. Slots 1 to 3 are the
        // icon, the title and the radio button.
        Object[] bindings = mapBindings(root, 4, null);
        this.iconView = (ShapeableImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.radioButton = (RadioButton) bindings[3];
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        this.clickCallback = new DelegatingFunction(this);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick() {
        ItemData itemData = this.item;
        ItemViewModel itemViewModel = this.viewModel;
        // A missing view model drops the click, and the item passed on may still be null.
        if (itemViewModel != null) {
            itemViewModel.onItemClick(itemData);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        int visibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemData itemData = this.item;
        long changed = dirtyFlags & 5;
        // Example: the first pass has 4, and 4 & 5 = 4, so the item's title and visibility are
        // shown. With no item they fall back to null and 0 (View.VISIBLE).
        if (changed == 0 || itemData == null) {
            title = null;
            visibility = 0;
        } else {
            title = itemData.title;
            visibility = itemData.visibility;
        }
        if (changed != 0) {
            this.iconView.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The click goes on the radio button, not the card, and is attached once, on the initial
        // pass.
        if ((dirtyFlags & 4) != 0) {
            ClickBindingAdapterKt.setDebouncedClick(this.radioButton, this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public final void setViewModel(ItemViewModel itemViewModel) {
        this.viewModel = itemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }
}

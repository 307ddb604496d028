/*
 * Binds one ItemData to a card that holds an icon, a title and a state icon, and routes card
 * clicks to an ItemViewModel. The constructor sets bit 4 and setViewModel sets bit 2.
 * executeBindings takes and clears the bits under the lock, redraws the item views on bit 1 or 4,
 * and attaches the click callback only on bit 4. The view model is never drawn: onClick reads it
 * and the item when the click happens.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import databinding.BindingHolder;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import com.zaldaria.internet.speed.test.meter.speedx.helper.adapters.binding.ClickBindingAdapterKt;
import app.location.DelegatingFunction;
import callback.ClickListener;
import viewmodel.ItemViewModel;
import items.ItemData;

public final class ExpandableItemBinding extends BindingHolder implements ClickListener {
    public final DelegatingFunction clickCallback;
    // 1: item changed, 2: view model changed, 4: initial binding
    public long mDirtyFlags;

    public final ShapeableImageView iconView;

    public final TextView titleText;

    public final MaterialCardView cardView;

    public final ImageFilterView stateIcon;

    public ItemData item;

    public ItemViewModel viewModel;

    public ExpandableItemBinding(View root) {
        super(root, 0, null);
        // Slot 0 is cast to the card, and slots 1 to 3 to the icon, the title and the state icon.
        Object[] bindings = mapBindings(root, 4, null);
        this.iconView = (ShapeableImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.stateIcon = (ImageFilterView) bindings[3];
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.stateIcon.setTag(null);
        setRootTag(root);
        // Built around this binding, which supplies onClick through ClickListener.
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
        // Without a view model the click does nothing. When there is one, a null item is still
        // passed on.
        if (itemViewModel != null) {
            itemViewModel.onItemClick(itemData);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemData itemData = this.item;
        // Bits 1 and 4 drive the item views. Example: the first pass sees 4, and 4 & 5 = 4, so the
        // views are drawn. A later pass with only bit 2 gives 2 & 5 = 0 and leaves them alone.
        long changed = dirtyFlags & 5;
        String title = null;
        int visibility = 0;
        int stateVisibility = 0;
        if (changed != 0) {
            boolean expanded = false;
            // With no item the title is null, the icon keeps visibility 0 (View.VISIBLE), and the
            // item counts as not expanded, so the state icon gets 8 (View.GONE).
            if (itemData != null) {
                visibility = itemData.visibility;
                expanded = itemData.isSelected;
                title = itemData.title;
            }
            dirtyFlags |= expanded ? 16 : 8;
            // The state icon is only shown for expanded items
            if (!expanded) {
                stateVisibility = 8;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            this.iconView.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.stateIcon.setVisibility(stateVisibility);
        }
        // Only the initial bit attaches the click, so a rebind after an item change does not
        // register it on the card again.
        if ((dirtyFlags & 4) != 0) {
            ClickBindingAdapterKt.setDebouncedClick(this.cardView, this.clickCallback);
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

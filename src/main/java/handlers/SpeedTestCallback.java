/*
 * One class implements three listener interfaces and switches on kind in each method, so a method
 * called with a kind it does not handle throws IllegalStateException. target is cast to the
 * fragment type that each kind expects, so a mismatched target fails with ClassCastException.
 */
package handlers;

import adapters.HistoryAdapter;

import adlisteners.AdResultListener;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.defaultLanguage.DefaultLanguageFragment;
import com.zaldaria.internet.speed.test.meter.speedx.R;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.history.HistoryFragment;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest.SpeedTestFragment;

import interstitial.InterstitialListener;

import items.ItemData;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import viewmodel.ItemViewModel;

/**
 * Row clicks of a screen's list and ad results, selected by kind: 12 is a language chosen on the
 * first-run language screen; 13 is the history list's native ad, whose row is drawn again once it
 * has loaded; 19 is the interstitial before a test's result, which opens whether or not it showed.
 */
public final class SpeedTestCallback implements ItemViewModel, AdResultListener, InterstitialListener {
    public final int kind;
    public final Object target;

    public SpeedTestCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(ItemData item) {
        switch (kind) {
            case 12: {
                // The clicked language becomes the selected one; continue saves it.
                DefaultLanguageFragment fragment = (DefaultLanguageFragment) target;
                // ItemData keeps Object's equals, so only the very object from
                // languageTableArrayList is found; any other instance gives -1 and the click is
                // dropped.
                int position = fragment.languageTableArrayList.indexOf(item);
                if (position < 0) {
                    return;
                }
                fragment.selectedPosition = position;
                fragment.defaultLanguage = item;
                // Each row becomes a copy with isSelected recomputed, so the old objects are left
                // unchanged and exactly one row, the one at position, is selected.
                ArrayList<ItemData> marked = new ArrayList<>(fragment.languageTableArrayList.size());
                for (int i = 0; i < fragment.languageTableArrayList.size(); i++) {
                    ItemData copy = ItemData.copyOf(fragment.languageTableArrayList.get(i));
                    copy.isSelected = i == position;
                    marked.add(copy);
                }
                fragment.languageTableArrayList = marked;
                // toList gives the adapter its own list, separate from the fragment's field.
                fragment.languageAdapter.submitList(CollectionsKt.toList(marked));
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final void onSuccess() {
        switch (kind) {
            case 13: {
                HistoryAdapter adapter = ((HistoryFragment) target).historyAdapter;
                if (adapter != null) {
                    // Redraws only the row at adapter position 1; nothing happens if the adapter
                    // has not been created yet.
                    adapter.notifyItemChanged(1);
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final void onError(String message) {
        switch (kind) {
            case 13:
                // The ad row stays empty.
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final void onShowFailed() {
        // A failed show and a shown ad end the same way, so both lead to the result screen.
        onShown();
    }

    @Override
    public final void onShown() {
        if (kind != 19) {
            throw new IllegalStateException("kind " + kind);
        }
        SpeedTestFragment fragment = (SpeedTestFragment) target;
        // Passes the fragment's saved state as the destination's arguments, with no NavOptions.
        fragment.getMainActivity().getNavController().navigate(R.id.navTotSpeedTest, fragment.getSavedState(), null);
    }
}

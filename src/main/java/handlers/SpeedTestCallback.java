package handlers;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.defaultLanguage.DefaultLanguageFragment;

import items.ItemData;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import viewmodel.ItemViewModel;

/**
 * Row clicks of a screen's list, selected by kind: 12 is a language chosen on the first-run
 * language screen.
 */
public final class SpeedTestCallback implements ItemViewModel {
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
                int position = fragment.languageTableArrayList.indexOf(item);
                if (position < 0) {
                    return;
                }
                fragment.selectedPosition = position;
                fragment.defaultLanguage = item;
                ArrayList<ItemData> marked = new ArrayList<>(fragment.languageTableArrayList.size());
                for (int i = 0; i < fragment.languageTableArrayList.size(); i++) {
                    ItemData copy = ItemData.copyOf(fragment.languageTableArrayList.get(i));
                    copy.isSelected = i == position;
                    marked.add(copy);
                }
                fragment.languageTableArrayList = marked;
                fragment.languageAdapter.submitList(CollectionsKt.toList(marked));
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

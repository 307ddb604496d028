/*
 * One class stands in for several callbacks, told apart by kind, with target holding the screen
 * each kind works on. onItemClick serves kind 9 and invoke serves kind 5; each throws
 * IllegalStateException for a kind it does not handle.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.languages.LanguagesFragment;

import items.ItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.ItemViewModel;

/**
 * Callbacks of screens, selected by kind: 5 follows the first-run language screen's interstitial
 * (shown, or not to be had); 6 is a history row's delete button, whose binding reads the history
 * screen from target; 9 is a language chosen on the language screen, which is saved and applied
 * at once.
 */
public final class ListenerAdapter implements ItemViewModel, Function0<Unit> {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(ItemData item) {
        switch (kind) {
            case 9: {
                LanguagesFragment fragment = (LanguagesFragment) target;
                // The index in the fragment's list is found with ItemData equality; an item not in
                // that list is ignored and nothing is saved.
                int position = fragment.languageTableArrayList.indexOf(item);
                if (position < 0) {
                    return;
                }
                Context context = fragment.getGlobalContext();
                // apply updates the preferences in memory at once and writes to disk later, so the
                // recreated activity already reads the new code and position.
                context.getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE).edit()
                        .putString("languageCodeValue", item.code).apply();
                // The position is the item's index, so choosing the fourth language stores 3.
                context.getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE).edit()
                        .putInt("languagePositionValue", position).apply();
                // The activity is built again, so its screens come back in the chosen language.
                Activity activity = fragment.getGlobalActivity();
                activity.recreate();
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 5:
                // The user goes on from the language screen with its continue button.
                Log.d("LanguageInterstitial", "interstitial done");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

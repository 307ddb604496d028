/*
 * Implements two unrelated one-argument callbacks selected by kind, each returning Unit. Kind 0
 * takes a list of history rows for a HistoryFragment. It rebuilds the fragment's historyItems with
 * a placeholder row at index 1, submits a copy to the adapter and switches between the list view
 * and the empty-state image. It then requests an ad for the history placement if historyItems is
 * non-empty afterwards. Kind 1 forwards a value to an observer only when a SingleLiveEvent's
 * pending flag can be flipped from true to false, so each pending value is delivered at most once.
 */
package history;

import app.delegates.DelegateWrapper;
import com.zaldaria.internet.speed.test.meter.speedx.helper.liveData.SingleLiveEvent;


import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.util.Log;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager;
import handlers.SpeedTestCallback;
import di.services.ServiceContainer;
import placements.AdPlacements;

import adapters.HistoryAdapter;


import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.history.HistoryFragment;


import app.binding.ImageListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;










public final class HistoryCallback implements Function1 {
    /**
     * Selects the callback body; only 0 and 1 are handled.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind: fragment and previous list for 0, event and
     * observer for 1.
     */
    public final Object first;
    public final Object second;

    public HistoryCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Each kind is the body of a different callback sharing this class.
    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 throws IllegalStateException.
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                HistoryFragment historyFragment = (HistoryFragment) this.first;
                ArrayList previousList = (ArrayList) this.second;
                List list = (List) obj;
                Log.d("listRemove", "Called");
                Intrinsics.checkNotNull(list);
                // An empty list leaves historyItems untouched and only shows the empty-state
                // image; a non-empty one replaces its contents.
                if (!list.isEmpty()) {
                    ArrayList arrayList = historyFragment.historyItems;
                    // Clearing before addAll keeps rows from an earlier call from being
                    // duplicated.
                    arrayList.clear();
                    ImageListBinding binding = (ImageListBinding) historyFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.imageView.setVisibility(View.GONE);
                    // The incoming list must be an ArrayList, or this cast throws
                    // ClassCastException.
                    ArrayList newItems = (ArrayList) list;
                    // The add at index 1 below needs at least one row, which the isEmpty check
                    // guarantees; for example, rows [A, B] become [A, placeholder, B].
                    arrayList.addAll(newItems);
                    // Placeholder row inserted at position 1.
                    arrayList.add(1, new HistoryItemTable(HistoryAdapter.AD_ROW_ID, "", "", "", "", ""));
                    Log.d("listRemove", newItems.toString());
                    Log.d("listRemove", " new 1 list" + previousList.size());
                    HistoryAdapter adapter = historyFragment.historyAdapter;
                    if (adapter != null) {
                        // toList hands the adapter a separate list, so later edits to historyItems
                        // do not change what it holds; the submit is skipped while the adapter is
                        // null.
                        adapter.submitList(CollectionsKt.toList(arrayList));
                    }
                } else {
                    ImageListBinding binding = (ImageListBinding) historyFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.imageView.setVisibility(View.VISIBLE);
                }
                ArrayList items = historyFragment.historyItems;
                Log.d("remotehistroy", "fillAdLayout1: " + items.size());
                Log.d("remotehistroy", "fillAdLayout2: " + items.size());
                // Stays null when there is no adapter or no current list, and is then logged as
                // "null".
                Integer currentSize = null;
                HistoryAdapter currentAdapter = historyFragment.historyAdapter;
                if (currentAdapter != null) {
                    List currentList = currentAdapter.getCurrentList();
                    if (currentList != null) {
                        currentSize = currentList.size();
                    }
                }
                Log.d("remotehistroy", "fillAdLayout2: " + currentSize);
                // The check reads historyItems, not the incoming list, so after an empty update,
                // rows kept from an earlier call still trigger the ad load.
                if (!items.isEmpty()) {
                    ServiceContainer serviceContainer = historyFragment.serviceContainer;
                    AdsConfigManager adsConfig = serviceContainer.getAdsConfig();
                    FragmentActivity activity = historyFragment.getActivity();
                    String string = historyFragment.getString(2132017213);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    adsConfig.loadAd(activity, string, AdPlacements.HISTORY, serviceContainer.getAdsSdk().isAdsEnabled(), serviceContainer.getPreferencesStore().isPremium(), new SpeedTestCallback(13, historyFragment));
                }
                return unit;
            case 1:
                SingleLiveEvent event = (SingleLiveEvent) this.first;
                DelegateWrapper observer = (DelegateWrapper) this.second;
                Unit unit2 = Unit.INSTANCE;
                // compareAndSet makes the check-and-clear a single atomic step, so racing
                // deliveries reach the observer once; when the flag is already false, the value is
                // dropped.
                if (event.getPending().compareAndSet(true, false)) {
                    observer.onChanged(obj);
                }
                return unit2;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }

}

package history;

import app.delegates.DelegateWrapper;

import navstate.ControllerState;
import navstate.EntryState;

import lang.Unit;

import collections.CollectionUtilsKt;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.K_2;

import databind.BindingHolder;

import com.zaldaria.internet.speed.test.meter.speedx.adsconfig.AdsConfigManager;
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.history.HistoryFragment;

import callbacks.SpeedTestCallback;

import app.binding.ImageListBinding;

import functions.DelegateTarget;

import jvm.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import di.services.ServiceContainer;

import prefs.PreferencesRepository;

import events.SingleEvent;

import timing.TimerController;

import tasks.UpdateRunnable;

import anim.AnimOptions;

import navutil.DestinationHierarchy;
import navutil.GraphLookup;

import ads.AdSlot;

import navigation.BackStackEntry;
import navigation.Destination;
import navigation.DestinationGraph;
import navigation.DestinationNavigator;
import navigation.NavControllerHost;
import navigation.Options;
import navigation.OptionsBuilder;

/**
 * Each kind selects a different callback body and fixes the types of first, second and the invoke
 * argument.
 */
public final class HistoryCallback implements DelegateTarget {
    public final int kind;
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
        switch (this.kind) {
            // first is the fragment and second is an earlier list that is used only in logging.
            // obj is the new history list and must not be null.
            case 0:
                Unit unit = Unit.INSTANCE;
                HistoryFragment historyFragment = (HistoryFragment) this.first;
                ArrayList previousList = (ArrayList) this.second;
                List list = (List) obj;
                Log.d("listRemove", "Called");
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    // A non-empty result replaces historyItems rather than appending to it.
                    ArrayList arrayList = historyFragment.historyItems;
                    arrayList.clear();
                    BindingHolder binding = historyFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ImageListBinding) binding).recyclerView.setVisibility(0);
                    BindingHolder binding2 = historyFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((ImageListBinding) binding2).imageView.setVisibility(8);
                    ArrayList newItems = (ArrayList) list;
                    // This addAll must come before the insert at index 1, which needs at least one
                    // element. The non-empty check guarantees that element.
                    arrayList.addAll(newItems);
                    // Placeholder row inserted at position 1.
                    arrayList.add(1, new HistoryItemTable(-500, "", "", "", "", ""));
                    Log.d("listRemove", newItems.toString());
                    Log.d("listRemove", " new 1 list" + previousList.size());
                    K_2 adapter = historyFragment.historyAdapter;
                    // With no adapter yet, the items are stored but nothing is shown.
                    if (adapter != null) {
                        adapter.a(CollectionUtilsKt.toList(arrayList));
                    }
                } else {
                    // An empty result only swaps visibility and leaves historyItems as it was.
                    BindingHolder binding3 = historyFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((ImageListBinding) binding3).recyclerView.setVisibility(8);
                    BindingHolder binding4 = historyFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    ((ImageListBinding) binding4).imageView.setVisibility(0);
                }
                ArrayList items = historyFragment.historyItems;
                Log.d("remotehistroy", "fillAdLayout1: " + items.size());
                Log.d("remotehistroy", "fillAdLayout2: " + items.size());
                // Stays null when there is no adapter or list. It is used only for logging.
                Integer currentSize = null;
                K_2 currentAdapter = historyFragment.historyAdapter;
                if (currentAdapter != null) {
                    List currentList = currentAdapter.a.f;
                    if (currentList != null) {
                        currentSize = currentList.size();
                    }
                }
                Log.d("remotehistroy", "fillAdLayout2: " + currentSize);
                // This tests historyItems, not obj, so after an empty result an earlier non-empty
                // list still loads the ad.
                if (!items.isEmpty()) {
                    ServiceContainer serviceContainer = historyFragment.serviceContainer;
                    AdsConfigManager adsConfig = serviceContainer.getAdsConfig();
                    FragmentActivity activity = historyFragment.getActivity();
                    String string = historyFragment.getString(2132017213);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    adsConfig.loadAd(activity, string, AdSlot.HISTORY, serviceContainer.getAdRemoteConfig().getValue(), serviceContainer.getAdPreferences().getValue(), new SpeedTestCallback(13, historyFragment));
                }
                return unit;
            case 1:
                SingleEvent event = (SingleEvent) this.first;
                DelegateWrapper observer = (DelegateWrapper) this.second;
                Unit unit2 = Unit.INSTANCE;
                // Only the call that flips pending from true to false dispatches. Later calls skip
                // dispatch until pending is set again.
                if (event.pending.compareAndSet(true, false)) {
                    observer.dispatch(obj);
                }
                return unit2;
            case 2:
                PreferencesRepository repository = (PreferencesRepository) this.first;
                String key = (String) this.second;
                androidx.datastore.preferences.core.a_2 preferences = (androidx.datastore.preferences.core.a_2) obj;
                // Throws NullPointerException on a null repository before anything is written.
                repository.getClass();
                // The key is stored under valueKey before applyValue receives the same
                // preferences. This kind returns null rather than Unit.
                preferences.d(PreferencesRepository.valueKey, key);
                repository.applyValue(preferences, key);
                return null;
            case 3:
                TimerController timer = (TimerController) this.first;
                UpdateRunnable updatedRunnable = (UpdateRunnable) this.second;
                Throwable throwable = (Throwable) obj;
                // The throwable is ignored, and the pending runnable is removed from the handler
                // for any cause, including null.
                timer.handler.removeCallbacks(updatedRunnable);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 4:
                Destination currentDestination = (Destination) this.first;
                ControllerState controllerState = ((NavControllerHost) this.second).state;
                OptionsBuilder navOptions = (OptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                AnimOptions anim = navOptions.anim;
                anim.enterAnim = 0;
                anim.exitAnim = 0;
                // Pop-up options are set only when the destination is a graph.
                if (currentDestination instanceof DestinationGraph) {
                    int flags = Destination.defaultFlags;
                    // Looks for an ancestor of currentDestination that is the parent of the
                    // controller's current destination. Finding one returns without pop-up
                    // options.
                    Iterator iterator = DestinationHierarchy.of(currentDestination).iterator();
                    Destination candidate;
                    Destination current;
                    do {
                        if (!iterator.hasNext()) {
                            int graphFlags = DestinationGraph.defaultFlags;
                            // No match was found, so the back stack pops up to and including the
                            // graph's start destination.
                            navOptions.popUpToId = GraphLookup.findStartDestination(controllerState.graph()).destination.id;
                            navOptions.popUpInclusive = true;
                            return Unit.INSTANCE;
                        }
                        candidate = (Destination) iterator.next();
                        current = controllerState.currentDestination();
                    } while (!Intrinsics.areEqual(candidate, current != null ? current.parent : null));
                }
                return Unit.INSTANCE;
            default:
                DestinationNavigator navigator = (DestinationNavigator) this.first;
                Options options = (Options) this.second;
                // Returns null when the entry has no destination or navigate returns null. Returns
                // the same entry when navigation stays on its destination. Otherwise returns a new
                // entry for the returned destination with merged arguments.
                BackStackEntry backStackEntry = (BackStackEntry) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                EntryState state = backStackEntry.state;
                Destination navDestination = backStackEntry.destination;
                if (navDestination == null) {
                    navDestination = null;
                }
                Object result = null;
                if (navDestination != null) {
                    Destination destRef = navigator.navigate(navDestination, state.getArguments(), options);
                    if (destRef != null) {
                        if (destRef.equals(navDestination)) {
                            result = backStackEntry;
                        } else {
                            result = navigator.getState().createBackStackEntry(destRef, destRef.mergeArguments(state.getArguments()));
                        }
                    }
                }
                return result;
        }
    }

}

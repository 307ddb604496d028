/*
 * Handles clicks by switching on a mode and reading the objects captured in first and second. One
 * branch runs the consent privacy-options flow. It reads the consent manager and info through lazy
 * providers, then posts a result code to the listener, shows a stored form, or queues a retry
 * request. Another branch navigates up. With no deep-link ids it relaunches the task at the
 * nearest differing parent graph. With deep-link ids it rebuilds the original back stack through
 * DeepLinkBuilder and finishes the activity. The default branch runs a wrapped click listener and
 * then notifies its target.
 */
import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;


import navcontroller.NavController;
import navcontroller.NavDestination;

import deeplink.DeepLinkBuilder;

import com.google.android.ump.ConsentInformation;

import sheets.BottomSheetDialog;

import navgraph.NavGraphUtils;

import dialogs.DialogHandle;

import consent.ConsentCallbackRunnable;
import consent.ConsentForm;
import consent.ConsentInfo;
import consent.ConsentManager;
import consent.ConsentRequestTask;
import consent.ConsentSdk;
import consent.LazyProvider;
import consent.MainThread;

import consentdebug.ConsentDebugSettings;

import callbacks.SpeedTestCallback;

import app.adapter.ListenerAdapter;

import bundles.BundleKt;

import runnables.SwitchingRunnable;

import listutils.ArrayUtils;
import listutils.IndexUtils;
import listutils.ListUtils;

import navigation.DeepLinkEntry;
import navigation.NavEntry;
import navigation.NavNode;
import navigation.NavigationHelper;
import navigation.NodeMatch;

import widgets.ClickTarget;
import widgets.ClickWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;

import kotlin.Pair;
        // Counts entries in the deep-link rebuild loop of type 1; no other branch uses it.
        int index = 0;
                    /**
                     * The manager supplies both the form reference that is shown and the executor
                     * used after showing it.
                     */
                    ConsentManager manager = (ConsentManager) ((LazyProvider) ConsentSdk.getComponent(activity).consentManagerProvider).get();
                    ConsentInformation.PrivacyOptionsRequirementStatus notRequired = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                    // Consent state is read only after the main-thread check.
                    MainThread.checkMainThread();
                    ConsentInfo info = (ConsentInfo) ((LazyProvider) ConsentSdk.getComponent(activity).consentInfoProvider).get();
                    // Every outcome reaches the listener through a posted runnable with a result
                    // code, so the listener runs after this click returns. Code 0 means no consent
                    // info.
                    if (info == null) {
                        MainThread.handler.post(new ConsentCallbackRunnable(listener, 0));
                    } else if (info.formStore.formReference.get() != null || info.getPrivacyOptionsRequirementStatus() == notRequired) {
                        // This is reached when the info holds a form or options are not required,
                        // and the status is tested first, so code 2 wins even when a form is
                        // stored.
                        if (info.getPrivacyOptionsRequirementStatus() == notRequired) {
                            MainThread.handler.post(new ConsentCallbackRunnable(listener, 2));
                        } else {
                            // The form shown is the manager's own reference, not the one tested in
                            // the info's form store.
                            ConsentForm form = (ConsentForm) manager.formReference.get();
                            // Code 3 is reported when the manager holds no form even though the
                            // info holds one.
                            if (form == null) {
                                MainThread.handler.post(new ConsentCallbackRunnable(listener, 3));
                            } else {
                                // On this path show receives the listener directly, so no result
                                // code is posted from here.
                                form.show(activity, listener);
                                // After the form is shown, a SwitchingRunnable built with 3 and
                                // the manager runs on the manager's executor, apart from the
                                // click's call stack.
                                manager.executor.execute(new SwitchingRunnable(3, manager));
                            }
                        }
                    } else {
                        // Code 1 is reported first. A new request starts only if an update was
                        // called before and no retry is running.
                        MainThread.handler.post(new ConsentCallbackRunnable(listener, 1));
                        if (info.consentInfoUpdateHasBeenCalled()) {
                            boolean retryInProgress;
                            // The flag is read under info.lock and set to true before the request
                            // is queued, so a later click sees it and skips.
                            synchronized (info.lock) {
                                retryInProgress = info.retryInProgress;
                            }
                            if (!retryInProgress) {
                                // The flag is set before the task is queued, so it is already true
                                // by the time the executor picks the task up.
                                info.setRetryInProgress(true);
                                ConsentSdk sdk = info.sdk;
                                ConsentDebugSettings debugSettings = info.debugSettings;
                                // Both the success and failure callbacks are built around info,
                                // and the task receives them together with the activity and debug
                                // settings.
                                SpeedTestCallback successCallback = new SpeedTestCallback(26, info);
                                ListenerAdapter failureCallback = new ListenerAdapter(24, info);
                                // The request runs on the SDK's executor, not on the main-thread
                                // handler used to post result codes.
                                ConsentRequestTask task = new ConsentRequestTask(sdk, activity, debugSettings, successCallback, failureCallback, 0);
                                ((Executor) sdk.executor).execute(task);
                                // The dialog is dismissed on every path, including this early
                                // return.
                                dialog.dismiss();
                                return;
                            }
                        }
                        // Reached when no update was ever called or a retry is already running;
                        // only a warning results.
                        Log.w("UserMessagingPlatform",
                                "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + info.consentInfoUpdateHasBeenCalled()
                                + ", retryRequestIsInProgress=" + info.retryRequestIsInProgress());
                    }
            /**
             * In this mode, first holds the NavigationHelper whose controller and activity drive
             * the navigation.
             */
            case 1:
                {
                    // Navigates up, relaunching the task when this is the last destination on the back stack.
                    NavigationHelper helper = (NavigationHelper) this.first;
                    NavController navController = helper.navController;
                    navController.getGraph();
                    Activity activity = helper.activity;
                    // Status 1 runs the up and deep-link handling. Any other status uses
                    // handleFallback.
                    if (helper.getStatus() == 1) {
                        Intent intent;
                        BaseBundle extras;
                        // Extras are null when there is no activity or no intent, and that sends
                        // control into the parent walk below.
                        if (activity != null && (intent = activity.getIntent()) != null) {
                            extras = intent.getExtras();
                        } else {
                            extras = null;
                        }
                        // With no deep-link ids, walk up from the current destination. Relaunch at
                        // the first parent whose start destination is not the node just left.
                        // Example: current 5, parent 10 starts at 5, so move up; parent 20 starts
                        // at 7, so relaunch at 20. If every level matches, nothing happens.
                        if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null)
                                == null) {
                            // The current entry's destination id seeds the walk, and each level
                            // replaces it with the parent's id as the loop climbs.
                            NavEntry current = navController.getGraph();
                            int destinationId = current.destination.id;
                            // Each step compares the parent's start destination with the id of the
                            // level just below it, not with the original current id.
                            for (NavNode parent = current.parent; parent != null; parent = parent.parent) {
                                NavDestination parentDestination = parent.destination;
                                if (parent.startDestination.id != destinationId) {
                                    kotlin.collections.a_2.Y();
                                    // This starts as an empty bundle that collects the extras
                                    // passed to the relaunched task.
                                    Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                    // The launch intent, plus any args matched from its data URI,
                                    // only travels along when the intent carries data.
                                    if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                        Intent launchIntent = activity.getIntent();
                                        bundle.putParcelable("android-support-nav:controller:deepLinkIntent", launchIntent);
                                        NavNode graph = navController.getCurrentNode();
                                        Intent matchIntent = activity.getIntent();
                                        // The intent's data, action and type are matched against
                                        // the current node to recover any deep-link arguments.
                                        NodeMatch match = graph.match(new com.google.android.gms.internal.measurement.c_2(matchIntent.getData(),
                                                matchIntent.getAction(), matchIntent.getType(), 20), graph);
                                        if ((match != null ? match.args : null) != null) {
                                            // The matched destination's default arguments are
                                            // merged in before copying; a null result adds nothing
                                            // to the bundle.
                                            Bundle matchArgs = match.destination.addInDefaultArgs(match.args);
                                            if (matchArgs != null) {
                                                bundle.putAll(matchArgs);
                                            }
                                        }
                                    }
                                    // The builder is created from the helper and targets the
                                    // parent found above, with no arguments for that entry.
                                    DeepLinkBuilder builder = new DeepLinkBuilder(helper);
                                    int parentId = parentDestination.id;
                                    ArrayList entries = (ArrayList) builder.entries;
                                    // The stack is cleared so the new task holds only the chosen
                                    // parent.
                                    entries.clear();
                                    entries.add(new DeepLinkEntry(parentId, null));
                                    // updateIntent is called only when a graph is set, so without
                                    // a graph the intent is not refreshed for the new entry.
                                    if (builder.graph != null) {
                                        builder.updateIntent();
                                    }
                                    ((Intent) builder.intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                                    // Activities are started before finish is called, so the
                                    // relaunched task exists when this activity ends.
                                    builder.createTaskStack().startActivities();
                                    if (activity != null) {
                                        // The current activity finishes so it does not stay under
                                        // the relaunched stack.
                                        activity.finish();
                                    }
                                    return;
                                }
                                // Moving up one level, the parent's id becomes the value compared
                                // against the next parent's start destination.
                                destinationId = parentDestination.id;
                            }
                            return;
                        }
                        // The stack is rebuilt only with at least two ids and only when the last
                        // id, or the start node of that graph, is the current destination.
                        // Otherwise nothing happens.
                        if (helper.deepLinkHandled) {
                            // Activity, intent and extras are dereferenced here without null
                            // checks, so this path requires all three to be non-null.
                            Intent launchIntent = activity.getIntent();
                            Bundle launchExtras = launchIntent.getExtras();
                            int[] intArray = launchExtras.getIntArray("android-support-nav:controller:deepLinkIds");
                            ArrayList list = ArrayUtils.asList(intArray);
                            ArrayList parcelableArrayList = launchExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                            if (list.size() >= 2) {
                                // The last id in the list is the one compared against the current
                                // destination.
                                int intValue = ((Number) ListUtils.last(list)).intValue();
                                if (parcelableArrayList != null) {
                                    Bundle lastArgs = (Bundle) ListUtils.last(parcelableArrayList);
                                }
                                // When the last id names a graph node, that graph's start node id
                                // replaces it. Example: with ids [1, 30] and node 30 starting at
                                // 31, the comparison is 31 against the current destination.
                                NavEntry target = NavController.findNode(intValue, navController.getRootGraph(), null, false);
                                if (target instanceof NavNode) {
                                    int flags = NavNode.NODE_FLAGS;
                                    intValue = NavGraphUtils.findStartNode((NavNode) target).destination.id;
                                }
                                NavEntry current = navController.getGraph();
                                if (current != null && intValue == current.destination.id) {
                                    DeepLinkBuilder builder = new DeepLinkBuilder(helper);
                                    kotlin.collections.a_2.Y();
                                    Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                    // The original launch intent and any earlier deep-link extras
                                    // are combined into one bundle on the builder's intent.
                                    bundle.putParcelable("android-support-nav:controller:deepLinkIntent", launchIntent);
                                    Bundle deepLinkExtras = launchExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                                    if (deepLinkExtras != null) {
                                        bundle.putAll(deepLinkExtras);
                                    }
                                    ((Intent) builder.intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                                    int size = list.size();
                                    int position = 0;
                                    // Ids are added in list order, one entry per id, using a
                                    // separate position counter so that index can track the args
                                    // slot.
                                    while (position < size) {
                                        Object o = list.get(position);
                                        position++;
                                        // index starts at 0 from its declaration and gives each id
                                        // the args bundle at the same position.
                                        int nextIndex = index + 1;
                                        // A negative index only follows int overflow, and the
                                        // helper then throws.
                                        if (index < 0) {
                                            IndexUtils.throwIndexOverflow();
                                            throw null;
                                        }
                                        int entryId = ((Number) o).intValue();
                                        // Args pair with ids by position. With no args list, every
                                        // entry gets null.
                                        Bundle entryArgs = parcelableArrayList != null
                                                ? (Bundle) parcelableArrayList.get(index) : null;
                                        ((ArrayList) builder.entries).add(new DeepLinkEntry(entryId, entryArgs));
                                        // updateIntent runs after every entry when a graph is set,
                                        // so the intent reflects all entries added so far.
                                        if (builder.graph != null) {
                                            builder.updateIntent();
                                        }
                                        index = nextIndex;
                                    }
                                    builder.createTaskStack().startActivities();
                                    // The activity is finished only after the rebuilt stack
                                    // starts, and only when the current destination matched.
                                    activity.finish();
                                }
                            }
                        }
                    } else {
                        helper.handleFallback();
                    }
                    // Every path of this mode returns here or earlier and never falls into the
                    // default branch.
                    return;
                }
            default:
                {
                    // first is cast to ClickWrapper and used through its ClickTarget type, while
                    // second is the wrapped listener.
                    ClickTarget target = (ClickWrapper) this.first;
                    View.OnClickListener listener = (View.OnClickListener) this.second;
                    // The wrapped listener runs first, then the target is notified with 1.
                    listener.onClick(view);
                    target.onClicked(1);
                    return;
                }

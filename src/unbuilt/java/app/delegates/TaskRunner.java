/*
 * Runs one setup or maintenance task on a single argument, chosen by a kind number. The largest
 * case creates a navigation controller for a host fragment. It moves the lifecycle observer, sets
 * the view-model store, adds two navigators, restores any saved controller state, registers save
 * providers under the same keys it read, and finally sets the graph; each step relies on state
 * left by the one before. Other cases build deep-link and serializer objects, open SQLite helpers,
 * enqueue a work continuation inside one database transaction, cancel every scheduled job, and
 * fetch the saved-state handle behind a back-stack entry. Cases with no object to hand back return
 * the shared unit value.
 */
package app.delegates;

import E9.L_2;

import K0.w_2;

import T3.i0_2;
import T3.x_2;

import T5.P_2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.e0;
import androidx.lifecycle.h0;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.impl.WorkDatabase;


import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.termAndCondition.TermAndConditionFragment;


import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

            case 0:
                NavHostFragment navHostFragment = (NavHostFragment) arg;
                Context context = navHostFragment.getContext();
                // Fails before any observer or navigator is registered if the fragment is
                // detached.
                if (context == null) {
                    throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                }
                /**
                 * controllerImpl, the controller's b, holds the observer, navigator provider,
                 * owner, store and back-stack maps that the steps below fill in.
                 */
                y0.z_2 navController = new y0.z_2(context);
                B0.j controllerImpl = navController.b;
                LifecycleStateObserver lifecycleObserver = controllerImpl.q;
                y0.M_2 navigatorProvider = controllerImpl.r;
                // Moves the lifecycle observer off the previous owner so it is attached to only
                // one lifecycle at a time.
                if (!navHostFragment.equals(controllerImpl.m)) {
                    // The previous owner and its lifecycle may each be null, and the observer is
                    // removed only when both exist.
                    LifecycleOwner previousOwner = controllerImpl.m;
                    if (previousOwner != null) {
                        androidx.lifecycle.r_2 lifecycle = previousOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.b(lifecycleObserver);
                        }
                    }
                    // An owner equal to this fragment skips the whole block, so repeating the call
                    // does not add the observer a second time.
                    controllerImpl.m = navHostFragment;
                    navHostFragment.getLifecycle().a(lifecycleObserver);
                }
                ViewModelStore viewModelStore = navHostFragment.getViewModelStore();
                f9.f_2.d(viewModelStore, "<get-viewModelStore>(...)");
                /**
                 * Only a different store replaces n. Passing the same store again therefore never
                 * reaches the back-stack check, even after a graph is set.
                 */
                if (!f9.f_2.a(controllerImpl.n, B4.b_2.e(viewModelStore))) {
                    // The store may only change while the back stack is still empty. After a graph
                    // is set, a new store throws.
                    if (!controllerImpl.f.isEmpty()) {
                        throw new IllegalStateException("ViewModelStore should be set before setGraph call");
                    }
                    controllerImpl.n = B4.b_2.e(viewModelStore);
                }
                Context dialogContext = navHostFragment.requireContext();
                FragmentManager dialogFragmentManager = navHostFragment.getChildFragmentManager();
                /**
                 * Adds an A0.d_2, built from the fragment's context and child fragment manager, to
                 * the navigator provider.
                 */
                navigatorProvider.a(new A0.d_2(dialogContext, dialogFragmentManager));
                Context containerContext = navHostFragment.requireContext();
                FragmentManager containerFragmentManager = navHostFragment.getChildFragmentManager();
                int containerId = navHostFragment.getId();
                // An id of 0 or -1 means the fragment has no usable view id, so a fixed container
                // id is used.
                if (containerId == 0 || containerId == -1) {
                    containerId = 2131362541;
                }
                /**
                 * This navigator also receives the container id chosen above. Both navigators
                 * share the same child fragment manager.
                 */
                navigatorProvider.a(new A0.l_2(containerContext, containerFragmentManager, containerId));
                // Present only when the fragment is being recreated. On a first start the restore
                // block is skipped.
                Bundle savedState = navHostFragment.getSavedStateRegistry().a("android-support-nav:fragment:navControllerState");
                if (savedState != null) {
                    // Lets the restored bundles rebuild parcelables of the app's own classes.
                    savedState.setClassLoader(context.getClassLoader());
                    LinkedHashMap backStackStates = controllerImpl.l;
                    Bundle navigatorState;
                    if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState");
                        // A key that is present but maps to null is an error. Control never
                        // continues past this branch.
                        if (navigatorState == null) {
                            B4.b_2.g("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        navigatorState = null;
                    }
                    // An absent key leaves d null, which differs from the error thrown when the
                    // key is present but holds null.
                    controllerImpl.d = navigatorState;
                    // The back stack is saved as a list of bundles under one key and is copied
                    // into an array here. Without the key, e stays null.
                    controllerImpl.e = savedState.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) s1.a_2.h(savedState, "android-support-nav:controller:backStack").toArray(new Bundle[0])
                            : null;
                    // Clears old saved back stacks so restored entries are not mixed with stale
                    // ones.
                    backStackStates.clear();
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        // The loop runs only when both keys are present. With just one of them, k
                        // gets no entries from saved state.
                        int[] destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (destIds == null) {
                            B4.b_2.g("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (backStackIds == null) {
                            B4.b_2.g("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        // destIds and backStackIds are parallel lists paired by position. An empty
                        // string read back becomes a null id. A shorter id list makes get throw
                        // IndexOutOfBoundsException.
                        int position = 0;
                        for (int destId : destIds) {
                            Integer destKey = destId;
                            // For example, destIds [3, 7] with ids ["a", ""] puts 3 mapped to "a"
                            // and 7 mapped to null into k.
                            controllerImpl.k.put(destKey, !f9.f_2.a(backStackIds.get(position), "") ? (String) backStackIds.get(position) : null);
                            position++;
                        }
                    }
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList<String> stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            B4.b_2.g("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        // Each state id keeps its bundles under its own prefixed key. Ids whose
                        // key is absent are skipped.
                        for (String stateId : stateIds) {
                            // The prefix ends in a colon, so the bundles for id "x" are read from
                            // "android-support-nav:controller:backStackStates:x".
                            String stateKey = "android-support-nav:controller:backStackStates:" + stateId;
                            f9.f_2.e(stateKey, "key");
                            if (savedState.containsKey(stateKey)) {
                                ArrayList stateBundles = s1.a_2.h(savedState, "android-support-nav:controller:backStackStates:" + stateId);
                                int size = stateBundles.size();
                                // entryStates is sized from the list up front, and each bundle is
                                // wrapped in a y0.k_2 in its saved order, so the restored deque
                                // keeps the saved sequence.
                                Q8.h_2 entryStates = new Q8.h_2(size);
                                int bundleCount = stateBundles.size();
                                int bundleIndex = 0;
                                while (bundleIndex < bundleCount) {
                                    Object entryBundle = stateBundles.get(bundleIndex);
                                    bundleIndex++;
                                    entryStates.addLast(new y0.k_2((Bundle) entryBundle));
                                }
                                // A later id equal to an earlier one replaces that earlier entry
                                // in backStackStates.
                                backStackStates.put(stateId, entryStates);
                            }
                        }
                    }
                    boolean deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean deepLinkValue;
                    // Reading the key with both defaults tells an absent key from a stored false.
                    // A result of false and then true means the key is absent and gives null. In
                    // every case e ends up true only when true was stored.
                    if (!deepLinkHandled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        deepLinkValue = null;
                    } else {
                        deepLinkValue = deepLinkHandled;
                    }
                    navController.e = deepLinkValue != null ? deepLinkValue.booleanValue() : false;
                }
                // Registers the save provider under the same key that was just read, so the next
                // save can be restored here.
                navHostFragment.getSavedStateRegistry().c("android-support-nav:fragment:navControllerState", new SavedStateCallback(0, navController));
                BaseBundle graphState = navHostFragment.getSavedStateRegistry().a("android-support-nav:fragment:graphId");
                // A graph id restored from saved state takes precedence over the one in the
                // arguments.
                if (graphState != null) {
                    navHostFragment.c = graphState.getInt("android-support-nav:fragment:graphId");
                }
                /**
                 * Registers the provider for the graph id, built on the fragment itself, under the
                 * key that was just read.
                 */
                navHostFragment.getSavedStateRegistry().c("android-support-nav:fragment:graphId", new SavedStateCallback(1, navHostFragment));
                /**
                 * graphId is the restored value when one was saved, otherwise whatever c already
                 * held.
                 */
                int graphId = navHostFragment.c;
                P8.e_2 navInflater = navController.h;
                // Zero means no graph. The code then tries the arguments, and if they also give 0,
                // no graph is set at all.
                if (graphId != 0) {
                    // b on the inflater turns graphId into the graph that q then sets, with no
                    // start arguments.
                    controllerImpl.q(((y0.A_2) navInflater.getValue()).b(graphId), null);
                } else {
                    Bundle arguments = navHostFragment.getArguments();
                    // Without arguments, the graph id falls back to 0 and the start arguments to
                    // null.
                    int argGraphId = arguments != null ? arguments.getInt("android-support-nav:fragment:graphId") : 0;
                    Bundle startArgs = arguments != null ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                    if (argGraphId != 0) {
                        // Only this path passes start-destination arguments; the graphId path
                        // above always passes null.
                        controllerImpl.q(((y0.A_2) navInflater.getValue()).b(argGraphId), startArgs);
                    }
                }
                return navController;
            case 1:
                String uriPattern = (String) arg;
                f9.f_2.e(uriPattern, "uriPattern");
                /**
                 * Builds a y0.t_2 from the pattern alone, with the other two values null.
                 */
                return new y0.t_2(uriPattern, null, null);
            case 2:
                C9.g_2 descriptor = (C9.g_2) arg;
                /**
                 * Passes the descriptor together with its own k field to E9.M_2.d.
                 */
                return E9.M_2.d(descriptor, descriptor.k);
            case 4:
                L_2 serializer = (L_2) arg;
                /**
                 * Builds a descriptor named kotlin.Unit of kind C9.j.g with an empty C9.f_2 array,
                 * and a UnitCallback of kind 2 holds the serializer.
                 */
                return com.bumptech.glide.d_2.c("kotlin.Unit", C9.j.g, new C9.f_2[0], new UnitCallback(2, serializer));
            case 6:
                androidx.room.a_2 roomHelper = (androidx.room.a_2) arg;
                /**
                 * True when a.l() is false or a.p() is true. For example, l() true with p() false
                 * gives false. p() is never called when l() is false.
                 */
                return Boolean.valueOf(!roomHelper.a.l() || roomHelper.a.p());
            case 9:
                return ((w_2) arg).b();
            case 10:
                ((TermAndConditionFragment) arg).navigateTo(2131362760);
                return unit;
            case 11:
                // ":memory:" is SQLite's name for an in-memory database, so nothing is written to
                // disk.
                return ((n1.l_2) arg).open(":memory:");
            case 12:
                return f9.j.f((Object[]) arg);
            case 13:
                LifecycleOwner owner = (R0.g_2) arg;
                /**
                 * The R0.b_2 observer is added to the owner's own lifecycle and keeps a reference
                 * back to that owner.
                 */
                owner.getLifecycle().a(new R0.b_2(0, owner));
                return unit;
            case 14:
                ((P_2) arg).getClass();
                // Returns a fresh random UUID each call, a 36-character string in the form
                // 8-4-4-4-12 hex digits.
                UUID uuid = UUID.randomUUID();
                f9.f_2.d(uuid, "randomUUID(...)");
                String uuidString = uuid.toString();
                f9.f_2.d(uuidString, "toString(...)");
                return uuidString;
            case 15:
                V0.e_2 config = (V0.e_2) arg;
                String databaseName = config.b;
                // A null name keeps the helper in memory. Only a named database with config.d set
                // is placed in the no-backup directory, by absolute path.
                androidx.sqlite.db.framework.a_2 openHelper = (databaseName == null || !config.d) ? new androidx.sqlite.db.framework.a_2(config.a, databaseName, new i0_2(7), config.c, config.e) : new androidx.sqlite.db.framework.a_2(config.a, new File(config.a.getNoBackupFilesDir(), databaseName).getAbsolutePath(), new i0_2(7), config.c, config.e);
                /**
                 * Write-ahead logging follows config.g for both the no-backup helper and the other
                 * helper.
                 */
                openHelper.setWriteAheadLoggingEnabled(config.g);
                return openHelper;
            case 16:
                ((androidx.lifecycle.f_2) arg).m = null;
                return unit;
            case 17:
                return androidx.lifecycle.l_2.f((h0) arg);
            case 18:
                f1.j continuation = (f1.j) arg;
                String logTag = o1.b_2.a;
                androidx.work.impl.b_2 workManagerImpl = continuation.n;
                /**
                 * ids starts as a copy of continuation.q, so searching it does not touch q itself.
                 */
                HashSet ids = new HashSet();
                ids.addAll(continuation.q);
                /**
                 * f1.j.z builds the set that the loop below checks each of the continuation's own
                 * ids against.
                 */
                HashSet cyclicIds = f1.j.z(continuation);
                Iterator iterator = ids.iterator();
                while (iterator.hasNext()) {
                    // Fails if any of the continuation's own ids appears among the ids found in
                    // cycles.
                    if (cyclicIds.contains((String) iterator.next())) {
                        index = 1;
                        break;
                    }
                }
                if (index != 0) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                }
                ids.removeAll(continuation.q);
                WorkDatabase workDatabase = workManagerImpl.c;
                /**
                 * The enqueue step needs both the database and the configuration, and scheduling
                 * later uses the configuration again.
                 */
                e1.a_2 workConfig = workManagerImpl.b;
                // The begin, success-mark and end calls wrap both steps. A failure in either skips
                // r() and is rolled back in the finally block. Scheduling runs only after a
                // commit, and only when reported as needed.
                workDatabase.c();
                boolean scheduleNeeded;
                try {
                    o1.f_2.a(workDatabase, workConfig, continuation);
                    // scheduleNeeded is assigned inside the try, so it is read only when both
                    // calls returned and the transaction committed.
                    scheduleNeeded = o1.b_2.a(continuation);
                    workDatabase.r();
                } finally {
                    workDatabase.n();
                }
                if (scheduleNeeded) {
                    // Scheduling is given the configuration, the database and the manager's field
                    // e.
                    f1.f_2.b(workConfig, workManagerImpl.c, workManagerImpl.e);
                }
                return unit;
            case 19:
                androidx.work.impl.b_2 workManager = (androidx.work.impl.b_2) arg;
                WorkDatabase workDatabase2 = workManager.c;
                int sdkInt = Build.VERSION.SDK_INT;
                Context applicationContext = workManager.a_4;
                String schedulerTag = i1.c_2.f;
                // On API 34 and above, an extra cancelAll runs before the per-job cancels.
                if (sdkInt >= 34) {
                    i1.a_2.b(applicationContext).cancelAll();
                }
                /**
                 * The scheduler is fetched by its service name string, and its jobs are the ones
                 * listed and cancelled below.
                 */
                JobScheduler jobScheduler = (JobScheduler) applicationContext.getSystemService("jobscheduler");
                /**
                 * The list may be null, which the next check allows for.
                 */
                ArrayList pendingJobs = i1.c_2.f(applicationContext, jobScheduler);
                // Cancels each pending job by its id. A null or empty list cancels nothing here.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    int jobCount = pendingJobs.size();
                    while (index < jobCount) {
                        Object job = pendingJobs.get(index);
                        index++;
                        // Each job is cancelled through i1.c_2.b using only its integer id.
                        i1.c_2.b(jobScheduler, ((JobInfo) job).getId());
                    }
                }
                n1.q_2 workSpecDao = workDatabase2.y();
                androidx.room.c_2 roomDatabase = workSpecDao.a;
                /**
                 * b() is called on the database before the statement is taken from its holder.
                 */
                roomDatabase.b();
                w_2 statementHolder = workSpecDao.m;
                // The statement is released in the outer finally even when execution fails. The
                // inner transaction commits only if d() returned.
                V0.g_2 statement = statementHolder.a();
                try {
                    roomDatabase.c();
                    try {
                        statement.d();
                        roomDatabase.r();
                    } finally {
                        roomDatabase.n();
                    }
                } finally {
                    statementHolder.d(statement);
                }
                // Scheduling runs again only after the jobs are cancelled and the statement has
                // committed.
                f1.f_2.b(workManager.b, workDatabase2, workManager.e);
                return unit;
                int entranceStability = EntranceActivity.stability;
                int bindingStability = EntranceBinding.stability;
                int interstitialStability = InterstitalActivity.stability;
            case 24:
                B0.d_2 entryState = ((y0.j) arg).h;
                // The SavedStateHandle is only available between reaching CREATED and being
                // destroyed. Outside that window the call throws.
                if (!entryState.b) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                /**
                 * A lifecycle reporting DESTROYED fails here even though b was set earlier.
                 */
                if (((androidx.lifecycle.A_2) entryState.l).d == Lifecycle$State.DESTROYED) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                }
                /**
                 * The provider is built from the entry held in c and the e0 value obtained from m
                 * through getValue.
                 */
                androidx.lifecycle.f0_2 viewModelProvider = x_2.f((y0.j) entryState.c, (e0) ((P8.e_2) entryState.m).getValue());
                f9.b_2 modelClass = f9.h_2.a(B0.c_2.class);
                y5.n_2 providerImpl = (y5.n_2) viewModelProvider.a;
                String className = modelClass.b();
                // Local and anonymous classes have no name to build the key from, so they are
                // rejected.
                if (className == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the prefix plus the class name. The same class therefore always
                // resolves to the same stored model.
                return ((B0.c_2) providerImpl.g(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className))).b;

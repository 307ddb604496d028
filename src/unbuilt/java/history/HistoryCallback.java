/*
 * Runs one of several callbacks, chosen by case number. Each uses the captured first and second
 * values and the argument obj. One kind writes a key into preferences and hands it to the
 * repository, and another removes a pending runnable from a timer's handler. A third configures
 * navigation options: it zeroes the animations and, for a graph, pops up to the graph's start
 * destination. The last navigates a back-stack entry and returns the entry to keep, a new one, or
 * null.
 */
import navstate.ControllerState;
import navstate.EntryState;
import java.util.Iterator;
import prefs.PreferencesRepository;
import timing.TimerController;
import tasks.UpdateRunnable;
import anim.AnimOptions;
import navutil.DestinationHierarchy;
import navutil.GraphLookup;
import navigation.BackStackEntry;
import navigation.Destination;
import navigation.DestinationGraph;
import navigation.DestinationNavigator;
import navigation.NavControllerHost;
import navigation.Options;
import navigation.OptionsBuilder;
            case 2:
                PreferencesRepository repository = (PreferencesRepository) this.first;
                String key = (String) this.second;
                /**
                 * obj is the preferences being edited, and the same instance is passed to
                 * applyValue below.
                 */
                androidx.datastore.preferences.core.a_2 preferences = (androidx.datastore.preferences.core.a_2) obj;
                // Throws NullPointerException on a null repository before anything is written.
                repository.getClass();
                // The key is stored under valueKey before applyValue receives the same
                // preferences. This kind returns null rather than Unit.
                preferences.d(PreferencesRepository.valueKey, key);
                repository.applyValue(preferences, key);
                return null;
            case 3:
                /**
                 * first must be a TimerController and second an UpdateRunnable, or the casts
                 * throw.
                 */
                TimerController timer = (TimerController) this.first;
                UpdateRunnable updatedRunnable = (UpdateRunnable) this.second;
                Throwable throwable = (Throwable) obj;
                // The throwable is ignored, and the pending runnable is removed from the handler
                // for any cause, including null.
                timer.handler.removeCallbacks(updatedRunnable);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            /**
             * obj is the options builder being configured, and first is the destination whose
             * hierarchy is checked below.
             */
            case 4:
                Destination currentDestination = (Destination) this.first;
                ControllerState controllerState = ((NavControllerHost) this.second).state;
                OptionsBuilder navOptions = (OptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                AnimOptions anim = navOptions.anim;
                /**
                 * Enter and exit animation ids are set to 0 in every case, whether or not a graph
                 * follows.
                 */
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
                    // Example: suppose the controller's current destination has parent P. If P
                    // appears in currentDestination's hierarchy, the loop stops there and no
                    // popUpTo is set. If the hierarchy runs out first, popUpTo is set.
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
                        // The current destination is read again on every step. When it is null,
                        // the comparison is against null, which no non-null candidate matches.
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
                /**
                 * A null entry throws here, before any navigation is attempted.
                 */
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                EntryState state = backStackEntry.state;
                Destination navDestination = backStackEntry.destination;
                if (navDestination == null) {
                    navDestination = null;
                }
                Object result = null;
                if (navDestination != null) {
                    // The entry's stored arguments and the captured Options are passed to the
                    // navigator unchanged.
                    Destination destRef = navigator.navigate(navDestination, state.getArguments(), options);
                    if (destRef != null) {
                        if (destRef.equals(navDestination)) {
                            result = backStackEntry;
                        } else {
                            // The new entry is created through the navigator's state. Its
                            // arguments are the entry's arguments merged by the returned
                            // destination.
                            result = navigator.getState().createBackStackEntry(destRef, destRef.mergeArguments(state.getArguments()));
                        }
                    }
                }
                return result;

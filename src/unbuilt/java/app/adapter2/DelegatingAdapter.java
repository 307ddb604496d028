/*
 * Adapts one held object, stored in target, to many unrelated callback, factory and builder
 * interfaces. Each method casts target to the type it needs and then forwards to it or reads from
 * it. The constructors choose the first target, and setAnalyticsReceiver can replace it later. An
 * instance therefore only works through the methods that match the kind of object it was built
 * with. Besides forwarding, the methods turn analytics bundles into JSON breadcrumbs, write
 * request bodies as JSON params, update billing and store state, and pick a log channel from a
 * numeric level.
 */
package app.adapter2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.N3_2;
import com.google.android.gms.internal.ads.yd;
import com.google.android.gms.internal.ads.zzaqm;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.internal.common.a_2;
import com.belberen.billing.enums.ResultState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class DelegatingAdapter implements
        EventLogger,
        inject.DependencyFactory, viewcompat.ContentBuilder, analytics.ReceiverRegistrar, breadcrumbs.EventReceiver,
        tasks.TaskContinuation, tasks.TaskSuccessContinuation,
        viewcompat.InsetsListener, serialization.Writable,
        N3_2,
        adsnet.ParamsWriter,
        webkit.ProviderFactory,
        menu.MenuCallback
{

    /**
     * The one piece of state every method shares; a method called on an instance whose target has
     * another type fails with a ClassCastException at its cast.
     */
    public Object target;

    public DelegatingAdapter(Object target) { this.target = target; }
    public DelegatingAdapter() { }

    // Creates the default target for the given variant; other variants start without one.
    public DelegatingAdapter(int variant) {
        // Variant 9 nests a variant-11 adapter, so its target is an adapter that in turn holds a
        // SimpleTask; any unlisted variant leaves target null.
        switch (variant) {
            case 9 -> target = new DelegatingAdapter(11);
            case 11 -> target = new tasks.SimpleTask();
            case 21 -> target = flows.StateFlows.create(store.InitialState.INSTANCE);
            case 26 -> target = new AtomicBoolean(false);
        }
    }

    /**
     * Holds whatever ContentInfoApi.create returns for the clip and source; the
     * ContentInfo.Builder setters and build below cast target to that builder type.
     */
    public DelegatingAdapter(ClipData clip, int source) {
        target = contentcompat.ContentInfoApi.create(clip, source);
    }

    /**
     * Serializes an analytics event to a JSON string of the form
     * {"name": event, "parameters": {key: value, ...}}.
     */
    public static String bundleToJson(Bundle bundle, String event) throws JSONException {

        // An empty bundle still yields an empty parameters object, giving
        // {"name":event,"parameters":{}}.
        JSONObject parameters = new JSONObject();

        // Each value goes through JSONObject.put, which throws JSONException for non-finite
        // numbers; logBreadcrumbEvent catches that and drops the event.
        for (String key : bundle.keySet())
            parameters.put(key, bundle.get(key));

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", event);
        jsonObject.put("parameters", parameters);

        return jsonObject.toString();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        return (WebViewProviderBoundaryInterface) boundary.ProxyUtil.castTo(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webview));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) boundary.ProxyUtil.castTo(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    @Override
    public void write(JsonWriter jsonWriter) throws IOException {
        Object traceLock = adsnet.NetworkTrace.lock;
        jsonWriter.name("params").beginObject();
        // The target must be the raw request body as a byte array.
        byte[] body = (byte[]) target;
        int length = body.length;
        String encoded = Base64.encodeToString(body, 0);
        // The 10000 limit is checked against the raw byte count, not the Base64 length, so a
        // 9999-byte body is written in full as Base64 text.
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            // Larger bodies are replaced by an MD5 digest of the encoded text; if hash returns
            // null, no body field is written at all.
            String digest = adsnet.Digests.hash(encoded, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // The byte length is written in both cases, so a reader can tell a digest-only entry from
        // a small inline one.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public Object get() {
        com.google.firebase.sessions.e_2 dependency =
                (com.google.firebase.sessions.e_2) ((inject.DependencySource) target).get();
        return new com.google.firebase.sessions.d_2(dependency);
    }

    @Override
    public viewcompat.ContentPayload build() {
        // Wraps the platform ContentInfo built from the target builder in the library's own holder
        // and payload types.
        return new viewcompat.ContentPayload(new content.ContentInfoHolder(((ContentInfo.Builder) target).build()));
    }
    @Override
    public void setLinkUri(Uri linkUri) { contentcompat.ContentInfoApi.setLinkUri((ContentInfo.Builder) target, linkUri); }
    @Override
    public void setSource(int source) { contentcompat.ContentInfoApi.setSource((ContentInfo.Builder) target, source); }
    @Override
    public void setExtras(Bundle extras) { contentcompat.ContentInfoApi.setExtras((ContentInfo.Builder) target, extras); }


    /**
     * Serializes the analytics event and submits it as a breadcrumb log entry,
     * if a receiver is registered.
     */
    @Override
    public void logBreadcrumbEvent(Bundle bundle, String event) {
        // A null target means no receiver has been registered yet, so events logged before
        // setAnalyticsReceiver are dropped without an error.
        crash.BreadcrumbReceiver analyticsReceiver = (crash.BreadcrumbReceiver) target;
        if (analyticsReceiver == null) return;
        else {
            try {
                // The "$A$:" prefix marks the JSON text as an analytics breadcrumb inside the log
                // entry.
                String event2 = "$A$:" + bundleToJson(bundle, event);
                crash.CrashCore listener = analyticsReceiver.core;
                // The entry is stamped with milliseconds elapsed since the core's startTime, not
                // with wall-clock time, and is written later on the diskWrite worker rather than
                // on the caller's thread.
                long elapsed = System.currentTimeMillis() - listener.startTime;
                listener.workers.diskWrite.submit(new crash.LogTask(listener, elapsed, event2, 0));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
                return;
            }
        }
    }

    @Override
    public void setAnalyticsReceiver(crash.BreadcrumbReceiver analyticsListener) {
        // Replaces the target, so this instance from then on behaves as the breadcrumb receiver
        // used by logBreadcrumbEvent.
        target = analyticsListener;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }

    @Override
    public Object then(tasks.SimpleTask task) {
        // Copies the target list into a fresh ArrayList, so the returned task holds a snapshot
        // that later edits to the target list do not affect.
        ArrayList list = new ArrayList<>();
        list.addAll((List) target);
        return taskutil.TaskUtils.forResult(list);
    }

    @Override
    public tasks.SimpleTask onAppSettingsReceived(Object obj) {
        settings.AppSettings appSettings = (settings.AppSettings) obj;
        a_2 controller = ((crash.CrashContext) target).controller;
        // With no settings, the method returns an already-completed task with a null result
        // instead of starting any work.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return taskutil.TaskUtils.forResult(null);
        }
        // Both tasks are created before whenAll is called, so they run together and the combined
        // task completes once both have finished.
        return taskutil.TaskUtils.whenAll(Arrays.asList(new tasks.SimpleTask[]{a_2.a(controller),
                controller.m.r(controller.e.a_4, null)}));
    }

    @Override
    public viewcompat.WindowInsetsHolder onApplyWindowInsets(View view, viewcompat.WindowInsetsHolder insets) {
        AppBarLayout appBarLayout = (AppBarLayout) target;
        WeakHashMap registry = viewcompat.ViewSupport.registry;
        // Insets are kept only when the app bar fits system windows; otherwise the stored value
        // becomes null.
        viewcompat.WindowInsetsHolder applied = appBarLayout.getFitsSystemWindows() ? insets : null;
        // Drawing and layout are updated only on a real change, so the same insets applied twice
        // do not request a second layout.
        if (!Objects.equals(appBarLayout.g, applied)) {
            appBarLayout.g = applied;
            appBarLayout.setWillNotDraw(!(appBarLayout.u != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // The incoming insets are returned unchanged, so this listener never consumes them.
        return insets;
    }

    @Override
    public void h(zzaqm result) {
        ((yd) target).d(result);
    }

    public store.StoreState getBillingState() {
        return (store.StoreState) ((kotlinx.coroutines.flow.g_2) target).getValue();
    }

    public void onBillingResult(billing.BillingOutcome billingResult) {
        checks.NullChecks.requireParam(billingResult, "billingResult");
        boolean connected;
        String message;

        // Response code 0 counts as connected; any other code, negative ones included, counts as
        // failed.
        if (billingResult.responseCode == 0) {
            connected = true;
        } else {
            connected = false;
        }
        if (connected) {
            ResultState current = billingstate.BillingStatus.resultState;
            billingstate.BillingStatus.setResultState(ResultState.CONNECTION_ESTABLISHED);
        } else if (!connected) {
            ResultState current = billingstate.BillingStatus.resultState;
            billingstate.BillingStatus.setResultState(ResultState.CONNECTION_FAILED);
        }

        // On success the message is fixed text; on failure it is the result's debugMessage, which
        // must not be null.
        if (connected) {
            message = "Connection has been established to Google Play Console";
        } else if (!connected) {
            message = billingResult.debugMessage;
            checks.NullChecks.requireValue(message, "billingResult.debugMessage");
        } else throw new NoWhenBranchMatchedException();

        if (billingResult.responseCode == 0) {
            connected = true;
        } else {
            connected = false;
        }

        // Hands the connection flag and message to the ResultCallback held in target, after the
        // shared BillingStatus has already been updated.
        com.belberen.billing.repository.b_2.g((callbacks.ResultCallback) target, connected, message);
    }

    public void updateState(store.StoreState newState) {
        checks.NullChecks.requireParam(newState, "newState");
        kotlinx.coroutines.flow.g_2 stateFlow = (kotlinx.coroutines.flow.g_2) target;

        // The new state is recomputed from a fresh read on each pass, and the loop repeats until
        // stateFlow.i returns true.
        while (true) {
            Object value = stateFlow.getValue();
            store.StoreState current = (store.StoreState) value;
            Object next;

            // Failed or not yet initialized states are replaced; data only by a newer version; final states stay.
            if (current instanceof store.ErrorState || checks.NullChecks.equal(current, store.InitialState.INSTANCE)) {
                next = newState;
            } else if (current instanceof store.DataState) {
                // Data is replaced only by a strictly newer version: with current version 3, a new
                // state with version 5 wins, while version 3 keeps the current state.
                next = newState.version > current.version ? newState : current;
            } else if (current instanceof store.FinalState) {
                next = current;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            // Null values are swapped for the NULL symbol before the call, so a null state is
            // passed in the same form that stateFlow.i expects.
            symbols.Symbol nullSymbol = flowinternal.Symbols.NULL;
            if (value == null) {
                value = nullSymbol;
            }
            if (next == null) {
                next = nullSymbol;
            }
            if (stateFlow.i(value, next)) {
                return;
            }
        }
    }

    @Override
    public void logEvent(String appId, String eventName, Bundle bundle) {
        d_2 service = (d_2) target;
        // TextUtils.isEmpty is true for both null and "", so either drops the event after logging
        // an error if a tracker is present.
        if (TextUtils.isEmpty(appId)) {
            Tracker tracker = service.l;
            if (tracker != null) {
                TrackerLog log = tracker.log;
                Tracker.ensureInitialized(log);
                log.error.logArg(eventName, "AppId not known when logging event");
            }
            return;
        }
        // The event is not logged here but wrapped in a LogEventTask and handed to the object
        // returned by service.b().
        service.b().B(new LogEventTask(this, appId, eventName, bundle));
    }

    public void logMessage(int level, String message, List args, boolean monitor, boolean service) {
        component.ServiceComponent router = (LogRouter) target;
        LogChannel channel = null;
        // Levels map as follows: 1 gives verbose, 2 gives an error channel, 4 gives info, 5 gives
        // a warning channel, and any other value, including 3, gives debug.
        int levelIndex = level - 1;
        if (levelIndex == 0) {
            TrackerLog log = ((Tracker) router.owner).log;
            Tracker.ensureInitialized(log);
            channel = log.verbose;
        } else if (levelIndex == 1) {
            if (monitor) {
                TrackerLog log = ((Tracker) router.owner).log;
                Tracker.ensureInitialized(log);
                channel = log.errorMonitor;
            } else if (!service) {
                TrackerLog log = ((Tracker) router.owner).log;
                Tracker.ensureInitialized(log);
                channel = log.errorNoService;
            } else {
                TrackerLog log = ((Tracker) router.owner).log;
                Tracker.ensureInitialized(log);
                channel = log.error;
            }
        } else if (levelIndex == 3) {
            TrackerLog log = ((Tracker) router.owner).log;
            Tracker.ensureInitialized(log);
            channel = log.info;
        } else if (levelIndex != 4) {
            TrackerLog log = ((Tracker) router.owner).log;
            Tracker.ensureInitialized(log);
            channel = log.debug;
        } else if (monitor) {
            TrackerLog log = ((Tracker) router.owner).log;
            Tracker.ensureInitialized(log);
            channel = log.warningMonitor;
        } else if (!service) {
            TrackerLog log = ((Tracker) router.owner).log;
            Tracker.ensureInitialized(log);
            channel = log.warningNoService;
        } else {
            TrackerLog log = ((Tracker) router.owner).log;
            Tracker.ensureInitialized(log);
            channel = log.warning;
        }
        // The argument count picks the channel call: 1 or 2 arguments are passed with the message,
        // 3 use logThreeArgs, and 0 or more than 3 log only the message, dropping the arguments.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                } else {
                    channel.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
                    return;
                }
            }
            // With two arguments, both come before the message in this call.
            channel.logArgs(args.get(0), args.get(1), message);
            return;
        }
        channel.logArg(args.get(0), message);
    }

    @Override
    public boolean onMenuItemSelected(menu.MenuModel menuModel, MenuItem menuItem) {
        return false;
    }

    @Override
    public void openPanelMenu(menu.MenuModel menuModel) {
        actionbar.ToolbarController controller = (actionbar.ToolbarController) target;
        Window.Callback callback = controller.windowCallback;
        // The toolbar's overflow state decides the action: if the overflow menu is showing, the
        // panel is closed.
        boolean overflowShowing = controller.decorToolbar.toolbar.isOverflowMenuShowing();
        // Otherwise the panel is opened only when onPreparePanel returns true; if it returns
        // false, nothing happens.
        if (overflowShowing) {
            callback.onPanelClosed(108, menuModel);
        } else if (callback.onPreparePanel(0, null, menuModel)) {
            callback.onMenuOpened(108, menuModel);
        }
    }

}

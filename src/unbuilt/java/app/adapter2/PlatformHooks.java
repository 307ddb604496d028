/*
 * Bundles assorted platform hooks behind one class whose final kind field picks the branch
 * resolveValue takes: the three shared static instances use kinds 0, 1 and 2, and the View
 * constructor sets kind 3. Several interface methods do nothing or return fixed values (null file,
 * false, unknown network kind, zero volume). Static helpers bind a history row to a statement,
 * build a ViewModelProvider, build a fixed Config, and fetch the CookieManager.
 */
package app.adapter2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import ads.AdsRuntime;
import adslog.AdLog;
import adsutil.AdUtils;
import cache.CacheKey;
import cache.FileCache;
import compat.LegacyViewController;
import db.BindableStatement;
import digest.DigestUpdater;
import events.EventLogger;
import features.FeatureFlags;
import session.SessionSettings;
import settings.Config;
import settings.ConfigParser;
import values.ValueSource;
import view.ModernViewController;

import com.google.android.gms.internal.ads.zzbcj$zzq;
import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.N2_2;
import com.google.android.gms.internal.measurement.P2_2;
import com.google.android.gms.internal.measurement.c_2;
import com.zaldaria.internet.speed.test.meter.speedx.helper.roomdb.tables.HistoryItemTable;

import java.io.File;
import java.security.MessageDigest;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public class PlatformHooks
        implements ValueResolver,
        EventLogger,
        CreationExtras.Key,
        ConfigParser,
        ValueSource,
        FileCache,
        DigestUpdater {
    /**
     * Shared instances that differ only in kind: 0 and 1 pick the first two branches of
     * resolveValue, and 2 falls to the default branch.
     */
    public static final PlatformHooks booleanProvider;
    public static final PlatformHooks longProvider;
    public static final PlatformHooks fallbackProvider;
    static {
        booleanProvider = new PlatformHooks(0);
        longProvider = new PlatformHooks(1);
        fallbackProvider = new PlatformHooks(2);
    }

    /**
     * Any kind other than 0 or 1 takes the default branch of resolveValue.
     */
    public PlatformHooks(int i) {
        this.kind = i;
    }

    @Override
    public void updateDigest(byte[] digest, Object expected, MessageDigest calculated) {
    }

    /**
     * Always null, so callers never receive a cached file from this cache.
     */
    @Override
    public File getFile(CacheKey handler) {
        return null;
    }

    @Override
    public void handleEvent(CacheKey extendedDrawableState, c_2 options) {
    }
    /**
     * The item must be a HistoryItemTable, or the cast throws ClassCastException. The id is bound
     * first, then indexes 2 to 6 take upload, download, date, ping and network in that order,
     * which must match the statement's placeholders. A null field is bound as SQL NULL instead of
     * being passed to bindString.
     */
    public static void bindHistoryItem(BindableStatement statement, Object item) {
        HistoryItemTable i = (HistoryItemTable) item;
        statement.bindId(i.getId());
        if (i.getUploadData() == null) statement.bindNull(2);
        else statement.bindString(2, i.getUploadData());
        if (i.getDownloadData() == null) statement.bindNull(3);
        else statement.bindString(3, i.getDownloadData());
        if (i.getDateData() == null) statement.bindNull(4);
        else statement.bindString(4, i.getDateData());
        if (i.getPingData() == null) statement.bindNull(5);
        else statement.bindString(5, i.getPingData());
        if (i.getNetworkData() == null) statement.bindNull(6);
        else statement.bindString(6, i.getNetworkData());
    }
    public boolean shouldHandleConfigChange(android.app.Activity activity, android.content.res.Configuration newConfig) {
        return false;
    }
    public static PlatformHooks instance;

    /**
     * The extras come from the owner's defaults when it implements
     * HasDefaultViewModelProviderFactory and are empty otherwise. A null factory fails the Kotlin
     * null check before the provider is built.
     */
    public static ViewModelProvider createViewModelProvider(
            ViewModelStoreOwner owner,
            ViewModelProvider.Factory factory) {
        CreationExtras extras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "extras");
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras);
    }
    // Selects what resolveValue returns; 3 marks the view-bound instance.
    public final int kind;

    @Override
    public Object resolveValue() {
        // Kinds 0 and 1 read two different holders; every other kind, including 3 from the View
        // constructor, goes to the default branch.
        switch (kind) {
            case 0: {
                List entries = FlagRegistry.entries;
                C3_2 value = (C3_2) A3_2.b.get();
                return value.d.b();
            }
            case 1: {
                List entries = FlagRegistry.entries;
                P2_2 value = (P2_2) N2_2.b.get();
                return value.a.b();
            }
            default: {
                E3_2 value = (E3_2) D3_2.b.a.get();
                F3_2 value1 = (F3_2) value;
                // Unboxing throws NullPointerException if the stored value is null; the result is
                // then boxed again.
                boolean b = (Boolean) value1.a.b();
                return new Boolean(b);
            }
        }
    }

    /**
     * The hooks argument is ignored and every value is fixed. The expiry is now plus 3,600,000 ms,
     * one hour ahead; a clock reading of 1,000,000 gives 4,600,000.
     */
    public static Config createConfig(PlatformHooks hooks) {
        SessionSettings intRange = new SessionSettings(8, 10);
        FeatureFlags booleans = new FeatureFlags(true, false, false);
        long l = System.currentTimeMillis() + 3600000;
        return new Config(l, intRange, booleans, 10.0, 1.2, 60);
    }

    public static CookieManager getCookieManager() {
        AdsRuntime runtime = AdsRuntime.INSTANCE;
        AdUtils utils = runtime.utils;
        int uid = android.os.Process.myUid();
        // Root and system processes get no CookieManager.
        if (uid == 0 || uid == 1000) {
            return null;
        }
        // Any Throwable is logged and reported under the given tag. This path and the uid check
        // both return null, so callers must handle null.
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            AdLog.error("Failed to obtain CookieManager.", th);
            runtime.exceptionReporter.report("ApiLevelUtil.getCookieManager", th);
            return null;
        }
    }

    @Override
    public Config parseConfig(PlatformHooks hooks, JSONObject obj) {
        return createConfig(hooks);
    }

    public zzbcj$zzq getNetworkKind(
            android.content.Context context, TelephonyManager tm) {
        return zzbcj$zzq.ENUM_UNKNOWN;
    }

    public boolean isEnabled(android.content.Context context) {
        return false;
    }

    public Intent createNotificationSettingsIntent(android.app.Activity activity) {
        // Opens the system notification settings screen; the package and uid extras identify this
        // app to that screen.
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    @Override
    public void logAnalyticsEvent(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (!Log.isLoggable("FirebaseCrashlytics", 3)) return;
        Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null);
    }

    public void warmUp(android.content.Context context) {
    }

    public void onActivityReady(android.app.Activity activity) {
    }

    public int getNetworkType2(android.content.Context context) {
        // "phone" is the telephony service name; the cast result is used without a null check.
        TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
        return tm.getNetworkType();
    }

    public int getVolumeLevel(AudioManager am) {
        return 0;
    }

    /**
     * Sets kind 3, so resolveValue takes its default branch. On SDK 30 and later a
     * ModernViewController is built and given the view; earlier versions get a
     * LegacyViewController. Neither controller is kept in a field of this class.
     */
    public PlatformHooks(View view) {
        this.kind = 3;
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            new ModernViewController(9, view).view = view;
            return;
        }
        new LegacyViewController(9, view);
    }
}

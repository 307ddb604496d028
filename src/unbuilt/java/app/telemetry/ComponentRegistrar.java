/*
 * Acts as a ComponentFactory whose createComponent result is chosen by the int given at
 * construction, passing the stored ComponentConfig where a branch needs it. Types 0 and 1, and any
 * unlisted type, hand off to registrar helpers. Type 2 builds an ActionHandler entirely from the
 * container's lookups.
 */
package app.telemetry;

import config.ConfigProvider;

import components.ComponentConfig;
import components.ComponentFactory;

import container.ComponentContainer;

import analytics.AnalyticsProvider;

import actions.ActionHandler;
import actions.ActionListener;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentRegistrar implements ComponentFactory {
    public final int type;
    public final ComponentConfig config;

    public ComponentRegistrar(ComponentConfig componentConfig, int i) {
        this.type = i;
        this.config = componentConfig;
    }

    @Override
    public final Object createComponent(ComponentContainer componentContainer) {
        switch (this.type) {
            case 0:
                return FirebasePerfRegistrar.b(this.config, componentContainer);
            case 1:
                return RemoteConfigRegistrar.a(this.config, componentContainer);
            case 2:
                // Type 2 gathers a Context, the ConfigProvider's current value, every registered
                // ActionListener, a provider for AnalyticsProvider and the executor tied to the
                // stored config.
                return new ActionHandler((Context) componentContainer.get(Context.class), ((ConfigProvider) componentContainer.get(ConfigProvider.class)).get(), componentContainer.setOf(ActionListener.class), componentContainer.getProvider(AnalyticsProvider.class), (Executor) componentContainer.getExecutorFor(this.config));
            // Every type other than 0, 1 and 2 lands here.
            default:
                return FirebaseMessagingRegistrar.a(this.config, componentContainer);
        }
    }
}

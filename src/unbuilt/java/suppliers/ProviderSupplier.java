/*
 * Provider that returns one of two values held by a ValueCallback, chosen by mode. Mode 0 returns
 * app as a PlatformApp, and every other mode returns primaryBinding as a Binding.
 */
package suppliers;

import platform.PlatformApp;

import bindings.Binding;

import com.google.android.gms.internal.measurement.H1;

import common.ValueCallback;

import inject.InstanceProvider;

public final class ProviderSupplier implements InstanceProvider {
    public final int mode;
    public final ValueCallback dependencies;

    public ProviderSupplier(ValueCallback valueCallback, int mode) {
        this.mode = mode;
        this.dependencies = valueCallback;
    }

    @Override
    public Object get() {
        // Values are read when get runs, not at construction, so changes to the ValueCallback
        // fields between calls are seen.
        switch (this.mode) {
            case 0:
                PlatformApp obj = (PlatformApp) this.dependencies.app;
                H1.H(obj);
                return obj;
            default:
                Binding obj2 = (Binding) this.dependencies.primaryBinding;
                H1.H(obj2);
                return obj2;
        }
    }
}

/*
 * Provider that returns one of two values held by a ValueCallback, chosen by mode. Mode 0 yields
 * identityApi as an IdentityApi, and any other mode yields secondaryBinding as a Binding.
 */
package suppliers;

import bindings.Binding;

import com.google.android.gms.internal.measurement.H1;

import common.ValueCallback;

import identity.IdentityApi;

import inject.InstanceProvider;

public final class DependencySupplier implements InstanceProvider {
    public final int mode;
    public final ValueCallback dependencies;

    public DependencySupplier(ValueCallback valueCallback, int mode) {
        this.mode = mode;
        this.dependencies = valueCallback;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0:

                // The field is read on each get call, not at construction, so later changes to it
                // are seen.
                IdentityApi obj = (IdentityApi) this.dependencies.identityApi;
                // Each value is cast and passed to H1.H before it is returned; the cast throws
                // ClassCastException if the field holds another type.
                H1.H(obj);
                return obj;
            default:
                Binding obj2 = (Binding) this.dependencies.secondaryBinding;
                H1.H(obj2);
                return obj2;
        }
    }
}

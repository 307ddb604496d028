/*
 * Wraps a Kotlin one-argument function so it can be registered as a LiveData observer while still
 * exposing the wrapped function through FunctionAdapter. Every method switches on kind, casts
 * delegate to one of three callback types and forwards to it: onChanged invokes it with the value,
 * getFunctionDelegate returns it, and equals and hashCode defer to it. Because equals reads the
 * other object's getFunctionDelegate, two separately built wrappers around the same function
 * compare equal.
 */
package app.delegates;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import history.HistoryCallback;

import app.ui.InAppUpdateHandler;

import kotlin.Function;

// Adapts a function to the observer interface; kind selects the function type held in delegate.
public final class DelegateWrapper implements Observer, FunctionAdapter {
    /**
     * The value of kind decides which callback type every method casts delegate to. Kinds 2, 3 and
     * 4, and any value outside 0..6, are all treated as CallbackDispatcher. A delegate that does not
     * match its kind makes every method throw ClassCastException.
     */
    public final int kind;
    /**
     * Set once in the constructor and only cast afterwards; a null delegate passes every cast, so
     * getFunctionDelegate returns null while onChanged, equals and hashCode throw
     * NullPointerException.
     */
    public final Function1 delegate;
    
    /**
     * Nothing here ties kind to the delegate's type, so a mismatch only shows when a method runs
     * its cast.
     */
    public DelegateWrapper(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
    
    @Override
    public final Function getFunctionDelegate() {
        // Returns delegate itself; the cast for the current kind makes a delegate of the wrong
        // type fail here with ClassCastException instead of later inside a comparison.
        switch (kind) {
            case 1:
                return (HistoryCallback) delegate;
            case 2:
                return (CallbackDispatcher) delegate;
            case 3:
                return (CallbackDispatcher) delegate;
            case 4:
                return (CallbackDispatcher) delegate;
            case 6:
                return (InAppUpdateHandler) delegate;
            // Kinds 0 and 5 have no case of their own and land here together with out-of-range
            // values.
            default:
                return (CallbackDispatcher) delegate;
        }
    }
    
    @Override
    public final void onChanged(Object value) {
        // Called with each new value; the value is handed to the delegate's invoke, and whatever
        // that returns is dropped because onChanged returns void.
        switch (kind) {
            case 1: {
                ((HistoryCallback) delegate).invoke(value);
                return;
            }
            case 2: {
                ((CallbackDispatcher) delegate).invoke(value);
                return;
            }
            case 3: {
                ((CallbackDispatcher) delegate).invoke(value);
                return;
            }
            case 4: {
                ((CallbackDispatcher) delegate).invoke(value);
                return;
            }
            case 6: {
                ((InAppUpdateHandler) delegate).invoke(value);
                return;
            }
            default: {
                ((CallbackDispatcher) delegate).invoke(value);
                return;
            }
        }
    }
    
    /**
     * Equality depends only on the delegates. Two wrappers with different kinds but equal
     * delegates compare equal. A null other, or one that is not both Observer and FunctionAdapter, is never equal.
     */
    @Override
    public final boolean equals(Object other) {
        // Each branch has the same shape: the other object must be both an observer and a function
        // adapter, and its exposed function is passed to this delegate's own equals. For example,
        // wrappers a and b built around the same function f give a.equals(b) as f.equals(f).
        switch (kind) {
            case 1:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return ((HistoryCallback) delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 2:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return ((CallbackDispatcher) delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 3:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return ((CallbackDispatcher) delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 4:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return ((CallbackDispatcher) delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 6:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return ((InAppUpdateHandler) delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            default:
                if (other instanceof Observer && other instanceof FunctionAdapter) {
                    return ((CallbackDispatcher) delegate).equals(((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
        }
    }
    
    @Override
    public final int hashCode() {
        // Hashes the delegate alone, matching equals, so wrappers that compare equal through the
        // same delegate also share one hash.
        switch (kind) {
            case 1:
                return ((HistoryCallback) delegate).hashCode();
            case 2:
                return ((CallbackDispatcher) delegate).hashCode();
            case 3:
                return ((CallbackDispatcher) delegate).hashCode();
            case 4:
                return ((CallbackDispatcher) delegate).hashCode();
            case 6:
                return ((InAppUpdateHandler) delegate).hashCode();
            default:
                return ((CallbackDispatcher) delegate).hashCode();
        }
    }
}

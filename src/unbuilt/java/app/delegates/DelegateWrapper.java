package app.delegates;

import androidx.lifecycle.K_2;

import app.ui.InAppUpdateHandler;

import e9.l_2;

import f9.d_2;

import history.HistoryCallback;

import P8.c_2;

// Adapts a function to the observer interface; kind selects the function type held in delegate.
public final class DelegateWrapper implements K_2, d_2 {
    /**
     * The value of kind decides which callback type every method casts delegate to. Kinds 2, 3 and
     * 4, and any value outside 0..6, are all treated as UnitCallback. A delegate that does not
     * match its kind makes every method throw ClassCastException.
     */
    public final int kind;
    public final l_2 delegate;
    
    public DelegateWrapper(int kind, l_2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
    
    /**
     * Returns the wrapped delegate itself. The cast only checks its type. equals uses this on the
     * other object to compare delegates.
     */
    @Override
    public final c_2 a() {
        switch (kind) {
            case 0:
                return (ValueCallback) delegate;
            case 1:
                return (HistoryCallback) delegate;
            case 2:
                return (UnitCallback) delegate;
            case 3:
                return (UnitCallback) delegate;
            case 4:
                return (UnitCallback) delegate;
            case 5:
                return (HistoryCallback) delegate;
            case 6:
                return (InAppUpdateHandler) delegate;
            default:
                return (UnitCallback) delegate;
        }
    }
    
    /**
     * Forwards value unchanged to the delegate and returns nothing.
     */
    @Override
    public final void b(Object value) {
        switch (kind) {
            case 0: {
                ((ValueCallback) delegate).invoke(value);
                return;
            }
            case 1: {
                ((HistoryCallback) delegate).invoke(value);
                return;
            }
            case 2: {
                ((UnitCallback) delegate).invoke(value);
                return;
            }
            case 3: {
                ((UnitCallback) delegate).invoke(value);
                return;
            }
            case 4: {
                ((UnitCallback) delegate).invoke(value);
                return;
            }
            case 5: {
                ((HistoryCallback) delegate).invoke(value);
                return;
            }
            case 6: {
                ((InAppUpdateHandler) delegate).invoke(value);
                return;
            }
            default: {
                ((UnitCallback) delegate).invoke(value);
                return;
            }
        }
    }
    
    /**
     * Equality depends only on the delegates. Two wrappers with different kinds but equal
     * delegates compare equal. A null other, or one that is not both K_2 and d_2, is never equal.
     */
    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
                if (other instanceof K_2 && other instanceof d_2) {
                    return ((ValueCallback) delegate).equals(((d_2) other).a());
                }
                return false;
            case 1:
                if (other instanceof K_2 && other instanceof d_2) {
                    return ((HistoryCallback) delegate).equals(((d_2) other).a());
                }
                return false;
            case 2:
                if (other instanceof K_2 && other instanceof d_2) {
                    return ((UnitCallback) delegate).equals(((d_2) other).a());
                }
                return false;
            case 3:
                if (other instanceof K_2 && other instanceof d_2) {
                    return ((UnitCallback) delegate).equals(((d_2) other).a());
                }
                return false;
            case 4:
                if (other instanceof K_2 && other instanceof d_2) {
                    return ((UnitCallback) delegate).equals(((d_2) other).a());
                }
                return false;
            case 5:
                if (other instanceof K_2 && other instanceof d_2) {
                    return ((HistoryCallback) delegate).equals(((d_2) other).a());
                }
                return false;
            case 6:
                if (other instanceof K_2 && other instanceof d_2) {
                    return ((InAppUpdateHandler) delegate).equals(((d_2) other).a());
                }
                return false;
            default:
                if (other instanceof K_2 && other instanceof d_2) {
                    return ((UnitCallback) delegate).equals(((d_2) other).a());
                }
                return false;
        }
    }
    
    /**
     * Uses the delegate's hash so it stays consistent with equals. An equal wrapper built later
     * can then find or remove this one in a hash-based collection.
     */
    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return ((ValueCallback) delegate).hashCode();
            case 1:
                return ((HistoryCallback) delegate).hashCode();
            case 2:
                return ((UnitCallback) delegate).hashCode();
            case 3:
                return ((UnitCallback) delegate).hashCode();
            case 4:
                return ((UnitCallback) delegate).hashCode();
            case 5:
                return ((HistoryCallback) delegate).hashCode();
            case 6:
                return ((InAppUpdateHandler) delegate).hashCode();
            default:
                return ((UnitCallback) delegate).hashCode();
        }
    }
}

/*
 * Holds two untyped, final references for the consent callbacks; readers must cast them, and
 * neither can be replaced after construction.
 */
package callbacks;

/**
 * Links a consent request to the screen that waits for it, so that the consent results can hand
 * control back to that screen.
 */
public final class ConsentContext {
    public final Object fragment;
    public final Object consentState;

    public ConsentContext(Object fragment, Object consentState) {
        this.fragment = fragment;
        this.consentState = consentState;
    }
}

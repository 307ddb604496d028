/*
 * Adapts a Kotlin Function0 to Runnable; the kind 0 branch and every other kind both invoke the
 * action and discard its result.
 */
package app.location;

public final class InvokeRunnable implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public InvokeRunnable(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                action.invoke();
                return;
            default:
                action.invoke();
        }
    }
}

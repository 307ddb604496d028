/*
 * Holds mutable in-app message display state behind plain getters and setters: whether display is
 * paused, the current prompt, when a message was last dismissed, and the id of the message now
 * showing.
 */
package app.inappmessage2;

import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt;

public final class InAppMessageState {

    private boolean paused;
    private InAppMessagePrompt currentPrompt;
    /**
     * A boxed Long lets null stand for no dismissal yet. It starts null, as do the prompt and the
     * showing id, while paused starts false.
     */
    private Long lastTimeInAppDismissed;
    private String inAppMessageIdShowing;

    public final InAppMessagePrompt getCurrentPrompt() {
        return this.currentPrompt;
    }

    public final String getInAppMessageIdShowing() {
        return this.inAppMessageIdShowing;
    }

    public final Long getLastTimeInAppDismissed() {
        return this.lastTimeInAppDismissed;
    }

    public final boolean getPaused() {
        return this.paused;
    }

    public final void setCurrentPrompt(InAppMessagePrompt prompt) {
        this.currentPrompt = prompt;
    }

    public final void setInAppMessageIdShowing(String messageId) {
        this.inAppMessageIdShowing = messageId;
    }

    public final void setLastTimeInAppDismissed(Long time) {
        this.lastTimeInAppDismissed = time;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }
}

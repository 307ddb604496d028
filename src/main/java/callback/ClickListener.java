/*
 * One method with no arguments and no result, so a click carries no view or position.
 */
package callback;

/**
 * A click forwarded by a layout binding's click callback to the binding itself.
 */
public interface ClickListener {
    void onClick();
}

package app.adapter;

/**
 * Callbacks of a screen's list, selected by kind: 6 is a history row's delete button, whose
 * binding reads the history screen from target.
 */
public final class ListenerAdapter {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

/*
 * Layout-change listener that chooses its work by kind: for any kind but 0 it treats owner as an
 * e4.a_2, and on each layout change it sets the bounds of that holder's F to the drawing rect of
 * its view n, then calls h.
 */
package app.layout;

import android.graphics.Rect;
import android.view.View;

import s4.c_2;

public final class ViewBoundsListener
implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object owner;

    public ViewBoundsListener(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            default: {
                c_2 holder = (e4.a_2)this.owner;
                View view = holder.n;
                // Bounds are only refreshed while the anchor view is visible
                if (view.getVisibility() != 0) return;
                b4.a_2 drawable = holder.F;
                if (drawable == null) return;
                Rect rect = new Rect();
                // getDrawingRect is in the view's own coordinates, shifted by its scroll, not by
                // its position in the parent.
                view.getDrawingRect(rect);
                drawable.setBounds(rect);
                drawable.h(view, null);
                return;
            }
            case 0: 
        }
        throw null;
    }
}

package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches that land outside the dialog's content box to the dialog, so the dialog's
 * outside-touch handling still works when the window background is inset.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int contentLeft;
    public final int contentTop;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect contentInsets) {
        this.dialog = dialog;
        this.contentLeft = contentInsets.left;
        this.contentTop = contentInsets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        int left = this.contentLeft + content.getLeft();
        int right = left + content.getWidth();
        int bottom = this.contentTop + content.getTop() + content.getHeight();
        // The content box is shifted by the left and top insets. A touch inside it returns false
        // so the view handles it normally.
        if (new RectF((float) left, (float) (this.contentTop + content.getTop()), (float) right, (float) bottom).contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent copy = MotionEvent.obtain(event);
        // Action 1 is ACTION_UP. An up outside the content becomes ACTION_OUTSIDE for the dialog.
        if (event.getAction() == 1) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28, the copy is sent as a down at one pixel past the window touch slop, so it
        // reads as outside the window bounds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copy.setAction(0);
            copy.setLocation((float) (-this.touchSlop - 1), (float) (-this.touchSlop - 1));
        }
        v.performClick();
        return this.dialog.onTouchEvent(copy);
    }
}

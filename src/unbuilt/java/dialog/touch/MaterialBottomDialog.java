/*
 * Builds a dialog whose window background is a shaped, inset panel styled from the theme, and
 * whose margin area counts as outside the dialog. The constructor wraps the caller's context in a
 * theme overlay, reads the inset and fill color attributes, and sets up a ShapeBackground.
 * onCreateDialog then installs that background in an InsetDrawable and attaches an
 * OutsideTouchListener that uses the same insets.
 */
package dialog.touch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import appdialog.AppAlertDialog;
import appdialog.DialogParams;

import builder.DialogBuilder;

import com.google.android.gms.internal.measurement.x1_2;

import java.util.WeakHashMap;

import overlay.ThemeOverlay;

import shape.FixedCornerSize;
import shape.ShapeBackground;
import shape.ShapeModelBuilder;

import styleable.Styleables;

import themed.ThemedContext;

import theming.ValueCallback;

import viewutil.ViewProperties;
import viewutil.ViewStateCache;

public final class MaterialBottomDialog extends DialogBuilder {

    public final Rect insets;

    public final ShapeBackground background;

    private static Context wrapContext(Context context) {
        // If the theme attribute lookup returns null, the theme id stays 0 and no ThemedContext is
        // added.
        TypedValue themeAttr = x1_2.G(context, 2130969365);
        int themeId = 0;
        if (themeAttr == null) {
            themeId = 0;
        } else {
            themeId = themeAttr.data;
        }
        Context sContext = ThemeOverlay.wrap(context, null, 2130968625, 2132083000);

        if (themeId != 0) {
            sContext = new ThemedContext(sContext, themeId);
        }
        return sContext;
    }

    /**
     * Repeats the lookup done in wrapContext on the original context, because the superclass
     * constructor call must come first and cannot share a local.
     */
    private static int overlayThemeId(Context context) {
        TypedValue themeAttr = x1_2.G(context, 2130969365);
        return themeAttr == null ? 0 : themeAttr.data;
    }

    public MaterialBottomDialog(Context context) {
        super(wrapContext(context), overlayThemeId(context));

        Context sContext = ((DialogParams) params).context;
        Resources.Theme theme = sContext.getTheme();
        int[] defStyleRes = new int[0];


        ValueCallback.checkTheme(sContext, null, 2130968625, 2132083000);
        ValueCallback.checkAttributes(sContext, null, Styleables.dialog, 2130968625, 2132083000, defStyleRes);
        TypedArray a = sContext.obtainStyledAttributes(null, Styleables.dialog, 2130968625, 2132083000);

        // Dimension resources give the default insets; the styled attributes at indices 2, 3, 1
        // and 0 override start, top, end and bottom when the theme sets them.
        int defaultInsetStart = sContext.getResources().getDimensionPixelSize(2131166541);
        int defaultInsetTop = sContext.getResources().getDimensionPixelSize(2131166542);
        int defaultInsetEnd = sContext.getResources().getDimensionPixelSize(2131166540);
        int defaultInsetBottom = sContext.getResources().getDimensionPixelSize(2131166539);
        int insetStart = a.getDimensionPixelSize(2, defaultInsetStart);
        int insetTop = a.getDimensionPixelSize(3, defaultInsetTop);
        int insetEnd = a.getDimensionPixelSize(1, defaultInsetEnd);
        int insetBottom = a.getDimensionPixelSize(0, defaultInsetBottom);
        // The array is recycled before the same attributes are read again below, so each
        // obtainStyledAttributes call gets its own array.
        a.recycle();
        // Rect needs physical left and right, so in right-to-left layout start and end swap; for
        // example, start 24 and end 16 become left 16 and right 24.
        if(sContext.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL){
            int hold = insetStart;
            insetStart = insetEnd;
            insetEnd = hold;
        }
        this.insets = new Rect(insetStart, insetTop, insetEnd, insetBottom);


        String componentName = MaterialBottomDialog.class.getCanonicalName();
        TypedValue fillColor = x1_2.I(sContext, 2130968878, componentName);
        // A color resource id in the resolved attribute wins; otherwise the attribute's raw data
        // is the color. The style attribute at index 4, read next, overrides both.
        int backgroundColor = fillColor.resourceId != 0 ?
                sContext.getColor(fillColor.resourceId) :
                fillColor.data;
        a = sContext.obtainStyledAttributes(null, Styleables.dialog, 2130968625, 2132083000);
        backgroundColor = a.getColor(4, backgroundColor);
        a.recycle();

        ShapeBackground background = new ShapeBackground(sContext, null, 2130968625, 2132083000);

        background.initFromContext(sContext);
        background.setFillColor(ColorStateList.valueOf(backgroundColor));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypedValue value = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, value, true);
            float radius = value.getDimension(((DialogParams) params).context.getResources().getDisplayMetrics());
            // Only a dimension value that is not negative is applied, with the same radius on all
            // four corners; for example, 8dp at density 2 gives 16px.
            if (value.type == TypedValue.TYPE_DIMENSION && radius >= 0) {
                ShapeModelBuilder m = background.state.shapeModel.toBuilder();
                m.topLeftCorner = new FixedCornerSize(radius);
                m.topRightCorner = new FixedCornerSize(radius);
                m.bottomRightCorner = new FixedCornerSize(radius);
                m.bottomLeftCorner = new FixedCornerSize(radius);
                background.setShapeAppearanceModel(m.build());
            }
        }

        this.background = background;
    }

    @Override
    public final AppAlertDialog onCreateDialog() {

        AppAlertDialog dialog = super.onCreateDialog();
        Window window = dialog.getWindow();
        View dialogView = window.getDecorView();

        if (background != null) {
            WeakHashMap cache = ViewStateCache.cache;
            // The background takes the decor view's elevation each time a dialog is created.
            background.setElevation(ViewProperties.elevationOf(dialogView));
        }

        // The inset drawable leaves undrawn margins around the panel; the same insets go to the
        // touch listener, so taps in those margins count as outside.
        window.setBackgroundDrawable(new InsetDrawable(this.background, this.insets.left, this.insets.top, this.insets.right, this.insets.bottom));
        dialogView.setOnTouchListener(new OutsideTouchListener(dialog, this.insets));

        return dialog;
    }

}

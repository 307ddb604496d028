package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.anastr.speedviewlib.TubeSpeedometer;
import com.github.anastr.speedviewlib.TubeSpeedometerUpload;
import com.github.mikephil.charting.charts.LineChart;

import databinding.BindingHolder;

/**
 * Base holding twenty views for a chart layout. Each field is assigned once in the constructor and
 * never reassigned.
 */
public abstract class ChartsBaseBinding extends BindingHolder {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TubeSpeedometerUpload uploadSpeedometer;
    @NonNull
    public final TubeSpeedometer speedometer;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView valueText1;
    @NonNull
    public final TextView valueText2;
    @NonNull
    public final TextView valueText3;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText1;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final TextView labelText3;
    @NonNull
    public final TextView captionText1;
    @NonNull
    public final TextView captionText2;
    @NonNull
    public final TextView captionText3;
    @NonNull
    public final ImageView secondIconImage;
    @NonNull
    public final LineChart secondLineChart;
    @NonNull
    public final ShimmerFrameLayout secondShimmerLayout;

    /**
     * Parameters are positional: ten are TextView, two LineChart, two ShimmerFrameLayout and two
     * ImageView. Swapping two of the same type compiles and silently binds the wrong view.
     */
    public ChartsBaseBinding(
            @NonNull final View view,
            @NonNull final TextView textView,
            @NonNull final LineChart lineChart,
            @NonNull final ShimmerFrameLayout shimmerFrameLayout,
            @NonNull final LottieAnimationView lottieAnimationView
            , @NonNull final TubeSpeedometerUpload tubeSpeedometerUpload,
            @NonNull final TubeSpeedometer tubeSpeedometer,
            @NonNull final AppCompatButton appCompatButton,
            @NonNull final TextView valueText1, @NonNull final TextView valueText2,
            @NonNull final TextView valueText3,
            @NonNull final ImageView iconImage,
            @NonNull final TextView labelText1,
            @NonNull final TextView labelText2,
            @NonNull final TextView labelText3,
            @NonNull final TextView captionText1,
            @NonNull final TextView captionText2,
            @NonNull final TextView captionText3, @NonNull final ImageView secondIconImage, @NonNull final LineChart secondLineChart, @NonNull final ShimmerFrameLayout secondShimmerLayout) {

        // Zero local fields and a null third argument, as in the other bases here.
        super(view, 0, null);

        // Some field names differ from their parameters (textView becomes titleText, the Lottie
        // view becomes animationView). Callers must follow the parameter order, not the names.
        this.titleText = textView;
        this.lineChart = lineChart;
        this.shimmerLayout = shimmerFrameLayout;
        this.animationView = lottieAnimationView;
        this.uploadSpeedometer = tubeSpeedometerUpload;
        this.speedometer = tubeSpeedometer;
        this.actionButton = appCompatButton;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.iconImage = iconImage;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.captionText1 = captionText1;
        this.captionText2 = captionText2;
        this.captionText3 = captionText3;
        this.secondIconImage = secondIconImage;
        this.secondLineChart = secondLineChart;
        this.secondShimmerLayout = secondShimmerLayout;
    }
}

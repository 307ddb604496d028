/*
 * Holds twenty view references for a chart screen: two line charts with two shimmer frames, a
 * Lottie animation, two tube speedometers, a button, two image views and ten text views.
 * ChartScreenBinding maps its layout, casts the slots and hands them to the single constructor.
 * That constructor stores each view in a final field, and nothing in the class changes them
 * afterwards.
 */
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

public abstract class ChartsBaseBinding extends BindingHolder {

    /**
     * Every field below is non-null and final and is assigned exactly once, in the constructor. By
     * name, the download and upload sides each have a chart, a shimmer, a value text, a unit text
     * and a status icon.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LineChart downloadChart;
    @NonNull
    public final ShimmerFrameLayout downloadShimmer;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TubeSpeedometerUpload uploadSpeedometer;
    @NonNull
    public final TubeSpeedometer speedometer;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView currentSpeedText;
    @NonNull
    public final TextView downloadUnitText;
    @NonNull
    public final TextView uploadValueText;
    @NonNull
    public final ImageView downloadStatusIcon;
    @NonNull
    public final TextView hostedByText;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final TextView pingText;
    @NonNull
    public final TextView captionText1;
    @NonNull
    public final TextView uploadUnitText;
    @NonNull
    public final TextView downloadValueText;
    @NonNull
    public final ImageView uploadStatusIcon;
    @NonNull
    public final LineChart uploadChart;
    @NonNull
    public final ShimmerFrameLayout uploadShimmer;

    /**
     * Parameters arrive in field declaration order and each is stored in the matching field. The
     * subclass decides which mapped slot feeds each parameter, so changing the order here means
     * changing the casts in ChartScreenBinding in step.
     */
    public ChartsBaseBinding(
            @NonNull final View view,
            @NonNull final TextView textView,
            @NonNull final LineChart downloadChart,
            @NonNull final ShimmerFrameLayout shimmerFrameLayout,
            @NonNull final LottieAnimationView lottieAnimationView
            , @NonNull final TubeSpeedometerUpload tubeSpeedometerUpload,
            @NonNull final TubeSpeedometer tubeSpeedometer,
            @NonNull final AppCompatButton appCompatButton,
            @NonNull final TextView currentSpeedText, @NonNull final TextView downloadUnitText,
            @NonNull final TextView uploadValueText,
            @NonNull final ImageView downloadStatusIcon,
            @NonNull final TextView hostedByText,
            @NonNull final TextView labelText2,
            @NonNull final TextView pingText,
            @NonNull final TextView captionText1,
            @NonNull final TextView uploadUnitText,
            @NonNull final TextView downloadValueText, @NonNull final ImageView uploadStatusIcon, @NonNull final LineChart uploadChart, @NonNull final ShimmerFrameLayout uploadShimmer) {

        // Passes 0 and null to BindingHolder, the same values the other base bindings in this
        // package pass.
        super(view, 0, null);

        // The first parameter, named textView, becomes titleText. The parameters
        // shimmerFrameLayout, lottieAnimationView, tubeSpeedometerUpload, tubeSpeedometer and
        // appCompatButton map by position to downloadShimmer, animationView, uploadSpeedometer,
        // speedometer and actionButton. The rest keep their field names.
        this.titleText = textView;
        this.downloadChart = downloadChart;
        this.downloadShimmer = shimmerFrameLayout;
        this.animationView = lottieAnimationView;
        this.uploadSpeedometer = tubeSpeedometerUpload;
        this.speedometer = tubeSpeedometer;
        this.actionButton = appCompatButton;
        this.currentSpeedText = currentSpeedText;
        this.downloadUnitText = downloadUnitText;
        this.uploadValueText = uploadValueText;
        this.downloadStatusIcon = downloadStatusIcon;
        this.hostedByText = hostedByText;
        this.labelText2 = labelText2;
        this.pingText = pingText;
        this.captionText1 = captionText1;
        this.uploadUnitText = uploadUnitText;
        this.downloadValueText = downloadValueText;
        this.uploadStatusIcon = uploadStatusIcon;
        this.uploadChart = uploadChart;
        this.uploadShimmer = uploadShimmer;
    }
}

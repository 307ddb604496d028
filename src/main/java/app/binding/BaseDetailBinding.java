/*
 * Gives the result screen's code one object through which it reaches every view it fills after a
 * test. The constructor sets each field once, and it stays fixed for the binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import databinding.BindingHolder;

/**
 * Holds the result screen's views: the test's values, the two addresses, the Wi-Fi signal bar, the
 * retry button and the ad frame. Each is final and handed in by the subclass, in this order.
 */
public abstract class BaseDetailBinding extends BindingHolder {

    public final FrameLayout adsPlaceHolder;

    public final MaterialButton btnRetry;

    public final TextView txtDate;

    /**
     * Download and upload each have three text views (plain, Detail and Speed), ping has two and
     * jitter one.
     */
    public final TextView txtDownload;

    public final TextView txtDownloadDetail;

    public final TextView txtDownloadSpeed;

    public final TextView txtExternalIp;

    public final TextView txtJitter;

    public final TextView txtLocalIp;

    /**
     * The one SeekBar here; a signal level reaches it as progress, not as text.
     */
    public final SeekBar wifiSignalProgress;

    public final TextView txtNetwork;

    public final TextView txtNetworkDetail;

    public final TextView txtPing;

    public final TextView txtPingDetail;

    public final TextView txtUpload;

    public final TextView txtUploadDetail;

    public final TextView txtUploadSpeed;

    /**
     * Each argument goes to the field of the same name. Fourteen of the seventeen views are
     * TextViews and the list runs long, so a swap such as txtPing with txtJitter compiles and only
     * shows up as a value in the wrong place.
     */
    public BaseDetailBinding(View view, FrameLayout adsPlaceHolder, MaterialButton btnRetry, TextView txtDate, TextView txtDownload, TextView txtDownloadDetail, TextView txtDownloadSpeed, TextView txtExternalIp, TextView txtJitter, TextView txtLocalIp, SeekBar wifiSignalProgress, TextView txtNetwork, TextView txtNetworkDetail, TextView txtPing, TextView txtPingDetail, TextView txtUpload, TextView txtUploadDetail, TextView txtUploadSpeed) {
        super(view, 0, null);
        this.adsPlaceHolder = adsPlaceHolder;
        this.btnRetry = btnRetry;
        this.txtDate = txtDate;
        this.txtDownload = txtDownload;
        this.txtDownloadDetail = txtDownloadDetail;
        this.txtDownloadSpeed = txtDownloadSpeed;
        this.txtExternalIp = txtExternalIp;
        this.txtJitter = txtJitter;
        this.txtLocalIp = txtLocalIp;
        this.wifiSignalProgress = wifiSignalProgress;
        this.txtNetwork = txtNetwork;
        this.txtNetworkDetail = txtNetworkDetail;
        this.txtPing = txtPing;
        this.txtPingDetail = txtPingDetail;
        this.txtUpload = txtUpload;
        this.txtUploadDetail = txtUploadDetail;
        this.txtUploadSpeed = txtUploadSpeed;
    }
}

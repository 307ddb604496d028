package com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.speedTest

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import app.location.BaseBindingFragment
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.zaldaria.internet.speed.test.meter.speedx.R
import app.binding.ChartsBaseBinding
import extensions.onClick
import java.text.DecimalFormat
import logging.ErrorLogger
import provider.SpeedTestProvider
import result.SpeedResultBinding
import source.SpeedTestSource
import utils.AnimationState
import w2.d_2

class SpeedTestFragment :
    BaseBindingFragment<ChartsBaseBinding>(R.layout.charts_base),
    d_2 {
    /**
     * The second argument is passed through as given; nothing in this file reads viewModelProvider
     * again.
     */
    private val viewModelProvider = SpeedTestProvider(SpeedTestSource, 1)
    val callback = SpeedTestCallback(this)
    private var startTime: Long? = null
    private var endTime: Long? = null
    private var downloadData: q2.c_2? = null
    private var uploadData: q2.c_2? = null
    var speedSamples = mutableListOf<Pair<Long, Double>>()
    private val decimalFormat = DecimalFormat("#.##")
    private var networkName = "Unknown"
    private var mainHandler: Handler? = null
    private var finished = false
    private var progress = 0
    private var savedState: Bundle? = null
    lateinit var binding2: SpeedResultBinding
    private var lastSpeed = 0.0
    private var downloadSet: q2.d_2? = null
    private var uploadSet: q2.d_2? = null
    private var visibleSet: HashSet<Any>? = null
    private var readyToStart = true

    /**
     * This runs once at setup and again after every download sample. When a setting is set twice,
     * the later call wins, so touch, drag and scale end up disabled and the chart is display-only.
     */
    private fun configureDownloadChart() {
        binding.downloadChart.description?.apply {
            a = true
        }
        binding.downloadChart.setTouchEnabled(true)
        binding.downloadChart.setDragEnabled(true)
        binding.downloadChart.setScaleEnabled(true)
        binding.downloadChart.setDrawGridBackground(false)
        binding.downloadChart.setPinchZoom(true)
        binding.downloadChart.setBackgroundColor(Color.TRANSPARENT)
        binding.downloadChart.setDragEnabled(false)
        binding.downloadChart.setLogEnabled(false)
        binding.downloadChart.setScaleEnabled(false)
        binding.downloadChart.setBorderColor(Color.WHITE)
        binding.downloadChart.setTouchEnabled(false)
        binding.downloadChart.setNoDataText("")
        binding.downloadChart.xAxis?.apply {
            this.p = false
        }
        binding.downloadChart.axisLeft?.apply {
            p = false
        }
        binding.downloadChart.xAxis?.apply {
            this.o = false
        }
        binding.downloadChart.axisLeft?.apply {
            this.o = false
        }
        binding.downloadChart.axisRight?.apply {
            o = false
        }
        binding.downloadChart.description?.apply {
            a = false
        }
        binding.downloadChart.xAxis?.apply {
            this.q = false
        }
        binding.downloadChart.axisLeft?.apply {
            this.q = false
        }
        binding.downloadChart.axisRight?.apply {
            this.q = false
        }
        binding.downloadChart.axisRight
        binding.downloadChart.axisRight?.apply {
            i = globalContext.getColor(R.color.white)
        }
        binding.downloadChart.axisLeft?.apply {
            i = globalContext.getColor(R.color.white)
        }
        binding.downloadChart.axisRight?.apply {
            n = 25
        }
        binding.downloadChart.legend?.apply {
            a = false
        }
        // Every data set on this chart must be a q2.d_2; any other type throws ClassCastException
        // at this cast.
        binding.downloadChart.data?.let { data ->
            data.i.forEach { set ->
                set as q2.d_2
                set.e = false
            }
        }
        // The download chart keeps at least 120 x units in view, while the upload chart keeps 70.
        // With one sample per x step, that is 120 samples before the download line starts to
        // scroll.
        binding.downloadChart.setVisibleXRangeMinimum(120f)

    }
    /**
     * This mirrors configureDownloadChart and is re-run after every upload sample.
     */
    private fun configureUploadChart() {
        binding.uploadChart.description?.apply {
            a = true
        }
        binding.uploadChart.setTouchEnabled(true)
        binding.uploadChart.setDragEnabled(true)
        binding.uploadChart.setScaleEnabled(true)
        binding.uploadChart.setDrawGridBackground(false)
        binding.uploadChart.setPinchZoom(true)
        binding.uploadChart.setBackgroundColor(Color.TRANSPARENT)
        binding.uploadChart.setDragEnabled(false)
        binding.uploadChart.setLogEnabled(false)
        binding.uploadChart.setScaleEnabled(false)
        binding.uploadChart.setBorderColor(Color.WHITE)
        binding.uploadChart.setTouchEnabled(false)
        binding.uploadChart.setNoDataText("")
        binding.uploadChart.xAxis?.apply {
            this.p = false
        }
        binding.uploadChart.axisLeft?.apply {
            p = false
        }
        binding.uploadChart.xAxis?.apply {
            this.o = false
        }
        binding.uploadChart.axisLeft?.apply {
            this.o = false
        }
        binding.uploadChart.axisRight?.apply {
            o = false
        }
        binding.uploadChart.description?.apply {
            a = false
        }
        binding.uploadChart.xAxis?.apply {
            this.q = false
        }
        binding.uploadChart.axisLeft?.apply {
            this.q = false
        }
        binding.uploadChart.axisRight?.apply {
            this.q = false
        }
        binding.uploadChart.axisRight
        binding.uploadChart.axisRight?.apply {
            i = globalContext.getColor(R.color.white)
        }
        binding.uploadChart.axisLeft?.apply {
            i = globalContext.getColor(R.color.white)
        }
        binding.uploadChart.axisRight?.apply {
            n = 25
        }
        binding.uploadChart.legend?.apply {
            a = false
        }
        binding.uploadChart.data?.let { data ->
            data.i.forEach { set ->
                set as q2.d_2
                set.e = false
            }
        }
        binding.uploadChart.setVisibleXRangeMinimum(70f)
    }

    /**
     * This returns the screen to its pre-test state on every resume, including after returning
     * from another screen.
     */
    override fun onResume() {
        super.onResume()
        progress = 0
        readyToStart = true
        // The flags above are reset even when detached, but the views are only touched while the
        // fragment is attached.
        if (!isAdded) {
            return
        }
        binding.btnGo.setText(getString(R.string.start_test))
        binding.goAnimation.apply {
            playAnimation()
        }
        binding.btnGo.visibility = View.VISIBLE
        binding.goAnimation.visibility = View.VISIBLE
        binding.downloadSpeedometer.visibility = View.INVISIBLE
        binding.uploadSpeedometer.visibility = View.INVISIBLE
        binding.detailsLayout.visibility = View.VISIBLE
        binding.statsLayout.visibility = View.VISIBLE
        binding.downloadCounter.reset()
        binding.uploadCounter.reset()
    }

    override fun onNavIconBackPressed() {
        // Navigation is blocked while the activity reports that a test is running.
        if (!getMainActivity().isBackAllowed) {
            Toast.makeText(currentActivity, "Speed Test Running", Toast.LENGTH_SHORT).show()
        } else {
            navigateTo(R.id.speed_Test_Fragment, R.id.action_speed_Test_Fragment_to_speedTestSelectorFragment)
        }
        Log.d("bacllll", "back fragment")
    }

    /**
     * The app exits on the second back press. The first press only arms
     * AnimationState.pressedOnce.
     */
    override fun onBackPressed() {

        if (!AnimationState.pressedOnce) {
            Toast.makeText(getMainActivity(), "Press back again to exit!", Toast.LENGTH_SHORT).show()
            AnimationState.pressedOnce = true
        } else {
            // Exit the app if back button is pressed twice
            getMainActivity().finish()
        }
    }
    override fun onPause() {
        super.onPause()
        Log.i("cycle", "onpause")
        // Clearing the flag here means a pause between the two presses restarts the double-press
        // count.
        AnimationState.pressedOnce = false
    }
    override fun onStop() {
        super.onStop()
        Log.i("cycle", "onStop")
    }
    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("cycle", "onDestroyView")
    }


    override fun initViews() {
        ErrorLogger.logEvent("home_screen")
        // This flips the current setting rather than setting a fixed value, so running initViews
        // twice restores the original state.
        binding.downloadSpeedometer.setUnitUnderSpeedText(!binding.downloadSpeedometer.getUnitUnderSpeedText())
        binding.uploadSpeedometer.setUnitUnderSpeedText(!binding.uploadSpeedometer.getUnitUnderSpeedText())

    }
    override fun onViewReady() {
        // SpeedTestManager is reset each time the view is ready.
        SpeedTestManager.getInstance().reset()
        getMainActivity().window.statusBarColor = Color.parseColor("#001131")
        AnimationState.speedTestScreenShown = true
        AnimationState.speedTestScreenReady = true
        // New sets and chart data are built for every view, so samples from an earlier view are
        // not carried over.
        uploadSet = q2.d_2("Upload Data")
        downloadSet = q2.d_2("Download Data")
        downloadData = q2.c_2()
        uploadData = q2.c_2()
        savedState = Bundle()
        visibleSet = HashSet()
        // The handler is bound to the main looper, so posted work runs on the UI thread.
        mainHandler= Handler(Looper.getMainLooper())

        binding.downloadSpeedometer.textPaint.setShader(
            LinearGradient(

                100f, 70f, 100f, 100f, intArrayOf(-0xff4101, -0xff8201), floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        )
        binding.downloadSpeedometer.speedTextPaint.setColor(-0xff0301)
        binding.uploadSpeedometer.textPaint.setShader(
            LinearGradient(
                300f,
                70f,
                100f,
                100f,
                intArrayOf(0xffff2a5d.toInt(), 0xff9d1538.toInt()),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        )
        binding.uploadSpeedometer.speedTextPaint.setColor(0xffff2a5d.toInt())
        // The chart data must be set before any sample arrives, because addDownloadSample does
        // nothing when the data is null.
        binding.downloadChart.data = downloadData
        binding.downloadSpeedometer.setTickNumber(0)
        binding.downloadSpeedometer.setTickNumber(9)
        binding.uploadChart.data = uploadData
        binding.uploadSpeedometer.setTickNumber(9)
        binding.downloadSpeedometer.setTickRotation(false)
        binding.uploadSpeedometer.setTickRotation(false)
        // The unit falls back to "Mbps" when no unit has been saved under speedUnitValue.
        binding.downloadUnitText.text = globalContext.getSharedPreferences("speedUnitPrefs", Context.MODE_PRIVATE)
            .getString("speedUnitValue", "Mbps")!!
        binding.uploadUnitText.text = globalContext.getSharedPreferences("speedUnitPrefs", Context.MODE_PRIVATE)
            .getString("speedUnitValue", "Mbps")!!
        binding.downloadSpeedText.text="0"
        binding.statusText.text="0"
        binding.uploadLabelText.text=""
        binding.downloadProgressText.text="0"
        binding.infoText.text=""
        binding.resultText.text="0"
        binding.networkNameText.text=getString(R.string.unknown)
        // The network name is only shown for Wi-Fi; mobile connections always show the "unknown"
        // label.
        if (AnimationState.isWifi){
            binding.networkTypeText.text = getString(R.string.wifi_name)
            binding.networkNameText.text=AnimationState.wifiName
        }
        else{
            binding.networkTypeText.text = getString(R.string.mobile_net)
            binding.networkNameText.text = getString(R.string.unknown)
        }
        configureDownloadChart()
        configureUploadChart()
        // The click handler only resets the counters and flags; it does not start any test in this
        // file.
        binding.btnGo.onClick {
            binding.btnGo.setText("")
            finished = false
            progress = 0
            readyToStart = false
            binding.downloadCounter.reset()
            binding.uploadCounter.reset()
        }
        binding.downloadChart.setOnChartValueSelectedListener(this)
        binding.uploadChart.setOnChartValueSelectedListener(this)

    }

    /**
     * This appends one download speed point and is ignored until the chart has data. It requires
     * onViewReady to have run, because downloadSet is dereferenced with !!.
     */
    fun addDownloadSample(value: Float) {
        val data = binding.downloadChart.data
        if (data != null) {

            var set = data.d(0) as q2.d_2?

            if (set == null) {


                // The styling is applied only on the path where the lookup returns null. After
                // that, later samples reuse the same set.
                downloadSet?.let { set ->
                    set.d = YAxis.AxisDependency.LEFT

                    val color = globalContext.getColor(R.color.spGreen)
                    if (set.a == null) {
                        set.a = ArrayList()
                    }
                    set.a.clear()
                    set.a.add(color)
                    set.E = false
                    set.x = y2.f_2.c(2f)
                    set.B = y2.f_2.c(2f)
                    set.b.clear()
                    set.b.add(Color.WHITE)
                    set.m = y2.f_2.c(0f)
                    set.j = false
                }
                downloadSet?.let {
                    data.c(it)
                    data.i.add(it)
                }
                set = downloadSet
            }

            // The x value is the size of set.o taken before this entry is added, so points are
            // spaced one unit apart.
            data.a(Entry(set!!.o.size.toFloat(), value))
            data.b()

            // The chart is refreshed and then its settings are re-applied after each point.
            binding.downloadChart.g(data.e())
            binding.downloadChart.d()
            configureDownloadChart()

        }
    }

    /**
     * This has the same rules as addDownloadSample, but uses uploadSet and the upload chart.
     */
    fun addUploadSample(value: Float) {

        val data = binding.uploadChart.data
        if (data != null) {

            var set = data.d(0) as q2.d_2?


            if (set == null) {
                uploadSet?.let { set ->
                    set.d = YAxis.AxisDependency.LEFT

                    val color = globalContext.getColor(R.color.shimmerColor)
                    if (set.a == null) {
                        set.a = ArrayList()
                    }
                    set.a.clear()
                    set.a.add(color)
                    set.E = false
                    set.x = y2.f_2.c(2f)
                    set.B = y2.f_2.c(2f)
                    set.b.clear()
                    set.b.add(Color.WHITE)
                    set.m = y2.f_2.c(0f)
                    set.j = false
                }
                uploadSet?.let { set ->
                    data.c(set)
                    data.i.add(set)
                }
                set = uploadSet
            }

            // The x value is the size of set.o before this entry is added.
            data.a(Entry(set!!.o.size.toFloat(), value))
            data.b()

            binding.uploadChart.g(data.e())
            binding.uploadChart.d()
            configureUploadChart()

    }
    }

    // Piecewise mapping of a speed value onto the gauge scale.
    fun mapSpeedToProgress(speed: Double): Int = when {
        speed <= 1.0 -> (speed * 30).toInt()
        speed <= 2.0 -> (speed * 3).toInt() + 30
        speed <= 3.0 -> (speed * 3).toInt() + 60
        speed <= 4.0 -> (speed * 3).toInt() + 90
        speed <= 5.0 -> (speed * 3).toInt() + 120
        speed <= 10.0 -> ((speed - 5) * 6).toInt() + 150
        speed <= 50.0 -> ((speed - 10) * 1.33).toInt() + 180
        // Any speed above 100 maps to 0, and so does NaN, because it fails every comparison.
        speed <= 100.0 -> ((speed - 50) * 0.6).toInt() + 180
        else -> 0
    }


}

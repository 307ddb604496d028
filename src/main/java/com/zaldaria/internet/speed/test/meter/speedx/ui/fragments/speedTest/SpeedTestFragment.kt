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
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.zaldaria.internet.speed.test.meter.speedx.R
import app.binding.ChartsBaseBinding
import com.zaldaria.internet.speed.test.meter.speedx.helper.adapters.binding.setDebouncedClick
import java.text.DecimalFormat
import logging.ErrorLogger
import kotlinx.coroutines.Job
import provider.SpeedTestProvider
import result.SpeedResultBinding
import speedtest.ui.actions.SpeedTestClickAction
import state.AnimationState
import app.timer.SpeedTestTimer

class SpeedTestFragment :
    BaseBindingFragment<ChartsBaseBinding>(R.layout.fragment_speed_test),
    OnChartValueSelectedListener {
    val callback = SpeedTestCallback(this)
    var jitterMs: Long? = null
    var pingMs: Long? = null
    private var downloadData: LineData? = null
    private var uploadData: LineData? = null
    var speedSamples: List<String> = mutableListOf()
    private val decimalFormat = DecimalFormat("#.##")
    var networkName = "Unknown"
    var mainHandler: Handler? = null
    var finished = false
    var progress = 0
    var savedState: Bundle? = null
    var hostsHandler: SpeedResultBinding? = null
    var serverDistance = 0.0
    private var downloadSet: LineDataSet? = null
    private var uploadSet: LineDataSet? = null
    private var visibleSet: HashSet<Any>? = null
    var readyToStart = true
    val tempBlackList = HashSet<String>()
    val job = Job()
    var timerForFrame: SpeedTestTimer? = null
    /**
     * The second argument is passed through as given; nothing in this file reads viewModelProvider
     * again.
     */
    private val viewModelProvider = SpeedTestProvider(SpeedTestManager.getInstance(), 1)

    fun ping(host: String): Long = pingHost(host)

    /**
     * This runs once at setup and again after every download sample. When a setting is set twice,
     * the later call wins, so touch, drag and scale end up disabled and the chart is display-only.
     */
    private fun configureDownloadChart() {
        binding.lineChart.description?.apply {
            isEnabled = true
        }
        binding.lineChart.setTouchEnabled(true)
        binding.lineChart.setDragEnabled(true)
        binding.lineChart.setScaleEnabled(true)
        binding.lineChart.setDrawGridBackground(false)
        binding.lineChart.setPinchZoom(true)
        binding.lineChart.setBackgroundColor(Color.TRANSPARENT)
        binding.lineChart.setDragEnabled(false)
        binding.lineChart.setLogEnabled(false)
        binding.lineChart.setScaleEnabled(false)
        binding.lineChart.setBorderColor(Color.WHITE)
        binding.lineChart.setTouchEnabled(false)
        binding.lineChart.setNoDataText("")
        binding.lineChart.xAxis?.apply {
            setDrawAxisLine(false)
        }
        binding.lineChart.axisLeft?.apply {
            setDrawAxisLine(false)
        }
        binding.lineChart.xAxis?.apply {
            setDrawGridLines(false)
        }
        binding.lineChart.axisLeft?.apply {
            setDrawGridLines(false)
        }
        binding.lineChart.axisRight?.apply {
            setDrawGridLines(false)
        }
        binding.lineChart.description?.apply {
            isEnabled = false
        }
        binding.lineChart.xAxis?.apply {
            setDrawLabels(false)
        }
        binding.lineChart.axisLeft?.apply {
            setDrawLabels(false)
        }
        binding.lineChart.axisRight?.apply {
            setDrawLabels(false)
        }
        binding.lineChart.axisRight
        binding.lineChart.axisRight?.apply {
            axisLineColor = globalContext.getColor(R.color.white)
        }
        binding.lineChart.axisLeft?.apply {
            axisLineColor = globalContext.getColor(R.color.white)
        }
        binding.lineChart.axisRight?.apply {
            setLabelCount(25)
        }
        binding.lineChart.legend?.apply {
            isEnabled = false
        }
        // Every data set on this chart must be a LineDataSet; any other type throws
        // ClassCastException at this cast.
        binding.lineChart.data?.let { data ->
            data.dataSets.forEach { set ->
                set as LineDataSet
                set.setDrawValues(false)
            }
        }
        // The download chart keeps at least 120 x units in view, while the upload chart keeps 70.
        // With one sample per x step, that is 120 samples before the download line starts to
        // scroll.
        binding.lineChart.setVisibleXRangeMinimum(120f)

    }
    /**
     * This mirrors configureDownloadChart and is re-run after every upload sample.
     */
    private fun configureUploadChart() {
        binding.secondLineChart.description?.apply {
            isEnabled = true
        }
        binding.secondLineChart.setTouchEnabled(true)
        binding.secondLineChart.setDragEnabled(true)
        binding.secondLineChart.setScaleEnabled(true)
        binding.secondLineChart.setDrawGridBackground(false)
        binding.secondLineChart.setPinchZoom(true)
        binding.secondLineChart.setBackgroundColor(Color.TRANSPARENT)
        binding.secondLineChart.setDragEnabled(false)
        binding.secondLineChart.setLogEnabled(false)
        binding.secondLineChart.setScaleEnabled(false)
        binding.secondLineChart.setBorderColor(Color.WHITE)
        binding.secondLineChart.setTouchEnabled(false)
        binding.secondLineChart.setNoDataText("")
        binding.secondLineChart.xAxis?.apply {
            setDrawAxisLine(false)
        }
        binding.secondLineChart.axisLeft?.apply {
            setDrawAxisLine(false)
        }
        binding.secondLineChart.xAxis?.apply {
            setDrawGridLines(false)
        }
        binding.secondLineChart.axisLeft?.apply {
            setDrawGridLines(false)
        }
        binding.secondLineChart.axisRight?.apply {
            setDrawGridLines(false)
        }
        binding.secondLineChart.description?.apply {
            isEnabled = false
        }
        binding.secondLineChart.xAxis?.apply {
            setDrawLabels(false)
        }
        binding.secondLineChart.axisLeft?.apply {
            setDrawLabels(false)
        }
        binding.secondLineChart.axisRight?.apply {
            setDrawLabels(false)
        }
        binding.secondLineChart.axisRight
        binding.secondLineChart.axisRight?.apply {
            axisLineColor = globalContext.getColor(R.color.white)
        }
        binding.secondLineChart.axisLeft?.apply {
            axisLineColor = globalContext.getColor(R.color.white)
        }
        binding.secondLineChart.axisRight?.apply {
            setLabelCount(25)
        }
        binding.secondLineChart.legend?.apply {
            isEnabled = false
        }
        binding.secondLineChart.data?.let { data ->
            data.dataSets.forEach { set ->
                set as LineDataSet
                set.setDrawValues(false)
            }
        }
        binding.secondLineChart.setVisibleXRangeMinimum(70f)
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
        binding.actionButton.setText(getString(R.string.start_test))
        binding.animationView.apply {
            playAnimation()
        }
        binding.actionButton.visibility = View.VISIBLE
        binding.animationView.visibility = View.VISIBLE
        binding.speedometer.visibility = View.INVISIBLE
        binding.uploadSpeedometer.visibility = View.INVISIBLE
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.secondShimmerLayout.visibility = View.VISIBLE
        binding.speedometer.setSpeedAt(0f)
        binding.uploadSpeedometer.setSpeedAt(0f)
    }

    override fun onNavIconBackPressed() {
        // Navigation is blocked while the activity reports that a test is running.
        if (!getMainActivity().isNavigationEnabled) {
            Toast.makeText(globalActivity, "Speed Test Running", Toast.LENGTH_SHORT).show()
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
        binding.speedometer.setUnitUnderSpeedText(!binding.speedometer.getUnitUnderSpeedText())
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
        uploadSet = LineDataSet(null, "Upload Data")
        downloadSet = LineDataSet(null, "Download Data")
        downloadData = LineData()
        uploadData = LineData()
        savedState = Bundle()
        visibleSet = HashSet()
        // The handler is bound to the main looper, so posted work runs on the UI thread.
        mainHandler= Handler(Looper.getMainLooper())

        binding.speedometer.textPaint.setShader(
            LinearGradient(

                100f, 70f, 100f, 100f, intArrayOf(-0xff4101, -0xff8201), floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        )
        binding.speedometer.speedTextPaint.setColor(-0xff0301)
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
        binding.lineChart.data = downloadData
        binding.speedometer.setTickNumber(0)
        binding.speedometer.setTickNumber(9)
        binding.secondLineChart.data = uploadData
        binding.uploadSpeedometer.setTickNumber(9)
        binding.speedometer.setTickRotation(false)
        binding.uploadSpeedometer.setTickRotation(false)
        // The unit falls back to "Mbps" when no unit has been saved under speedUnitValue.
        binding.valueText2.text = globalContext.getSharedPreferences("speedUnitPrefs", Context.MODE_PRIVATE)
            .getString("speedUnitValue", "Mbps")!!
        binding.captionText2.text = globalContext.getSharedPreferences("speedUnitPrefs", Context.MODE_PRIVATE)
            .getString("speedUnitValue", "Mbps")!!
        binding.captionText3.text="0"
        binding.labelText3.text="0"
        binding.valueText3.text=""
        binding.valueText1.text="0"
        binding.labelText1.text=""
        binding.captionText1.text="0"
        binding.labelText2.text=getString(R.string.unknown)
        // The network name is only shown for Wi-Fi; mobile connections always show the "unknown"
        // label.
        if (AnimationState.isWifi){
            binding.titleText.text = getString(R.string.wifi_name)
            binding.labelText2.text=AnimationState.wifiName
        }
        else{
            binding.titleText.text = getString(R.string.mobile_net)
            binding.labelText2.text = getString(R.string.unknown)
        }
        configureDownloadChart()
        configureUploadChart()
        // The click handler resets the counters and flags, then runs the start action.
        setDebouncedClick(binding.actionButton) {
            finished = false
            progress = 0
            readyToStart = false
            binding.speedometer.setSpeedAt(0f)
            binding.uploadSpeedometer.setSpeedAt(0f)
            SpeedTestClickAction(this, 0).invoke()
        }
        binding.lineChart.setOnChartValueSelectedListener(this)
        binding.secondLineChart.setOnChartValueSelectedListener(this)

    }

    /**
     * This appends one download speed point and is ignored until the chart has data. It requires
     * onViewReady to have run, because downloadSet is dereferenced with !!.
     */
    fun addDownloadSample(value: Float) {
        val data = binding.lineChart.data
        if (data != null) {

            var set = data.getDataSetByIndex(0) as LineDataSet?

            if (set == null) {


                // The styling is applied only on the path where the lookup returns null. After
                // that, later samples reuse the same set.
                downloadSet?.let { set ->
                    set.axisDependency = YAxis.AxisDependency.LEFT

                    val color = globalContext.getColor(R.color.spGreen)
                    if (set.colors == null) {
                        set.colors = ArrayList()
                    }
                    set.colors.clear()
                    set.colors.add(color)
                    set.setDrawCircles(false)
                    set.lineWidth = 2f
                    set.circleRadius = 2f
                    set.setValueTextColor(Color.WHITE)
                    set.valueTextSize = 0f
                    set.isHighlightEnabled = false
                }
                downloadSet?.let {
                    it.calcMinMax()
                    data.dataSets.add(it)
                }
                set = downloadSet
            }

            // The x value is the entry count taken before this entry is added, so points are
            // spaced one unit apart.
            data.addEntry(Entry(set!!.entryCount.toFloat(), value), 0)
            data.notifyDataChanged()

            // The chart is refreshed and then its settings are re-applied after each point.
            binding.lineChart.moveViewToX(data.entryCount.toFloat())
            binding.lineChart.notifyDataSetChanged()
            configureDownloadChart()

        }
    }

    /**
     * This has the same rules as addDownloadSample, but uses uploadSet and the upload chart.
     */
    fun addUploadSample(value: Float) {

        val data = binding.secondLineChart.data
        if (data != null) {

            var set = data.getDataSetByIndex(0) as LineDataSet?


            if (set == null) {
                uploadSet?.let { set ->
                    set.axisDependency = YAxis.AxisDependency.LEFT

                    val color = globalContext.getColor(R.color.shimmerColor)
                    if (set.colors == null) {
                        set.colors = ArrayList()
                    }
                    set.colors.clear()
                    set.colors.add(color)
                    set.setDrawCircles(false)
                    set.lineWidth = 2f
                    set.circleRadius = 2f
                    set.setValueTextColor(Color.WHITE)
                    set.valueTextSize = 0f
                    set.isHighlightEnabled = false
                }
                uploadSet?.let { set ->
                    set.calcMinMax()
                    data.dataSets.add(set)
                }
                set = uploadSet
            }

            // The x value is the entry count before this entry is added.
            data.addEntry(Entry(set!!.entryCount.toFloat(), value), 0)
            data.notifyDataChanged()

            binding.secondLineChart.moveViewToX(data.entryCount.toFloat())
            binding.secondLineChart.notifyDataSetChanged()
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

    // The charts are display-only (touch is disabled), so a selection changes nothing.
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

}

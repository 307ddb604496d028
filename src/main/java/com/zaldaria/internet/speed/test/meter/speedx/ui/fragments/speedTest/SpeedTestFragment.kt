/*
 * Runs the speed test screen: two speedometer gauges, two scrolling line charts, a start button
 * and the back-navigation rules. onViewReady must run before any samples arrive, because it
 * attaches the chart data and builds the data sets that addDownloadSample and addUploadSample hook
 * in on their first call. The public fields are state shared with the package's extension
 * functions, which read speedSamples, serverDistance and jitterMs to fill the labels. onResume and
 * the start-button handler both reset progress and readyToStart, and AnimationState holds
 * screen-wide flags such as whether back was pressed once.
 */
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
    /**
     * showPingTime shows this as the second label with an ms suffix; it is null until something
     * sets it.
     */
    var jitterMs: Long? = null
    var pingMs: Long? = null
    private var downloadData: LineData? = null
    private var uploadData: LineData? = null
    /**
     * setHostedByLabel casts this to MutableList<String> and reads entries 5 and 3, so it must
     * hold at least six items by then.
     */
    var speedSamples: List<String> = mutableListOf()
    private val decimalFormat = DecimalFormat("#.##")
    var networkName = "Unknown"
    /**
     * Created on the main looper in onViewReady and null before that.
     */
    var mainHandler: Handler? = null
    var finished = false
    var progress = 0
    var savedState: Bundle? = null
    var hostsHandler: SpeedResultBinding? = null
    /**
     * setHostedByLabel divides this by 1000 and prints the result as km, so 2500.0 shows as 2.5
     * km.
     */
    var serverDistance = 0.0
    private var downloadSet: LineDataSet? = null
    private var uploadSet: LineDataSet? = null
    private var visibleSet: HashSet<Any>? = null
    var readyToStart = true
    val tempBlackList = HashSet<String>()
    val job = Job()
    var timerForFrame: SpeedTestTimer? = null
    private val viewModelProvider = SpeedTestProvider(SpeedTestManager.getInstance(), 1)

    /**
     * Delegates to pingHost, which sends one ping and returns the reply time times 1000 (12.34 ms
     * gives 12340), or -1 on any failure.
     */
    fun ping(host: String): Long = pingHost(host)

    /**
     * Several settings are set twice, and the later call wins: touch, drag, scale and the
     * description all end up off. The result is a display-only chart with no labels, grid lines or
     * legend. The method runs again after each sample and re-applies everything.
     */
    private fun configureDownloadChart() {
        binding.downloadChart.description?.apply {
            isEnabled = true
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
            setDrawAxisLine(false)
        }
        binding.downloadChart.axisLeft?.apply {
            setDrawAxisLine(false)
        }
        binding.downloadChart.xAxis?.apply {
            setDrawGridLines(false)
        }
        binding.downloadChart.axisLeft?.apply {
            setDrawGridLines(false)
        }
        binding.downloadChart.axisRight?.apply {
            setDrawGridLines(false)
        }
        binding.downloadChart.description?.apply {
            isEnabled = false
        }
        binding.downloadChart.xAxis?.apply {
            setDrawLabels(false)
        }
        binding.downloadChart.axisLeft?.apply {
            setDrawLabels(false)
        }
        binding.downloadChart.axisRight?.apply {
            setDrawLabels(false)
        }
        binding.downloadChart.axisRight
        binding.downloadChart.axisRight?.apply {
            axisLineColor = globalContext.getColor(R.color.white)
        }
        binding.downloadChart.axisLeft?.apply {
            axisLineColor = globalContext.getColor(R.color.white)
        }
        binding.downloadChart.axisRight?.apply {
            setLabelCount(25)
        }
        binding.downloadChart.legend?.apply {
            isEnabled = false
        }
        // Every data set on this chart must be a LineDataSet; any other type throws
        // ClassCastException at this cast.
        binding.downloadChart.data?.let { data ->
            data.dataSets.forEach { set ->
                set as LineDataSet
                // Hides the number drawn at each point. On the call from onViewReady the data has
                // no sets yet, so this only takes effect on the re-runs after samples are added.
                set.setDrawValues(false)
            }
        }
        // Keeps at least 120 x units in view, so the chart cannot zoom in past 120 samples.
        binding.downloadChart.setVisibleXRangeMinimum(120f)

    }
    /**
     * Applies the same settings as configureDownloadChart to the upload chart; the only difference
     * is a minimum visible range of 70 x units.
     */
    private fun configureUploadChart() {
        binding.uploadChart.description?.apply {
            isEnabled = true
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
            setDrawAxisLine(false)
        }
        binding.uploadChart.axisLeft?.apply {
            setDrawAxisLine(false)
        }
        binding.uploadChart.xAxis?.apply {
            setDrawGridLines(false)
        }
        binding.uploadChart.axisLeft?.apply {
            setDrawGridLines(false)
        }
        binding.uploadChart.axisRight?.apply {
            setDrawGridLines(false)
        }
        binding.uploadChart.description?.apply {
            isEnabled = false
        }
        binding.uploadChart.xAxis?.apply {
            setDrawLabels(false)
        }
        binding.uploadChart.axisLeft?.apply {
            setDrawLabels(false)
        }
        binding.uploadChart.axisRight?.apply {
            setDrawLabels(false)
        }
        binding.uploadChart.axisRight
        binding.uploadChart.axisRight?.apply {
            axisLineColor = globalContext.getColor(R.color.white)
        }
        binding.uploadChart.axisLeft?.apply {
            axisLineColor = globalContext.getColor(R.color.white)
        }
        binding.uploadChart.axisRight?.apply {
            setLabelCount(25)
        }
        binding.uploadChart.legend?.apply {
            isEnabled = false
        }
        binding.uploadChart.data?.let { data ->
            data.dataSets.forEach { set ->
                set as LineDataSet
                set.setDrawValues(false)
            }
        }
        binding.uploadChart.setVisibleXRangeMinimum(70f)
    }

    /**
     * Returns the screen to its idle state each time it resumes: the start label and animation are
     * shown, both gauges are hidden and set to zero, and the shimmers are shown.
     */
    override fun onResume() {
        super.onResume()
        // These two are reset before the isAdded check, so they reset even when the view updates
        // are skipped.
        progress = 0
        readyToStart = true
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
        binding.downloadShimmer.visibility = View.VISIBLE
        binding.uploadShimmer.visibility = View.VISIBLE
        binding.speedometer.setSpeedAt(0f)
        binding.uploadSpeedometer.setSpeedAt(0f)
    }

    override fun onNavIconBackPressed() {
        // While navigation is disabled, which the toast ties to a running test, back only shows a
        // toast; otherwise it goes to the selector screen.
        if (!getMainActivity().isNavigationEnabled) {
            Toast.makeText(globalActivity, "Speed Test Running", Toast.LENGTH_SHORT).show()
        } else {
            navigateTo(R.id.speed_Test_Fragment, R.id.action_speed_Test_Fragment_to_speedTestSelectorFragment)
        }
        Log.d("bacllll", "back fragment")
    }

    override fun onBackPressed() {

        // Exiting takes two presses: the first sets pressedOnce and shows a warning, and the
        // second finishes the activity.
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
        // Clearing the flag on pause means a press after returning to this screen counts as the
        // first one again.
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
        // Each call flips the current setting, so the result depends on the gauge's prior value
        // and on how many times this runs.
        binding.speedometer.setUnitUnderSpeedText(!binding.speedometer.getUnitUnderSpeedText())
        binding.uploadSpeedometer.setUnitUnderSpeedText(!binding.uploadSpeedometer.getUnitUnderSpeedText())

    }
    override fun onViewReady() {
        // Clears the test manager's state for a new screen session; the lines below create the
        // fresh chart data and data sets that the sample methods need.
        SpeedTestManager.getInstance().reset()
        getMainActivity().window.statusBarColor = Color.parseColor("#001131")
        AnimationState.speedTestScreenShown = true
        AnimationState.speedTestScreenReady = true
        uploadSet = LineDataSet(null, "Upload Data")
        downloadSet = LineDataSet(null, "Download Data")
        downloadData = LineData()
        uploadData = LineData()
        savedState = Bundle()
        visibleSet = HashSet()
        mainHandler= Handler(Looper.getMainLooper())

        // Vertical gradient for the gauge text, running from y 70 to y 100 at x 100 and clamped to
        // the end colors outside that span.
        binding.speedometer.textPaint.setShader(
            LinearGradient(

                100f, 70f, 100f, 100f, intArrayOf(-0xff4101, -0xff8201), floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        )
        binding.speedometer.speedTextPaint.setColor(-0xff0301)
        // The upload text gradient runs diagonally from (300, 70) to (100, 100).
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
        // Attaching the empty LineData here is what lets addDownloadSample add points; when the
        // chart has no data, that method returns without adding anything.
        binding.downloadChart.data = downloadData
        // The second call wins, leaving 9 ticks.
        binding.speedometer.setTickNumber(0)
        binding.speedometer.setTickNumber(9)
        binding.uploadChart.data = uploadData
        binding.uploadSpeedometer.setTickNumber(9)
        binding.speedometer.setTickRotation(false)
        binding.uploadSpeedometer.setTickRotation(false)
        // Uses the same preference file and key as showSpeedValue, so the unit labels match the
        // converted numbers.
        binding.downloadUnitText.text = globalContext.getSharedPreferences("speedUnitPrefs", Context.MODE_PRIVATE)
            .getString("speedUnitValue", "Mbps")!!
        binding.uploadUnitText.text = globalContext.getSharedPreferences("speedUnitPrefs", Context.MODE_PRIVATE)
            .getString("speedUnitValue", "Mbps")!!
        binding.downloadValueText.text="0"
        binding.pingText.text="0"
        binding.uploadValueText.text=""
        binding.currentSpeedText.text="0"
        binding.hostedByText.text=""
        binding.captionText1.text="0"
        binding.labelText2.text=getString(R.string.unknown)
        // labelText2 shows the Wi-Fi name here, but setHostedByLabel later sets it to 0 and
        // showPingTime sets it to the jitter.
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
        // Both charts call the empty overrides below; they take no touches anyway.
        binding.downloadChart.setOnChartValueSelectedListener(this)
        binding.uploadChart.setOnChartValueSelectedListener(this)

    }

    /**
     * Appends one download point. On the first call the data has no set at index 0, so
     * getDataSetByIndex returns null, and downloadSet is styled and added; later calls reuse that
     * set.
     */
    fun addDownloadSample(value: Float) {
        val data = binding.downloadChart.data
        if (data != null) {

            var set = data.getDataSetByIndex(0) as LineDataSet?

            if (set == null) {


                downloadSet?.let { set ->
                    set.axisDependency = YAxis.AxisDependency.LEFT

                    val color = globalContext.getColor(R.color.spGreen)
                    // Guards the color list before it is cleared and given the single green color.
                    if (set.colors == null) {
                        set.colors = ArrayList()
                    }
                    // Clearing drops the set's default color, so the line is drawn only in
                    // spGreen.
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
            // notifyDataChanged recomputes the data's min and max; notifyDataSetChanged below then
            // lets the chart recompute its axes and redraw.
            data.notifyDataChanged()

            // Scrolls to the newest point: after five samples (x 0 to 4), entryCount is 5 and the
            // view moves to x 5.
            binding.downloadChart.moveViewToX(data.entryCount.toFloat())
            binding.downloadChart.notifyDataSetChanged()
            // Re-running the setup reaches the set added above and turns its values off.
            configureDownloadChart()

        }
    }

    /**
     * Follows the same steps as addDownloadSample for the upload chart, with the line colored
     * shimmerColor.
     */
    fun addUploadSample(value: Float) {

        val data = binding.uploadChart.data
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

            binding.uploadChart.moveViewToX(data.entryCount.toFloat())
            binding.uploadChart.notifyDataSetChanged()
            configureUploadChart()

    }
    }

    // Piecewise mapping of a speed value onto the gauge scale.
    fun mapSpeedToProgress(speed: Double): Int = when {
        // Each band adds its own offset, and results are truncated: 0.5 gives 15, 1.5 gives 4 + 30
        // = 34, 7.5 gives 15 + 150 = 165, and 30 gives 26 + 180 = 206.
        speed <= 1.0 -> (speed * 30).toInt()
        speed <= 2.0 -> (speed * 3).toInt() + 30
        speed <= 3.0 -> (speed * 3).toInt() + 60
        speed <= 4.0 -> (speed * 3).toInt() + 90
        speed <= 5.0 -> (speed * 3).toInt() + 120
        speed <= 10.0 -> ((speed - 5) * 6).toInt() + 150
        speed <= 50.0 -> ((speed - 10) * 1.33).toInt() + 180
        // 75 gives 15 + 180 = 195; anything above 100, and NaN, falls to 0.
        speed <= 100.0 -> ((speed - 50) * 0.6).toInt() + 180
        else -> 0
    }

    // The charts are display-only (touch is disabled), so a selection changes nothing.
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    /**
     * Also empty; the interface requires it.
     */
    override fun onNothingSelected() {
    }

}

import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
            else -> host.globalActivity as MainActivity

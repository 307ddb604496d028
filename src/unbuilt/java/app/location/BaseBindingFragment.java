import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity;
    // Lazy equivalente a mainActivity
    public final Lazy mainActivity = LazyKt.lazy(new ContextProvider(this, 2));
    public final MainActivity getMainActivity() {
        return (MainActivity) mainActivity.getValue();
    }

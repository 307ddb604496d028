/*
 * Dispatches callbacks by mode onto a MainActivity, and mode 0 defers a Boolean action until the
 * activity resumes.
 */
import app.delegates.BooleanActivityAction;
            // Wraps the value in BooleanActivityAction with code 4 and hands it to
            // launchWhenResumed.
            case 0:
            {
                Boolean bool = (Boolean) obj;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                activity.launchWhenResumed(new BooleanActivityAction(4, bool, activity));
                return unit;
            }

    public InAppUpdateHandler(MainActivity activity)
    {
        // The constructor always selects mode 0, which is the Boolean branch above.
        this.mode = 0;
        this.activity = activity;
    }

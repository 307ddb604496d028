import android.widget.Toast;
import com.google.android.play.core.review.b_2;
import navigation.NavigationDestination;
import review.ReviewConnector;
import state.AnimationState;
        {
            // Modes 1 and 2 do the same thing. Each is scheduled 500 ms after arriving at one of
            // two destinations.
            // Builds the review manager on the application context so it does not hold the
            // activity. Falls back to the activity when that context is null.
            case 3:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Context applicationContext = context.getApplicationContext();
                return new b_2(new ReviewConnector(applicationContext != null ? applicationContext : context));
            }
            // When there is no current destination, or it is any other destination, nothing
            // happens. The flag is static and so shared by all instances. This method only ever
            // sets it.
            default:
            {
                int defaultValue = MainActivity.DEFAULT_VALUE;
                NavigationDestination current = mainActivity.getNavController().backStack.currentDestination();
                Integer destinationId;
                if (current != null)
                {
                    destinationId = current.info.id;
                }
                else
                {
                    destinationId = null;
                }
                // a second back press on this destination closes the app
                if (destinationId != null && destinationId.intValue() == 2131362715)
                {
                    if (!AnimationState.backPressedOnce)
                    {
                        Toast.makeText(context, "Press back again to exit!", 0).show();
                        AnimationState.backPressedOnce = true;
                    }
                    else
                    {
                        mainActivity.finish();
                    }
                }
                return unit;
            }

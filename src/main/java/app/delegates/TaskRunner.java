/*
 * Packs several no-argument actions into one Function0, with kind choosing the action and arg
 * holding its target. invoke casts arg to the type that kind expects. Most branches perform a side
 * effect and return Unit; the others return a value: the callable's result, arg itself, or a newly
 * inflated binding. An arg whose type does not fit its kind throws ClassCastException when invoke
 * runs.
 */
package app.delegates;
import android.app.Activity;
import android.view.LayoutInflater;
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.EntranceActivity;
import app.binding.FragmentContainerBinding;
import androidx.databinding.DataBindingUtil;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.TermAndConditionFragmentSplash;
import ads.AppOpenManager;
import android.util.Log;
import java.util.concurrent.Callable;
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.base.BaseActivity;
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.InterstitalActivity;
import com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.AdsLoadingDialogue;
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.history.HistoryFragment;
// Runs one of several captured actions on arg; kind selects the action.
public final class TaskRunner implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; decides both how arg is cast and what invoke returns.
     */
    public final int kind;
    public final Object arg;
    
    public TaskRunner(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }
    
    @Override
    public final Object invoke() {
        int index = 0;
        // Shared return value for every branch that only has side effects.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 3:
                // Only logs the current history list size under the tag listRemove; this branch
                // changes nothing.
                Log.d("listRemove", ((HistoryFragment) arg).historyItems.size() + " ");
                return unit;
            case 5:
                ((TermAndConditionFragmentSplash) arg).navigateTo(2131362761);
                return unit;
            case 7:
                ((Runnable) arg).run();
                return unit;
            case 8:
                try {
                    // The callable's result becomes the result of invoke.
                    return ((Callable) arg).call();
                } catch (Exception ex) {
                    // rethrow always throws, so its return value is never used; the throw keyword
                    // only tells the compiler this branch ends. The original checked exception
                    // propagates unwrapped.
                    throw TaskRunner.<RuntimeException>rethrow(ex);
                }
            case 20:
                ((kotlin.jvm.functions.Function0) arg).invoke();
                return unit;
            case 21:
                // Returns the captured object itself, acting as a constant supplier.
                return arg;
            case 22:
                Activity entranceActivity = (EntranceActivity) arg;
                LayoutInflater layoutInflater = entranceActivity.getLayoutInflater();
                // Inflates with no parent and without attaching, so the caller receives the
                // binding and decides where its root view goes.
                return (FragmentContainerBinding) DataBindingUtil.inflate(layoutInflater, 2131558430, null, false);
            case 23:
                // Reading the lazy value creates the app-open manager on first use; later reads
                // get the same instance.
                BaseActivity baseActivity = (InterstitalActivity) arg;
                ((AppOpenManager) ((kotlin.Lazy) baseActivity.getAdsHelper().appOpenService).getValue()).showAdIfAvailable();
                return unit;
            default:
                // Every kind without its own case ends up here, including 0 to 2, 4, 6 and 9 to
                // 19.
                AdsLoadingDialogue dialogue = (AdsLoadingDialogue) arg;
                ((AppOpenManager) ((kotlin.Lazy) dialogue.adsHelper.appOpenService).getValue()).showAdIfAvailable();
                // The app-open manager proceeds first, before the dialogue is dismissed.
                dialogue.dismiss();
                return unit;
        }
    }
    
    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // Because of erasure the cast to T does nothing at runtime, so the exception is thrown as
        // it is.
        throw (T) ex;
    }
}

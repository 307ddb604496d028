import androidx.lifecycle.l_2;
import delegates.ResumedBlock;
import q9.w_2;
    public final void launchWhenResumed(Function0 block) {
        // block must be a ResumedBlock; any other Function0 fails with ClassCastException.
        w_2.m(l_2.e(this), null, null, new BaseActivity$launchWhenResumed$1(this, (ResumedBlock) block, null), 3);
    }

package ads;

import lambdas.SharedLambda;

public final class AdsBootstrap {
    /**
     * The instance holds no state; construction only passes a new SharedLambda(15) to
     * kotlin.LazyKt.lazy, and the lazy is not kept.
     */
    public AdsBootstrap() {
        kotlin.LazyKt.lazy(new SharedLambda(15));
    }
}

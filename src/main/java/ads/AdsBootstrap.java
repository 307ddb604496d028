package ads;


public final class AdsBootstrap {
    /**
     * The instance holds no state; construction only passes a new IndexedSupplier(15) to
     * kotlin.a_2.a.
     */
    public AdsBootstrap() {
    }
}

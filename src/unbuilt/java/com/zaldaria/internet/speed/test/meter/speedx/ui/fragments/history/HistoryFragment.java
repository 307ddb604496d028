import kotlin.a_2;
import providers.LazyFactory;
        // The lazy delegate is created but its value is never read.
        a_2.a(new LazyFactory(3));

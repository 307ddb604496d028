package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless instance. invoke always returns Boolean.FALSE.
 */
public final class FalseSupplier implements Function0
{
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object invoke()
    {
        return Boolean.FALSE;
    }
}

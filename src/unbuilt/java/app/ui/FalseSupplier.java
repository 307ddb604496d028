package app.ui;

import functions.NoArgFunction;

/**
 * Shared stateless singleton NoArgFunction whose invoke returns Boolean.FALSE on every call.
 */
public final class FalseSupplier implements NoArgFunction
{
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object invoke()
    {
        return Boolean.FALSE;
    }
}

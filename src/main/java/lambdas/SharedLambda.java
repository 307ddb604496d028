/*
 * One Function0 class that stands in for several lambdas: invoke returns Unit for 19, a new
 * ServiceContainer on every call for 21, and throws for any other kind.
 */
package lambdas;

import di.services.ServiceContainer;

import kotlin.jvm.functions.Function0;

/**
 * Small lambdas shared by the screens, chosen by kind: 19 does nothing (a back press the screen
 * swallows), 21 builds the screen's service container.
 */
public final class SharedLambda implements Function0<Object> {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 19:
                return kotlin.Unit.INSTANCE;
            case 21:
                return new ServiceContainer();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}

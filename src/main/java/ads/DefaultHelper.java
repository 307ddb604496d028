package ads;

/**
 * Ads manager singleton of the DI container (registered under the name AdsManager).
 */
public final class DefaultHelper {
}

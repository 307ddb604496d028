package com.zaldaria.internet.speed.test.meter.speedx.adsconfig;

/**
 * Native ad loader, a DI factory (registered under the name AdsConfig).
 */
public final class AdsConfigFactory {
}

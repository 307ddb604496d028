package com.zaldaria.internet.speed.test.meter.speedx.adsconfig.enums;

// Enum to define the various types of native ads
public enum NativeType {
    /**
     * The declaration order fixes each constant's ordinal, so new types go at the end to keep
     * existing ordinals.
     */
    LARGE,
    LARGE_ADJUSTED,
    SMALL,
    EXIT,
    SMALL2,
}

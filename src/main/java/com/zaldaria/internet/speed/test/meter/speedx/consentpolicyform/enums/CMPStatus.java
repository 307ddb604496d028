package com.zaldaria.internet.speed.test.meter.speedx.consentpolicyform.enums;

// Enum to define the various states of the Consent Management Platform (CMP) consent status
public enum CMPStatus {
    /**
     * Each constant's ordinal follows this order, so reordering changes ordinal() and compareTo
     * results.
     */
    REQUIRED,     // User is required to provide consent
    NOT_REQUIRED, // No consent is needed
    OBTAINED,     // Consent was already obtained previously
    UNKNOWN       // Consent status could not be determined
}

/*
 * Builds a table, sized to the number of PrivacyOptionsRequirementStatus constants, in which
 * ordinal 2 gives case 1, ordinal 1 gives case 2 and ordinal 0 gives case 3.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;

public abstract class PrivacyOptionsSwitchMap {
    public static final int[] $SwitchMap$com$google$android$ump$ConsentInformation$PrivacyOptionsRequirementStatus;

    static {
        // indexed by enum ordinal, value is the switch case number
        int[] iArr = new int[ConsentInformation.PrivacyOptionsRequirementStatus.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[0] = 3;
        } catch (NoSuchFieldError e3) {
        }
        // Any ordinal not set above stays 0, which matches no case.
        $SwitchMap$com$google$android$ump$ConsentInformation$PrivacyOptionsRequirementStatus = iArr;
    }
}

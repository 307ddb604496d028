/*
 * Holds the single navigation argument of the new premium screen, read from a Bundle under the key
 * isInterstititals. equals, hashCode and toString all depend only on that one string. Two
 * instances built from bundles with the same value are therefore equal.
 */
package dispatch;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class NewPremiumArgs implements NavArgs {
    public final String interstitials;

   public NewPremiumArgs(String interstitials) {
       this.interstitials = interstitials;
   }

   public static final NewPremiumArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set before any read so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(NewPremiumArgs.class.getClassLoader());
      String value;
      // A missing key gives the default "none", but a key that is present with a null value throws
      // IllegalArgumentException. As a result, fromBundle never yields a null interstitials.
      if (bundle.containsKey("isInterstititals")) {
         value = bundle.getString("isInterstititals");
         if (value == null) {
            throw new IllegalArgumentException("Argument \"isInterstititals\" is marked as non-null but was passed a null value.");
         }
      } else {
         value = "none";
      }

      return new NewPremiumArgs(value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NewPremiumArgs)) {
         return false;
      }
      NewPremiumArgs args = (NewPremiumArgs) other;
      if (!Intrinsics.areEqual(this.interstitials, args.interstitials)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.interstitials.hashCode();
   }

   @Override
   public final String toString() {
      return "FragmentNewPremiumArgs(isInterstititals=" + this.interstitials + ")";
   }
}

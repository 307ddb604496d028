package dispatch;

import android.os.Bundle;

import f9.f_2;

public final class NewPremiumArgs {
    public final String interstitials;

   public NewPremiumArgs(String interstitials) {
       this.interstitials = interstitials;
   }

   public static final NewPremiumArgs fromBundle(Bundle bundle) {
      f_2.e(bundle, "bundle");
      bundle.setClassLoader(NewPremiumArgs.class.getClassLoader());
      String value;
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
      if (!f_2.a(this.interstitials, args.interstitials)) {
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

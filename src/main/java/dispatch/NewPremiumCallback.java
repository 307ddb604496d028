/*
 * Handles the result of a purchase started by NewPremiumAction. On success it stores the premium
 * flag, notifies the main activity and navigates onward with the fragment's navigateTo. Both
 * branches are identical, so the action code does not affect what happens.
 */
package dispatch;

import com.belberen.billing.interfaces.PurchaseCallback;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentNewPremium;

public final class NewPremiumCallback implements PurchaseCallback {
    public final int action;
    public final FragmentNewPremium premiumFragment;

   public NewPremiumCallback(FragmentNewPremium premiumFragment, int action) {
       this.action = action;
       this.premiumFragment = premiumFragment;
   }

   @Override
   public final void onPurchaseResult(String s, boolean success) {
      switch (this.action) {
         case 0:
            if (success) {
               FragmentNewPremium fragment = this.premiumFragment;
               fragment.serviceContainer.getPreferencesStore().setPremium(true);
               fragment.getMainActivity().onPremiumPurchased();
               fragment.navigateTo(2131362149, 2131361890);
            }
            return;
         default:
            if (success) {
               FragmentNewPremium fragment = this.premiumFragment;
               fragment.serviceContainer.getPreferencesStore().setPremium(true);
               fragment.getMainActivity().onPremiumPurchased();
               fragment.navigateTo(2131362149, 2131361890);
            }
            return;
      }
   }
}

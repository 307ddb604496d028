/*
 * Receives the result of a purchase started by BlackDayPremiumAction. Only on success, it stores
 * the premium flag, notifies the main activity and recreates it. Both switch branches do the same
 * thing, so the action code passed in (0, 1 or 2) never changes the outcome.
 */
package dispatch;

import com.belberen.billing.interfaces.PurchaseCallback;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentBlackDayPremium;

public final class BlackDayPremiumCallback implements PurchaseCallback {
    public final int action;
    public final FragmentBlackDayPremium premiumFragment;

   public BlackDayPremiumCallback(FragmentBlackDayPremium premiumFragment, int action) {
       this.action = action;
       this.premiumFragment = premiumFragment;
   }

   @Override
   public final void onPurchaseResult(String s, boolean success) {
      switch (this.action) {
         case 0:
            if (success) {
               FragmentBlackDayPremium fragment = this.premiumFragment;
               fragment.serviceContainer.getPreferencesStore().setPremium(true);
               fragment.getMainActivity().onPremiumPurchased();
               fragment.getMainActivity().recreate();
            }
            return;
         default:
            if (success) {
               FragmentBlackDayPremium fragment = this.premiumFragment;
               fragment.serviceContainer.getPreferencesStore().setPremium(true);
               fragment.getMainActivity().onPremiumPurchased();
               fragment.getMainActivity().recreate();
            }
            return;
      }
   }
}

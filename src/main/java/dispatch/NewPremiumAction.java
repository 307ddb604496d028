/*
 * Bundles the no-argument behaviours of the new premium screen into one Function0, and an action
 * code picks which one runs. Code 1 turns fragment.selectedPlan into a monthly, yearly or in-app
 * purchase and passes a NewPremiumCallback. Code 3 shows an interstitial and then runs a second
 * NewPremiumAction with code 4. The remaining codes show an ad or navigate.
 */
package dispatch;

import kotlin.Unit;

import di.services.ServiceContainer;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentNewPremium;

public final class NewPremiumAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final FragmentNewPremium premiumFragment;

   public NewPremiumAction(FragmentNewPremium premiumFragment, int action) {
       this.action = action;
       this.premiumFragment = premiumFragment;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            this.premiumFragment.showAdOnce();
            break;
         case 1: {
            // Starts the purchase flow for the selected plan
            FragmentNewPremium fragment = this.premiumFragment;
            int selectedPlan = fragment.selectedPlan;
            ServiceContainer services = fragment.serviceContainer;
            // selectedPlan 1, 2 and 3 map to the monthly subscription, the yearly subscription and
            // the in-app purchase. Any other value starts no purchase.
            if (selectedPlan == 1) {
               services.getSdKManagerService().buySubscription(fragment.getActivity(), "basic_product_monthly", "basic-monthly", new NewPremiumCallback(fragment, 2));
            } else if (selectedPlan == 2) {
               services.getSdKManagerService().buySubscription(fragment.getActivity(), "basic_product_yearly", "basic-yearly", new NewPremiumCallback(fragment, 1));
            } else if (selectedPlan == 3) {
               services.getSdKManagerService().buyInApp(fragment.getActivity(), new NewPremiumCallback(fragment, 0));
            }
            return Unit.INSTANCE;
         }
         case 2:
            this.premiumFragment.navigateTo(2131362149, 2131361891);
            break;
         case 3: {
            FragmentNewPremium fragment = this.premiumFragment;
            // The follow-up action with code 4 falls to the default branch. After the
            // interstitial, the screen therefore navigates away and tells the main activity that
            // it closed.
            fragment.showInterstitialThen(new NewPremiumAction(fragment, 4));
            break;
         }
         default: {
            FragmentNewPremium fragment = this.premiumFragment;
            fragment.navigateTo(2131362149);
            // Runs after navigateTo, both for the chained code 4 and for any other unmatched code.
            fragment.getMainActivity().onPremiumScreenClosed();
            break;
         }
      }

      return Unit.INSTANCE;
   }
}

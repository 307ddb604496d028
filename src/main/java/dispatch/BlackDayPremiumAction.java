/*
 * Bundles the no-argument behaviours of the black-day premium screen into one Function0, and the
 * action code given at construction picks which one runs. Code 1 reads the fragment's selectedPlan
 * and starts a billing flow through the service container. It passes a BlackDayPremiumCallback,
 * whose own code is the one that handles the result. Every other code only navigates.
 */
package dispatch;

import kotlin.Unit;

import di.services.ServiceContainer;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentBlackDayPremium;

public final class BlackDayPremiumAction implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke. Any value other than 0 or 1 falls to the default branch.
     */
    public final int action;
    public final FragmentBlackDayPremium premiumFragment;

   public BlackDayPremiumAction(FragmentBlackDayPremium premiumFragment, int action) {
       this.action = action;
       this.premiumFragment = premiumFragment;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            this.premiumFragment.navigateTo(2131362148);
            break;
         case 1: {
            // Starts the purchase flow for the selected plan
            FragmentBlackDayPremium fragment = this.premiumFragment;
            int selectedPlan = fragment.selectedPlan;
            ServiceContainer services = fragment.serviceContainer;
            // selectedPlan is written by BlackDayPremiumClickListener: 1 maps to the monthly
            // subscription, 2 to the yearly one and 3 to the in-app purchase. Any other value
            // starts nothing but still returns Unit.
            if (selectedPlan == 1) {
               services.getSdKManagerService().buySubscription(fragment.getActivity(), "basic_product_monthly", "basic-monthly", new BlackDayPremiumCallback(fragment, 2));
            } else if (selectedPlan == 2) {
               services.getSdKManagerService().buySubscription(fragment.getActivity(), "basic_product_yearly", "basic-yearly", new BlackDayPremiumCallback(fragment, 1));
            } else if (selectedPlan == 3) {
               services.getSdKManagerService().buyInApp(fragment.getActivity(), new BlackDayPremiumCallback(fragment, 0));
            }
            return Unit.INSTANCE;
         }
         default:
            this.premiumFragment.navigateTo(2131362148, 2131361887);
            break;
      }

      return Unit.INSTANCE;
   }
}

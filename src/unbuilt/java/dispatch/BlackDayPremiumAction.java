package dispatch;

import P8.p_2;

import di.services.ServiceContainer;

import purchase.PlanPurchaseCallback;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentBlackDayPremium;

public final class BlackDayPremiumAction implements e9.a_2 {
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
            this.premiumFragment.navigateUp(2131362148);
            break;
         case 1: {
            // Starts the purchase flow for the selected plan
            FragmentBlackDayPremium fragment = this.premiumFragment;
            int selectedPlan = fragment.selectedPlan;
            ServiceContainer services = fragment.serviceContainer;
            if (selectedPlan == 1) {
               services.getBillingManager().subscribe(fragment.getActivity(), "basic_product_monthly", "basic-monthly", new PlanPurchaseCallback(12, fragment));
            } else if (selectedPlan == 2) {
               services.getBillingManager().subscribe(fragment.getActivity(), "basic_product_yearly", "basic-yearly", new BlackDayPremiumCallback(fragment, 1));
            } else if (selectedPlan == 3) {
               services.getBillingManager().purchaseLifetime(fragment.getActivity(), new BlackDayPremiumCallback(fragment, 0));
            }
            return p_2.a;
         }
         default:
            this.premiumFragment.navigateTo(2131362148, 2131361887);
            break;
      }

      return p_2.a;
   }
}

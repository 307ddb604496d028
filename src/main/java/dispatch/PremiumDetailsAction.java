/*
 * Wraps the two actions of the premium details screen in one Function0. Code 0 opens subscription
 * management through app.billing.ManageSubscription, any other code navigates away, and invoke
 * always returns Unit.
 */
package dispatch;

import kotlin.Unit;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentPremiumDetails;

public final class PremiumDetailsAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final FragmentPremiumDetails details;

    public PremiumDetailsAction(FragmentPremiumDetails details, int action) {
       this.action = action;
       this.details = details;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            app.billing.ManageSubscription.open(this.details);
            break;
         default:
            this.details.navigateTo(2131362151, 2131361892);
            break;
      }

      return Unit.INSTANCE;
   }
}

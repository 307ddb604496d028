package dispatch;

import P8.p_2;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentPremiumDetails;

public final class PremiumDetailsAction implements e9.a_2 {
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
            com.bumptech.glide.d_2.q(this.details);
            break;
         default:
            this.details.navigateTo(2131362151, 2131361892);
            break;
      }

      return p_2.a;
   }
}

/*
 * Handles taps on the plan choices of the new premium screen. Codes 0 and 1 record the choice in
 * fragment.selectedPlan for NewPremiumAction and highlight one plan layout. They also set the
 * check boxes so only one is checked, and rewrite the unlock button text from the price shown on
 * screen. Any other code hands off to the fragment's selectYearlyPlan.
 */
package dispatch;

import android.view.View;
import android.widget.TextView;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentNewPremium;

import app.binding.BaseBinding;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NewPremiumClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentNewPremium premiumFragment;

    public NewPremiumClickListener(FragmentNewPremium premiumFragment, int action) {
       this.action = action;
       this.premiumFragment = premiumFragment;
   }

   @Override
   public final void onClick(View view) {
      // action 0 selects the monthly plan, 1 the lifetime plan
      switch (this.action) {
         case 0: {
            FragmentNewPremium fragment = this.premiumFragment;
            // NewPremiumAction maps value 1 to the monthly subscription.
            fragment.selectedPlan = 1;
            // Every access re-reads fragment.binding, and checkNotNull throws if it is null. This
            // listener therefore only works while the fragment's binding is set.
            ViewDataBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BaseBinding) binding).secondPlanLayout.setBackground(fragment.getGlobalContext().getDrawable(2131232111));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BaseBinding) binding).yearlyPlanLayout.setBackground(fragment.getGlobalContext().getDrawable(2131232111));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BaseBinding) binding).firstPlanLayout.setBackground(fragment.getGlobalContext().getDrawable(2131232110));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            TextView continueText = ((BaseBinding) binding).btnUnlockPrem;
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            // The label copies whatever text monthlyPrice shows at tap time. For example, if it
            // shows 4.99 the button reads "Continue for 4.99/Monthly".
            continueText.setText("Continue for " + ((BaseBinding) binding).monthlyPrice.getText() + "/Monthly");
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BaseBinding) binding).secondPlanCheck.setChecked(false);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BaseBinding) binding).firstPlanCheck.setChecked(true);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BaseBinding) binding).yearlyPlanCheck.setChecked(false);
            return;
         }
         case 1: {
            FragmentNewPremium fragment = this.premiumFragment;
            // NewPremiumAction maps value 3 to buyInApp, a one-time purchase rather than a
            // subscription.
            fragment.selectedPlan = 3;
            ViewDataBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BaseBinding) binding).secondPlanLayout.setBackground(fragment.getGlobalContext().getDrawable(2131232110));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BaseBinding) binding).yearlyPlanLayout.setBackground(fragment.getGlobalContext().getDrawable(2131232111));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BaseBinding) binding).firstPlanLayout.setBackground(fragment.getGlobalContext().getDrawable(2131232111));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            TextView continueText = ((BaseBinding) binding).btnUnlockPrem;
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            // Built the same way as the monthly label but read from appPrice. With appPrice
            // showing 4.99 it reads "Continue for 4.99/LifeTime".
            continueText.setText("Continue for " + ((BaseBinding) binding).appPrice.getText() + "/LifeTime");
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BaseBinding) binding).secondPlanCheck.setChecked(true);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BaseBinding) binding).firstPlanCheck.setChecked(false);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((BaseBinding) binding).yearlyPlanCheck.setChecked(false);
            return;
         }
         default:
            // Other codes leave selectedPlan and every view update to the fragment.
            this.premiumFragment.selectYearlyPlan();
            return;
      }
   }
}

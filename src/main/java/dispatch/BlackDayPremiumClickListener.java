/*
 * Handles taps on the plan choices of the black-day premium screen, and each instance is bound to
 * one action code. Codes 0 and 1 write fragment.selectedPlan, which BlackDayPremiumAction later
 * reads to pick the purchase. They then repaint the three plan layouts and check boxes so that
 * exactly one plan looks chosen. Any other code delegates to the fragment's selectPlan.
 */
package dispatch;

import android.view.View;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentBlackDayPremium;

import app.binding.FragmentBlackDayPremiumBinding;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BlackDayPremiumClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and picks the branch in onClick.
     */
    public final int action;
    public final FragmentBlackDayPremium premiumFragment;

   public BlackDayPremiumClickListener(FragmentBlackDayPremium premiumFragment, int action) {
       this.action = action;
       this.premiumFragment = premiumFragment;
   }

   @Override
   public final void onClick(View view) {
      // action 0 selects the monthly plan, 1 the lifetime plan
      switch (this.action) {
         case 0: {
            FragmentBlackDayPremium fragment = this.premiumFragment;
            // Value 1 makes BlackDayPremiumAction start the monthly subscription purchase.
            fragment.selectedPlan = 1;
            // binding is re-read and passed to checkNotNull before every access. A tap that
            // arrives while the fragment's binding is null throws there, before any cast or view
            // call.
            ViewDataBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).btnUnlockPrem.setText(fragment.getString(2132017864));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).secondPlanLayout.setBackground(fragment.getGlobalContext().getDrawable(2131232102));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).yearlyPlanLayout.setBackground(fragment.getGlobalContext().getDrawable(2131232102));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).firstPlanLayout.setBackground(fragment.getGlobalContext().getDrawable(2131232097));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).secondPlanCheck.setChecked(false);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).firstPlanCheck.setChecked(true);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).yearlyPlanCheck.setChecked(false);
            return;
         }
         case 1: {
            FragmentBlackDayPremium fragment = this.premiumFragment;
            // Value 3 makes BlackDayPremiumAction call buyInApp instead of a subscription
            // purchase.
            fragment.selectedPlan = 3;
            ViewDataBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).btnUnlockPrem.setText(fragment.getString(2132017864));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).secondPlanLayout.setBackground(fragment.getGlobalContext().getDrawable(2131232097));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).yearlyPlanLayout.setBackground(fragment.getGlobalContext().getDrawable(2131232102));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).firstPlanLayout.setBackground(fragment.getGlobalContext().getDrawable(2131232102));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).secondPlanCheck.setChecked(true);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).firstPlanCheck.setChecked(false);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((FragmentBlackDayPremiumBinding) binding).yearlyPlanCheck.setChecked(false);
            return;
         }
         default:
            // Any code other than 0 or 1 leaves both selectedPlan and the views to the fragment's
            // own selectPlan.
            this.premiumFragment.selectPlan();
            return;
      }
   }
}

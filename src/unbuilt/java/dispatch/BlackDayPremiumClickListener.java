package dispatch;

import android.view.View;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentBlackDayPremium;

import app.binding.FragmentBlackDayPremiumBinding;

import b0.e_2;

import f9.f_2;

public final class BlackDayPremiumClickListener implements View.OnClickListener {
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
            fragment.selectedPlan = 1;
            e_2 binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).continueText.setText(fragment.getString(2132017864));
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).lifetimePlanLayout.setBackground(fragment.getHostContext().getDrawable(2131232102));
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).yearlyPlanLayout.setBackground(fragment.getHostContext().getDrawable(2131232102));
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).monthlyPlanLayout.setBackground(fragment.getHostContext().getDrawable(2131232097));
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).lifetimeCheck.setChecked(false);
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).monthlyCheck.setChecked(true);
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).yearlyCheck.setChecked(false);
            return;
         }
         case 1: {
            FragmentBlackDayPremium fragment = this.premiumFragment;
            fragment.selectedPlan = 3;
            e_2 binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).continueText.setText(fragment.getString(2132017864));
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).lifetimePlanLayout.setBackground(fragment.getHostContext().getDrawable(2131232097));
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).yearlyPlanLayout.setBackground(fragment.getHostContext().getDrawable(2131232102));
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).monthlyPlanLayout.setBackground(fragment.getHostContext().getDrawable(2131232102));
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).lifetimeCheck.setChecked(true);
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).monthlyCheck.setChecked(false);
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentBlackDayPremiumBinding) binding).yearlyCheck.setChecked(false);
            return;
         }
         default:
            this.premiumFragment.selectPlan();
            return;
      }
   }
}

package dispatch;

import android.view.View;
import android.widget.TextView;

import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.FragmentNewPremium;

import app.binding.FragmentNewPremiumBinding;

import b0.e_2;

import f9.f_2;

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
            fragment.selectedPlan = 1;
            e_2 binding = fragment.binding;
            f_2.b(binding);
            ((FragmentNewPremiumBinding) binding).lifetimePlanLayout.setBackground(fragment.getHostContext().getDrawable(2131232111));
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentNewPremiumBinding) binding).yearlyPlanLayout.setBackground(fragment.getHostContext().getDrawable(2131232111));
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentNewPremiumBinding) binding).monthlyPlanLayout.setBackground(fragment.getHostContext().getDrawable(2131232110));
            binding = fragment.binding;
            f_2.b(binding);
            TextView continueText = ((FragmentNewPremiumBinding) binding).continueText;
            binding = fragment.binding;
            f_2.b(binding);
            continueText.setText("Continue for " + ((FragmentNewPremiumBinding) binding).monthlyPriceText.getText() + "/Monthly");
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentNewPremiumBinding) binding).lifetimeCheck.setChecked(false);
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentNewPremiumBinding) binding).monthlyCheck.setChecked(true);
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentNewPremiumBinding) binding).yearlyCheck.setChecked(false);
            return;
         }
         case 1: {
            FragmentNewPremium fragment = this.premiumFragment;
            fragment.selectedPlan = 3;
            e_2 binding = fragment.binding;
            f_2.b(binding);
            ((FragmentNewPremiumBinding) binding).lifetimePlanLayout.setBackground(fragment.getHostContext().getDrawable(2131232110));
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentNewPremiumBinding) binding).yearlyPlanLayout.setBackground(fragment.getHostContext().getDrawable(2131232111));
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentNewPremiumBinding) binding).monthlyPlanLayout.setBackground(fragment.getHostContext().getDrawable(2131232111));
            binding = fragment.binding;
            f_2.b(binding);
            TextView continueText = ((FragmentNewPremiumBinding) binding).continueText;
            binding = fragment.binding;
            f_2.b(binding);
            continueText.setText("Continue for " + ((FragmentNewPremiumBinding) binding).lifetimePriceText.getText() + "/LifeTime");
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentNewPremiumBinding) binding).lifetimeCheck.setChecked(true);
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentNewPremiumBinding) binding).monthlyCheck.setChecked(false);
            binding = fragment.binding;
            f_2.b(binding);
            ((FragmentNewPremiumBinding) binding).yearlyCheck.setChecked(false);
            return;
         }
         default:
            this.premiumFragment.selectYearlyPlan();
            return;
      }
   }
}

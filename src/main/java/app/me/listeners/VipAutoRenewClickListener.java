/*
 * One click listener class shared by three VipActivity controls, chosen by kind. Kinds 0 and 1
 * pick one of two payment modes; they set firstPayModeSelected and swap the two check images so
 * that just one shows selected. Any other kind toggles agreementChecked, which
 * VipButtonClickListener reads before paying for purchase type 3.
 */
package app.me.listeners;

import android.view.View;

import com.welritix.cn.R;
import com.welritix.cn.ui.me.VipActivity;

public final class VipAutoRenewClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Every value other than 0 and 1 falls through to the agreement toggle.
     */
    public final int kind;
    public final VipActivity activity;

    public VipAutoRenewClickListener(VipActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VipActivity vipActivity;
        switch (this.kind) {
            case 0:
                vipActivity = this.activity;
                vipActivity.firstPayModeSelected = true;
                vipActivity.binding.firstPayModeCheck.setImageResource(R.drawable.payment_mode_selected);
                vipActivity.binding.secondPayModeCheck.setImageResource(R.drawable.payment_mode_unselected);
                break;
            case 1:
                vipActivity = this.activity;
                vipActivity.firstPayModeSelected = false;
                vipActivity.binding.firstPayModeCheck.setImageResource(R.drawable.payment_mode_unselected);
                vipActivity.binding.secondPayModeCheck.setImageResource(R.drawable.payment_mode_selected);
                break;
            default:
                vipActivity = this.activity;
                boolean z = !vipActivity.agreementChecked;
                vipActivity.agreementChecked = z;
                // The view's selected state follows the flag, so repeated clicks flip both
                // together.
                vipActivity.binding.agreementCheck.setSelected(vipActivity.agreementChecked);
                break;
        }
    }
}

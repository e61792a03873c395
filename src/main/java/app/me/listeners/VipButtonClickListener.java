/*
 * Handles two VipActivity buttons, chosen by kind: 0 closes the screen, and any other value tries
 * to buy the selected product. A purchase needs a login, otherwise LoginActivity opens. For a
 * product whose purchaseType is 3, startPay also needs agreementChecked, which
 * VipAutoRenewClickListener sets; without it, a VipDialog is built instead.
 */
package app.me.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.callbacks.MultiCallbackAdapter;

import com.welritix.cn.data.Product;
import com.welritix.cn.ui.me.LoginActivity;
import com.welritix.cn.ui.me.VipActivity;

import app.common.AppUtils;
import selsaRia.VipDialog;

public final class VipButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final VipActivity activity;

    public VipButtonClickListener(VipActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Activity current = this.activity;
                current.finish();
                break;

            default:
                VipActivity vipActivity = this.activity;
                if (AppUtils.isLoggedIn()) {
                    // purchase type 3 only pays once the agreement is checked, otherwise a dialog is opened
                    if (((Product) vipActivity.products.get(vipActivity.selectedPosition)).purchaseType != 3) {
                        vipActivity.startPay();
                    }
                    else if (vipActivity.agreementChecked) {
                        vipActivity.startPay();
                    } else {
                        VipDialog vipDialog = new VipDialog(vipActivity);
                        vipDialog.listener = new MultiCallbackAdapter(vipActivity, 8);
                    }
                } else {
                    // When not logged in, this listener only opens the login screen; it does not
                    // resume the purchase afterwards.
                    vipActivity.startActivity(new Intent(vipActivity, LoginActivity.class));
                }
                break;
        }
    }
}

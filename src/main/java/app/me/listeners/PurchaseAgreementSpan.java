/*
 * Clickable text span that opens WebActivity with a fixed agreement title and page URL in the
 * "title" and "url" extras. It differs from AutoRenewAgreementSpan only in those two values.
 */
package app.me.listeners;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welritix.cn.ui.me.VipActivity;
import com.welritix.cn.ui.me.WebActivity;

public final class PurchaseAgreementSpan extends ClickableSpan {

    public final VipActivity activity;

    public PurchaseAgreementSpan(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, WebActivity.class);
        intent.putExtra("title", "会员购买协议");
        intent.putExtra("url", "http://agreement.example/doc/member.html");
        this.activity.startActivity(intent);
    }
}

/*
 * Clickable text span that opens WebActivity with a fixed agreement title and page URL, passed as
 * the "title" and "url" extras.
 */
package app.me.listeners;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welritix.cn.ui.me.VipActivity;
import com.welritix.cn.ui.me.WebActivity;

public final class AutoRenewAgreementSpan extends ClickableSpan {

    public final VipActivity activity;

    public AutoRenewAgreementSpan(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The VIP activity is the Intent's context, so the page opens from that screen.
        Intent intent = new Intent(this.activity, WebActivity.class);
        intent.putExtra("title", "自动续费协议");
        intent.putExtra("url", "http://agreement.example/doc/renewal.html");
        this.activity.startActivity(intent);
    }
}

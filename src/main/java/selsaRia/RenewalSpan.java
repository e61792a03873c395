/*
 * Clickable text span that, like the membership span, opens the web page screen with a "title" and
 * a "url" extra, here for a different page, started from the VIP dialog's context.
 */
package selsaRia;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welritix.cn.ui.me.WebActivity;

public final class RenewalSpan extends ClickableSpan {

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(dialog.context, WebActivity.class);
        intent.putExtra("title", "\u81ea\u52a8\u7eed\u8d39\u534f\u8bae");
        intent.putExtra("url", "http://docs.example/doc/renewal.html");
        dialog.context.startActivity(intent);
    }

    public RenewalSpan(VipDialog vipDialog) {
        this.dialog = vipDialog;
    }

    public final VipDialog dialog;
}

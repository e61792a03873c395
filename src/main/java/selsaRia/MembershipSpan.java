/*
 * Clickable text span that opens the in-app web page screen, passing a title and a page address as
 * the "title" and "url" extras, started from the VIP dialog's context.
 */
package selsaRia;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welritix.cn.ui.me.WebActivity;

public final class MembershipSpan extends ClickableSpan {

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(dialog.context, WebActivity.class);
        intent.putExtra("title", "\u4f1a\u5458\u8d2d\u4e70\u534f\u8bae");
        intent.putExtra("url", "http://docs.example/doc/membership.html");
        dialog.context.startActivity(intent);
    }

    public MembershipSpan(VipDialog vipDialog) {
        this.dialog = vipDialog;
    }

    public final VipDialog dialog;
}

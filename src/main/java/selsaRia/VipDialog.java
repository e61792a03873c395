/*
 * Confirmation dialog for the VIP screen. The constructor sizes the window, inflates the layout,
 * wires the cancel and OK buttons, turns two parts of a fixed agreement sentence into links and
 * shows the dialog. Unlike the consent dialogs, tapping outside closes it.
 */
package selsaRia;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welritix.cn.R;
import com.welritix.cn.ui.me.VipActivity;

import galneLix.ActivityActionListener;
import app.clicks.ActionClickListener;

public final class VipDialog extends Dialog {
    public Context context = null;
    public TextView agreementView;
    public Listener listener;

    public static final int DEFAULT_FLAG = 0;

    public VipDialog(VipActivity context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);

        Window dialogWindow = this.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setBackgroundDrawableResource(R.drawable.shape_dialog_bg);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Eight ninths of the display width in pixels, multiplied before the integer divide: 1080
        // px gives 8640 / 9 = 960 px.
        lp.width = this.context.getResources().getDisplayMetrics().widthPixels * 8 / 9; // 宽度
        dialogWindow.setAttributes(lp);

        View content = View.inflate(this.context, R.layout.dialog_auto_pay, null);
        agreementView = content.findViewById(R.id.agreementText);
        View btnCancel = content.findViewById(R.id.cancelText);
        btnCancel.setOnClickListener(new ActivityActionListener(this, 8));

        View btnOk = content.findViewById(R.id.okText);
        btnOk.setOnClickListener(new ActionClickListener(this, 11));
        String message = "\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u300a\u4f1a\u5458\u8d2d\u4e70\u534f\u8bae\u300b\u300a\u81ea\u52a8\u7eed\u8d39\u534f\u8bae\u300b\uff0c\u786e\u8ba4\u5f00\u901a\u8be5\u5957\u9910\u3002";
        SpannableString spString = new SpannableString(message);
        // Ranges are end-exclusive, so 7 to 15 and 15 to 23 are adjacent eight-character runs of
        // the fixed message; they must be moved if the message text changes.
        spString.setSpan(new MembershipSpan(this), 7, 15, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        spString.setSpan(new RenewalSpan(this), 15, 23, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        agreementView.setText(spString);
        // Without LinkMovementMethod, taps on the spans would not reach their onClick.
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());

        // Views are found and wired on the inflated layout before it becomes the content view,
        // which works because findViewById searches that tree directly.
        setContentView(content);
        this.show();
    }

    public interface Listener {
    }

}

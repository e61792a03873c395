/*
 * Second-chance consent dialog whose constructor builds the window, fills the message, attaches
 * link and button handlers and shows the dialog, so a caller only has to construct it. The two
 * link listeners open the agreement and privacy screens, and the decline and accept buttons route
 * back into handleClick, which branches on the view id. Accepting stores the consent flag, starts
 * the SDKs and moves the splash screen on. Declining finishes the activity reached through the
 * callback holder.
 */
package selsaRia;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welritix.MainApplication;
import com.welritix.cn.ui.SplashActivity;
import com.welritix.cn.R;

import app.callbacks.ActivityCallbackHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import ElvaTo.ReportUtils;
import app.task.PrefsStore;

public final class PrivacyPolicyDialog extends Dialog {
    public Context context;
    public LayoutInflater inflater = null;
    public Listener listener;

    public PrivacyPolicyDialog(SplashActivity context, ActivityCallbackHolder listener) {
        super(context);
        this.context = context;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        Window dialogWindow = this.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setBackgroundDrawableResource(R.drawable.shape_dialog_bg);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is five sixths of the screen, multiplied before the integer divide; a 1080 px
        // screen gives 5400 / 6 = 900 px.
        lp.width = ScreenUtils.getScreenWidth(this.context) * 5 / 6;
        dialogWindow.setAttributes(lp);
        View content = this.inflater.inflate(R.layout.dialog_privacy_two,
                null);
        this.setContentView(content);
        TextView tvMessage = content.findViewById(R.id.message);
        // The message is the fixed prompt followed by the app name from resources.
        tvMessage.setText(ReportUtils.newStringBuilder("\u60a8\u9700\u8981\u540c\u610f\u7528\u6237\u534f\u8bae\u4e0e\u9690\u79c1\u653f\u7b56\u540e\u624d\u80fd\u4f7f\u7528").append(this.context.getString(R.string.app_name)).toString());

        View agreement = content.findViewById(R.id.agreementLink);
        agreement.setOnClickListener(new AgreementClickListener(this));
        View privacy = content.findViewById(R.id.privacyLink);
        privacy.setOnClickListener(new PrivacyClickListener(this));

        this.show();

        View declineButton = content.findViewById(R.id.declineButton);
        declineButton.setOnClickListener(new DeclineClickListener(this));

        View acceptButton = content.findViewById(R.id.acceptButton);
        acceptButton.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Both branches dismiss first and then act only when a listener was given, so a null listener
     * just closes the dialog; ids other than the two buttons are ignored.
     */
    public final void handleClick(View v) {
        switch (v.getId()) {
            case R.id.declineButton:
                dismiss();
                if (listener != null) {
                    ((ActivityCallbackHolder) listener).holder.activity.finish();
                }
                break;
            case R.id.acceptButton:
                dismiss();
                if (listener != null) {
                    ActivityCallbackHolder holder = (ActivityCallbackHolder) listener;
                    // The consent flag is written under "privacy_msg" before the SDKs start and
                    // the splash ad loads.
                    PrefsStore.putBoolean("privacy_msg", true);
                    MainApplication.initSdks();
                    holder.holder.activity.loadSplashAd();
                }
                break;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public interface Listener {
    }
}

/*
 * First consent dialog on the splash screen. The constructor sizes the window, sets the message,
 * turns two fixed ranges of the link text into clickable, colored spans and shows the dialog,
 * after which decline and accept funnel through handleClick by view id. Accepting stores the
 * consent flag, starts the SDKs and asks the splash activity to load its ad. Declining opens a
 * PrivacyPolicyDialog for the same activity, wrapping the listener in an ActivityCallbackHolder.
 */
package selsaRia;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welritix.cn.R;
import com.welritix.MainApplication;

import app.callbacks.ActivityCallbackHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import app.callbacks.SplashAgreementListener;
import app.task.PrefsStore;

public final class UserAgreementDialog extends Dialog {
    public Context context;
    public LayoutInflater inflater = null;
    public TextView tvMessage;
    public TextView tvLink;
    public Listener listener;

    public UserAgreementDialog(Context context, SplashAgreementListener listener) {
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
        // Five sixths of the screen width, computed in integers: a 1080 px screen gives 900 px.
        lp.width = ScreenUtils.getScreenWidth(this.context) * 5 / 6;
        dialogWindow.setAttributes(lp);
        View content = this.inflater.inflate(R.layout.dialog_privacy,
                null);
        this.setContentView(content);
        tvMessage = content.findViewById(R.id.message);
        tvLink = content.findViewById(R.id.linkText);

        tvMessage.setText(this.context.getResources().getString(R.string.pricacy_dialog_msg));
        SpannableString spanString = new SpannableString(this.context.getString(R.string.please_read_and_agree));
        // The link ranges are fixed positions inside the resource text
        spanString.setSpan(new PrivacyPolicySpan(this), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A separate color span tints exactly the same range as the clickable span.
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2587FF")), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new UserAgreementSpan(this), 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2587FF")), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLink.setText(spanString);
        // LinkMovementMethod is what routes taps to the clickable spans; without it tapping the
        // link text does nothing.
        tvLink.setMovementMethod(LinkMovementMethod.getInstance());
        this.show();

        View declineButton = content.findViewById(R.id.declineButton);
        declineButton.setOnClickListener(new HostClickListener(this));

        View acceptButton = content.findViewById(R.id.acceptButton);
        acceptButton.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Dismisses before acting in both cases; a null listener means a button only closes the
     * dialog, and any other view id is ignored.
     */
    public final void handleClick(View v) {
        switch (v.getId()) {
            case R.id.declineButton:
                dismiss();
                if (listener != null) {
                    // Declined: ask again with the privacy policy dialog
                    SplashAgreementListener holder = (SplashAgreementListener) listener;
                    // No show call is needed here because PrivacyPolicyDialog shows itself from
                    // its constructor.
                    new PrivacyPolicyDialog(holder.activity, new ActivityCallbackHolder(holder));
                }
                break;
            case R.id.acceptButton:
                dismiss();
                if (listener != null) {
                    SplashAgreementListener holder = (SplashAgreementListener) listener;
                    // Consent is recorded under "privacy_msg" before the SDKs start and the splash
                    // ad loads.
                    PrefsStore.putBoolean("privacy_msg", true);
                    MainApplication.initSdks();
                    holder.activity.loadSplashAd();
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

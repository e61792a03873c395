/*
 * Shows a screen-wide dialog at the bottom of the screen, listing two contact values read from
 * PrefsStore, each with a tap-to-copy hint. The constructor does all the work, including show(),
 * so creating an instance displays it at once. Each click listener receives this dialog and the
 * raw value. copyToClipboard puts text on the clipboard and confirms with a long toast.
 */
package selsaRia;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.welritix.cn.MainActivity;
import com.welritix.cn.R;
import app.task.PrefsStore;
import mimeTro.HistoryClickListener;

public final class ContactDialog extends Dialog {
  public static final int UNSET = 0;
  public final Context context;

  public TextView wechatView;
  public TextView qqView;
  public LayoutInflater inflater = null;

  public ContactDialog(MainActivity activity) {
    super(activity);
    this.inflater =
        (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.context = activity;
    // Must come before setContentView, because Android rejects window feature requests once
    // content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setCanceledOnTouchOutside(true);
    Window window = getWindow();
    window.getDecorView().setPadding(0, 0, 0, 0);
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    window.setBackgroundDrawableResource(android.R.color.transparent);
    window.setGravity(Gravity.BOTTOM);

    WindowManager.LayoutParams wl = window.getAttributes();
    // Uses the full display width, so a 1080-pixel screen gives a 1080-pixel dialog, which sits at
    // the bottom on a transparent background.
    wl.width = this.getContext().getResources().getDisplayMetrics().widthPixels;
    window.setAttributes(wl);
    View v = inflater.inflate(R.layout.dialog_feed, null);
    setContentView(v);
    // Missing keys fall back to an empty string, so the labels still render with nothing between
    // the label and the hint.
    final String qq = PrefsStore.getString("QQ_KEY", "");
    final String wechat = PrefsStore.getString("WECHAT_KEY", "");

    this.wechatView = v.findViewById(R.id.tv_wx);
    wechatView.setText("微信：" + wechat + "（点击复制）");
    wechatView.setOnClickListener(new HistoryClickListener(this, wechat,4));

    this.qqView = v.findViewById(R.id.tv_qq);
    qqView.setText("QQ：" + qq + "（点击复制）");
    qqView.setOnClickListener(new HistoryClickListener(this, qq,4));
    show();
  }

  public final void copyToClipboard(String text) {
    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("Label", text);
    clipboard.setPrimaryClip(clip);
    Toast.makeText(context, "已将内容复制到剪贴板", Toast.LENGTH_LONG).show();
  }
}

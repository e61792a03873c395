/*
 * Builds and immediately shows a centered dialog from layout dialog_delete, with a title, optional
 * content, and cancel and OK buttons. Both constructors store the activity as context and then run
 * populate. populate sets up the window, inflates the view, wires the buttons and calls show().
 * The two buttons get listeners from two different ActionClickListener classes, tagged 12 and 7,
 * and each listener holds this dialog.
 */
package selsaRia;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import com.welritix.cn.R;

import app.clicks.ActionClickListener;

public final class MessageDialog extends Dialog {
  public Context context;
  public ConfirmListener listener;

  public MessageDialog(FragmentActivity activity,String title) {
    super(activity);
    this.context = activity;
    populate(title,null);
  }

  public MessageDialog(FragmentActivity activity, String title,  String content) {
    super(activity);
    this.context = activity;
    populate(title,content);
  }

  public final void populate(String title,String content) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setCanceledOnTouchOutside(true);
    Window window = getWindow();
    window.getDecorView().setPadding(0, 0, 0, 0);
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    window.setBackgroundDrawableResource(R.drawable.shape_dialog_bg);
    window.setGravity(Gravity.CENTER);

    WindowManager.LayoutParams wl = window.getAttributes();
    // Multiplies before dividing so integer math keeps precision. On a 1080-pixel screen, 1080 * 8
    // = 8640, and 8640 / 9 = 960 pixels, whereas 8 / 9 alone would be 0.
    wl.width = getContext().getResources().getDisplayMetrics().widthPixels * 8 / 9;
    window.setAttributes(wl);

    final View dialogView = View.inflate(context, R.layout.dialog_delete, null);
    final TextView tvTitle = dialogView.findViewById(R.id.title);
    final TextView tvContent = dialogView.findViewById(R.id.content);

    final View cancelButton = dialogView.findViewById(R.id.button_cancel);
    final View okButton = dialogView.findViewById(R.id.button_ok);
    cancelButton.setOnClickListener(new ActionClickListener(this,12));
    okButton.setOnClickListener(new app.callbacks.ActionClickListener(this,7));
    setContentView(dialogView);
    // A null or empty title leaves the layout's own title text in place.
    if (!TextUtils.isEmpty(title)) {
      tvTitle.setText(title);
    }

    // The content view is changed only for non-empty content, so the one-argument constructor,
    // which passes null, never touches it.
    if (!TextUtils.isEmpty(content)) {
      tvContent.setVisibility(View.VISIBLE);
      tvContent.setText(content);
    }

    show();
  }

  public static final int DEFAULT_VALUE = 0;
  public static final int BUTTON_ID = DEFAULT_VALUE;

  public interface ConfirmListener {
    void onConfirm();
  }
}

package com.welritix.cn.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.welritix.cn.MainActivity;
import com.welritix.cn.R;

import app.task.PrefsStore;

import razerdp.basepopup.BasePopupWindow;

import targets.CodeImageTarget;

public class CodeDialog extends BasePopupWindow {
    public CodeDialog(MainActivity activity) {
        super(activity);

        O0oo0ŴO0oo0ဉŴ(oOoooĚoOoooюĚ(R.layout.dialog_check_code));
        O0oOoųO0oOoৈų(true);
        O0ooŵO0ooॷŵ(true);
        O0oooŷO0oooـŷ();
        O0oOOŲO0oOOࢲŲ(true);

        // The image address comes from the stored "CODE_URL" value, and an empty string is passed
        // on when none is stored.
        final String strUrl = PrefsStore.getString("CODE_URL", "");

        ImageView imageView = (ImageView) O0OooūO0Oooېū.findViewById(R.id.im_code);

        RequestBuilder<Drawable> request = com.bumptech.glide.oOoOu15eoOoOue53u15e.oOoOŞoOoO๓Ş(activity)
                .O000oŠO000o͗Š(activity)
                .O0OooūO0Oooېū()
                .Oooo0ƜOooo0भƜ(strUrl);
        // The image is loaded into a CodeImageTarget that holds this dialog, the ImageView and the
        // activity.
        request.Ooo00ƕOoo00ชƕ(new CodeImageTarget(this, imageView, activity), request);
    }
}

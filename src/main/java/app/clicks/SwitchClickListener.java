/*
 * Packs nine unrelated click actions into one class. The constructor stores a target, a data
 * object and a kind, and onClick casts target and data to the types that kind expects. The casts
 * are unchecked, so a mismatched pair throws ClassCastException on click rather than at
 * construction. The actions open CommunityResultActivity for a record, attach listeners to
 * MessageDialogs, fill a text field, request storage permission, start a purchase, or dismiss
 * dialogs.
 */
package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.impl.LoadMoreTabListener;

import mimeTro.DeleteConfirmListener;
import app.ui.callbacks.CallbackDispatcher;
import app.ui.callbacks.MultiCallbackAdapter;
import app.me.listeners.CommunityImageSaver;

import com.welritix.cn.data.FileInfo;
import com.welritix.cn.ui.grallery.CommunityResultActivity;
import com.welritix.cn.ui.grallery.GalleryBannerAdapter;
import com.welritix.cn.ui.grallery.HotAdapter;
import com.welritix.cn.ui.history.HistoryAdapter;
import com.welritix.cn.ui.history.HistoryFragment;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.ui.me.CommunityRecordActivity;
import com.welritix.cn.ui.me.CommunityRecordAdapter;
import com.welritix.cn.ui.me.VipActivity;
import com.welritix.cn.view.VipBackDialog;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.dialog.PictureCustomDialog;

import razerdp.basepopup.BasePopupWindow;

import app.common.AppUtils;
import app.ui.ScreenUtils;
import selsaRia.MessageDialog;

// Shared click handler; kind selects which action runs on target and data.
public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 to 8 does nothing.
     */
    public final int kind;
    /**
     * The object the action works on, such as an adapter, fragment, activity or dialog; its
     * required type depends on kind.
     */
    public final Object target;
    /**
     * The action's payload: a TemplateListBean, String, ImageView, listener or dialog, again fixed
     * by kind.
     */
    public final Object data;

    /**
     * Arguments come in the order target, data, kind, and none of them is checked here.
     */
    public SwitchClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kinds 0 and 1 open CommunityResultActivity with the bean's record id under the extra
            // key "record". Kind 0 starts it from the adapter's activity, kind 1 from its context.
            case 0: {
                GalleryBannerAdapter adapter = (GalleryBannerAdapter) target;
                FileInfo.TemplateListBean bean = (FileInfo.TemplateListBean) data;
                Intent intent = new Intent(adapter.activity, CommunityResultActivity.class);
                intent.putExtra("record", bean.getRecordId());
                adapter.activity.startActivity(intent);
                return;
            }
            case 1: {
                HotAdapter adapter = (HotAdapter) target;
                FileInfo.TemplateListBean bean = (FileInfo.TemplateListBean) data;
                Intent intent = new Intent(adapter.context, CommunityResultActivity.class);
                intent.putExtra("record", bean.getRecordId());
                adapter.context.startActivity(intent);
                return;
            }
            // Kind 2 does nothing when the adapter has no listener. Otherwise it attaches a
            // DeleteConfirmListener, holding the fragment and the record id, to a new
            // MessageDialog on the fragment's activity.
            case 2: {
                HistoryAdapter adapter = (HistoryAdapter) target;
                FileInfo.TemplateListBean bean = (FileInfo.TemplateListBean) data;
                HistoryAdapter.AdapterListener listener = adapter.listener;
                if (listener != null) {
                    String recordId = bean.getRecordId();
                    // The listener is assumed to be a CallbackDispatcher owned by a
                    // HistoryFragment; any other listener type fails the cast.
                    HistoryFragment fragment = (HistoryFragment) ((CallbackDispatcher) listener).target;
                    // The dialog reference is not kept; only its listener field is set after
                    // construction.
                    new MessageDialog(fragment.getActivity(),
                            "\u662f\u5426\u5220\u9664\u8be5\u521b\u4f5c?").listener = new DeleteConfirmListener(fragment,
                            recordId);
                }
                return;
            }
            // Kind 3 copies the String data into the home fragment's editText.
            case 3: {
                HomeFragment fragment = (HomeFragment) target;
                String text = (String) data;
                fragment.binding.editText.setText(text);
                return;
            }
            // Kind 4 acts only when getIsCommunity() returns 1 and the adapter's clickListener is
            // non-null; any other value skips the dialog without notice.
            case 4: {
                CommunityRecordAdapter adapter = (CommunityRecordAdapter) target;
                FileInfo.TemplateListBean bean = (FileInfo.TemplateListBean) data;
                if (bean.getIsCommunity() == 1) {
                    CommunityRecordAdapter.OnItemClickListener listener = adapter.clickListener;
                    if (listener != null) {
                        String recordId = bean.getRecordId();
                        // The click listener is cast to MultiCallbackAdapter and its target to
                        // CommunityRecordActivity. A CommunityImageSaver built from that activity
                        // and the record id becomes the dialog's listener.
                        CommunityRecordActivity activity = (CommunityRecordActivity) ((MultiCallbackAdapter) listener).target;
                        new MessageDialog(activity,
                                "\u662f\u5426\u5c06\u8be5\u521b\u4f5c\u4ece\u793e\u533a\u79fb\u9664?").listener = new CommunityImageSaver(activity,
                                recordId);
                    }
                }
                return;
            }
            // Kind 5 requests storage permission on the activity, passing a CommunityImageSaver
            // built from the ImageView and the activity.
            case 5: {
                Activity activity = (Activity) target;
                ImageView imageView = (ImageView) data;
                AppUtils.requestStoragePermission(activity,
                        new CommunityImageSaver(imageView, activity));
                return;
            }
            // Kind 6 dismisses the window on every path, whether or not a listener was supplied.
            case 6: {
                BasePopupWindow window = (VipBackDialog) target;
                VipBackDialog.OnConfirmListener listener = (VipBackDialog.OnConfirmListener) data;
                if (listener != null) {
                    // The listener is cast to LoadMoreTabListener and its target to VipActivity.
                    // Loading is shown before purchase runs with the selected product's id, so
                    // selectedProduct must be non-null.
                    VipActivity activity = (VipActivity) ((LoadMoreTabListener) listener).target;
                    AppUtils.showLoading(activity);
                    activity.purchase(activity.selectedProduct.getProductId());
                }
                window.dismiss();
                return;
            }
            // Kind 7 dismisses the dialog only while the activity is not finishing. It then opens
            // the app settings and sets isEnterSetting in either case.
            case 7: {
                PictureCustomCameraActivity activity = (PictureCustomCameraActivity) target;
                Dialog dialog = (PictureCustomDialog) data;
                // Skips the dismiss when the activity is finishing, because its window may already
                // be going away.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                ScreenUtils.openAppSettings(activity);
                activity.isEnterSetting = true;
                return;
            }
            // Kind 8 applies the same guarded dismiss without opening settings.
            case 8: {
                Activity activity = (PictureExternalPreviewActivity) target;
                Dialog dialog = (PictureCustomDialog) data;
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}

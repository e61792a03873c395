package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welritix.MainApplication;
import com.welritix.cn.MainActivity;
import com.welritix.cn.R;
import com.welritix.cn.data.HomeInfo;
import com.welritix.cn.ui.files.FilesFragment;
import com.welritix.cn.ui.grallery.CommunityResultActivity;
import com.welritix.cn.ui.grallery.HotFragment;
import com.welritix.cn.ui.grallery.NewFragment;
import com.welritix.cn.ui.history.HistoryAdapter;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.ui.home.image.ImageResultListActivity;
import com.welritix.cn.ui.me.MeFragment;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.db.AppDao;
import app.db.PreloadTask;
import app.device.AppUtils;
import selsaRia.MessageDialog;
import app.listener.EmptyListener;
import app.listener.PickerListener;
import app.task.EventBus;
import app.task.FileSaver;
import app.task.ImageLoader;
import app.task.PrefsStore;
import app.task.ThreadUtil;
import app.widget.RefreshListener;
import ui.home.adapter.ImagePickResultCallback;

/**
 * One object serves several listener interfaces. `kind` picks the branch, and `target` must be the
 * type that branch casts to, or a ClassCastException is thrown.
 */
public final class CallbackDispatcher
        implements MessageDialog.ConfirmListener, PickerListener,
        CommunityResultActivity.ShareFileCallback, EmptyListener,
        HistoryAdapter.AdapterListener, RefreshListener, ImageResultListActivity.FileCallback {

    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        // kind 0 expects a MainActivity target; any other kind expects a MeFragment.
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                int unused = MainActivity.defaultTab;
                // getClass() only forces a NullPointerException here when target is null.
                activity.getClass();

                AppDao dao = MainApplication.boostedAppDao;
                dao.getClass();
                // The preload task runs off the calling thread, so logout does not wait for it.
                ThreadUtil.runAsync(new PreloadTask(dao));

                // Clear first, then write isLogin. In the other order clearAll would remove the
                // false flag.
                PrefsStore.clearAll();
                PrefsStore.putBoolean("isLogin", false);
                activity.refreshUserViews();
                break;
            }
            default: {
                MeFragment fragment = (MeFragment) target;
                int unused = MeFragment.INITIAL_VALUE;
                fragment.getClass();

                PrefsStore.clearAll();
                PrefsStore.putBoolean("isLogin", false);

                // Publishes false on the "LOGIN" channel only after the stored login state is
                // already cleared.
                EventBus.Channels.INSTANCE.with("LOGIN")
                        .setValue(false);

                fragment.updateUserInfo();
                break;
            }
        }
    }

    @Override
    public void openPictureSelector(boolean isCamera) {
        // Target must be a HomeFragment. The first selected size wins; if none is selected, width
        // and height stay 0.
        HomeFragment homeFragment = (HomeFragment) target;
        // 取当前选中尺寸的宽高
        int width = 0, height = 0;
        for (int i = 0; i < homeFragment.sizes.size(); i++) {
            HomeInfo.SizeListBean sizeBean = homeFragment.sizes.get(i);
            if (sizeBean.isSelect) {
                width = sizeBean.width;
                height = sizeBean.height;
                break;
            }
        }
        FragmentActivity activity = homeFragment.requireActivity();
        final WeakReference<Activity> ofActivity = new WeakReference<>(activity);
        // This reference always holds null, so the launch below always goes through the activity.
        final WeakReference<Fragment> mFragment = new WeakReference<>(null);

        // 重置选择器配置，再按选中尺寸设置宽高
        PictureSelectionConfig selection = PictureSelectionConfig.oOooou11aoOooou44eu11a.oOooOęoOooOၑę;
        selection.oOoOŞoOoO๓Ş = 1;
        selection.oOOooşoOOooವş = false;
        selection.O0oo0ŴO0oo0ဉŴ = 2131886847;
        selection.O0ooŵO0ooॷŵ = 2;
        selection.O0oooŷO0oooـŷ = 9;
        selection.OOOoźOOOoօź = 0;
        selection.OOo0ŻOOo0૭Ż = 1;
        selection.OOoOŽOOoOࣗŽ = 0;
        selection.Oo00oƀOo00oરƀ = 1;
        selection.Ooo0oƘOoo0oฑƘ = -1;
        selection.Oo0OOƂOo0OOஐƂ = 90;
        selection.Oo0OoƃOo0Oo෦ƃ = 0;
        selection.Oo0o0ƄOo0o0కƄ = 0;
        selection.Ooo0OƗOoo0OઘƗ = -1.0F;
        selection.Oo0oOƆOo0oOࡂƆ = 60;
        selection.OoO0ƊOoO0јƊ = 0;
        selection.Ooo00ƕOoo00ชƕ = 80;
        selection.OoO0OƌOoO0Oҏƌ = 4;
        selection.o0000Ơo0000ୋƠ = false;
        selection.o000ơo000ࠦơ = false;
        selection.OoOO0ƏOoOO0ҞƏ = 0;
        selection.OoOoƒOoOoतƒ = 0;
        selection.OoOoOƓOoOoOಢƓ = 0;
        selection.OoOooƔOoOooғƔ = 0;
        selection.O0oOOŲO0oOOࢲŲ = false;
        selection.o0ooǆo0ooӗǆ = false;
        selection.O0oOoųO0oOoৈų = false;
        selection.o000OƢo000OཱƢ = true;
        selection.o000oƣo000o০ƣ = false;
        selection.o00O0ƥo00O0υƥ = true;
        selection.o00OƦo00O॔Ʀ = true;
        selection.O0OOoŨO0OOoચŨ = false;
        selection.oO0OOǎoO0OOĚǎ = false;
        selection.O000oŠO000o͗Š = false;
        selection.o00OOƧo00OOਹƧ = true;
        selection.o00Ooƨo00Oo٨ƨ = true;
        selection.o00o0Ʃo00o0శƩ = true;
        selection.o00ooƬo00ooญƬ = false;
        selection.o0oo0ǅo0oo0࣪ǅ = false;
        selection.oo000ưoo000ວư = false;
        selection.oo0Ooǵoo0Ooũǵ = false;
        selection.oo0o0Ƕoo0o0ƙǶ = true;
        selection.oo0oǷoo0oӑǷ = true;
        selection.o0O0OƱo0O0OĦƱ = false;
        selection.OoooƝOoooैƝ = false;
        selection.OooooƞOooooלƞ = false;
        selection.Oooo0ƜOooo0भƜ = true;
        selection.OooOoƛOooOo߰ƛ = true;
        selection.o0O0oƲo0O0oၜƲ = false;
        selection.o0OO0ƴo0OO0आƴ = false;
        selection.o0Oo0Ƹo0Oo0_Ƹ = true;
        selection.o0Ooƹo0Ooൕƹ = true;
        selection.o0OoOƺo0OoOပƺ = true;
        selection.o0Oooƻo0OooԹƻ = true;
        selection.o0o00Ƽo0o00ҸƼ = true;
        selection.o0o0ƽo0o0Ȋƽ = false;
        selection.o0oO0ǁo0oO0Ҋǁ = false;
        selection.o0o0Oƾo0o0Oĉƾ = true;
        selection.OoooOƟOoooOˡƟ = true;
        selection.o0OOƵo0OOཱྀƵ = 0;
        selection.o0OOOƶo0OOOདƶ = 0;
        selection.o0OOoƷo0OOoݡƷ = 1;
        selection.o0oOǂo0oOЪǂ = true;
        selection.O00ooťO00ooӂť = "";
        selection.O0O0oŦO0O0oࢼŦ = "";
        selection.oO000ǋoO000ٷǋ = "";
        selection.O0o00ŬO0o00̹Ŭ = "";
        selection.O0Oo0ũO0Oo0ಒũ = "";
        selection.O0OooūO0Oooېū = "";
        selection.oO0O0ǊoO0O0ѰǊ = new ArrayList<>();
        selection.o0ooOǇo0ooO݁Ǉ = null;
        selection.oO0ooǗoO0ooԍǗ = 0;
        selection.oOO00ǚoOO00ྰǚ = 0;
        selection.oOO0ǛoOO0ĝǛ = 0;
        selection.oOO0OǜoOO0Oβǜ = 0;
        selection.oOOO0ǟoOOO0ࠡǟ = 0;
        selection.oOOOǠoOOOྺǠ = 0;
        selection.oOOOOǡoOOOOՔǡ = 0;
        selection.oO0o0ǔoO0o0Цǔ = false;
        selection.oO0oǕoO0oՏǕ = false;
        selection.oO0oOǖoO0oOฒǖ = false;
        selection.oOOOoǢoOOOoӿǢ = "";
        selection.oO0OoǓoO0Oo̯Ǔ = 0.5F;
        selection.oO00oǏoO00oӊǏ = 0;
        selection.ooO00ǒooO00Οǒ = 0;
        selection.oOOo0ǣoOOo0̞ǣ = "";
        selection.oOOoǤoOOoʬǤ = "";
        selection.oOo00ǦoOo00ႎǦ = -1;
        selection.oOo0OǨoOo0OకǨ = 60;
        selection.oOoOOǫoOoOOͧǫ = true;
        selection.oOoo0ǬoOoo0ŒǬ = false;
        selection.oOooǭoOooୢǭ = false;
        selection.oo00Ǯoo00ൾǮ = -1;
        selection.oo00Oǯoo00Oڻǯ = true;
        selection.oo00oǰoo00o݂ǰ = false;
        selection.oo0O0ǲoo0O0෯ǲ = true;
        selection.oo0Oǳoo0Oಪǳ = false;
        selection.oo0OOǴoo0OOݷǴ = true;
        // These reassign fields already reset above, and the later value wins. For example, the
        // field first set to 9 ends as 1.
        selection.oOoOŞoOoO๓Ş = 1;
        selection.O0oooŷO0oooـŷ = 1;
        selection.o000OƢo000OཱƢ = false;
        selection.o0O0OƱo0O0OĦƱ = true;
        // The selected width and height each go into two fields.
        selection.OoOO0ƏOoOO0ҞƏ = width;
        selection.OoOoƒOoOoतƒ = height;
        selection.OoOoOƓOoOoOಢƓ = width;
        selection.OoOooƔOoOooғƔ = height;

        ImageLoader imageLoader = ImageLoader.getInstance();
        // Static and shared by every launch; it is only assigned when it differs.
        if (PictureSelectionConfig.oo0ooǸoo0ooໆǸ != imageLoader) {
            PictureSelectionConfig.oo0ooǸoo0ooໆǸ = imageLoader;
        }

        ImagePickResultCallback resultCallback = new ImagePickResultCallback(homeFragment);

        // A rapid repeat returns after the config is reset but before the callback is registered
        // or anything is started.
        if (AppUtils.isRapidRepeat()) {
            return;
        }
        // The activity may already be gone; nothing is launched then.
        Activity activityContext = ofActivity.get();
        if (activityContext == null) {
            return;
        }

        // get() returns the callback at once, so the static field holds a strong reference to it.
        PictureSelectionConfig.ooO0OǻooO0O९ǻ = new WeakReference<>(resultCallback).get();
        selection.oo00oǰoo00o݂ǰ = true;

        Intent launchIntent;
        // Both flags give the custom camera, and the first flag alone gives the empty camera
        // screen. With the values set above, PictureSelectorActivity is chosen.
        if (selection.oOOooşoOOooವş && selection.OooooƞOooooלƞ) {
            launchIntent = new Intent(activityContext, PictureCustomCameraActivity.class);
        } else {
            launchIntent = new Intent(activityContext,
                    selection.oOOooşoOOooವş
                            ? PictureSelectorCameraEmptyActivity.class
                            : selection.OoooƝOoooैƝ
                            ? PictureSelectorWeChatStyleActivity.class
                            : PictureSelectorActivity.class);
        }

        Fragment fragment = mFragment.get();
        if (fragment != null) {
            fragment.startActivity(launchIntent);
        } else {
            activityContext.startActivity(launchIntent);
        }
        // Applied after the start so the transition belongs to this launch.
        activityContext.overridePendingTransition(
                R.anim.ps_anim_enter, R.anim.ps_anim_stays);
    }

    @Override
    public void refreshNew() {
        // Target must be a NewFragment.
        NewFragment newFragment = (NewFragment) target;
        int unused = NewFragment.INITIAL_INDEX;
        newFragment.loadData(true);
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onFileReady(File file) {
        // kind 2 shares the file from a CommunityResultActivity; any other kind saves it from an
        // ImageResultListActivity.
        switch (kind) {
            case 2: {
                CommunityResultActivity activity = (CommunityResultActivity) target;
                int unused = CommunityResultActivity.DEFAULT_INDEX;
                activity.getClass();

                try {
                    // A missing file is skipped silently, and any exception is swallowed without
                    // feedback.
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri contentUri = FileProvider.getUriForFile(activity,
                                    activity.getPackageName() + ".fileprovider", file);
                            intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        } else {
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                        }
                        intent.setType("image/*");
                        // setFlags replaces all flags, so the read grant must be added after it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Lets the receiving app read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(
                                Intent.createChooser(intent, activity.getString(R.string.app_botn_share)));
                    }
                } catch (Exception ignored) {
                    // 分享失败时忽略
                }
                break;
            }
            default: {
                ImageResultListActivity activity = (ImageResultListActivity) target;
                int unused = ImageResultListActivity.DEFAULT_FLAG;
                activity.getClass();
                try {
                    // A missing file shows the failure toast; an exception shows no toast at all.
                    if (file.exists()) {
                        FileSaver.saveToGallery(activity, file.getAbsolutePath());
                        activity.showToast("保存成功");
                    } else {
                        activity.showToast("保存失败");
                    }
                } catch (Exception ignored) {
                }
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // kind 1 expects a FilesFragment; any other kind expects a HotFragment.
        switch (kind) {
            case 1: {
                FilesFragment filesFragment = (FilesFragment) target;
                int unused = FilesFragment.INITIAL_PAGE;
                filesFragment.loadHistory(false);
                break;
            }
            default: {
                HotFragment hotFragment = (HotFragment) target;
                int unused = HotFragment.INITIAL_INDEX;
                hotFragment.loadData(false);
                break;
            }
        }
    }
}

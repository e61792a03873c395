package com.welritix.cn.ui.history;

import static com.welritix.Ui.click;
import static com.welritix.Ui.login;
import static com.welritix.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.task.EventBus;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welritix.BackendTest;
import com.welritix.cn.R;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.ui.files.FileActivity;
import com.welritix.cn.ui.home.image.ImageChooseListActivity;
import com.welritix.cn.ui.home.image.ImageResultListActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** History, and a finished task's screens: save and share a picture, choose pictures; the file screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends BackendTest {
    @Before
    public void prepare() throws Exception {
        // As in GalleryTest, a new Glide each test drops the disk cache of the one before.
        Glide.tearDown();
    }

    static View laidOut(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    ImageResultListActivity result(String user) {
        login(user);
        String id = submit("a cat");
        waitDone(id);
        ImageResultListActivity result = Robolectric.buildActivity(ImageResultListActivity.class,
                new Intent().putExtra("record", id)).setup().get();
        waitFor("the pictures", () -> result.imagePaths.size() == 2);
        return result;
    }

    /** The save asks for the storage permission; the media store decodes the picture, which takes the real graphics. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savesTheShownPictureToTheDeviceOnceAllowed() {
        ImageResultListActivity result = result("s1");
        click(result.binding.fifthTextView);
        waitFor("the permission request", () -> shadowOf(result).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(result).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Nothing is inserted before the permission is granted.
        assertTrue(shadowOf(result.getContentResolver()).getInsertStatements().isEmpty());
        shadowOf(result).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The test delivers the permission result itself once the grant is in place.
        result.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        waitFor("the saved toast", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(result.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void shareOpensTheChooserWithThePicture() {
        ImageResultListActivity result = result("s2");
        click(result.binding.sixthTextView);
        waitFor("the chooser", () -> shadowOf(result).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picture = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.welritix.cn.fileprovider", picture.getAuthority());
        // Only the task was paid: no reward without "getReward".
        assertEquals(9, backend.users.get("s2").get("remainNum"));
    }

    HistoryFragment history() {
        // The "getReward" flag given to History is passed on to every record it opens.
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, new Intent().putExtra("getReward", true)).setup().get();
        return (HistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.historyFragment);
    }

    @Test
    public void historyPagesAndOpensARecord() {
        login("h1");
        backend.users.get("h1").put("remainNum", 20);
        for (int i = 1; i <= 11; i++) {
            submit("prompt " + i);
        }
        waitDone(backend.tasks.keySet().toArray(new String[0]));
        HistoryFragment history = history();
        waitFor("the first page", () -> history.dataList.size() == 10);
        // A refused refresh ends its spinner and keeps page one, so the next load-more asks for page two.
        SmartRefreshLayout refresh = (SmartRefreshLayout) history.binding.recyclerView.getChildAt(0);
        Map<String, Object> user = backend.users.remove("h1");
        int calls = backend.calls.size();
        refresh.autoRefresh();
        // The first wait proves the refresh reached the server; only then does waiting for the
        // spinner's end mean anything.
        waitFor("the refused refresh", () -> backend.calls.size() > calls);
        waitFor("the refresh's end", () -> !refresh.isRefreshing());
        backend.users.put("h1", user);
        refresh.autoLoadMore();
        waitFor("the last page", () -> history.dataList.size() == 11);
        // Page two holds only the oldest task, "prompt 1".
        assertEquals("prompt 1", ((FileInfo.TemplateListBean) history.dataList.get(10)).getUserPrompt());

        click(laidOut(history.binding.recyclerView.getRecyclerView(), 0));
        Intent open = shadowOf(history.requireActivity()).getNextStartedActivity();
        assertEquals(ImageResultListActivity.class.getName(), open.getComponent().getClassName());
        // History passes the whole record as the serialized "info" extra, not its id.
        assertEquals("prompt 11", ((FileInfo.TemplateListBean) open.getSerializableExtra("info")).getUserPrompt());
        assertTrue(open.getBooleanExtra("getReward", false));
    }

    @Test
    public void historyDeleteSendsTheRecordsId() {
        login("h2");
        String keep = submit("keep");
        String gone = submit("gone");
        waitDone(keep, gone);
        HistoryFragment history = history();
        waitFor("the list", () -> history.dataList.size() == 2);
        // Row 0 is the newest, "gone"; btnSwitch asks to delete it.
        click(laidOut(history.binding.recyclerView.getRecyclerView(), 0).findViewById(R.id.btnSwitch));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.button_ok));
        waitFor("the reload", () -> history.dataList.size() == 1);
        assertFalse(backend.tasks.containsKey(gone));
        assertTrue(backend.tasks.containsKey(keep));
    }

    @Test
    public void refusedHistoryDeleteKeepsTheList() throws Exception {
        login("h3");
        String gone = submit("gone");
        waitDone(gone);
        HistoryFragment history = history();
        waitFor("the list", () -> history.dataList.size() == 1);
        // Once the server no longer holds the task, it refuses the delete.
        backend.tasks.remove(gone);
        java.util.List<Object> refreshed = new java.util.ArrayList<>();
        EventBus.Channels.INSTANCE.getChannel("refresh_community").observeForever(refreshed::add);
        click(laidOut(history.binding.recyclerView.getRecyclerView(), 0).findViewById(R.id.btnSwitch));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_ok));
        // There is no state to wait on: the pause and the looper idle give the request and its
        // answer time to arrive before the checks.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, history.dataList.size());
        // A refused delete posts no "refresh_community" event.
        assertTrue(refreshed.isEmpty());
    }

    @Test
    public void chooseCountsTheSelectedPicturesAndBackLeaves() {
        login("c1");
        String id = submit("a dog");
        waitDone(id);
        ImageChooseListActivity choose = Robolectric.buildActivity(ImageChooseListActivity.class,
                new Intent().putExtra("taskId", id)).setup().get();
        // There is one entry per picture, selected or not, while the count text still reads zero
        // of two.
        waitFor("the pictures", () -> choose.selectedFiles.size() == 2);
        assertEquals("已选择 0/2", choose.binding.countText.getText().toString());
        // Tapping a picture selects it, and tapping it again clears it.
        click(laidOut(choose.binding.recyclerView, 1));
        assertEquals("已选择 1/2", choose.binding.countText.getText().toString());
        click(laidOut(choose.binding.recyclerView, 1));
        assertEquals("已选择 0/2", choose.binding.countText.getText().toString());
        click(choose.binding.imageView);
        assertTrue(choose.isFinishing());
    }

    @Test
    public void fileScreenConfirmFailsThePendingRowsAndBackLeaves() throws Exception {
        // A local pending row, made with no login.
        saveRow("f1");
        FileActivity file = Robolectric.buildActivity(FileActivity.class).setup().get();
        click(file.binding.firstImageView);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_ok));
        waitFor("the failed row", () -> {
            try {
                // Confirming marks every pending row failed: completed becomes -1, and ctime holds
                // the failure text.
                return row("f1").completed == -1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("制作失败请重试", row("f1").ctime);
        click(file.binding.secondImageView);
        assertTrue(file.isFinishing());
    }
}

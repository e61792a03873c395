package com.welritix.cn.ui.home;

import static com.welritix.Ui.click;
import static com.welritix.Ui.login;
import static com.welritix.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.welritix.BackendTest;
import com.welritix.Ui;
import com.welritix.cn.ui.MainActivityNew;
import com.welritix.cn.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Draw tab: what it loads, what submit sends and what the server makes of it. */
@RunWith(RobolectricTestRunner.class)
public class DrawTest extends BackendTest {

    /**
     * Returns the Draw tab only after its styles have loaded, so every caller starts with the
     * lists filled.
     */
    public static HomeFragment drawTab() {
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_draw);
        // Runs the tab switch's fragment transaction and anything it posts; homeFragment is read
        // only after that.
        ShadowLooper.idleMainLooper();
        HomeFragment home = main.homeFragment;
        // The styles arrive asynchronously, after the tab is shown.
        waitFor("the styles", () -> home.styles.size() > 0);
        return home;
    }

    @Test
    public void submitSendsTheChoicesAndSwitchesToWorks() {
        login("u1");
        HomeFragment home = drawTab();
        assertTrue(home.isVisible());
        assertEquals(2, home.binding.recyclerView1.getAdapter().getItemCount());
        assertEquals(3, home.binding.recyclerView4.getAdapter().getItemCount());
        home.binding.editText.setText("一只猫");
        // The counter counts characters, not bytes: "一只猫" is 3 characters, though 9 bytes in
        // UTF-8.
        assertEquals("3", home.binding.textView3.getText().toString());

        click(home.binding.linearLayout4);
        // Submit goes to the server asynchronously; exactly one task must arrive.
        waitFor("the task", () -> backend.tasks.size() == 1);
        Map<String, Object> task = backend.tasks.values().iterator().next();
        assertEquals("一只猫", task.get("userPrompt"));
        assertEquals(1, task.get("modelType"));
        assertEquals(1, task.get("sizeId"));
        assertEquals("动漫", task.get("styleName"));
        assertEquals(9, backend.users.get("u1").get("remainNum"));
        waitFor("the loading popup", () -> home.loadingDialog.isShowing());

        // Runs everything posted on the main looper within the next three seconds, which must
        // include the switch to the Works tab.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        MainActivityNew main = (MainActivityNew) home.requireActivity();
        assertTrue(main.filesFragment.isVisible());
        assertEquals(R.id.navigation_files, main.binding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void promptStopsAtAThousandCharacters() {
        HomeFragment home = drawTab();
        // 1200 'a's, made by replacing the NULs of a fresh char array. The field keeps the first
        // 1000 and the counter shows that length.
        home.binding.editText.setText(new String(new char[1200]).replace('\0', 'a'));
        assertEquals(1000, home.binding.editText.getText().length());
        assertEquals("1000", home.binding.textView3.getText().toString());
    }

    @Test
    public void emptyPromptIsRefused() {
        login("u2");
        HomeFragment home = drawTab();
        // No text was set, so the prompt is empty; it must be refused before anything reaches the
        // server.
        click(home.binding.linearLayout4);
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.tasks.isEmpty());
    }

    @Test
    public void usedUpPointsOpenTheVipScreen() {
        login("u3");
        // Set before the tab is built: with zero points, submit must open the VIP screen and send
        // no task.
        backend.users.get("u3").put("remainNum", 0);
        HomeFragment home = drawTab();
        home.binding.editText.setText("一只狗");
        click(home.binding.linearLayout4);
        android.content.Intent next = com.welritix.Ui.nextStarted(home.requireActivity());
        assertEquals(com.welritix.cn.ui.me.VipActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(backend.tasks.isEmpty());
    }

    /** The device's media store, holding the one picture a test picks. */
    public static final class MediaStoreProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself. It must be set before any query:
         * query dereferences it and throws NullPointerException while it is null.
         */
        static java.io.File picture;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Built on the caller's projection but filled in a fixed order. The picker must ask
            // for exactly seven columns in this order, or addRow throws IllegalArgumentException.
            // Selection, arguments and order are ignored: every query returns this one row.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A file that doesn't exist has a length of 0, so a missing picture is still listed,
            // with size 0.
            cursor.addRow(new Object[] {1, picture.getPath(), picture.getName(), "image/jpeg", 64, 64, picture.length()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Picks the file as a user does: "自定义", the add-picture control, the picture in the picker's grid, "确定". */
    static void pick(HomeFragment home, java.io.File file) {
        // Set before the provider is registered, so the first query already sees it.
        MediaStoreProvider.picture = file;
        // Registered under the media store's authority, so the picker's media queries reach this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Granted up front, so the picker lists images without asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // An activity that the manifest doesn't register fails to start, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(home.binding.defaultlayout);
        click(home.binding.customButton);
        // Robolectric only records the start. The recorded intent is built into a real picker
        // activity, so the picker runs with the extras the app sent.
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class,
                com.welritix.Ui.nextStarted(home.requireActivity())).setup().get();
        // Lets the picker load the media and fill its grid.
        ShadowLooper.idleMainLooper();
        // Follows the picker's view tree: child 1 is the grid and child 0 is the confirm control.
        // A change in the library's layout moves them.
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        click(((RecyclerView) screen.getChildAt(1)).getChildAt(0));
        click(screen.getChildAt(0));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void referencePictureIsUploadedAndSentWithItsStrength() throws Exception {
        login("u4");
        HomeFragment home = drawTab();
        java.io.File file = new java.io.File(home.requireContext().getCacheDir(), "ref.jpg");
        java.nio.file.Files.write(file.toPath(), new byte[] {1, 2, 3});
        pick(home, file);
        assertEquals(View.VISIBLE, home.binding.linearLayout5.getVisibility());
        // The test expects a strength of 1 − progress/100, so 30 gives 0.7.
        home.binding.seekBar.setProgress(30);
        home.binding.editText.setText("像这张");
        click(home.binding.linearLayout4);
        waitFor("the task", () -> backend.tasks.size() == 1);
        Map<String, Object> task = backend.tasks.values().iterator().next();
        String url = (String) task.get("userImageUrl");
        assertTrue(url.contains("/files/jincheng/"));
        // The stored key is the part after "files/"; the +6 skips those six characters.
        // ".../files/jincheng/a.jpg" gives "jincheng/a.jpg", whose content must be the 3 bytes
        // written above.
        assertEquals(3, backend.files.get(url.substring(url.indexOf("files/") + 6)).length);
        assertEquals(0.7f, (Float) task.get("denoisingStrength"), 0.001f);
    }

    @Test
    public void failedUploadSendsNoTask() {
        login("u5");
        HomeFragment home = drawTab();
        // This file is never written. The picker still lists it (size 0), and its failed upload
        // must stop the submit.
        pick(home, new java.io.File(home.requireContext().getCacheDir(), "missing.jpg"));
        home.binding.editText.setText("像这张");
        click(home.binding.linearLayout4);
        // The upload fails asynchronously, so the toast is awaited rather than read at once.
        waitFor("the upload failure", () -> "参考图上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.tasks.isEmpty());
    }
}

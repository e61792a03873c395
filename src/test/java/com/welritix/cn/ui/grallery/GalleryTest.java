package com.welritix.cn.ui.grallery;

import static com.welritix.Ui.click;
import static com.welritix.Ui.login;
import static com.welritix.Ui.nextStarted;
import static com.welritix.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.task.EventBus;
import app.task.PrefsStore;

import backend.BackendServer;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.welritix.BackendTest;
import com.welritix.cn.R;
import com.welritix.cn.data.AccountSp;
import com.welritix.cn.data.FileInfo;
import com.welritix.cn.ui.MainActivityNew;
import com.welritix.cn.ui.me.LoginActivity;
import com.welritix.cn.ui.me.VipActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Gallery tab, its Hot and New feeds, a community record's screen (show, save, share, make same) and PhotoActivity. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest extends BackendTest {
    /** Glide is a process-wide singleton holding the disk cache of the test that made it: each test starts a new one. */
    @Before
    public void prepare() throws Exception {
        Glide.tearDown();
        PrefsStore.putBoolean("privacy_msg", true);
    }

    /** Tasks "prompt 0".."prompt n-1" of users u0..u(n-1), the later ones newer, made through the app and finished by the server; gives their ids. No one stays logged in. */
    List<String> records(int n) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ids.add(record("u" + i, "prompt " + i));
        }
        // One wait for all ids, so the server finishes the tasks together.
        waitDone(ids.toArray(new String[0]));
        return ids;
    }

    static String record(String user, String prompt) {
        login(user);
        String id = submit(prompt);
        // Logging out here leaves the next login, and the test, to start with no one signed in.
        AccountSp.setLoginState(false);
        return id;
    }

    static View laidOut(RecyclerView list, int position) {
        // Exact specs give the list a fixed 1080 by 20000 px, so every row is bound and
        // findViewHolderForAdapterPosition does not give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    CommunityResultActivity open(String recordId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityResultActivity.class).putExtra("record", recordId);
        CommunityResultActivity result = Robolectric.buildActivity(CommunityResultActivity.class, intent).setup().get();
        waitFor("the record", () -> result.template != null);
        return result;
    }

    static void logIn(boolean vip) {
        // This writes the stored account state directly instead of going through the login screen.
        AccountSp.setLoginState(true);
        AccountSp.setMemberStatus(vip ? 1 : 0);
        AccountSp.setMemberTime(vip ? "2099-01-01 00:00:00" : "");
    }

    @Test
    public void galleryTabShowsTheHotBannerOpensARecordAndSwitchesFeeds() {
        records(8);
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        GalleryFragment gallery = main.galleryFragment;
        waitFor("the banner", () -> gallery.binding.banner.getAdapter() != null);
        GalleryBannerAdapter banner = (GalleryBannerAdapter) gallery.binding.banner.getAdapter();
        // Of eight records the banner holds only six; the Hot feed below lists all eight.
        assertEquals(6, banner.getRealCount());
        assertEquals("prompt 7", banner.getData(0).getUserPrompt());

        RecyclerView pages = (RecyclerView) gallery.binding.banner.getViewPager2().getChildAt(0);
        // The pager's current item, not adapter position 0, is the page on screen, and it shows
        // the first record.
        click(laidOut(pages, gallery.binding.banner.getViewPager2().getCurrentItem()));
        Intent next = nextStarted(main);
        assertEquals(CommunityResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(banner.getData(0).getRecordId(), next.getStringExtra("record"));

        // In the Gallery, tab 0 is New and tab 1 is Hot; PhotoActivity has them the other way
        // round.
        TextView newTab = gallery.binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_text);
        TextView hotTab = gallery.binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_text);
        assertEquals("最新", newTab.getText().toString());
        gallery.binding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, gallery.binding.viewPager.getCurrentItem());
        // The selected tab's text takes the first color and the others the second.
        assertEquals(Color.parseColor("#FF2772EE"), hotTab.getCurrentTextColor());
        assertEquals(Color.parseColor("#FF7E7E7E"), newTab.getCurrentTextColor());
        HotFragment hot = (HotFragment) gallery.fragments.get(1);
        waitFor("the hot feed", () -> hot.items.size() == 8);

        click(gallery.binding.tvTitle);
        ShadowLooper.idleMainLooper();
        assertTrue(main.homeFragment.isVisible());
    }

    @Test
    public void feedsPageTenAtATimeRefreshAndOpenARecord() {
        List<String> ids = records(12);
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        NewFragment feed = (NewFragment) main.galleryFragment.fragments.get(0);
        waitFor("page one", () -> feed.items.size() == 10);
        View first = laidOut(feed.binding.recyclerView, 0);
        // Rows put fixed labels before the prompt and the user code.
        assertEquals("关键词：prompt 11", text(first, R.id.tv_special_prompt));
        assertEquals("@用户u11", text(first, R.id.tv_special_nickname));

        feed.binding.refreshLayout.autoLoadMore();
        // The next autoLoadMore needs the layout back at RefreshState.None, so the wait covers the
        // state as well as the count.
        waitFor("page two", () -> feed.items.size() == 12 && feed.binding.refreshLayout.getState() == RefreshState.None);
        feed.binding.refreshLayout.autoLoadMore();
        // Page three is empty: the request's body carries pageNum 3, and the list stays at 12.
        waitFor("the empty page three", () -> feed.binding.refreshLayout.getState() == RefreshState.None
                && backend.calls.stream().anyMatch(c -> c[0].equals("api/gallery/list") && c[3].contains("\"pageNum\":3")));
        assertEquals(12, feed.items.size());

        // A refresh drops the list back to page one, ten rows.
        feed.binding.refreshLayout.autoRefresh();
        waitFor("page one again", () -> feed.items.size() == 10);

        waitDone(record("u99", "fresh one"));
        // The event reloads the feed, and the new record comes first.
        EventBus.Channels.INSTANCE.getChannel("refresh_community").postValue("refresh_community");
        waitFor("the reload", () -> "fresh one".equals(((FileInfo.TemplateListBean) feed.items.get(0)).getUserPrompt()));

        // With the fresh record at row 0, row 1 is the newest of the twelve, ids[11].
        click(laidOut(feed.binding.recyclerView, 1));
        Intent next = nextStarted(main);
        assertEquals(CommunityResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ids.get(11), next.getStringExtra("record"));
    }

    @Test
    public void emptyFeedShowsNoItems() {
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        NewFragment feed = (NewFragment) main.galleryFragment.fragments.get(0);
        // Waiting for the request and then for the refresh's end keeps a zero count read before
        // the answer from passing.
        waitFor("the answer", () -> backend.calls.stream().anyMatch(c -> c[0].equals("api/gallery/list")));
        waitFor("the refresh to end", () -> !feed.binding.refreshLayout.isRefreshing());
        assertEquals(0, feed.binding.recyclerView.getAdapter().getItemCount());
    }

    /** A failed load-more keeps the list and asks for the same page next time; the feed shows no message. */
    @Test
    public void failedLoadMoreKeepsTheListAndRetriesTheSamePage() throws Exception {
        records(12);
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        NewFragment feed = (NewFragment) main.galleryFragment.fragments.get(0);
        waitFor("page one", () -> feed.items.size() == 10);
        backend.stop();
        feed.binding.refreshLayout.autoLoadMore();
        // pageNum still 1 after the failure is what makes the next load-more ask for page two
        // again.
        waitFor("the failure", () -> !feed.binding.refreshLayout.isLoading() && feed.pageNum == 1);
        assertEquals(10, feed.items.size());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The field is reassigned, so the later check reads the calls of the new server.
        backend = BackendServer.start();
        feed.binding.refreshLayout.autoLoadMore();
        waitFor("page two again", () -> backend.calls.stream().anyMatch(c -> c[0].equals("api/gallery/list") && c[3].contains("\"pageNum\":2")));
    }

    @Test
    public void recordScreenShowsPicturesNicknameStyleAndPrompt() {
        // The second record is user u1's "prompt 1".
        CommunityResultActivity result = open(records(2).get(1));
        assertEquals("@用户u1", result.binding.nicknameView.getText().toString());
        assertEquals("风格：写实", result.binding.styleView.getText().toString());
        assertEquals("prompt 1", result.binding.promptView.getText().toString());
        assertEquals("1/2", result.binding.pageIndicator.getText().toString());
        assertEquals(2, result.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(0, result.currentPosition);
    }

    @Test
    public void saveAsksForLoginThenVip() {
        CommunityResultActivity result = open(records(1).get(0));
        // records() leaves no one logged in, so saving first sends the user to the login screen.
        click(result.binding.secondLinearLayout);
        assertEquals(LoginActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // Once logged in without membership, saving opens the VIP screen for a result, with
        // request code 1.
        logIn(false);
        click(result.binding.secondLinearLayout);
        ShadowActivity.IntentForResult vip = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(VipActivity.class.getName(), vip.intent.getComponent().getClassName());
        assertEquals(1, vip.requestCode);
    }

    /** The media store decodes the picture, which takes the real graphics. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vipSavesThePictureToTheDevice() {
        String id = records(1).get(0);
        logIn(true);
        CommunityResultActivity result = open(id);
        click(result.binding.secondLinearLayout);
        waitFor("the saved toast", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one row is inserted into the external images store.
        assertEquals(1, shadowOf(result.getContentResolver()).getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(result.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void shareOpensTheChooserWithThePicture() {
        String id = records(1).get(0);
        logIn(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CommunityResultActivity result = open(id);
        click(result.binding.thirdLinearLayout);
        waitFor("the chooser", () -> shadowOf(result).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared picture is a content uri of the app's FileProvider.
        assertEquals("com.welritix.cn.fileprovider", picture.getAuthority());
    }

    @Test
    public void makeSameOpensTheDrawTabWithTheRecordsPrompt() {
        String id = records(1).get(0);
        // The main screen is built first, so that "make same" has a Draw tab to open and fill.
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        CommunityResultActivity result = open(id);
        click(result.binding.firstLinearLayout);
        ShadowLooper.idleMainLooper();
        assertTrue(result.isFinishing());
        assertTrue(main.homeFragment.isVisible());
        assertEquals("prompt 0", main.homeFragment.binding.promptEdit.getText().toString());
    }

    @Test
    public void photoScreenHostsHotAndNewTabs() {
        records(3);
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        TextView hotTab = photo.binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_text);
        TextView newTab = photo.binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_text);
        assertEquals("最热", hotTab.getText().toString());
        HotFragment hot = (HotFragment) photo.fragments.get(0);
        waitFor("the hot feed", () -> hot.items.size() == 3);
        // Newest first: of three records, "prompt 2" leads the Hot feed.
        assertEquals("prompt 2", ((FileInfo.TemplateListBean) hot.items.get(0)).getUserPrompt());

        photo.binding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, photo.binding.viewPager.getCurrentItem());
        // Dividing the pixel size by scaledDensity gives sp: the selected tab's text is 22 sp.
        assertEquals(22f, newTab.getTextSize() / photo.getResources().getDisplayMetrics().scaledDensity, 0.01);
        click(photo.binding.imageView);
        assertTrue(photo.isFinishing());
    }
}

package com.welritix.cn.ui.home;

import static com.welritix.Ui.click;
import static com.welritix.Ui.login;
import static com.welritix.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.task.EventBus;
import app.task.PrefsStore;

import com.welritix.BackendTest;
import com.welritix.Ui;
import com.welritix.cn.R;
import com.welritix.cn.data.ChooseItem;
import com.welritix.cn.data.HomeInfo;
import com.welritix.cn.data.MakeSameBean;
import com.welritix.cn.data.NewUserBean;
import com.welritix.cn.data.StyleInfo;
import com.welritix.cn.ui.NewUserStyleActivity;
import com.welritix.cn.ui.history.HistoryActivity;
import com.welritix.cn.ui.home.image.ImageChooseListActivity;
import com.welritix.cn.ui.home.image.ImageResultListActivity;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Make same, the Making screen, the new-user carousels and the reward tasks. */
@RunWith(RobolectricTestRunner.class)
public class MakingTest extends BackendTest {

    @Test
    public void makeSameFillsPromptModelAndSize() {
        HomeFragment home = DrawTest.drawTab();
        // Posted on the channel the Draw tab observes; idling the looper delivers it.
        EventBus.Channels.INSTANCE.getChannel("EVENT_MAKE_SAME").setValue(new MakeSameBean(2, 3, 2, "雪中的狐狸"));
        ShadowLooper.idleMainLooper();
        assertEquals("雪中的狐狸", home.binding.editText.getText().toString());
        assertTrue(((HomeInfo.ModelsBean) home.models.get(1)).isSelect);
        assertFalse(((HomeInfo.ModelsBean) home.models.get(0)).isSelect);
        assertTrue(((HomeInfo.SizeListBean) home.sizes.get(1)).isSelect);
        assertFalse(((HomeInfo.SizeListBean) home.sizes.get(0)).isSelect);
        // Only the style flag is awaited; the model and size flags are asserted at once.
        waitFor("the style of the record", () -> ((StyleInfo) home.styles.get(2)).isSelect);
        assertFalse(((StyleInfo) home.styles.get(0)).isSelect);
    }

    /**
     * Selects the first tab and idles the looper, so that tab's fragment is attached and has its
     * views.
     */
    static MakingActivity making() {
        MakingActivity making = Robolectric.buildActivity(MakingActivity.class).setup().get();
        making.binding.tabLayout.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        return making;
    }

    @Test
    public void freeTabSubmitsTheChosenStyleAndOpensTheResult() {
        login("m1");
        // Four stored models: all are offered, the first one chosen.
        PrefsStore.put("modelType", "[{\"modelType\":2,\"modelName\":\"二次元\"},{\"modelType\":4,\"modelName\":\"国风\"},"
                + "{\"modelType\":5,\"modelName\":\"写实\"},{\"modelType\":6,\"modelName\":\"插画\"}]");
        // The stored models are read when the screen is created, so they are written first.
        MakingActivity making = making();
        FreeNewFragment free = (FreeNewFragment) making.fragments.get(0);
        assertEquals(4, free.modeData.size());
        // Of the four offered models, exactly one starts out selected.
        assertEquals(1, free.modeData.stream().filter(item -> item.isSelect).count());
        waitFor("the style list", () -> free.styleItems.size() > 0);
        // The scenery styles are left out.
        assertEquals(3, free.styleItems.size());
        for (Object item : free.styleItems) {
            assertFalse(((ChooseItem) item).name.startsWith("风景"));
        }
        free.binding.promptInput.setText("海边的灯塔");
        // "海边的灯塔" is 5 characters.
        assertEquals("5", free.binding.promptLengthText.getText().toString());
        click(free.binding.relativeLayout1);
        assertEquals(View.VISIBLE, free.binding.firstTabContent.getVisibility());
        click(free.binding.relativeLayout2);
        assertEquals(View.VISIBLE, free.binding.secondTabContent.getVisibility());
        // Opening the second tab hides the first; they are never shown together.
        assertEquals(View.GONE, free.binding.firstTabContent.getVisibility());
        // Lays out the second tab's list. findViewByPosition returns null for a row that is not
        // laid out, and the click below would then throw.
        ShadowLooper.idleMainLooper();
        click(free.binding.imageView1);
        assertFalse(free.modeEnabled);

        click(free.binding.linearLayout1);
        // Without a chosen style, submit only shows a toast.
        assertEquals("请先选择一个风格", ShadowToast.getTextOfLatestToast());
        // Choosing the item at position 1 must send the code "style2".
        click(free.binding.recyclerView3.getLayoutManager().findViewByPosition(1).findViewById(R.id.itemRoot));
        click(free.binding.linearLayout1);
        waitFor("the task", () -> backend.tasks.size() == 1);
        Map<String, Object> task = backend.tasks.values().iterator().next();
        assertEquals("海边的灯塔", task.get("userPrompt"));
        assertEquals("style2", task.get("codes"));
        Intent next = Ui.nextStarted(making);
        assertEquals(ImageResultListActivity.class.getName(), next.getComponent().getClassName());
        // The loading popup must be closed once the result screen opens.
        assertFalse(free.loadingDialog.isShowing());
    }

    @Test
    public void usedUpFreeCountsOpenTheVipScreen() {
        login("m2");
        // Zero free counts are set before the screen loads, so the submit must divert to the VIP
        // screen.
        backend.users.get("m2").put("remainNum", 0);
        MakingActivity making = making();
        FreeNewFragment free = (FreeNewFragment) making.fragments.get(0);
        waitFor("the style list", () -> free.styleItems.size() > 0);
        click(free.binding.relativeLayout2);
        // Lays out the list so that row 0 exists for findViewByPosition.
        ShadowLooper.idleMainLooper();
        click(free.binding.recyclerView3.getLayoutManager().findViewByPosition(0).findViewById(R.id.itemRoot));
        click(free.binding.linearLayout1);
        Intent next = Ui.nextStarted(making);
        assertEquals(com.welritix.cn.ui.me.VipActivity.class.getName(), next.getComponent().getClassName());
        // The VIP route must not leave the loading popup open, and no task is sent.
        assertFalse(free.loadingDialog.isShowing());
        assertTrue(backend.tasks.isEmpty());
    }

    @Test
    public void helpAndHistoryLinksOpenWhatTheyName() {
        MakingActivity making = making();
        click(making.binding.textOne);
        Intent help = Ui.nextStarted(making);
        // The help link opens a view intent rather than a screen of the app.
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        click(making.binding.textTwo);
        assertEquals(HistoryActivity.class.getName(), Ui.nextStarted(making).getComponent().getClassName());
    }

    @Test
    public void freeCarouselCopiesAndGeneratesTheShownStyle() {
        login("m3");
        // A bare host activity, so FreeFragment runs without the Making screen around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FreeFragment free = new FreeFragment();
        // commitNow creates the fragment's views before the assertions below read them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, free).commitNow();
        ShadowLooper.idleMainLooper();
        // The counter shows the current item over the total: first of three.
        assertEquals("1/3", free.binding.textView5.getText().toString());
        // Once laid out, the carousel is moved to its start position.
        waitFor("the start position", () -> free.scrollListeners.size() == 2);
        click(free.binding.textView1);
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the shown style's prompt on the clipboard.
        assertEquals(free.styles.get(0).getPrompt(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(free.binding.linearLayout);
        waitFor("the task", () -> backend.tasks.size() == 1);
        assertEquals("4_CG渲染", backend.tasks.values().iterator().next().get("codes"));
        Intent next = Ui.nextStarted(host);
        assertEquals(ImageResultListActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Two entries, each with a prompt of name + "的少女" and a code of "4_" + name. The screen waits
     * until its generate row is shown.
     */
    static NewUserStyleActivity newUserStyles() {
        ArrayList<NewUserBean> list = new ArrayList<>();
        for (String name : new String[] {"CG渲染", "漫画风"}) {
            NewUserBean bean = new NewUserBean();
            bean.setNickname("画师");
            bean.setPrompt(name + "的少女");
            bean.setStyleName(name);
            bean.setCodes("4_" + name);
            list.add(bean);
        }
        // putParcelableArrayListExtra needs Parcelable elements, so NewUserBean must stay
        // Parcelable for this to compile.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewUserStyleActivity.class).putParcelableArrayListExtra("list", list);
        NewUserStyleActivity styles = Robolectric.buildActivity(NewUserStyleActivity.class, intent).setup().get();
        waitFor("the generate row", () -> styles.binding.firstLinearLayout.isShown());
        return styles;
    }

    @Test
    public void newUserStyleGeneratesAndOpensTheChoiceWhenDone() {
        login("m4");
        NewUserStyleActivity styles = newUserStyles();
        assertEquals("1/2", styles.binding.firstTextView.getText().toString());
        // The label is "风格：" followed by the first entry's style name.
        assertEquals("风格：CG渲染", styles.binding.fourthTextView.getText().toString());
        click(styles.binding.textView);
        assertEquals("已将内容复制到剪贴板", ShadowToast.getTextOfLatestToast());
        click(styles.binding.firstLinearLayout);
        waitFor("the task", () -> backend.tasks.size() == 1);
        Map<String, Object> task = backend.tasks.values().iterator().next();
        assertEquals("CG渲染的少女", task.get("userPrompt"));
        // The choice screen opens only after polling sees the task finished, so its start is
        // awaited.
        waitFor("the choice screen", () -> org.robolectric.Shadows.shadowOf(styles).peekNextStartedActivity() != null);
        Intent next = Ui.nextStarted(styles);
        assertEquals(ImageChooseListActivity.class.getName(), next.getComponent().getClassName());
        // The choice screen receives the server's recordId as its taskId.
        assertEquals(task.get("recordId"), next.getStringExtra("taskId"));
        assertEquals("制作完成", task.get("taskStatusStr"));
        assertTrue(styles.isFinishing());
    }

    @Test
    public void pollingStopsAfterItsLimit() {
        login("m5");
        NewUserStyleActivity styles = newUserStyles();
        click(styles.binding.firstLinearLayout);
        // taskId is set once the task is accepted; polling starts from it.
        waitFor("the waiting task", () -> styles.taskId != null);
        // The poll that passes the limit comes while the server is still making the pictures.
        styles.mainHandler.removeCallbacks(styles.callback);
        // From 60, the next poll makes 61, one past the limit. That poll must end polling and
        // reset the count to 0, with no screen opened.
        styles.loadCount = 60;
        styles.callback.run();
        waitFor("the last poll", () -> styles.loadCount == 61);
        waitFor("the poll to stop", () -> styles.loadCount == 0);
        assertFalse(styles.loadingDialog.isShowing());
        assertEquals(null, org.robolectric.Shadows.shadowOf(styles).getNextStartedActivity());
    }

    @Test
    public void rewardsCountAndAreGrantedOnceADay() {
        login("m6");
        // These values drive the labels: 3 videos a day, a rating worth +2, a share worth +5.
        PrefsStore.prefs.edit().putInt("videoNo", 3).putInt("marketScorePoint", 2).putInt("shareNo", 1).putInt("sharePoint", 5).commit();
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        assertEquals("每日3次，今日已完成0/3次", tasks.binding.textFour.getText().toString());
        assertEquals("+2积分", tasks.binding.textOne.getText().toString());
        assertEquals("+5积分", tasks.binding.textThree.getText().toString());
        // The baseline for checking that the rating reward adds exactly 2.
        int before = (Integer) backend.users.get("m6").get("remainNum");

        // No ad is filled: the video reward is asked for at once.
        click(tasks.binding.relativeThree);
        waitFor("the video reward", () -> "每日3次，今日已完成1/3次".equals(tasks.binding.textFour.getText().toString()));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        click(tasks.binding.relativeTwo);
        // The rating reward is granted once the store page is opened; it is not awaited from the
        // store.
        assertTrue(Ui.nextStarted(tasks).getData().toString().startsWith("market://details"));
        waitFor("the rating reward", () -> (Integer) backend.users.get("m6").get("remainNum") == before + 2);

        click(tasks.binding.relativeOne);
        Intent share = Ui.nextStarted(tasks);
        assertEquals(HistoryActivity.class.getName(), share.getComponent().getClassName());
        // Sharing goes through the history screen, which is told to grant the reward.
        assertTrue(share.getBooleanExtra("getReward", false));
    }
}

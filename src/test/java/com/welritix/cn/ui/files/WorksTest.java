package com.welritix.cn.ui.files;

import static com.welritix.Ui.click;
import static com.welritix.Ui.login;
import static com.welritix.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.task.EventBus;
import app.util.CommonUtils;

import com.welritix.BackendTest;
import com.welritix.cn.MainActivity;
import com.welritix.cn.R;
import com.welritix.cn.service.GetPictureService;
import com.welritix.cn.ui.MainActivityNew;
import com.welritix.cn.ui.home.HomeFragment;
import com.welritix.cn.ui.home.image.ImageResultListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Works tab, the background polling of pending tasks and the finished task's screens. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest extends BackendTest {

    /**
     * The looper idle runs the posted tab switch, so filesFragment is attached and loading before
     * it is returned.
     */
    static FilesFragment worksTab() {
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_files);
        ShadowLooper.idleMainLooper();
        return main.filesFragment;
    }

    /**
     * Rows get views only once laid out, and findViewByPosition gives null for an unplaced row;
     * the 20000 px height leaves room for every row of a ten-row page.
     */
    static String text(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    @Test
    public void worksListsTheTasksNewestFirstTenAPage() {
        login("w1");
        // After one task the share test reads 9, and after a task and one share reward it reads
        // 10, so the default balance covers ten tasks; eleven need more.
        backend.users.get("w1").put("remainNum", 20);
        for (int i = 1; i <= 11; i++) {
            submit("prompt " + i);
        }
        FilesFragment files = worksTab();
        // Ten rows a page: of eleven tasks, page one holds prompts 11 down to 2.
        waitFor("the first page", () -> files.historyList.size() == 10);
        assertEquals("prompt 11", text(files.binding.recyclerView, 0, R.id.text_prompt));
        // While a task is pending its date field shows the status text; a finished row shows the
        // creation time there, as openFinished checks.
        assertEquals("绘画制作中", text(files.binding.recyclerView, 0, R.id.text_date));
        assertEquals("写实", text(files.binding.recyclerView, 0, R.id.text_style));

        // A refused refresh keeps the rows and page one, so the next load-more asks for page two.
        Map<String, Object> user = backend.users.remove("w1");
        // Taking the call count first lets the wait see the refresh reach the server, not just a
        // spinner that has not yet started.
        int calls = backend.calls.size();
        files.binding.refreshLayout.autoRefresh();
        waitFor("the refused refresh", () -> backend.calls.size() > calls && !files.binding.refreshLayout.isRefreshing());
        assertEquals(10, files.historyList.size());
        backend.users.put("w1", user);
        files.binding.refreshLayout.autoLoadMore();
        waitFor("the last page", () -> files.historyList.size() == 11);
        assertEquals("prompt 1", files.historyList.get(10).getUserPrompt());
        // A load-more past the last page adds nothing, and there is no state to wait on, so the
        // looper runs for a fixed two seconds.
        files.binding.refreshLayout.autoLoadMore();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(11, files.historyList.size());
    }

    @Test
    public void emptyWorksShowTheEmptyText() {
        login("w2");
        FilesFragment files = worksTab();
        // The empty text shows only once the server has answered, so the wait comes before any
        // assertion.
        waitFor("the empty list", () -> files.binding.textView.getVisibility() == android.view.View.VISIBLE);
        assertTrue(files.binding.textView.isShown());
        assertEquals("暂无作品", files.binding.textView.getText().toString());
        assertEquals(0, files.binding.recyclerView.getAdapter().getItemCount());
    }

    /** Starts the legacy home screen, which binds GetPictureService and polls the pending rows. */
    static void pollInBackground() {
        // The binder is registered so that MainActivity's bindService connects to this service
        // instance.
        GetPictureService service = Robolectric.setupService(GetPictureService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), GetPictureService.class), service.onBind(null));
        // Each call starts a new legacy home screen, and so a new round of polling.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pendingTaskFinishesInTheBackground() throws Exception {
        login("p1");
        String id = submit("a fox");
        // A local row with completed 0 is a pending task the poll looks up on the server.
        saveRow(id);
        FilesFragment files = worksTab();
        waitFor("the waiting task", () -> files.historyList.size() == 1);

        pollInBackground();
        waitFor("the first poll", () -> backend.calls.stream().anyMatch(c -> c[0].equals("api/task/result")));
        // The pause gives the poll time to write the row if it would; the task is not yet done on
        // the server, so the row must stay pending.
        Thread.sleep(300);
        assertEquals(0, row(id).completed);

        waitDone(id);
        // The first round saw the task unfinished; a new round polls it again now that the server
        // has finished it.
        pollInBackground();
        waitFor("the finished row", () -> {
            try {
                return row(id).completed == 1;
            } catch (Exception e) {
                // The wait's condition cannot throw a checked exception, so a failing read ends
                // the test as an assertion error.
                throw new AssertionError(e);
            }
        });
        assertTrue(row(id).taskResultList.contains("files/" + id + "-0.png"));
        // Finishing the row in the background also reloads the Works list, which then shows the
        // finished status.
        waitFor("the reload", () -> "制作完成".equals(files.historyList.get(0).taskStatusStr));
    }

    @Test
    public void failedTaskIsRemovedWithANotice() throws Exception {
        login("p2");
        // A row of a task that the server doesn't hold (any more).
        String id = "gone";
        saveRow(id);
        List<Object> failed = new ArrayList<>();
        // observeForever needs no lifecycle owner; every event posted on the channel lands in the
        // list.
        EventBus.Channels.INSTANCE.getChannel("create_failed").observeForever(failed::add);

        pollInBackground();
        waitFor("the failure event", () -> failed.size() == 1);
        assertEquals("AI绘画制作失败", ShadowToast.getTextOfLatestToast());
        // A failed task's local row is deleted, not kept with a failed mark.
        assertNull(row(id));
    }

    ImageResultListActivity openFinished(String code) {
        login(code);
        String id = submit("an owl");
        waitDone(id);
        FilesFragment files = worksTab();
        waitFor("the list", () -> files.historyList.size() == 1);
        // Once finished, the date field holds the task's creation time instead of the status text.
        assertEquals(backend.tasks.get(id).get("createTime"), text(files.binding.recyclerView, 0, R.id.text_date));
        click(files.binding.recyclerView.getLayoutManager().findViewByPosition(0));
        Intent next = shadowOf(files.requireActivity()).getNextStartedActivity();
        assertEquals(id, next.getStringExtra("record"));
        // Only an intent carrying "getReward" pays for a share; without it the balance stays at 9,
        // as the share test in HistoryTest checks.
        next.putExtra("getReward", true);
        ImageResultListActivity result = Robolectric.buildActivity(ImageResultListActivity.class, next).setup().get();
        // Each finished task has two pictures, files/<id>-0.png and the next.
        waitFor("the pictures", () -> result.imagePaths.size() == 2);
        return result;
    }

    /** Two prompts made on the Draw tab are done a few seconds later: Works shows them after a pull, each opens its pictures, the New feed has both. */
    @Test
    public void drawTasksFinishByThemselvesAndShowInWorksAndTheNewFeed() {
        login("r1");
        HomeFragment home = com.welritix.cn.ui.home.DrawTest.drawTab();
        MainActivityNew main = (MainActivityNew) home.requireActivity();
        for (String prompt : new String[] {"an owl", "a lark"}) {
            // Submitting leaves the Works tab showing, as the check after the loop proves, so each
            // round selects the Draw tab again.
            main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_draw);
            ShadowLooper.idleMainLooper();
            home.binding.editText.setText(prompt);
            click(home.binding.linearLayout4);
            waitFor("the task", () -> backend.tasks.values().stream().anyMatch(t -> prompt.equals(t.get("userPrompt"))));
            // Three seconds of looper time let the steps posted after a submit run before the next
            // prompt is entered.
            ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        }
        FilesFragment files = main.filesFragment;
        assertTrue(files.isVisible());
        waitDone(backend.tasks.keySet().toArray(new String[0]));
        files.binding.refreshLayout.autoRefresh();
        waitFor("the finished works", () -> files.historyList.size() == 2
                && files.historyList.stream().allMatch(w -> "制作完成".equals(w.taskStatusStr)));
        for (int i = 0; i < 2; i++) {
            assertEquals(files.historyList.get(i).getCreateTime(), text(files.binding.recyclerView, i, R.id.text_date));
            click(files.binding.recyclerView.getLayoutManager().findViewByPosition(i));
            Intent next = shadowOf(main).getNextStartedActivity();
            ImageResultListActivity result = Robolectric.buildActivity(ImageResultListActivity.class, next).setup().get();
            waitFor("the pictures", () -> result.imagePaths.size() == 2);
            assertEquals("1/2", result.binding.firstTextView.getText().toString());
            // Newest first: row 0 is the second prompt, "a lark".
            assertEquals(i == 0 ? "a lark" : "an owl", result.binding.secondTextView.getText().toString());
        }

        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_gallery);
        // Feed 0 of the gallery is the New feed, whose tab comes first.
        com.welritix.cn.ui.grallery.NewFragment feed = (com.welritix.cn.ui.grallery.NewFragment) main.galleryFragment.fragments.get(0);
        feed.binding.refreshLayout.autoRefresh();
        waitFor("the New feed", () -> feed.items.size() == 2);
    }

    @Test
    public void shareRewardCountsOnceADay() {
        ImageResultListActivity result = openFinished("r2");
        // The counter's key starts with the current day, so each day counts its shares from zero.
        String key = CommonUtils.formatCurrentDate("yyyy-MM-dd") + "shareNoUse";
        click(result.binding.sixthTextView);
        waitFor("the reward", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Worked numbers: 10 at start, minus 1 for the task, plus 1 for the reward, gives 10.
        assertEquals(10, backend.users.get("r2").get("remainNum"));
        assertEquals(1, app.task.PrefsStore.getInt(key));

        // A second share on the same day is refused: the balance and the counter stay as they
        // were.
        click(result.binding.sixthTextView);
        waitFor("the refusal", () -> "今日奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, app.task.PrefsStore.getInt(key));
        assertEquals(10, backend.users.get("r2").get("remainNum"));
    }

    @Test
    public void deleteAsksThenRemovesTheTask() {
        login("d1");
        String keep = submit("keep");
        String gone = submit("gone");
        FilesFragment files = worksTab();
        waitFor("the list", () -> files.historyList.size() == 2);
        files.binding.recyclerView.measure(0, 0);
        files.binding.recyclerView.layout(0, 0, 1080, 20000);
        // Rows are newest first, so row 0 is "gone", submitted last; text_status is the control
        // that asks to delete it.
        click(files.binding.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.text_status));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm.findViewById(R.id.button_ok));
        waitFor("the reload", () -> files.historyList.size() == 1);
        assertFalse(backend.tasks.containsKey(gone));
        assertTrue(backend.tasks.containsKey(keep));
    }
}

package com.welritix.cn.ui.me;

import static com.welritix.Ui.click;
import static com.welritix.Ui.nextStarted;
import static com.welritix.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.logout.ShowLogoutDialog;
import app.task.EventBus;
import app.task.PrefsStore;

import backend.BackendServer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welritix.MainApplication;
import com.welritix.BackendTest;
import com.welritix.cn.MainActivity;
import com.welritix.cn.R;
import com.welritix.cn.data.AccountSp;
import com.welritix.cn.loading.LoginOutDialog;
import com.welritix.cn.ui.MainActivityNew;
import com.welritix.cn.ui.grallery.CommunityResultActivity;
import com.welritix.cn.wxapi.WXEntryActivity;
import com.welritix.cn.wxapi.WXPayEntryActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ralleRia.LoginUtil;
import razerdp.basepopup.BasePopupInitializer;
import selsaRia.ContactDialog;

/** The Me tab and the account: login by WeChat, logout, feedback, pages, records and the VIP purchase. */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends BackendTest {
    /** WeChat's signing certificate, which the WeChat SDK checks on the installed WeChat app. */
    static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b30090603550406130238363112301006035504"
            + "0813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368"
            + "656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e"
            + "6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131"
            + "3134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31"
            + "353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b"
            + "133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754"
            + "656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0"
            + "d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb689"
            + "45a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d"
            + "9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13"
            + "df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Before
    public void prepare() throws Exception {
        // A start after consent: the SDKs (WeChat among them) are set up; no login is pending.
        PrefsStore.putBoolean("privacy_msg", true);
        MainApplication.initSdks();
        // The callback is static, so a login left pending by an earlier test would otherwise carry
        // over.
        LoginUtil.callback = null;
    }

    /**
     * Registers a package with WeChat's name and signature. Without it the SDK reports that no
     * client is installed, as the no-client test relies on.
     */
    static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature(WECHAT_CERT)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** The intent that WeChat sends back to the app's entry screen with its answer. */
    static Intent fromWeChat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
    }

    /** Ticks the agreement and taps WeChat login on the login screen. */
    static LoginActivity tapWeChatLogin(boolean agree) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Without the tick, the login is refused before WeChat is called.
        if (agree) {
            click(login.binding.imageOne);
        }
        click(login.binding.linearLayout);
        return login;
    }

    /** WeChat answers the pending login with an auth code. */
    static LoginActivity logIn(String code) {
        // Installed first, or the tap below ends with the no-client message.
        installWeChat();
        LoginActivity login = tapWeChatLogin(true);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        // Starting the entry screen with the answer plays the part of WeChat returning to the app.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup();
        // The code is exchanged with the server asynchronously.
        waitFor("the login", AccountSp::isLogin);
        return login;
    }

    static MeFragment meTab() {
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.navigation_me);
        // Lets the tab switch's fragment transaction run before meFragment is read.
        ShadowLooper.idleMainLooper();
        return main.meFragment;
    }

    @Test
    public void meTabInvitesToLogInThenShowsTheUser() {
        MeFragment me = meTab();
        assertEquals("点击头像登录", me.binding.textView3.getText().toString());
        assertEquals("开通会员，享专属权益", me.binding.textView1.getText().toString());
        assertEquals(View.GONE, me.binding.textView2.getVisibility());
        click(me.binding.avatarImage);
        assertEquals(LoginActivity.class.getName(), nextStarted(me.getActivity()).getComponent().getClassName());
        click(me.binding.relativeLayout7);
        assertEquals(AboutActivity.class.getName(), nextStarted(me.getActivity()).getComponent().getClassName());

        logIn("wx1");
        // The tab updates from the LOGIN event, which idling the looper delivers.
        ShadowLooper.idleMainLooper();
        assertEquals("用户wx1", me.binding.textView3.getText().toString());
        assertEquals("ID:wx1", me.binding.textView2.getText().toString());
        assertEquals(View.VISIBLE, me.binding.relativeLayout4.getVisibility());
        click(me.binding.relativeLayout9);
        assertEquals(VipActivity.class.getName(), nextStarted(me.getActivity()).getComponent().getClassName());
    }

    @Test
    public void weChatAnswerLogsInStoresTheUserAndClosesLogin() {
        LoginActivity login = logIn("wx2");
        assertTrue(login.isFinishing());
        assertEquals("用户wx2", PrefsStore.getString("NICKNAME", ""));
        assertTrue(backend.tokens.containsValue("wx2"));
        assertEquals(Boolean.TRUE, EventBus.Channels.INSTANCE.getChannel("LOGIN").getValue());
        // A completed login clears the pending callback.
        assertNull(LoginUtil.callback);
    }

    @Test
    public void loginWithoutTheAgreementIsRefused() {
        LoginActivity login = tapWeChatLogin(false);
        assertEquals(login.getString(R.string.please_read_and_agree_to_the_user_agreement_and_privacy_policy_first),
                ShadowToast.getTextOfLatestToast());
        assertNull(LoginUtil.callback);
    }

    @Test
    public void withoutWeChatTheNoClientMessageShows() {
        // No WeChat package is installed here, so the SDK reports no client.
        LoginActivity login = tapWeChatLogin(true);
        assertEquals(login.getString(R.string.wx_no_client), ShadowToast.getTextOfLatestToast());
        assertNull(LoginUtil.callback);
        assertFalse(login.isFinishing());
    }

    @Test
    public void cancelledAnswerEndsThePendingLogin() {
        installWeChat();
        tapWeChatLogin(true);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup().get();
        // A cancelled answer closes the entry screen at once and clears the pending login.
        assertTrue(entry.isFinishing());
        assertNull(LoginUtil.callback);
        assertFalse(AccountSp.isLogin());
    }

    @Test
    public void refusedLoginShowsTheServerMessage() {
        installWeChat();
        LoginActivity login = tapWeChatLogin(true);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        // The server refuses an empty code; its message shows, and the login screen stays open.
        resp.code = "";
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup();
        waitFor("the refusal", () -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AccountSp.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutAndCancelAccountLeaveTheUserLoggedOut() {
        logIn("wx3");
        MeFragment me = meTab();
        click(me.binding.relativeLayout6);
        // Logout takes effect only after confirming in the dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_ok));
        assertFalse(AccountSp.isLogin());
        assertEquals("点击头像登录", me.binding.textView3.getText().toString());
        assertEquals(Boolean.FALSE, EventBus.Channels.INSTANCE.getChannel("LOGIN").getValue());

        logIn("wx4");
        click(me.binding.relativeLayout4);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_ok));
        // Cancelling the account goes through the server, so the logged-out state is awaited.
        waitFor("the account to go", () -> !AccountSp.isLogin());
        assertFalse(backend.tokens.containsValue("wx4"));
        // The row is made INVISIBLE rather than GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, me.binding.relativeLayout4.getVisibility());
    }

    @Test
    public void feedbackIsCheckedAndStoredOnTheServer() {
        logIn("wx5");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.binding.firstEditText.setText("画得很好");
        click(feedback.binding.textView);
        // Content is checked first, then contact; with content set, the missing contact is
        // reported.
        assertEquals(feedback.getString(R.string.toast_contact_empty), ShadowToast.getTextOfLatestToast());
        feedback.binding.secondEditText.setText("13800000000");
        click(feedback.binding.textView);
        waitFor("the feedback", feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> entry = backend.feedback.get(0);
        assertEquals("画得很好", entry.get("feedbackContent"));
        // The contact is sent with " 来自账号的留言=" and the account's nickname appended.
        assertEquals("13800000000 来自账号的留言=用户wx5", entry.get("contact"));
        assertEquals("wx5", entry.get("userId"));
    }

    @Test
    public void emptyFeedbackIsRefusedAndBackCloses() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        click(feedback.binding.textView);
        assertEquals(feedback.getString(R.string.toast_text_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.feedback.isEmpty());
        click(feedback.binding.imageView);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutAgreementPrivacyAndWebPagesShowTheirTitlesAndUrls() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("版本号：2.2.0", about.binding.versionText.getText().toString());
        click(about.binding.appCompatTextView);
        assertEquals("https://beian.miit.gov.cn/#/Integrated/index", nextStarted(about).getDataString());

        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        assertEquals("用户协议", agreement.binding.textView.getText().toString());
        assertEquals("http://docs.example/doc/agreement.html", shadowOf(agreement.binding.webView).getLastLoadedUrl());

        PrivateActivity privacy = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        assertEquals("隐私政策", privacy.binding.textView.getText().toString());
        assertEquals("http://docs.example/doc/privacy.html", shadowOf(privacy.binding.webView).getLastLoadedUrl());
        click(privacy.binding.imageView);
        assertTrue(privacy.isFinishing());

        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "会员购买协议").putExtra("url", "http://docs.example/doc/vip.html");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        assertEquals("会员购买协议", web.binding.textView.getText().toString());
        assertEquals("http://docs.example/doc/vip.html", shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void communityRecordsListOpenAndRemove() {
        // Another user's record, so the list must show only the two belonging to wx6.
        com.welritix.Ui.login("other");
        String other = submit("prompt t3");
        // Drops the first login, so logIn proceeds as a fresh login.
        AccountSp.setLoginState(false);
        logIn("wx6");
        String older = submit("prompt t1");
        String second = submit("prompt t2");
        waitDone(other, older, second);
        CommunityRecordActivity records = Robolectric.buildActivity(CommunityRecordActivity.class).setup().get();
        waitFor("the records", () -> records.records.size() == 2);
        androidx.recyclerview.widget.RecyclerView list = records.binding.pullLoadMoreRecyclerView.getRecyclerView();
        // Robolectric gives the list no size by itself. Measuring and laying it out at 1000×2000
        // creates the row views that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View first = list.getChildAt(0);
        // Newest first: the record submitted last is at the top.
        assertEquals("prompt t2", ((TextView) first.findViewById(R.id.textView2)).getText().toString());
        TextView remove = first.findViewById(R.id.textView7);
        assertEquals("删除", remove.getText().toString());

        click(first);
        assertEquals(CommunityResultActivity.class.getName(), nextStarted(records).getComponent().getClassName());

        click(remove);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_ok));
        waitFor("the removal", () -> records.records.size() == 1);
        // Removal only flags the task on the server; the task itself is kept.
        assertEquals(true, backend.tasks.get(second).get("removedFromCommunity"));
        assertEquals("refresh_community", EventBus.Channels.INSTANCE.getChannel("refresh_community").getValue());

        // A refused refresh ends its spinner and keeps the list.
        SmartRefreshLayout refresh = (SmartRefreshLayout) records.binding.pullLoadMoreRecyclerView.getChildAt(0);
        // With no users, the server refuses the refresh.
        backend.users.clear();
        // The baseline call count, so the wait below sees the refresh reach the server.
        int calls = backend.calls.size();
        refresh.autoRefresh();
        waitFor("the refused refresh", () -> backend.calls.size() > calls);
        waitFor("the refresh's end", () -> !refresh.isRefreshing());
        assertEquals(1, records.records.size());
    }

    @Test
    public void vipOrderStaysUnpaidUntilTheTestMarksItPaid() {
        logIn("wx7");
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        waitFor("the products", () -> vip.products.size() == 2);
        assertEquals("立即开通 ￥30", vip.binding.textTwo.getText().toString());
        // Lays out the product list. findViewHolderForAdapterPosition returns null for a row that
        // is not laid out.
        ShadowLooper.idleMainLooper();
        click(vip.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("立即开通 ￥198", vip.binding.textTwo.getText().toString());
        // The agreement must be ticked before an order is placed.
        click(vip.binding.agreementCheck);
        click(vip.binding.textTwo);
        waitFor("the order", () -> backend.orders.size() == 1);
        String orderNo = vip.orderNo;
        // A new order starts at status 0, unpaid, for the product at position 1 (id 2).
        assertEquals(0, backend.orders.get(orderNo).get("orderStatus"));
        assertEquals(2, backend.orders.get(orderNo).get("productId"));

        PayResp paid = new PayResp();
        paid.errCode = 0;
        // WeChat's success answer alone grants nothing: the screen keeps polling the order, and at
        // least two polls must pass while it stays unpaid.
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, paid)).setup();
        waitFor("two polls", () -> backend.calls.stream().filter(c -> c[0].equals("api/order/query")).count() >= 2);
        assertFalse(vip.isFinishing());
        assertFalse(AccountSp.isVipAvailable());

        // Once the server marks the order paid, the next poll grants membership and closes the
        // screen.
        backend.markPaid(orderNo);
        waitFor("the membership", vip::isFinishing);
        assertTrue(AccountSp.isVipAvailable());
        assertEquals(vip.getString(R.string.member_recharge_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOffersTheProductOnceAndFailedPayShowsTheMessage() {
        logIn("wx8");
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        waitFor("the products", () -> vip.products.size() == 2);
        // The first back press offers the product once instead of closing; the second one closes.
        vip.onBackPressed();
        assertTrue(vip.backOffered);
        assertFalse(vip.isFinishing());

        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, failed)).setup();
        assertEquals(vip.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
        vip.onBackPressed();
        assertTrue(vip.isFinishing());
    }

    @Test
    public void drawerHomeMenusOpenTheirScreensAndDialogs() {
        PrefsStore.put("WECHAT_KEY", "ai_helper");
        // Points the code picture at the test server, so Glide's request shows up among the
        // server's calls.
        PrefsStore.put("CODE_URL", "http://127.0.0.1:" + BackendServer.PORT + "/files/code.png");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home.binding.menuButton);
        // The drawer slides in frame by frame, as a device draws it.
        for (int i = 0; i < 60 && !home.binding.drawerSide.isDrawerOpen(home.binding.linearOne); i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            home.binding.drawerSide.computeScroll();
        }
        // No one is logged in here, so this item opens the login screen.
        click(home.binding.relativeFive);
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        click(home.binding.imageThree);
        assertEquals(CommunityRecordActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        click(home.binding.relativeTwo);
        // Glide loads the picture off the main thread, so the request is awaited.
        waitFor("the code picture by Glide", () -> backend.calls.stream().anyMatch(c -> c[0].equals("files/code.png")));

        click(home.binding.relativeThree);
        ContactDialog contact = (ContactDialog) ShadowDialog.getLatestDialog();
        assertEquals("微信：ai_helper（点击复制）", contact.wechatView.getText().toString());
        click(contact.wechatView);
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ai_helper", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Tapping the WeChat line copies the id and closes the dialog.
        assertFalse(contact.isShowing());
    }

    @Test
    public void forcedLogoutPopupShowsOverTheScreenAndLogsOut() {
        // Android creates the manifest's providers before the app, Robolectric does not: BasePopup's
        // initializer records the top activity that a popup built on the Application shows over.
        Robolectric.setupContentProvider(BasePopupInitializer.class);
        logIn("wx9");
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // Runs the forced logout as the app does when it receives one.
        new ShowLogoutDialog().run();
        LoginOutDialog popup = MainApplication.instance.loginOutDialog;
        assertTrue(popup.isShowing());
        // The popup must show over the activity on top, not over the Application.
        assertEquals(main, popup.getContext());
        click(popup.findViewById(R.id.logoutButton));
        // The popup fades out, so its closing is awaited.
        waitFor("the popup to fade out", () -> !popup.isShowing());
        assertFalse(AccountSp.isLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}

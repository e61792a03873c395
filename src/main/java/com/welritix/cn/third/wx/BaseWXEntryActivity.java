/*
 * Handles WeChat SDK callbacks for login. onCreate and onNewIntent pass the incoming intent to the
 * SDK, which calls onResp on this activity. A successful auth response sends its code to
 * LoginUtil.requestLogin, while a denial or cancel fires LoginEvents.onLoginCancelled and clears
 * the static LoginUtil.callback. LoginHandler carries the later steps: message 1 parses a token
 * reply and starts a user-info download, and message 4 parses the profile and requests login with
 * the openid. Every parse failure ends the pending login the same way a cancel does.
 */
package com.welritix.cn.third.wx;

import events.LoginEvents;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import ralleRia.DownloadThread;
import ralleRia.LoginUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;


    public static String detectCharset(String data) {
        String[] encodings = {
                "GB2312",
                "ISO-8859-1",
                "UTF-8",
                "GBK",
                "Big5",
                "UTF-16LE",
                "Shift_JIS",
                "EUC-JP"
        };

        // Returns the first charset in which encoding and then decoding reproduces the input. For
        // example, "abc" survives GB2312 unchanged, so "GB2312" is returned, and an empty string
        // also matches at the first entry.
        for (String charset : encodings) {
            try {
                if (data.equals(new String(data.getBytes(charset), charset))) {
                    return charset; // 返回检测到的字符集
                }
            } catch (Exception e) {
                // 继续尝试下一个字符集
            }
        }

        // Reached when no charset reproduces the input. A null input also ends here, because the
        // NullPointerException from data.equals is caught on each pass.
        return ""; // 无法确定字符集
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new LoginHandler();

        this.api = WXAPIFactory.createWXAPI(this, LoginUtil.appId, false);
        try {
            Intent intent = getIntent();
            // handleIntent passes the intent to this activity's onReq or onResp.
            this.api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the intent now being handled by the reused activity.
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        int type = baseResp.getType();
        int errCode = baseResp.errCode;
        // Denied and cancelled are handled below. Other error codes fall through and only finish
        // the activity.
        if (errCode != BaseResp.ErrCode.ERR_AUTH_DENIED && errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            // Only the auth response is cast to SendAuth.Resp.
            if (errCode == BaseResp.ErrCode.ERR_OK && type == ConstantsAPI.COMMAND_SENDAUTH) {
                // The cast is safe only because the type was checked as COMMAND_SENDAUTH.
                String code = ((SendAuth.Resp) baseResp).code;
                LoginUtil.requestLogin(code);
            }
        } else {
            // Denied or cancelled by the user
            if (LoginUtil.callback != null) {
                LoginEvents.onLoginCancelled();
                LoginUtil.callback = null;
            }
        }
        // The activity finishes after every response, whatever its code.
        finish();
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that creates it.
     */
    public static final class LoginHandler extends Handler {
        @Override
        public final void handleMessage(Message message) {
            int what = message.what;
            // Only what codes 1 and 4 are handled; any other message is ignored.
            if (what != 1) {
                if (what == 4) {
                    Bundle data = message.getData();
                    try {
                        JSONObject json = new JSONObject(data.getString("result"));
                        // getString throws JSONException when a key is missing, so a profile
                        // without headimgurl, openid, unionid, nickname or sex goes to the catch.
                        String headimgurl = json.getString("headimgurl");
                        String openId = json.getString("openid");
                        String unionid = json.getString("unionid");
                        String nickname = json.getString("nickname");
                        // Encodes the nickname in the charset found by detectCharset and decodes
                        // those bytes as UTF-8.
                        nickname = new String(json.getString("nickname").getBytes(detectCharset(nickname)), StandardCharsets.UTF_8);
                        boolean male = json.getString("sex").equals("1");
                        LoginUtil.requestLogin(openId);
                    } catch (JSONException | UnsupportedEncodingException e) {
                        // A profile that can't be read ends the pending login.
                        LoginEvents.onLoginCancelled();
                        LoginUtil.callback = null;
                    }
                }
            } else {
                Bundle data = message.getData();
                try {
                    JSONObject json = new JSONObject(data.getString("result"));
                    String openId = json.getString("openid");
                    String userInfoUrl = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", json.getString("access_token"), openId);
                    // Passes this handler and the user-info URL to DownloadThread.
                    new DownloadThread(this, userInfoUrl).start();
                } catch (JSONException e) {
                    // A token reply without token or openid ends the pending login.
                    LoginEvents.onLoginCancelled();
                    LoginUtil.callback = null;
                }
            }
        }
    }
}

package androidx.constraintlayout.motion.widget;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.welritix.cn.ui.me.VipActivity;

import java.util.Map;

/**
 * The app's own Alipay step (not a ConstraintLayout class). Kind 3: pays the order string with the
 * Alipay SDK, which blocks, so it runs off the main thread, and hands the result map to the
 * VipActivity handler as message 1.
 */
public final class AlipayPayTask implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public AlipayPayTask(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VipActivity activity = (VipActivity) target;
        // payV2 returns only when the payment flow ends, so this thread is held for the whole
        // flow.
        Map<String, String> result = new PayTask(activity).payV2((String) arg, true);
        Message message = new Message();
        message.what = 1;
        message.obj = result;
        // The handler must treat what 1 as a pay result whose obj is this Map.
        activity.handler.sendMessage(message);
    }
}

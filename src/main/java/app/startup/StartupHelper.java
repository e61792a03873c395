package app.startup;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.deviceid.IdCallback;
import app.deviceid.IdProvider;
import app.oaid.GoogleAdIdProvider;
import app.oaid.MsaIdProvider;

import com.welritix.MainApplication;
import com.welritix.cn.data.UserDataSp;

public final class StartupHelper {//启动辅助类

    /**
     * Set by no code shown here, so it stays null unless assigned elsewhere.
     */
    public static volatile StartupHelper instance;
    {
        // Runs on every construction and needs MainApplication.instance set beforehand, or this
        // throws a NullPointerException.
        Context context = MainApplication.instance.getApplicationContext();
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        Resources resources2 = context.getApplicationContext().getResources();
        DisplayMetrics displayMetrics2 = resources2.getDisplayMetrics();
        int width = displayMetrics2.widthPixels;
        // Size derived from the shorter screen side; the result is not used
        Math.round(Math.round(Math.min(height, width) * 0.3F) * 16 / 9.0F);
        // The OAID comes from the first ID service the device offers and is stored for the device
        // report; where none is offered it stays empty.
        IdCallback saveOaid = new IdCallback() {
            @Override public void onOAIDGetComplete(String result) { UserDataSp.setDeviceOAID(result); }
            @Override public void onOAIDGetError(Exception error) { }
        };
        IdProvider msa = new MsaIdProvider(context);
        IdProvider google = new GoogleAdIdProvider(context);
        if (msa.isAvailable()) {
            msa.fetchIds(saveOaid);
        } else if (google.isAvailable()) {
            google.fetchIds(saveOaid);
        }
    }
}

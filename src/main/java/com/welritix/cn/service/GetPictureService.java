/*
 * A bound service whose binder returns the running instance, which gives clients its cached thread
 * pool and the static status value.
 */
package com.welritix.cn.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GetPictureService extends Service {
    public static final int STATUS_IDLE = 0;
    public static int status = STATUS_IDLE;
    public final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public final IBinder onBind(Intent intent) {
        // Each bind creates a new LocalBinder, and every one of them returns this same service
        // instance.
        return new LocalBinder();
    }

    public final class LocalBinder extends Binder {
        public GetPictureService getService() {
            return GetPictureService.this;
        }
    }
}

package com.welritix;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;

/** A screen test: the backend stand-in runs on loopback and static state starts clean. */
public abstract class BackendTest {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        Ui.clearStatics();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }
}

package nps.nps;

import org.junit.After;
import org.junit.Before;

import nps.stub.BackendServer;

/** The tests that run the app against the back-end stand-in: a fresh stand-in for each test. */
public abstract class BackendTest {

    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = App.startBackend();
    }

    @After
    public void stopBackend() {
        App.stopBackend(backend);
    }
}

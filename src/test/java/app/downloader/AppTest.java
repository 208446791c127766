package app.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.belrira.tubemp3downloaderfree.MainActivity;
import com.kobakei.ratethisapp.RateThisApp;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Does the host's part for the tests: the stand-in server of stubs/ on 127.0.0.1, the two settings
 * pointing at it, Retrofit's main-thread callbacks, and the storage permissions granted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String APP = "com.belrira.tubemp3downloaderfree";
    static final StubServer server;

    static {
        try {
            server = StubServer.start(0);
            System.setProperty("backend.url", "http://127.0.0.1:" + server.port() + "/");
            System.setProperty("youtube.url", "http://127.0.0.1:" + server.port());
            // Retrofit posts callbacks to the main looper only on Dalvik.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
            System.setProperty("java.vm.name", vm);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        resetReply();
    }

    /** The status reply the tests start from: current version, no promo. */
    void resetReply() {
        server.setApp(APP, "{\"status\":1,\"versionCode\":22,\"showPromo\":false,\"token\":\"t1\",\"serOne\":\"s1\"}");
        RateThisApp.sDialogRef = null;
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper, in app time and real time, until done holds (at most 10 s). */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Lets ms of real time (and app time) pass. */
    static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        await(() -> System.currentTimeMillis() >= end);
    }
}

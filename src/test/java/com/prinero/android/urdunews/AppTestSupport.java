package com.prinero.android.urdunews;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import newsservice.NewsServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the app's tests share: the stand-in news service on a port of this machine (ApiUrls is
 * pointed at it before its first use), launching the main screen, and waiting on the paused main
 * looper for background work.
 */
public abstract class AppTestSupport {
    static NewsServer server;
    static int port;

    @BeforeClass
    public static void startNewsService() throws Exception {
        // The server is static and started only once, so every test class in the JVM shares one
        // service and one base URL.
        if (server == null) {
            // Port 0 lets the system choose a free port. That port is kept so a restart can reuse
            // it.
            server = new NewsServer(0, Paths.get("stubs", "newsservice"));
            port = server.port();
            System.setProperty("news.base", "http://localhost:" + port + "/");
        }
    }

    /** Runs the given code with the news service stopped, as when the server can't be reached. */
    static void withServiceDown(Runnable code) throws Exception {
        server.stop();
        try {
            code.run();
        } finally {
            // It restarts on the same port because the base URL is fixed at first use. The restart
            // runs in finally, so it happens even when the code throws.
            server = new NewsServer(port, Paths.get("stubs", "newsservice"));
        }
    }

    @After
    public void destroyImageLoader() {
        // A load still running would post its result into the next test's start, before its app exists.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        if (ImageLoader.getInstance().isInited()) {
            // Destroyed after each test, so every test starts with a loader that is not yet
            // initialized.
            ImageLoader.getInstance().destroy();
        }
    }

    /** Holds back the background loads started after this call until the latch is counted down. */
    static CountDownLatch holdLoads() {
        final CountDownLatch held = new CountDownLatch(1);
        // The serial executor runs one task at a time, so every AsyncTask started with execute()
        // after this waits behind the blocker.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        return held;
    }

    static void waitFor(BooleanSupplier done) {
        // Fails the test after 15 seconds instead of hanging.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The main looper is paused, so posted results such as onPostExecute run only when it
            // is idled here. The sleep lets background threads move forward.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs callbacks posted in the same pass that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity launchMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    static Fragment shown(MainActivity activity) {
        // Fragment commits are posted to the main looper, so it is idled first or the lookup finds
        // the old fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}

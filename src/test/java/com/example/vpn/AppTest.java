/*
 * Shared base for the Robolectric tests. Each test starts the stub VPN server and takes the
 * application Robolectric created; afterwards the main looper is drained and both stub servers
 * stop. Helpers wrap the test host to launch activities, read screen texts and click labels, and
 * await polls a condition while running the looper. Persistence is checked through awaitSaved,
 * which flushes the settings store, and restart, which cancels the old store's scope and attaches
 * a new MyApplication to the same base context and files.
 */
package com.example.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Host;
import stubs.server.ListServerStub;
import stubs.server.VpnServerStub;

/**
 * Base of the tests: the VPN server stand-in runs on loopback, MyApplication is the one Robolectric
 * created, and the Compose screens are read and clicked through the host's helpers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A client key the app accepts in these tests. KEY_ID is the ID that clientKey and the screens
     * show once it is imported.
     */
    static final String KEY = "VPNK-3f2a91bc5d7e4c60a1b2c3d4e5f60718-c253655d";
    static final String KEY_ID = "3F2A91BC";

    MyApplication app;

    @Before
    public void startStandIns() throws Exception {
        VpnServerStub.start();
        // Each test gets a fresh application here, and restart() may later replace it.
        app = (MyApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopStandIns() {
        // Drains the main looper first, so work the test left posted still runs while the stubs
        // are up.
        shadowOf(Looper.getMainLooper()).idle();
        VpnServerStub.stop();
        ListServerStub.stop();
    }

    static void idle() {
        Host.idle();
    }

    /** Lets the main looper run until background work (pings, downloads, loading) made done true; at most ~10 s. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 200 rounds of an idle plus a 50 ms sleep give the roughly 10 s bound. The sleep lets
        // background threads move on between idles.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        // The condition is checked once more, so one that turned true during the last sleep still
        // passes.
        org.junit.Assert.assertTrue("timed out", done.getAsBoolean());
    }

    static <T extends Activity> T launch(Class<T> type) {
        // An empty Intent, so the activity starts with no data or extras.
        return Host.launch(type, new Intent());
    }

    /** The next activity the given one started. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static List<String> texts(Activity activity) {
        return Host.texts(activity);
    }

    static void click(Activity activity, String label) {
        // A false result from Host.click means no clickable node had the label, and the error
        // lists what the screen showed instead.
        if (!Host.click(activity, label)) {
            throw new AssertionError("no clickable \"" + label + "\" in " + texts(activity));
        }
    }

    /** The embedded list, signed again as a newer version (2025-07-01 12:30) with de009 in place of de001. */
    static String newerList() {
        // The list embedded in the native layer is read as UTF-8 text so that plain string
        // replacement can edit it before it is signed again.
        String embedded = new String(unnamed.NativeFuncsHolder.companion.getEmbeddedServers(), StandardCharsets.UTF_8);
        // String.replace changes every occurrence. The quotes around the server name make it match
        // only that exact name, not a longer one that starts with it.
        return stubs.core.ServerList.sign(embedded.replace("2025-06-01 00:00", "2025-07-01 12:30")
                .replace("\"de001\"", "\"de009\""));
    }

    /** The list server stand-in serves newerList() as servers.json. */
    static void serveNewerList() throws java.io.IOException {
        // Each call uses a fresh temporary folder, so a file from an earlier test is never served.
        File folder = Files.createTempDirectory("lists").toFile();
        Files.write(new File(folder, "servers.json").toPath(), newerList().getBytes(StandardCharsets.UTF_8));
        ListServerStub.start(folder);
    }

    /** Waits until the settings store has written what the app asked it to save. */
    void awaitSaved() throws Exception {
        // Idling first lets saves already posted to the looper reach the store.
        idle();
        // The store runs a save's transform in the saver's context (the main looper): wait off it.
        CompletableFuture<Object> done = CompletableFuture.supplyAsync(() -> {
            try {
                // An identity update is queued behind every earlier save, so when it returns those
                // saves are written. Because runBlocking runs on a pool thread, the main thread
                // stays free.
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> app.getRepository().updateData((settings, c) -> settings, continuation));
            } catch (InterruptedException interrupted) {
                // The supplier cannot throw a checked exception, so the interruption is rethrown
                // unchecked.
                throw new IllegalStateException(interrupted);
            }
        });
        // The loop polls instead of blocking on get(), because the transform needs the main looper
        // to keep running.
        while (!done.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // get() rethrows any failure the update ended with.
        done.get();
    }

    /** A restart of the process: the store is closed, and a new MyApplication starts over the same files. */
    MyApplication restart() throws Exception {
        return restart(false);
    }

    /** A restart, after a fresh install's settings when forgetSettings. */
    MyApplication restart(boolean forgetSettings) throws Exception {
        awaitSaved();
        // Cancelling the scope closes the old store, so the new application can open the same
        // file. The idle lets the cancellation finish.
        CoroutineScopeKt.cancel(app.repositoryHolder.scope, null);
        idle();
        if (forgetSettings) {
            // Deleting the store file makes the next application start with default settings, as
            // after a fresh install.
            new java.io.File(app.getFilesDir(), "datastore/" + app.repositoryHolder.fileName).delete();
        }
        MyApplication next = new MyApplication();
        // attachBaseContext is protected on ContextWrapper, so reflection is used to reach it. The
        // new application shares the old base context, and with it the same files folder.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(next, app.getBaseContext());
        // onCreate runs only after the attach, because it needs the base context for things like
        // its files.
        next.onCreate();
        // app now points at the new instance, so later helpers and assertions use it.
        app = next;
        return next;
    }
}

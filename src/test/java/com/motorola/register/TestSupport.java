package com.motorola.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;
import com.motorola.register.firebase.ConfigUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the tests share: the stub server, the network state, the main looper and the next screen. */
final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stub server and points the app's server setting at it. */
    static StubServer startServer() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty(APIRetrofit.SERVER_PROPERTY, server.url());
        return server;
    }

    static void stopServer(StubServer server) {
        System.clearProperty(APIRetrofit.SERVER_PROPERTY);
        server.stop();
    }

    /** Points the app's server setting at a port where nothing listens. */
    static void noServer() {
        System.setProperty(APIRetrofit.SERVER_PROPERTY, "http://127.0.0.1:9/");
    }

    static void setConnected(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the main looper until the condition holds, for replies that come from other threads. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Asserts that the activity started the screen and starts it as the system would. */
    static <T extends Activity> T startedScreen(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Re-reads the feature config as if the remote database's "release" node were the given JSON. */
    static void useRemoteConfig(String release) throws IOException {
        withRemoteConfig(release, () -> ConfigUtils.getInstance().initialize());
    }

    /** Runs the action while the remote database's "release" node is the given JSON. */
    static void withRemoteConfig(String release, Runnable action) throws IOException {
        Path file = Files.createTempFile("firebase-database", ".json");
        Files.writeString(file, "{\"release\": " + release + "}");
        String saved = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.toString());
        try {
            action.run();
        } finally {
            if (saved == null) {
                System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
            } else {
                System.setProperty(FirebaseDatabase.FILE_PROPERTY, saved);
            }
            Files.delete(file);
        }
    }
}

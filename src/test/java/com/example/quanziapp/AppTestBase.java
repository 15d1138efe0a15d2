package com.example.quanziapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Base of the tests: the stand-in server runs once per JVM, outside Robolectric's class loader,
 * and the app's base_url setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startServer() throws Exception {
        if (System.getProperty("base_url") == null) {
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("stubserver.StubServer");
            Object running = server.getMethod("start", int.class).invoke(null, 0);
            int port = (Integer) server.getMethod("port").invoke(running);
            System.setProperty("base_url", "http://127.0.0.1:" + port + "/api/");
        }
    }

    /**
     * Runs the main looper until the condition holds (answers arrive from the IO threads).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in 10 s");
    }
}

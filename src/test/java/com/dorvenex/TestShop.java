package com.dorvenex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvenex.utils.Config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import shop.ShopServer;

/**
 * Test helper: starts the shop stand-in in the test's JVM on a free port and points the app's Config
 * at it; waits for what the app posts to the main looper.
 */
public final class TestShop {

    /**
     * The server checks signatures against these. start() gives the app the same pair, so its
     * requests verify.
     */
    public static final String KEY = "ck_test";
    public static final String SECRET = "cs_test";

    private TestShop() {
    }

    public static ShopServer start() throws IOException {
        // Port 0 lets the system pick a free port, so tests never collide on a fixed one.
        ShopServer server = ShopServer.start(0, KEY, SECRET);
        Config.WEB = server.baseUrl();
        // Both API roots are rebuilt from WEB, so they follow each new port, including after a
        // restart within a test.
        Config.IP_WC = Config.WEB + "/wp-json/wc/v3/";
        Config.IP_WP = Config.WEB + "/wp-json/wp/v2/";
        Config.CONSUMER_KEY = KEY;
        Config.CONSUMER_SECRET = SECRET;
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void until(java.util.function.BooleanSupplier condition) {
        // Ten seconds in all, checked after each round.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Network answers reach the app only once they are posted to the main looper. Each
            // round runs whatever has been posted so far.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Gives the network threads time to deliver before the next round.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper's clock run on. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A user's fling on the list, which comes to rest. */
    public static void fling(RecyclerView list) {
        list.smoothScrollBy(0, 400);
        // Two seconds of looper time lets the smooth scroll animation finish and the list come to
        // rest.
        idle(2000);
    }

    /** A user's pull on the layout: its own refresh listener runs. */
    public static void pull(SwipeRefreshLayout swipe) {
        try {
            // setRefreshing(true) alone never calls the listener. Reading the private mListener
            // field and calling onRefresh is what a real pull triggers.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for a LiveData to hold a value, and gives it. */
    public static <T> T value(LiveData<T> data) {
        // Returns as soon as the value is non-null. A LiveData already holding an older value
        // returns that value at once.
        until(() -> data.getValue() != null);
        return data.getValue();
    }
}

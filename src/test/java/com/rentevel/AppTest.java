package com.rentevel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.ShopBackend;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.rentevel.Activity.DashboardActivity;
import com.rentevel.Utils.AppController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app against the backend stand-in and waits for its answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private int answers, awaited;

    @Before
    public void startBackend() throws Exception {
        ShopBackend.start("stubs/backend/data.properties");
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED && request instanceof StringRequest) {
                answers++;
            }
        });
    }

    /** Opens the dashboard for the given logged-in user, or a guest when null. */
    protected DashboardActivity start(String userId) {
        AppController.getInstance().getSharedPreferences("rentevel", Context.MODE_PRIVATE).edit()
                .putBoolean("is_logged_in", userId != null).putString("user_id", userId).commit();
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /** Runs the main looper, its clock keeping pace, until done holds (for ten seconds at most). */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        idle();
        assertTrue(done.getAsBoolean());
    }

    /** Waits until the app has handled the next backend answer. */
    protected void awaitAnswer() throws InterruptedException {
        int next = ++awaited;
        await(() -> answers >= next);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Fragment shown(DashboardActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}

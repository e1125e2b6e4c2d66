/*
 * Checks the dashboard's first screen for a guest: the wishlist is shown, its first backend answer
 * fills one cell and hides the loading animation, and the Account tab then shows the account
 * screen.
 */
package com.rentevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rentevel.Activity.DashboardActivity;
import com.rentevel.Fragment.UserAccountFragment;
import com.rentevel.Fragment.WishLitstFragment;

import org.junit.Test;

/** The start (README's start command): the dashboard opens on the wishlist; the Account tab swaps in the account screen. */
public class DashboardActivityTest extends AppTest {

    @Test
    public void opensOnTheWishlistAndSwapsTabs() throws Exception {
        DashboardActivity activity = start(null);
        assertTrue(shown(activity) instanceof WishLitstFragment);
        // The list arrives over HTTP, so the count is only checked after the app has handled that
        // answer.
        awaitAnswer();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.listWish)).getAdapter().getItemCount());
        assertEquals(View.GONE, DashboardActivity.animationView.getVisibility());

        activity.findViewById(R.id.tabAccount).performClick();
        // commit() is asynchronous; idling the main looper runs the replace before shown() is
        // read.
        idle();
        assertTrue(shown(activity) instanceof UserAccountFragment);
    }
}

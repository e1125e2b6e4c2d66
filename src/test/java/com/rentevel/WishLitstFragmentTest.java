/*
 * Runs the wishlist screen against the local backend for user 7 with two products, user 8 with
 * none, and a guest. It checks the rows and the no-record view, and how removal answers show while
 * the backend's lists change.
 */
package com.rentevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.ShopBackend;
import com.rentevel.Activity.DashboardActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The wishlist: listing a user's items, and removing them through each cell's remove label. */
public class WishLitstFragmentTest extends AppTest {

    private DashboardActivity activity;
    private RecyclerView grid;

    private void open(String userId) throws Exception {
        activity = start(userId);
        awaitAnswer();
        grid = activity.findViewById(R.id.listWish);
    }

    private View cell(int position, int id) {
        // Only laid-out cells have a view holder; the tests rely on both items being on screen.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private int noRecordFound() {
        return activity.findViewById(R.id.no_record_found).getVisibility();
    }

    private static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void loggedInUserSeesTheirItems() throws Exception {
        open("7");
        assertEquals("7", ShopBackend.lastRequest.get("user_id"));
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Denim Jacket", ((TextView) cell(1, R.id.name)).getText());
        assertEquals("1499", ((TextView) cell(1, R.id.sprice)).getText());
        assertEquals(View.GONE, noRecordFound());
        ImageView image = (ImageView) cell(1, R.id.image);
        // The image comes by a separate Volley image request, which the answer counter ignores, so
        // the test polls until the decoded bitmap is in the view.
        await(() -> ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF1565C0); // jacket.png
    }

    @Test
    public void emptyListShowsNoRecordFound() throws Exception {
        open("8");
        assertEquals(View.VISIBLE, noRecordFound());
        assertEquals(View.GONE, DashboardActivity.animationView.getVisibility());
    }

    @Test
    public void removingItemsShowsTheMessageAndDropsThem() throws Exception {
        open("7");
        cell(0, R.id.small_label_remove_wishlist).performClick();
        // Waits on the backend's own list, so the first removal is known to be answered before the
        // lock below is taken.
        while (ShopBackend.wishlists.get("7").contains("101")) {
            Thread.sleep(10);
        }
        synchronized (ShopBackend.class) { // holds the second removal
            // The app has not yet handled the first answer, so position 1 is still the second
            // product; its removal request then blocks on the backend's lock.
            cell(1, R.id.small_label_remove_wishlist).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Answer 2 is the first removal's, the only one the locked backend has given; its
            // message names the first product, and the jacket moves to position 0.
            awaitAnswer();
            assertEquals("Cotton Kurta removed from your wishlist", message());
            assertEquals(Arrays.asList("102"), ShopBackend.wishlists.get("7"));
            assertEquals("Denim Jacket", ((TextView) cell(0, R.id.name)).getText());
            assertEquals(View.GONE, noRecordFound());
        }
        // Once the lock is released, answer 3 is the second removal, which empties the list.
        awaitAnswer();
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, noRecordFound());
    }

    @Test
    public void failedRemovalTellsOnlyALoggedInUser() throws Exception {
        open("7");
        // Emptying the backend's list makes the removal fail while the app still shows both items.
        ShopBackend.wishlists.get("7").clear();
        cell(0, R.id.small_label_remove_wishlist).performClick();
        awaitAnswer();
        assertEquals("This product is not in your wishlist", message());
        assertEquals(2, grid.getAdapter().getItemCount());

        // Clears recorded dialogs so the check below sees only the guest run's.
        ShadowAlertDialog.reset();
        open(null);
        ShopBackend.wishlists.get("guest").clear();
        cell(0, R.id.small_label_remove_wishlist).performClick();
        awaitAnswer();
        // The newest dialog is still the progress dialog, so a guest gets no message box for a
        // failed removal.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
    }
}

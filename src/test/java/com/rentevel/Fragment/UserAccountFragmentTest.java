/*
 * Drives the account screen inside a real dashboard: the share intent from refer & earn, the
 * nulled bindings after switching away, and two pincode checks answered by the local backend, with
 * the spinner state in between.
 */
package com.rentevel.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.ShopBackend;
import com.rentevel.Activity.DashboardActivity;
import com.rentevel.AppTest;
import com.rentevel.R;
import com.rentevel.Utils.ConfigApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The account screen: ButterKnife's binding, refer & earn, and shop by pincode against the stand-in. */
public class UserAccountFragmentTest extends AppTest {

    private DashboardActivity activity;

    private UserAccountFragment openAccount() throws Exception {
        activity = start(null);
        // Consumes the wishlist's answer first; answers are counted across all string requests, so
        // otherwise the pincode's awaitAnswer would be satisfied by the wishlist's answer.
        awaitAnswer();
        activity.findViewById(R.id.tabAccount).performClick();
        idle();
        return (UserAccountFragment) shown(activity);
    }

    private String checkPincode(UserAccountFragment account, String pincode) throws Exception {
        activity.findViewById(R.id.llShopByPincode).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(ask).getView()).setText(pincode);
        // handle is static synchronized on ShopBackend, so while this lock is held the backend
        // cannot answer and the spinner must still be visible.
        synchronized (ShopBackend.class) { // holds the stand-in's answer while the spinner is looked at
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(View.VISIBLE, account.spinKit.getVisibility());
        }
        awaitAnswer();
        assertEquals(View.GONE, account.spinKit.getVisibility());
        // The latest dialog is now MessageBox's, whose message is the backend's msg.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void bindingWiresReferEarnAndUnbinds() throws Exception {
        UserAccountFragment account = openAccount();
        activity.findViewById(R.id.llReferEarn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + ConfigApi.SITE_URL));

        activity.findViewById(R.id.tabWishlist).performClick();
        idle();
        // Leaving the tab destroys this fragment's view, and unbinding set both fields to null.
        assertNull(account.spinKit);
        assertNull(account.animationView);
    }

    @Test
    public void shopByPincodeShowsTheBackendsAnswer() throws Exception {
        UserAccountFragment account = openAccount();
        assertEquals("We deliver to pincode 380015", checkPincode(account, "380015"));
        assertEquals("Sorry, we do not deliver to pincode 110001", checkPincode(account, "110001"));
        // lastRequest holds the form of the latest script call, so it shows the second pincode as
        // posted.
        assertEquals("110001", ShopBackend.lastRequest.get("pincode"));
    }
}

package com.rentevel.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user, as the app's preferences ("rentevel": is_logged_in, user_id) hold it.
 */
public class Shared {

    private final SharedPreferences pref;

    public Shared(Context context) {
        pref = context.getSharedPreferences("rentevel", Context.MODE_PRIVATE);
    }

    public boolean isLoggedIn() {
        return pref.getBoolean("is_logged_in", false);
    }

    public String getUserID() {
        return pref.getString("user_id", "");
    }
}

package com.rentevel.Utils;

import android.view.View;

/**
 * Told which view of which list position was tapped.
 */
public interface ItemClickListener {
    void itemClicked(View view, int position);
}

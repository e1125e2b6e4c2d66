package com.rentevel.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.rentevel.Fragment.UserAccountFragment;
import com.rentevel.Fragment.WishLitstFragment;
import com.rentevel.R;

/**
 * The start: two tabs swap the wishlist and account screens into the container; it opens on the
 * wishlist. Its loading animation is shared with the screens through animationView.
 */
public class DashboardActivity extends FragmentActivity implements View.OnClickListener {

    public static LottieAnimationView animationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        animationView = findViewById(R.id.animationView);
        findViewById(R.id.tabWishlist).setOnClickListener(this);
        findViewById(R.id.tabAccount).setOnClickListener(this);
        if (savedInstanceState == null) {
            show(new WishLitstFragment());
        }
    }

    @Override
    public void onClick(View view) {
        show(view.getId() == R.id.tabAccount ? new UserAccountFragment() : new WishLitstFragment());
    }

    void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}

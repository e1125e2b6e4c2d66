/*
 * Wires a UserAccountFragment to its inflated layout. The constructor looks up two required views
 * into the fragment's fields and puts debounced click listeners on two rows, keeping those rows in
 * fields. unbind undoes this once: it nulls the fragment fields and detaches both listeners, and a
 * second call throws because the target has already been cleared.
 */
package com.rentevel.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.rentevel.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class UserAccountFragment_ViewBinding implements Unbinder {
  private UserAccountFragment target;

  /**
   * Kept only so unbind can detach this row's listener, and likewise the next field for the second
   * row.
   */
  private View view7f0a024a;

  private View view7f0a024b;

  public UserAccountFragment_ViewBinding(final UserAccountFragment target, View source) {
    this.target = target;

    View view;
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.llReferEarn, "method 'onViewClicked'");
    view7f0a024a = view;
    // Both rows call the same onViewClicked with the tapped view, so that method gets the view to
    // tell the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShopByPincode, "method 'onViewClicked'");
    view7f0a024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinKit = null;
    target.animationView = null;

    view7f0a024a.setOnClickListener(null);
    view7f0a024a = null;
    view7f0a024b.setOnClickListener(null);
    view7f0a024b = null;
  }
}

/*
 * Binds the views of AddressActivity's layout to its fields and sends clicks on the region field
 * and the next button to its onViewClicked. The constructor looks up each required id under the
 * source view, casts it into the activity field, and keeps the two clickable views. unbind uses
 * those kept views to remove their listeners. unbind clears every bound field and both listeners,
 * and a second call throws.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;
import com.ju.alliance.widget.edittext.CancelEditText;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which marks the bindings as cleared.
   */
  private AddressActivity target;

  /**
   * The region field's view, kept so its click listener can be removed in unbind.
   */
  private View tvAddressView;

  private View btnNextView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Searches the whole window's decor view, so the layout must already be set on the activity
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another view type. The quoted text names the field in the
    // error.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.tvSettleName = Utils.findRequiredViewAsType(source, R.id.tv_settle_name, "field 'tvSettleName'", CancelEditText.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tvPhoneNo'", CancelEditText.class);
    // Fetched untyped because the view is both cast into tvAddress and given the click listener
    // below.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // on the region field opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddressNo = Utils.findRequiredViewAsType(source, R.id.tv_address_no, "field 'tvAddressNo'", CancelEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityAddress = Utils.findRequiredViewAsType(source, R.id.activity_address, "field 'activityAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // Guards against unbinding twice, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.tvSettleName = null;
    target.tvPhoneNo = null;
    target.tvAddress = null;
    target.tvAddressNo = null;
    target.btnNext = null;
    target.activityAddress = null;

    // Removes the listeners, which hold target, so the views no longer keep the activity
    // reachable.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}

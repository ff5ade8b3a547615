/*
 * Binds the views of AddressMangerActivity's layout to its fields and sends clicks on the add
 * button to its no-argument onViewClicked. The constructor looks up each required id under the
 * source view and keeps the add button's view so unbind can remove its listener. unbind clears
 * every field and that listener, and it throws if called a second time.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;

public class AddressMangerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which marks the bindings as cleared.
   */
  private AddressMangerActivity target;

  private View btnAddView;

  @UiThread
  public AddressMangerActivity_ViewBinding(AddressMangerActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressMangerActivity_ViewBinding(final AddressMangerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.addressManger = Utils.findRequiredViewAsType(source, R.id.address_manger, "field 'addressManger'", XRecyclerView.class);
    // Fetched untyped because the view is both cast into btnAdd and given the click listener
    // below.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", RelativeLayout.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument handler, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.activityAddressManger = Utils.findRequiredViewAsType(source, R.id.activity_address_manger, "field 'activityAddressManger'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressMangerActivity target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.textEmpty = null;
    target.addressManger = null;
    target.btnAdd = null;
    target.activityAddressManger = null;

    // Removes the listener, which holds target, so the button no longer keeps the activity
    // reachable.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}

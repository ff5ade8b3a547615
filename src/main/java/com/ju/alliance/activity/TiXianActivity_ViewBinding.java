/*
 * Finds each view the withdrawal screen uses and stores it in the matching field of the
 * TiXianActivity passed in. It also sends clicks on the all_tixian and btn_next views to that
 * activity's onViewClicked. The constructor does all the lookups and wiring at once. unbind undoes
 * it: it clears the fields, removes the two listeners and then refuses a second call.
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
import com.ju.alliance.widget.textview.FitTextView;

public class TiXianActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private TiXianActivity target;

  /**
   * Kept apart from target.allTixian because unbind nulls the activity's field first and still
   * needs this reference to detach the listener afterwards.
   */
  private View allTixianView;

  private View btnNextView;

  @UiThread
  public TiXianActivity_ViewBinding(TiXianActivity target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view is not of the given class. The quoted description only appears in that error
    // message.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.sumPrifoTv = Utils.findRequiredViewAsType(source, R.id.sum_prifo_tv, "field 'sumPrifoTv'", FitTextView.class);
    target.tvPrfioCance = Utils.findRequiredViewAsType(source, R.id.tv_prfio_cance, "field 'tvPrfioCance'", TextView.class);
    // The lookup is split into findRequiredView and castView because the raw view is needed both
    // as the typed field and as the listener owner kept for unbind.
    view = Utils.findRequiredView(source, R.id.all_tixian, "field 'allTixian' and method 'onViewClicked'");
    target.allTixian = Utils.castView(view, R.id.all_tixian, "field 'allTixian'", TextView.class);
    allTixianView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. It passes the clicked view on, so one
    // onViewClicked handler serves both all_tixian and btn_next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.prfioYijing = Utils.findRequiredViewAsType(source, R.id.tv_prfio_yijing, "field 'prfioYijing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tishiTv = Utils.findRequiredViewAsType(source, R.id.tishi_tv, "field 'tishiTv'", TextView.class);
    target.activityYanJin = Utils.findRequiredViewAsType(source, R.id.activity_yan_jin, "field 'activityYanJin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianActivity target = this.target;
    // A second unbind, or one after a failed bind, fails fast here instead of nulling fields on an
    // activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.sumPrifoTv = null;
    target.tvPrfioCance = null;
    target.allTixian = null;
    target.prfioYijing = null;
    target.btnNext = null;
    target.tishiTv = null;
    target.activityYanJin = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    allTixianView.setOnClickListener(null);
    allTixianView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}

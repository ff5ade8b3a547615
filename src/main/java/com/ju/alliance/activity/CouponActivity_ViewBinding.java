/*
 * Binds CouponActivity's four view fields from a root view and wires the back image to the
 * activity's onViewClicked. The back image is kept in a field so that unbind can remove its click
 * listener. unbind may run only once, and after it neither the fields nor the listener refer to
 * the views.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;

public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;

    private View view2131231054;

    @UiThread
    public CouponActivity_ViewBinding(CouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the error message names both
        // if the id is missing.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        view2131231054 = view;
        // The debouncing listener filters taps that come in quick succession, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
        target.personRecycle = Utils.findRequiredViewAsType(source, R.id.person_Recycle, "field 'personRecycle'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.toolbar = null;
        target.textEmpty = null;
        target.personRecycle = null;

        // Removing the listener drops the listener's reference to the activity along with the view
        // reference.
        view2131231054.setOnClickListener(null);
        view2131231054 = null;
    }
}

/*
 * Binds CouponSelectActivity's nine view fields from a root view and clears them in unbind. The
 * one-argument constructor searches the activity's window decor view and the other searches any
 * root, so both need the layout already in place. unbind is allowed once: it drops the activity
 * reference, then nulls each field so the activity keeps no views.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;

public class CouponSelectActivity_ViewBinding implements Unbinder {
    private CouponSelectActivity target;

    @UiThread
    public CouponSelectActivity_ViewBinding(CouponSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponSelectActivity_ViewBinding(CouponSelectActivity target, View source) {
        this.target = target;

        target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
        target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
        target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
        target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
        // The field personRecycle comes from the id brank_Recycle, so this layout must contain
        // that id, not the person_Recycle id used for CouponActivity.
        target.personRecycle = Utils.findRequiredViewAsType(source, R.id.brank_Recycle, "field 'personRecycle'", XRecyclerView.class);
        target.footTv = Utils.findRequiredViewAsType(source, R.id.foot_Tv, "field 'footTv'", TextView.class);
        target.sum_jiju = Utils.findRequiredViewAsType(source, R.id.sum_jiju, "field 'sum_jiju'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponSelectActivity target = this.target;
        // Throws on a second call, so a double unbind shows up instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBack = null;
        target.textTitle = null;
        target.textRight = null;
        target.imageRight = null;
        target.titleLinear = null;
        target.textEmpty = null;
        target.personRecycle = null;
        target.footTv = null;
        target.sum_jiju = null;
    }
}

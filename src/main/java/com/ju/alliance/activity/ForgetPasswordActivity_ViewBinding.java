/*
 * Connects ForgetPasswordActivity's view fields to the views in a layout and sends clicks on four
 * of them to the activity's onClick. The constructor looks up each view by id and casts it to the
 * field's type. It wraps the click targets in debouncing listeners, and unbind undoes all of this.
 * A binding can be unbound only once, because a second call throws.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;
import com.ju.alliance.widget.edittext.CancelEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ForgetPasswordActivity target;

    /**
     * Kept only so unbind can detach the listeners from the four clickable views.
     */
    private View view2131231442;
    private View view2131231065;
    private View view2131230885;
    private View view2131231427;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing from the source view or the view has the
        // wrong type, so the layout and the fields must stay in step.
        target.loginName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'loginName'", CancelEditText.class);
        target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'tvVerifyCode'", EditText.class);
        // Each clickable view is found once, cast for its field, kept for unbind and then given a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        view2131231442 = view;
        // Every click goes to the single onClick, which tells the views apart by id. Debouncing
        // collapses taps that follow each other too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.loginPasswd = Utils.findRequiredViewAsType(source, R.id.login_passwd, "field 'loginPasswd'", CancelEditText.class);
        target.Loginreferee = Utils.findRequiredViewAsType(source, R.id.login_referee, "field 'Loginreferee'", CancelEditText.class);
        target.niCheng = Utils.findRequiredViewAsType(source, R.id.nicheng, "field 'niCheng'", CancelEditText.class);
        view = Utils.findRequiredView(source, R.id.isvisiable_pw, "field 'isvisiablePw' and method 'onClick'");
        target.isvisiablePw = Utils.castView(view, R.id.isvisiable_pw, "field 'isvisiablePw'", ImageView.class);
        view2131231065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
        view2131230885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_main_protocol, "field 'mProtocol' and method 'onClick'");
        target.mProtocol = Utils.castView(view, R.id.tv_main_protocol, "field 'mProtocol'", TextView.class);
        view2131231427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.RefereeLinear = Utils.findRequiredViewAsType(source, R.id.refereeLinear, "field 'RefereeLinear'", LinearLayout.class);
        target.nichengLinear = Utils.findRequiredViewAsType(source, R.id.nicheng_Linear, "field 'nichengLinear'", LinearLayout.class);
        target.xieyiLinear = Utils.findRequiredViewAsType(source, R.id.xieyi_Linear, "field 'xieyiLinear'", LinearLayout.class);
        target.registerAgree = Utils.findRequiredViewAsType(source, R.id.cb_register_agree, "field 'registerAgree'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call fails the check above.
        this.target = null;

        target.loginName = null;
        target.tvVerifyCode = null;
        target.tvSendCode = null;
        target.loginPasswd = null;
        target.Loginreferee = null;
        target.niCheng = null;
        target.isvisiablePw = null;
        target.btn_confirm = null;
        target.mProtocol = null;
        target.RefereeLinear = null;
        target.nichengLinear = null;
        target.xieyiLinear = null;
        target.registerAgree = null;

        // Detaching the listeners drops their references to the activity.
        view2131231442.setOnClickListener(null);
        view2131231442 = null;
        view2131231065.setOnClickListener(null);
        view2131231065 = null;
        view2131230885.setOnClickListener(null);
        view2131230885 = null;
        view2131231427.setOnClickListener(null);
        view2131231427 = null;
    }
}

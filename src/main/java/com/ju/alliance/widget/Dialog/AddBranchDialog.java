/*
 * Collects a branch's name, number and address in a centered dialog that is 80% of the display
 * width, and sends clicks on both buttons to one listener supplied by the caller. onCreate reads
 * the activity and the listener, and only the four-argument constructor sets them. After onCreate
 * has bound the views, that listener can read the typed values through the three getters.
 */
package com.ju.alliance.widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ju.alliance.R;
import com.ju.alliance.widget.edittext.CancelEditText;

public class AddBranchDialog extends Dialog {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.tv_branch_name)
    CancelEditText tvBranchName;
    @BindView(R.id.tv_branch_no)
    CancelEditText tvBranchNo;
    @BindView(R.id.tv_branch_address)
    CancelEditText tvBranchAddress;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    /**
     * Used only for its window manager, to measure the display width in onCreate.
     */
    private Activity activity;
    private Context mContext;
    private View.OnClickListener onClickListener;

    public AddBranchDialog(Context context) {
        super(context);
    }

    public AddBranchDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AddBranchDialog(Context context, int themeResId, Activity activity, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.mContext = context;
        this.activity = activity;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.branch_add_layout);
        // Binding has to come after setContentView, because the ids are looked up in the layout it
        // inflates; before that, every view field is null.
        ButterKnife.bind(this);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is truncated from 80% of the display width, so a 1080 px display gives 864; the
        // height follows the content.
        params.width = (int) (display.getWidth() * 0.8);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(params);

        // Confirm and cancel share one listener, so telling them apart is left to that listener.
        btnConfirm.setOnClickListener(onClickListener);
        btnCancel.setOnClickListener(onClickListener);
    }

    /**
     * Reads the field's current text at call time; the field is null until onCreate has bound it,
     * so an earlier call throws a NullPointerException.
     */
    public String getBranchName() {

        return tvBranchName.getText().toString();
    }

    public String getBranchNo() {

        return tvBranchNo.getText().toString();
    }

    public String getBranchAdress() {

        return tvBranchAddress.getText().toString();
    }


}

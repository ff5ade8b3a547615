/*
 * Shows a centered prompt with a title and message, whose submit button acts according to the mode
 * string. onCreate sets the layout, binds the views and fills in the texts. It then posts a
 * runnable that runs after layout and sizes the window to 80% of the screen width and the content
 * height plus 60. The same runnable allows closing by an outside touch unless mode is "调拨". Submit
 * handles "main", "tongzhi", "调拨" and any other value, then dismisses.
 */
package com.ju.alliance.widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.activity.AuthenticationORCIdActivity;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.SPManager;

/**
 * Centered prompt dialog. The optional `mode` string decides what the submit button does.
 */
public class TiShiDialog extends Dialog {

    @BindView(R.id.title)
    TextView titleTv;
    @BindView(R.id.message)
    TextView messageTV;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    private Activity context;
    private String title;
    private String message;
    private String mode;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;

    public TiShiDialog(Activity context, String title, String message) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.title = title;
        this.message = message;
    }


    /**
     * The three-argument constructor leaves mode null, which takes the default branch on submit.
     */
    public TiShiDialog(String mode, Activity context, String title, String message) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.title = title;
        this.message = message;
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tishi);
        Window window = getWindow();
        //设置window属性
        window.setGravity(Gravity.CENTER);// 控制dialog弹出的位置
        window.setWindowAnimations(R.style.dialogWindowAnim);
        ButterKnife.bind(this);
        // Posting delays the sizing until linearTop has been laid out, so getHeight returns its
        // real height instead of 0. For example, a 1080-pixel-wide display and a 400-pixel content
        // block give a window of 864 by 460.
        linearTop.post(new Runnable() {
            @Override
            public void run() {
                // 获取屏幕宽高
                Display display = context.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.width = (int) (display.getWidth() * 0.8);
                layoutParams.height = linearTop.getHeight() + 60;
                getWindow().setAttributes(layoutParams);
                // For "调拨", outside touches keep whatever the dialog style sets, and submit later
                // finishes the activity instead of only closing.
                if (mode != null && mode.equals("调拨")) {
                    
                }else{
                    setCanceledOnTouchOutside(true);
                }
            }
        });
        // The texts are set before the posted runnable runs, so the measured height already
        // includes them.
        titleTv.setText(title);
        messageTV.setText(message);
    }

    private void intiLinear() {
    }


    @OnClick({R.id.submit_tv})
    public void onViewClicked() {
        if (mode != null && mode.equals("main")) {
            // 跳转到实名认证界面
            NavigationController.getInstance().jumpTo(AuthenticationORCIdActivity.class,
                    null);
        } else if (mode != null && mode.equals("tongzhi")) {
            dismiss();
        } else if (mode != null && mode.equals("调拨")) {
            context.finish();
        } else{
            // Null or unmatched mode values store "inform" = "true".
            SPManager.getSharedPreferences().edit().putString("inform","true").apply();
        }
        // Reached after every branch, so the dialog also closes after navigating, after finishing
        // the activity, or after the preference is written.
        dismiss();
    }

}

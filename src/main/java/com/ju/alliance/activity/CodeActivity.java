/*
 * Shows an activation code taken from the "code" intent extra, positioned over an image. A button
 * copies the logged-in user's activation code to the clipboard and confirms with a dialog. The
 * text's top margin is computed from the measured heights after layout.
 */
package com.ju.alliance.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.utils.DialogUtils;

public class CodeActivity extends BaseActivity {


    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.iag)
    ImageView iag;
    @BindView(R.id.text)
    TextView text;
    /**
     * Read from XApplication's store under "loginModel"; the copy button uses its code, not the
     * intent extra.
     */
    private LoginModel loginModel;
    @BindView(R.id.btn_login)
    TextView btn_login;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_code;
    }

    @Override
    protected void initViews() {

        // Heights exist only after layout, hence the post. The top margin is imageHeight -
        // (int)(imageHeight / 9.024) - textHeight / 2; with 900 and 60 that is 900 - 99 - 30 =
        // 771.
        iag.post(new Runnable() {
            @Override
            public void run() {
                int imageHeight = iag.getHeight();
                int textHeight = text.getHeight();
                margin(text,0,imageHeight - (int) (imageHeight / 9.024) - textHeight/2,0,0);
            }
        });
        loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
        textTitle.setText("激活码");
        text.setText(getIntent().getStringExtra("code"));


    }

    @Override
    protected void initData() {
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null code leaves the clipboard untouched and shows no dialog.
                if (loginModel.getActivationCode() != null) {
                    // The code is copied on the tap, so the dialog tells the truth however it is closed.
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(loginModel.getActivationCode());
                    DialogUtils.ShowConfirmDialog(context, "激活码复制成功", new DialogUtils.DialogConfirmCallback() {
                        @Override
                        public void onConfirm(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }
    /**
     * Only views whose layout params carry margins are changed; requestLayout makes the new
     * margins take effect.
     */
    public void margin(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}

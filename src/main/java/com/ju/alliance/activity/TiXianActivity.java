/*
 * Shows the earnings available for withdrawal and lets the user withdraw part or all of them
 * through an input dialog. On start, an earnings request fills three amounts, each with a red
 * span, and stores the available and withdrawn amounts in fields. The withdraw button checks the
 * typed amount against the stored available amount before it sends a withdraw request. A
 * successful withdrawal requests earnings again, so the figures are refreshed. The title-bar right
 * text opens the withdrawal record screen.
 */
package com.ju.alliance.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.mvp.Presenter.WithdrawController;
import com.ju.alliance.mvp.mvpimpl.IWithdrawController;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.textview.FitTextView;

import java.math.BigDecimal;
import java.util.Map;

public class TiXianActivity extends BaseActivity {


    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.sum_prifo_tv)
    FitTextView sumPrifoTv;
    @BindView(R.id.tv_prfio_yijing)
    TextView prfioYijing;
    @BindView(R.id.tishi_tv)
    TextView tishiTv;

    @BindView(R.id.activity_yan_jin)
    LinearLayout activityYanJin;
    @BindView(R.id.tv_prfio_cance)
    TextView tvPrfioCance;
    @BindView(R.id.all_tixian)
    TextView allTixian;
    @BindView(R.id.btn_next)
    TextView btnNext;
    private IWithdrawController iWithdrawController;
    /**
     * Null until the first earnings result arrives; the dialog refuses to open until then, and
     * afterwards this value is the upper bound of an amount.
     */
    private Double availableAmount;//可提现金额  先定义为全局变量，方便后项输入数量的过滤,
    private Double withdrawnAmount;
    private String prio;

    @Override
    protected void initViews() {
        textTitle.setText("收益金额");
        // The (callback, activity) constructor is the one used for earnings; the withdraw request
        // uses (activity, callback).
        iWithdrawController=new WithdrawController(earningsCallBack,this);
        iWithdrawController.earnings("");//获取可提现金额和累计收益和总计收益
        textRight.setText("提现记录");
        textRight.setVisibility(View.VISIBLE);

        LoginModel model= (LoginModel) XApplication.getInstance().get("loginModel");
        // Each semicolon in the withdrawal notice starts a new line, so "a;b" shows as "a;" and
        // then "b".
        tishiTv.setText(model.getWithdrawinfo().replace(";",";\n"));

    }

    @Override
    protected void initData() {
        textRight.setOnClickListener(v ->
                NavigationController.getInstance().jumpTo(TiXianRecordActivity.class,null)
        );

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ti_xian;
    }

    IWithdrawController.doWithdrawCallBack withdrawCallBack = new IWithdrawController.doWithdrawCallBack() {
        @Override
        public void onWithdrawSuccess() {
            ToastUtils.getInstanc().showToast("提现成功");
            // The balance has changed, so the earnings are loaded again.
            iWithdrawController = new WithdrawController(earningsCallBack, TiXianActivity.this);
            iWithdrawController.earnings("");

        }

        @Override
        public void onWithdrawFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);

        }
    };

    IWithdrawController.doEarningsCallBack earningsCallBack = new IWithdrawController.doEarningsCallBack() {
        @Override
        public void onEarningsSuccess(Map<String, Object> profi) {
            if (profi != null) {
                // Both values are cast straight to Double, so the map must hold them as Double.
                availableAmount =(Double) profi.get("rewardavailablealllast");
                withdrawnAmount =(Double) profi.get("rewardyet");
                tvPrfioCance.setText("¥ " + String.valueOf(availableAmount));
                showText(tvPrfioCance, 0, tvPrfioCance.length());
                prfioYijing.setText("已提现收益：" + "¥ " + String.valueOf(withdrawnAmount) + "元");
                // Start index 6 skips the six characters of "已提现收益：", so only the part from "¥" on
                // turns red; the total line below uses the same offset for its own six-character
                // label.
                showText(prfioYijing, 6, prfioYijing.length());

                // Going through Double.toString keeps the decimal text, so 0.1 and 0.2 add to
                // exactly 0.3 rather than the binary-double 0.30000000000000004.
                BigDecimal available=new BigDecimal(Double.toString(availableAmount));
                BigDecimal withdrawn=new BigDecimal(Double.toString(withdrawnAmount));

                sumPrifoTv.setText("收益总金额：" + "¥ " + available.add(withdrawn)+ "元");
                showText(sumPrifoTv, 6, sumPrifoTv.length());
            }
        }

        @Override
        public void onEarningsFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);

        }
    };

    @OnClick({R.id.all_tixian, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_tixian://全部提现，输入框预填可提现金额
                // A non-null second argument only prefills the input with the available amount;
                // its text is never read.
                myShowDialog(availableAmount, "all");
                break;
            case R.id.btn_next://下一步 自行输入
                myShowDialog(availableAmount, null);
                break;

        }

    }

    /**
     * 弹出选择金额输入界面
     */
    private void myShowDialog(Double availableAmount, String typw) {
        // Until the earnings have arrived there is no available amount to withdraw against.
        if (availableAmount == null) {
            ToastUtils.getInstanc().showToast("请稍后再试~");
            return;
        }

        final Dialog dialog = getDialog(R.layout.dialog_withdraw_input);

        TextView textview = dialog.findViewById(R.id.tv_title);
        textview.setText("提现金额");

        EditText amountTv = dialog.findViewById(R.id.tv_amount);
        // The labels set here, not the view ids, decide the roles: the view with id confirm_btn
        // cancels and the one with id cancel_action withdraws.
        TextView cancelButton = dialog.findViewById(R.id.confirm_btn);
        cancelButton.setText("取消");
        TextView withdrawButton = dialog.findViewById(R.id.cancel_action);
        withdrawButton.setText("提现");

        if (typw != null) {
            amountTv.setText(availableAmount + "");
        }

        cancelButton.setOnClickListener(v -> dialog.dismiss());

        withdrawButton.setOnClickListener(v -> {
            // The dialog closes before validation, so a rejected amount means opening it again.
            dialog.dismiss();

            String minput = amountTv.getText().toString();
            double amount;
            try {
                amount = Double.parseDouble(minput);
            } catch (NumberFormatException e) {
                // Empty text, or text that is no complete number such as ".", is no amount.
                amount = 0;
            }
            // Zero, negatives and unparsable text all land here; with 100.0 available, 150 falls
            // to the next branch and 100 is sent.
            if (amount <= 0) {
                ToastUtils.getInstanc().showToast("请输入提现金额");
            } else if (amount > availableAmount) {
                ToastUtils.getInstanc().showToast("输入提现金额最多为" + availableAmount + "元");

            } else {
                // Inside the lambda, this is still the activity, which is what the controller is
                // given.
                iWithdrawController = new WithdrawController(this, withdrawCallBack);
                // The typed text is sent as entered, for example "50.00", rather than the parsed
                // double.
                iWithdrawController.withdraw(minput,"earnings");

            }
        });
    }

    /**
     * 弹出框，宽度为屏幕宽度的 0.8 倍
     *
     * @param layoutId
     * @return
     */
    private Dialog getDialog(int layoutId) {
        final Dialog dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        double screenWidth = window.getWindowManager().getDefaultDisplay().getWidth();
        // On a 1080-pixel-wide display the dialog is 864 pixels wide.
        wl.width = (int) (screenWidth * 0.8);
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;// 设置窗口高度为包裹内容
        window.setAttributes(wl);

        // The dialog is not shown while the activity is finishing, but it is still returned and
        // filled in by the caller.
        if (!isFinishing())
            dialog.show();

        dialog.setOnDismissListener(dialog1 -> {
        });

        return dialog;
    }

    /**
     * 局部字体变颜色
     * @param textView 设置的TextView
     * @param start    开始位置
     * @param end      结束位置
     */
    private void showText(TextView textView, int start, int end) {
        // Rebuilding from the plain string drops any earlier span; end is exclusive, so passing
        // the text length colors up to and including the last character.
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
        builder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

}

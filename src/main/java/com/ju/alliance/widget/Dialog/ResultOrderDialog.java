package com.ju.alliance.widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ju.alliance.R;
import com.ju.alliance.activity.OrderActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.ResultMode;
import com.ju.alliance.utils.AppUtils;
import com.ju.alliance.utils.GsonUtil;
import com.ju.alliance.utils.NavigationController;

/**
 * Result of an order paid by bank transfer: the order number, which is also the remark the
 * transfer must carry, the amount and the account to transfer to. "查看订单" opens the order list
 * and closes the order screen.
 */
public class ResultOrderDialog extends Dialog {

    private Activity activity;
    private int layoutResID;
    private String json;

    public ResultOrderDialog(Activity activity, int layoutResID, String json) {
        super(activity, R.style.dialog_custom);
        this.activity = activity;
        this.layoutResID = layoutResID;
        this.json = json;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResID);
        getWindow().setLayout((int) (AppUtils.getScreenWidth(activity) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        ResultMode resultMode = GsonUtil.GsonToBean(json, ResultMode.class);
        XApplication app = XApplication.getInstance();
        String message = "订单号：" + resultMode.getRemark() + "\n金额：" + resultMode.getTemp2();
        // The account is known once the order screen or the order list has fetched it.
        if (app.get("bankname") != null) {
            message += "\n账户名：" + app.get("bankname")
                    + "\n账户号：" + app.get("bankno")
                    + "\n开户行：" + app.get("bankcodename")
                    + "\n备注码(转账必填)：" + resultMode.getRemark()
                    + "\n注:订单" + resultMode.getRemark() + "已经生成,请手动往" + app.get("bankname") + "的账户转账，请一定不要忘记填写备注码";
        }
        ((TextView) findViewById(R.id.result_msg_tv)).setText(message);
        findViewById(R.id.result_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.result_ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                NavigationController.getInstance().jumpTo(OrderActivity.class, null);
                activity.finish();
            }
        });
    }
}

/*
 * Settings screen: a title, and each settings row opens its own screen through
 * NavigationController once initData has wired the clicks. Only the change-password row passes an
 * extra, and it tells ForgetPasswordActivity which flow to run.
 */
package com.ju.alliance.activity;

import android.widget.TextView;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.NavigationController;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings: the account and money screens that no other screen opens.
 */
public class SheZhiActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shezhi;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.text_title)).setText("设置");
    }

    @Override
    protected void initData() {
        open(R.id.shezhi_phone_tv, PhoneNoManagerActivity.class, null);
        // ForgetPasswordActivity serves both the forgotten-password and change-password flows, so
        // "operationType" tells it this is a change. The other rows pass null, meaning no extras.
        Map<String, Object> params = new HashMap<>();
        params.put("operationType", ConstantUtils.VerifyCode.CHANGE_PASSWORD);
        open(R.id.shezhi_password_tv, ForgetPasswordActivity.class, params);
        open(R.id.shezhi_profit_tv, SumProfitActivity.class, null);
        open(R.id.shezhi_day_tv, DaySumActivity.class, null);
        open(R.id.shezhi_month_tv, MothSumActivity.class, null);
        open(R.id.shezhi_withdraw_tv, TiXianActivity.class, null);
        open(R.id.shezhi_coupon_tv, CouponActivity.class, null);
    }

    /**
     * Sets a click on the view with this id that jumps to the given screen with params. The lambda
     * captures screen and params, so each row keeps its own target.
     */
    private void open(int id, Class<?> screen, Map<String, Object> params) {
        findViewById(id).setOnClickListener(v -> NavigationController.getInstance().jumpTo(screen, params));
    }
}

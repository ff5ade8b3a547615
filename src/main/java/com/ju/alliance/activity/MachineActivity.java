/*
 * Shows one merchant's terminal details. initViews sets the title and parses the JSON string in
 * the "MachineModel" extra into a MachineModel. It then copies the serial number, seller name,
 * rate, fee, payment sum, seller time and activation time into their text views.
 */
package com.ju.alliance.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.model.MachineModel;
import com.ju.alliance.utils.GsonUtil;

public class MachineActivity extends BaseActivity {
   @BindView(R.id.sn_tv)
    TextView snTv;
    @BindView(R.id.id_name)
    TextView idName;
    @BindView(R.id.rate_tv)
    TextView rateTv;
    @BindView(R.id.fee_tv)
    TextView feeTv;
    @BindView(R.id.pay_sum_tv)
    TextView paySumTv;
    @BindView(R.id.seller_time_tv)
    TextView sellerTimeTv;
    @BindView(R.id.qpos_activate_time)
    TextView qposActivateTime;
    @BindView(R.id.activity_order_details)
    LinearLayout activityOrderDetails;
    /**
     * Title-bar views; only the title text is set on this screen.
     */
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

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_machine;
    }

    @Override
    protected void initViews() {
        textTitle.setText("商户详情");
        // When parsing yields null, the detail views keep whatever text the layout gives them.
        MachineModel model = GsonUtil.GsonToBean(getIntent().getStringExtra("MachineModel"),MachineModel.class);
        if (model != null){
            snTv.setText(model.getSn_no());
            idName.setText(model.getSeller_name());
            rateTv.setText(model.getRate());
            feeTv.setText(model.getFee());
            paySumTv.setText(model.getPay_sum());
            sellerTimeTv.setText(model.getSeller_time());
            qposActivateTime.setText(model.getQpos_activate_time());
        }

    }

    @Override
    protected void initData() {

    }

}

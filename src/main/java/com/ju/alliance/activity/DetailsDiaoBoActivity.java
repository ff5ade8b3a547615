/*
 * Shows one record passed in as JSON under the "data" intent extra: a delivery address, a
 * recipient with phone, and a list of serial numbers. initViews parses the extra with GsonUtil
 * into a DiaoBoModle and fills the views from it; initData does nothing.
 */
package com.ju.alliance.activity;

import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.model.DiaoBoModle;
import com.ju.alliance.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailsDiaoBoActivity extends BaseActivity {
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
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.name_phone)
    TextView namePhone;
    @BindView(R.id.address_relateivte)
    RelativeLayout addressRelateivte;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.activity_details_diao_bo)
    LinearLayout activityDetailsDiaoBo;
    private DiaoBoModle modle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_details_diao_bo;
    }

    @Override
    protected void initViews() {
        textTitle.setText("详情");
        // The extra must hold a JSON object for DiaoBoModle; the lines below read the parsed model
        // without a null check.
        String json=getIntent().getStringExtra("data");
        modle=GsonUtil.GsonToBean(json,DiaoBoModle.class);
        // A null address and an empty address both fall back to the placeholder text.
        if (modle.getTakeAddress()!=null&&!modle.getTakeAddress().equals("")){
        addressTv.setText("收件地址："+modle.getTakeAddress());
        }else {
            addressTv.setText("暂无收货地址");
        }
        // Only the recipient is checked. The phone is shown as returned, so a null phone appears
        // as "null".
        if(modle.getTakeOper()!=null&&!modle.getTakeOper().equals("")){
        namePhone.setText("收件人："+modle.getTakeOper()+"      电话："+modle.getTakePhone());
        }else {
            namePhone.setText("暂无收件人     暂无手机号");
        }
        // The serials arrive as one comma-separated string. For example "A1,B2" gives two list
        // rows, "A1" and "B2", and an empty string gives one empty row.
        String snNos[]=modle.getSnNos().split(",");
        List<String> strings=new ArrayList<>();
        Collections.addAll(strings,snNos);
        ArrayAdapter<String > adapter=new ArrayAdapter<>(DetailsDiaoBoActivity.this,android.R.layout.simple_list_item_1,strings);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }
}

/*
 * Shows a form for a delivery address and serves both adding a new address and editing an existing
 * one. If the intent carries an "addressmodel" JSON string, the screen switches to edit mode,
 * decodes the string into an AddressModel and pre-fills the form. Tapping the region field opens a
 * bottom picker dialog, and the chosen region fills that field. Tapping next validates the four
 * inputs into fields, then sends an update or an add through a new AddressMagerController built
 * with the matching callback. A successful add or update closes the screen.
 */
package com.ju.alliance.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.model.AddressModel;
import com.ju.alliance.mvp.Presenter.AddressMagerController;
import com.ju.alliance.mvp.mvpimpl.IAddressMagerController;
import com.ju.alliance.utils.GsonUtil;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.edittext.CancelEditText;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.vise.log.ViseLog;

public class AddressActivity extends BaseActivity implements AddressSelector.OnDialogCloseListener, OnAddressSelectedListener {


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
    @BindView(R.id.tv_settle_name)
    CancelEditText tvSettleName;
    @BindView(R.id.tv_phone_no)
    CancelEditText tvPhoneNo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_no)
    CancelEditText tvAddressNo;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.activity_address)
    LinearLayout activityAddress;
    /**
     * Created on the first tap of the region field and reused afterwards, so its listeners and
     * colours are set up only once.
     */
    private BottomDialog dialog;
    private AddressSelector selector;
    /**
     * name, phoneNo, address and xiangaddress are written only by checkedInfo and read by the
     * next-button branch, so they hold the last validated input.
     */
    private String name;
    private String phoneNo;
    private String address;
    private String xiangaddress;
    /**
     * Never assigned in this class, so edits send a null status. The list screen sends "1" for
     * this argument when setting a default.
     */
    private String status = null;
    private AddressModel model;
    /**
     * Raw JSON extra. A non-null value marks edit mode and is checked again on submit.
     */
    private String addressmodel;

    private IAddressMagerController iAddressMagerController;

    /**
     * A successful add closes the screen. A failed add only shows a toast and leaves the form
     * filled for another try.
     */
    IAddressMagerController.doAddaddressCallBack addCallBack = new IAddressMagerController.doAddaddressCallBack() {
        @Override
        public void onAddaddressSuccess() {
            ToastUtils.getInstanc().showToast("添加地址成功");
            finish();
        }

        @Override
        public void onAddaddressFail() {
            ToastUtils.getInstanc().showToast("添加地址失败");
        }
    };

    /**
     * On success shows a toast and closes the screen.
     */
    IAddressMagerController.doUpdateAddressCallBack updateCallBack = new IAddressMagerController.doUpdateAddressCallBack() {
        @Override
        public void onUpdateAddressSuccess() {
            ToastUtils.getInstanc().showToast("修改成功");
            finish();
        }

        @Override
        public void onUpdateAddressFail() {
        }
    };


    @Override
    protected void initViews() {
        // Null when the screen is opened to add an address. The add title set next is replaced
        // below in edit mode.
        addressmodel = getIntent().getStringExtra("addressmodel");
        textTitle.setText("添加收货地址");

        if (addressmodel != null) {
            textTitle.setText("修改收货地址");
            // The decoded model supplies the id used on submit and pre-fills all four inputs. An
            // untouched form therefore resubmits the stored values.
            model = GsonUtil.GsonToBean(addressmodel, AddressModel.class);
            ViseLog.d(model.getId());
            tvSettleName.setText(model.getTakeOperator());
            tvPhoneNo.setText(model.getTakePhone());
            tvAddress.setText(model.getTemp1());
            tvAddressNo.setText(model.getTakeAddress());
        }

    }

    @Override
    protected void initData() {


    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_address;
    }

    @OnClick({R.id.tv_address, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // Reuses the existing dialog. The first tap builds and styles it and registers
                // this activity for both selection and close events.
                if (dialog != null) {
                    dialog.show();
                } else {
                    dialog = new BottomDialog(this);
                    dialog.setOnAddressSelectedListener(this);
                    dialog.setDialogDismisListener(this);
                    dialog.setTextSize(16);
                    dialog.setIndicatorBackgroundColor(android.R.color.holo_orange_light);
                    dialog.setTextSelectedColor(android.R.color.holo_orange_light);
                    dialog.setTextUnSelectedColor(android.R.color.holo_blue_light);
                    dialog.show();
                }
                break;
            case R.id.btn_next:
                // Stops at the first empty input, which has already shown its own toast, so
                // nothing is sent.
                if (!checkedInfo()) return;
                if (addressmodel != null) {
                    iAddressMagerController = new AddressMagerController(this,updateCallBack);
                    // Sends the region joined directly to the detail, then the region alone. For
                    // example, region "X City" and detail "No. 5" become "X CityNo. 5". The id
                    // comes from the model decoded in initViews, which exists only in edit mode.
                    iAddressMagerController.updateAddress(name, phoneNo, address+xiangaddress, status, model.getId(), address);
                } else {
                    // A new controller is built on each submit so it carries the callback for the
                    // current mode.
                    iAddressMagerController = new AddressMagerController(this,addCallBack);
                    iAddressMagerController.addaddress(name, phoneNo, address + xiangaddress,address);
                }


                break;
        }
    }

    /**
     * Checks the inputs in form order: name, phone, region, then detail. Each value is stored in
     * its field before it is checked, so a later failure still leaves the earlier fields updated.
     * Only emptiness is tested, not format.
     */
    private Boolean checkedInfo() {
        name = tvSettleName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.getInstanc().showToast("请输入姓名");
            return false;
        }
        phoneNo = tvPhoneNo.getText().toString();
        if (TextUtils.isEmpty(phoneNo)) {
            ToastUtils.getInstanc().showToast("请输入收货人手机号");
            return false;
        }
        address = tvAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.getInstanc().showToast("请选择所在地区");
            return false;
        }
        xiangaddress = tvAddressNo.getText().toString();
        if (TextUtils.isEmpty(xiangaddress)) {
            ToastUtils.getInstanc().showToast("请输入详细地址");
            return false;
        }

        return true;
    }


    @Override
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // Joins the chosen levels with no separator and skips any that are null. For example,
        // province "P" and city "C" with county and street null give "PC".
        String s = (province == null ? "" : province.name) +
                (city == null ? "" : city.name) +
                (county == null ? "" : county.name) +
                (street == null ? "" : street.name);
        tvAddress.setText(s);
        // Switches the field to the filled-in text colour once a region has been chosen.
        tvAddress.setTextColor(getResources().getColor(R.color.color_balck));
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

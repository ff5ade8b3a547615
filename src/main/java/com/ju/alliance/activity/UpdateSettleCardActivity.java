/*
 * Registers a settlement bank card for the logged-in user. The name and ID number come from the
 * LoginModel stored in XApplication and are locked. The card number is typed in or filled by OCR:
 * the camera writes a photo to path, onActivityResult sends it to RecognizeService, and
 * showOperation copies the recognized number and bank name into the form. The next button runs
 * checkValues, which stores the field values, then getbrankType looks up the bank code. Its
 * callback calls addBrank with the stored values. On success the screen closes; on failure a
 * dialog offers a retake.
 */
package com.ju.alliance.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.mvp.Presenter.BrankController;
import com.ju.alliance.mvp.Presenter.CertiFicationController;
import com.ju.alliance.mvp.mvpimpl.IBrankController;
import com.ju.alliance.mvp.mvpimpl.ICertiFicationController;
import com.ju.alliance.utils.DialogUtils;
import com.ju.alliance.utils.RecognizeService;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.edittext.CancelEditText;

import java.io.File;
import java.util.Map;

public class UpdateSettleCardActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.camera_Img)
    ImageView camera_Img;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.tv_settle_name)
    TextView tvSettleName;
    @BindView(R.id.tv_id_no)
    TextView tvIdNo;
    @BindView(R.id.tv_settle_bankName)
    TextView tvSettleBankName;
    @BindView(R.id.tv_settle_bank_no)
    CancelEditText tvSettleBankNo;
    @BindView(R.id.tv_reserve_phone_no)
    CancelEditText tvReservePhoneNo;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.settle_brank_linear_line)
    TextView settle_brank_linear_line;

    @BindView(R.id.settle_brank_linear)
    LinearLayout settleBrankLinear;
    private LoginModel loginModel;
    private String settleCardNo, brankCode, brankName, reservePhoneNo, name, idNo;
    private ICertiFicationController iCertiFicationController;
    private IBrankController iBrankController;
    /**
     * Runs after getbrankType succeeds and reads settleCardNo, name, idNo and reservePhoneNo, so
     * it relies on checkValues having stored them during the same click.
     */
    ICertiFicationController.dobrankTypeCallBack bankTypeCallBack = new ICertiFicationController.dobrankTypeCallBack() {
        @Override
        public void onbrankTypeSuccess(String result) {
            brankCode = result;
            // brankName is set only in showOperation, so the bank row becomes visible only for a
            // card that was scanned.
            if (brankName != null) {
                settleBrankLinear.setVisibility(View.VISIBLE);
                settle_brank_linear_line.setVisibility(View.VISIBLE);
            }
            // Spaces are stripped from the card number only here; getbrankType received the number
            // as typed.
            iBrankController.addBrank(null, name, settleCardNo.replace(" ", ""),
                    brankCode, reservePhoneNo, idNo);
        }

        @Override
        public void onbrankTypeFail(String result) {

        }
    };
    /**
     * Success toasts and leaves the screen; failure shows showActivationDialog, whose confirm
     * button reopens the camera.
     */
    IBrankController.onAddBrankCallBack addBankCallBack = new IBrankController.onAddBrankCallBack() {
        @Override
        public void doAddBrankSuccess() {
            ToastUtils.getInstanc().showToast("添加卡成功");
            finish();
        }

        @Override
        public void doAddBrankFail(String errMsg) {
            showActivationDialog(errMsg);
        }
    };
    // 银行卡识别功能
    // Every capture writes this same file, so a screen that the system recreated while the camera
    // was open still finds it.
    private File path = new File(Environment.getExternalStorageDirectory(), "yinhangka.jpg");
    /**
     * onActivityResult matches this code to pick out the card capture from other results.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;
    /**
     * Holds the OCR number as returned, spaces included; the text box gets it without them.
     */
    private String bankCardNumber;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_settle_card;
    }

    @Override
    protected void initViews() {
        textTitle.setText("添加银行卡");
        // The name and ID fields are filled and disabled only when a login model is present;
        // otherwise they stay editable and empty, and checkValues stops at the name.
        loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
        if (loginModel != null) {
            tvSettleName.setText("" + loginModel.getReadName());
            tvSettleName.setEnabled(false);
            tvIdNo.setText(loginModel.getIdcardno());
            tvIdNo.setEnabled(false);
        }
        // Both controllers report back through the callback fields above. Those are instance
        // initializers, so they already exist when initViews runs.
        iCertiFicationController = new CertiFicationController(this, bankTypeCallBack);
        iBrankController = new BrankController(this, addBankCallBack);

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_next, R.id.camera_Img, R.id.tv_settle_bankName})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera_Img:
                // Recognition needs the OCR token, so the camera opens only once it is obtained.
                // Every capture writes the same file, which onActivityResult reads through path.
                if (XApplication.getHasGotToken()) {
                    path = new File(Environment.getExternalStorageDirectory(), "yinhangka.jpg");
                    Intent intent = new Intent(UpdateSettleCardActivity.this, CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, path.toString());
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_BANK_CARD);
                    startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                } else {
                    Toast.makeText(UpdateSettleCardActivity.this, "token还未成功获取", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btn_next:

                // Besides validating, checkValues stores the values that the bank type callback
                // later submits.
                if (!checkValues()) return;
                iCertiFicationController.getbrankType(settleCardNo);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 识别成功回调，银行卡识别
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == RESULT_OK) {
            DialogUtils.showProgressDlg(this, "");
            RecognizeService.recBankCard(path.toString(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(Map<String, String> data) {
                            if (data != null) {
                                DialogUtils.closeProgressDialog();
                                showOperation(data);
                            }
                        }

                        @Override
                        public void onResult(String result) {
                            DialogUtils.closeProgressDialog();
                            infoPopText("图片模糊，请重试");
                        }
                    });
        } else {
            DialogUtils.closeProgressDialog();
        }
    }

    /**
     * Checks name, ID, card number and phone in that order and stores each into its field. It
     * stops with a toast at the first empty or invalid value and returns true only when all four
     * pass. The phone is only checked for being non-empty.
     */
    private boolean checkValues() {
        name = tvSettleName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.getInstanc().showToast("请输入姓名");
            return false;
        }

        idNo = tvIdNo.getText().toString();
        if (TextUtils.isEmpty(idNo)) {
            ToastUtils.getInstanc().showToast("请输入身份证号");
            return false;
        }

        settleCardNo = tvSettleBankNo.getText().toString();
        if (TextUtils.isEmpty(settleCardNo)) {
            ToastUtils.getInstanc().showToast("请输入结算卡号");
            return false;
        }
        // The length is counted without spaces, so 15 to 19 digits pass: "6222 0200 1234 5678" is
        // 16 digits.
        if (!(settleCardNo.replace(" ", "").length() > 14 && settleCardNo.replace(" ", "").length() < 20)) {
            ToastUtils.getInstanc().showToast("输入银行卡号最短15位,最长19位");
            return false;
        }
        reservePhoneNo = tvReservePhoneNo.getText().toString();
        if (TextUtils.isEmpty(reservePhoneNo)) {
            ToastUtils.getInstanc().showToast("请输入预留手机号");
            return false;
        }
        return true;
    }

    /**
     * Copies the OCR result into the form under the keys "BankCardNumber" and "BankName". For
     * example, "6222 0200 1234 5678" is shown as "6222020012345678".
     */
    private void showOperation(Map<String,String> data) {
        bankCardNumber = data.get("BankCardNumber");
        tvSettleBankNo.setText(bankCardNumber.replace(" ",""));
        brankName = data.get("BankName");
        tvSettleBankName.setText(brankName);
    }

    /**
     * 弹出信息提示框
     *
     * @param message
     */
    private void infoPopText(String message) {
        this.alertText("", message);
    }

    /**
     * 弹出提示框
     *
     * @param title
     * @param message
     */
    private void alertText(final String title, final String message) {
         // The title parameter is not passed on; the dialog always shows its own fixed title.
         // Confirming starts the same capture as the camera button, with the same file and request
         // code, so the new photo goes through onActivityResult again.
         DialogUtils.ShowTitleConfirmDialog(this, "提示", message, new DialogUtils.DialogConfirmCallback() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                if (XApplication.getHasGotToken()) {
                    path = new File(Environment.getExternalStorageDirectory(), "yinhangka.jpg");
                    Intent intent = new Intent(UpdateSettleCardActivity.this, CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, path.toString());
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_BANK_CARD);
                    startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                } else {
                    Toast.makeText(UpdateSettleCardActivity.this, "token还未成功获取", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void showActivationDialog(String errMsg) {
        // The error message becomes the dialog title. The "重拍" button restarts the card capture
        // and needs the OCR token just like the camera button; cancel only closes the dialog.
        DialogUtils.ShowConfirmCancelDialog(this, errMsg, "请核对银行卡号，与手机号", "重拍", "取消",
new DialogUtils.DialogConfirmCallback() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        if (XApplication.getHasGotToken()) {
                            path = new File(Environment.getExternalStorageDirectory(), "yinhangka.jpg");
                            Intent intent = new Intent(UpdateSettleCardActivity.this, CameraActivity.class);
                            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, path.toString());
                            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                                    CameraActivity.CONTENT_TYPE_BANK_CARD);
                            startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                        } else {
                            ToastUtils.getInstanc().showToast("token还未成功获取");
                        }
                    }
                }, new DialogUtils.DialogCancelCallback() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });
    }
}

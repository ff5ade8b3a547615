/*
 * Runs the bank-card step of real-name verification. Tapping the photo area, or the button before
 * recognition, opens the camera screen, which writes the capture to a fixed file. On return,
 * RecognizeService reads that file, and the result fills the bank name and card number fields,
 * shows the image and relabels the button "下一步". Tapping the button again validates both fields,
 * stores them in XApplication and asks the certification controller for a bank code. The
 * controller's success callback forwards the two incoming photo paths, the saved thumbnail path,
 * the code and the recognised bank name to AccordingActivity. The button's label is the only state
 * that tells capture mode from submit mode.
 */
package com.ju.alliance.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.ju.alliance.mvp.Presenter.CertiFicationController;
import com.ju.alliance.mvp.mvpimpl.ICertiFicationController;
import com.ju.alliance.utils.AppUtils;
import com.ju.alliance.utils.DialogUtils;
import com.ju.alliance.utils.ImageUtils;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.RecognizeService;
import com.ju.alliance.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 调用orcActivity
 */

public class AuthenticationORCBranKActivity extends BaseActivity {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.image_idcard)
    ImageView imageIdcard;
    @BindView(R.id.image_shouchi)
    ImageView imageShouchi;
    @BindView(R.id.zhaopian)
    ImageView zhaopian;
    @BindView(R.id.ll_hand)
    LinearLayout llHand;
    @BindView(R.id.auth_name)
    EditText authName;
    @BindView(R.id.Id_number)
    EditText IdNumber;
    @BindView(R.id.message_Linear)
    LinearLayout messageLinear;
    @BindView(R.id.tishi_Linear)
    LinearLayout tishiLinear;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.show_resbekt)
    TextView show_resbekt;

    private AlertDialog.Builder alertDialog;
    /**
     * Measured size of the photo view, set after first layout in initViews; showOperation
     * reapplies it so the view keeps that size when the captured bitmap is set.
     */
    private int width;
    private int height;
    private String cardNumberStr;
    /**
     * Whatever the bank name field holds at submit time, whether typed or recognised; stored in
     * XApplication but not forwarded to the next screen.
     */
    private String bankNameStr;
    private Bitmap bitmap;
    private Bitmap photo;
    private File savedFile;
    private String photoPath;
    /**
     * Capture target set by authenStar; onActivityResult and showOperation read it, so they rely
     * on authenStar having run earlier in this activity instance.
     */
    private File path;
    /**
     * Paths received from the previous screen and passed on unchanged; null if the extra was
     * absent.
     */
    private String photoPath0;
    private String photoPath01;
    private String idname;
    private String idno;
    /**
     * Name taken straight from the recognition result, so edits the user makes to the field
     * afterwards do not reach AccordingActivity.
     */
    private String bankName;

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        photoPath0 = getIntent().getStringExtra("photoPath0");
        photoPath01 = getIntent().getStringExtra("photoPath01");
        idname = getIntent().getStringExtra("ID_NAME");
        idno = getIntent().getStringExtra("ID_NO");
        textTitle.setText("实名认证");
        alertDialog = new AlertDialog.Builder(this);
        // brankTypeCallback is a field initializer, so it already exists when the controller is
        // built here.
        iCertiFicationController = new CertiFicationController(this, brankTypeCallback);
        // Posting defers the read until after layout; reading synchronously here would give 0 for
        // both.
        zhaopian.post(() -> {
            width = zhaopian.getWidth();
            height = zhaopian.getHeight();
        });
        // The token flag is read only once, so if it becomes true later this screen still refuses
        // to open the camera.
        hasGotToken = XApplication.getHasGotToken();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_authentication_brankorc;
    }

    @OnClick({R.id.zhaopian, R.id.btn_confirm, R.id.show_resbekt, R.id.text_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Before recognition the label is something else, so the button just opens the
                // camera; after showOperation sets "下一步", the same button validates and submits.
                if (btnConfirm.getText().equals("下一步")) {
                    if (!checkValues()) {
                        return;
                    }
                    iCertiFicationController.getbrankType(cardNumberStr);
                } else {
                    if (!checkTokenStatus()) {
                        return;
                    }
                    authenStar();
                }
                break;
            case R.id.zhaopian:
                if (!checkTokenStatus()) {
                    return;
                }
                authenStar();
                break;
            case R.id.show_resbekt:
                break;
            case R.id.text_right:
                Map<String, Object> rightMap = new HashMap<>();
                rightMap.put("title", "分享说明");
                rightMap.put("url", "http://server.example:8096/appserver/APP/realname/sczp.html");
                NavigationController.getInstance().jumpTo(WebActivity.class, rightMap);
                break;

        }
    }


    /**
     * Checks the name, then the card number, and stops at the first empty one with a toast.
     * TextUtils.isEmpty tests only null or zero length, so whitespace passes. On success it sets
     * cardNumberStr, which the controller call reads next.
     */
    private boolean checkValues() {
        bankNameStr = authName.getText().toString();
        if (TextUtils.isEmpty(bankNameStr)) {
            ToastUtils.getInstanc().showToast("请输入银行名称");
            return false;
        }
        cardNumberStr = IdNumber.getText().toString();
        if (TextUtils.isEmpty(cardNumberStr)) {
            ToastUtils.getInstanc().showToast("请输入银行卡号");
            return false;
        }
        XApplication.getInstance().put("BANK_NAME", bankNameStr);
        XApplication.getInstance().put("BANK_NO", cardNumberStr);
        return true;
    }

    private boolean hasGotToken = false;

    /**
     * Shows a long toast when the flag is false, then returns the flag so callers can bail out.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(), "orc回调失败", Toast.LENGTH_LONG).show();
        }
        return hasGotToken;
    }


    private static final int REQUEST_CODE_GENERAL_BASIC = 106;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition runs only for the bank-card request with RESULT_OK; a cancelled camera or
        // any other request goes to the else branch.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            DialogUtils.showProgressDlg(AuthenticationORCBranKActivity.this, "");
            RecognizeService.recBankCard(path.toString(),
                    new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(Map<String, String> result) {
                            if (result != null) {
                                DialogUtils.closeProgressDialog();
                                showOperation(result);
                            }
                        }

                        @Override
                        public void onResult(String s) {
                            tishiLinear.setVisibility(View.VISIBLE);
                            DialogUtils.closeProgressDialog();
                            infoPopText("图片模糊，请重试");
                        }
                    });

        } else {
            DialogUtils.closeProgressDialog();
        }
    }

    /**
     * 识别完成之后的操作界面
     *
     * @param result 结果
     */
    private void showOperation(Map<String, String> result) {
        // The thumbnail is bounded to 20% of the screen in each direction; on a 1080×1920 screen
        // that is 216×384.
        String capturePath = path.toString();
        bitmap = ImageUtils.compressImage(capturePath, (int) (AppUtils.getScreenWidth(this.context) * 0.2), (int) (AppUtils.getScreenHeight(this.context) * 0.2));
        try {
            // The same file name is reused, so each capture overwrites the previous thumbnail. If
            // saving throws, photoPath is the uncompressed capture.
            savedFile = ImageUtils.saveBitmapFile(bitmap, "bankimage0.jpg", "imagebank");
            photo = ImageUtils.getimage(savedFile.toString());
            photoPath = savedFile.toString();
        } catch (IOException e) {
            e.printStackTrace();
            photoPath = capturePath;
        }
        tishiLinear.setVisibility(View.GONE);
        messageLinear.setVisibility(View.VISIBLE);
        bankName = result.get("BankName");
        authName.setText(result.get("BankName"));
        IdNumber.setText(result.get("BankCardNumber"));
        // Copies the ID name and number received by intent into XApplication alongside the bank
        // data.
        XApplication.getInstance().put("ID_NAME", idname);
        XApplication.getInstance().put("ID_NO", idno);
        btnConfirm.setText("下一步");
        // This local shadows the field and decodes the full capture, so the view shows that image
        // rather than the saved thumbnail.
        Bitmap photo = ImageUtils.getimage(path.toString());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) zhaopian.getLayoutParams();
        lp.width = width;
        lp.height = height;
        zhaopian.setLayoutParams(lp);
        zhaopian.setImageBitmap(photo);
    }

    private static final int REQUEST_CODE_BANKCARD = 111;
    private static final int REQUEST_CODE_GENERAL = 105;

    /**
     * 打开相机拍摄银行卡
     */
    private void authenStar() {
        // A fixed name in the external storage root, so each capture overwrites the previous one.
        path = new File(Environment.getExternalStorageDirectory(),
                "bankimage0.jpg");
        Intent intent = new Intent(this, CameraActivity.class);
        // CameraActivity writes the photo to outputFilePath; contentType selects its bank-card
        // mode.
        intent.putExtra("outputFilePath", path.toString());
        intent.putExtra("contentType",
                "bankCard");
        startActivityForResult(intent, REQUEST_CODE_BANKCARD);
    }

    private ICertiFicationController iCertiFicationController;
    ICertiFicationController.dobrankTypeCallBack brankTypeCallback = new ICertiFicationController.dobrankTypeCallBack() {

        @Override
        public void onbrankTypeFail(String error) {

        }

        @Override
        public void onbrankTypeSuccess(String bacode) {
            if (bacode != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("photoPath0", photoPath0);
                map.put("photoPath01", photoPath01);
                map.put("photoPath1", photoPath);
                map.put("bacode", bacode);
                map.put("bankName", bankName);
                NavigationController.getInstance().jumpTo(AccordingActivity.class, map);
            } else {
                ToastUtils.getInstanc().showToast("请稍后....");
            }

        }

    };

    /**
     * Uses an empty title, so the dialog shows only the message.
     */
    private void infoPopText(final String result) {
        alertText("", result);
    }

    /**
     * 显示提示框，确定后重新拍摄
     *
     * @param title   标题
     * @param message 内容
     */
    private void alertText(final String title, final String message) {
        // Posts to the UI thread so it can be called from the recognition callback. The single
        // builder is reused, so each call overwrites the title, message and button before showing
        // a new dialog.
        runOnUiThread(() -> alertDialog.setTitle(title).setMessage(message)
                .setPositiveButton("确定",
                        (dialog, which) -> authenStar()).show());
    }
}

/*
 * Lets the user photograph the front and back of an ID card with the OCR SDK's camera screen,
 * recognizes each image, and gathers the photo paths, ID number and name into one map for the next
 * screen. A click goes through checkTokenStatus and then authenStar, which picks the capture file
 * and starts the camera for a result. onActivityResult then calls recIDCard, which saves a
 * compressed copy and sends the capture to recognition. showOperation records the result for the
 * side in idCardSide. The fields path, idCardSide, type, sideIndex and photoPath carry state
 * between these steps, so each side must be captured and recognized before the other is requested.
 */
package com.ju.alliance.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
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

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.utils.AppUtils;
import com.ju.alliance.utils.DialogUtils;
import com.ju.alliance.utils.ImageUtils;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.ToastUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.vise.log.ViseLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AuthenticationORCIdActivity extends BaseActivity {


    @BindView(R.id.image_break)
    ImageView imageBreak;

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
    @BindView(R.id.zhaopian1)
    ImageView zhaopian1;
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

    private AlertDialog.Builder alertDialog;
    /**
     * Copied once from XApplication in initViews; checkTokenStatus refuses to open the camera
     * while it is false.
     */
    private boolean hasGotToken = false;
    /**
     * Capture file for the side being taken, set by authenStar before the camera starts and read
     * by onActivityResult, recIDCard and showOperation.
     */
    private File path;
    /**
     * Measured size of the front preview, set after layout and applied to both previews in
     * showOperation.
     */
    private  int width;
    private int height;
    private static final int REQUEST_CODE_BANKCARD = 111;

    private Bitmap photo,bitmap;
    /**
     * Created on the first recognition result; it collects photoPath0, ID_NO, photoPath01 and, on
     * "下一步", ID_NAME, then goes to AuthenticationORCBranKActivity.
     */
    private Map<String, Object> map;
    private File savedFile;
    /**
     * photoPath is the stored image of the latest capture; photoPath0 and photoPath01 become
     * non-null once the front or back has been recognized.
     */
    private String photoPath, photoPath0, photoPath01;
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * 0 for the front side, 1 for the back. It picks the file name "Idimage" + sideIndex + ".jpg" for both
     * the camera output and the compressed copy, so each side overwrites only its own files.
     */
    private int sideIndex = 0;
    /**
     * "front" or "back"; it is sent to the OCR request and also decides which side showOperation
     * fills.
     */
    private String idCardSide;
    /**
     * Camera content type of the last side requested; the retry dialog in alertText reopens the
     * camera with it.
     */
    private String type;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_authentication_orc;
    }

    @Override
    protected void initViews() {
        textTitle.setText("实名认证");
        imageIdcard.setImageResource(R.drawable.idcar3x);
        zhaopian.setImageResource(R.drawable.idcar);
        imageBreak.setImageResource(R.drawable.yuandian3x);
        alertDialog = new AlertDialog.Builder(this);
        // Posting defers the reads until the view has been laid out; read directly here, width and
        // height would still be 0.
        zhaopian.post(new Runnable() {
            @Override
            public void run() {
                width = zhaopian.getWidth();
                height = zhaopian.getHeight();
            }
        });
        hasGotToken = XApplication.getHasGotToken();
    }

    @Override
    protected void initData() {

    }

    /**
     * text_right opens a help page. The two photo views capture the front or the back. btn_confirm
     * moves on when both sides are done; otherwise it captures the first missing side, front
     * before back.
     */
    @OnClick({R.id.text_right, R.id.zhaopian, R.id.zhaopian1, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.text_right:
                Map<String, Object> params = new HashMap<>();
                params.put("title", "分享说明");
                params.put("url", "http://mpserver.example:8096/appserver/brand/realname/sczp.html");
                NavigationController.getInstance()
                        .jumpTo(WebActivity.class, params);
                break;
            case R.id.zhaopian:
                idCardSide = "front";
                type = CameraActivity.CONTENT_TYPE_ID_CARD_FRONT;
                if (!checkTokenStatus()){
                    return;
                }
                authenStar(type);
                break;
            case R.id.zhaopian1:
                idCardSide = "back";
                type = CameraActivity.CONTENT_TYPE_ID_CARD_BACK;
                if (!checkTokenStatus()){
                    return;
                }
                authenStar(type);
                break;
            case R.id.btn_confirm:
                // showOperation sets this label after a side is recognized, so this branch runs
                // once at least one side has a result.
                if (btnConfirm.getText().equals("下一步")) {
                    // Both sides recognized: only the typed name still needs checking before
                    // moving on.
                    if(photoPath0 != null && photoPath01 != null){//表示识别正常以识别出照片信息
                        if (!checkValues()) {
                            return;
                        }
                        // the map's name and ID number stay out of the log
                        ViseLog.d(map.keySet());
                        NavigationController.getInstance().jumpTo(AuthenticationORCBranKActivity.class, map);
                    }else{
                        if (photoPath0 == null) {
                            if (!checkTokenStatus()){
                                return;
                            }
                            idCardSide = "front";
                            type = CameraActivity.CONTENT_TYPE_ID_CARD_FRONT;
                            authenStar(type);
                        }else if(photoPath01 == null){
                            if (!checkTokenStatus()){
                                return;
                            }
                            idCardSide = "back";
                            type = CameraActivity.CONTENT_TYPE_ID_CARD_BACK;
                            authenStar(type);
                        }
                    }

                } else {
                    if (!checkTokenStatus()){
                        return;
                    }
                    // The front is tried before the back; with both paths null, a new front
                    // capture starts.
                    if (photoPath0 == null) {
                        idCardSide = "front";
                        type = CameraActivity.CONTENT_TYPE_ID_CARD_FRONT;
                    } else if (photoPath01 == null) {
                        idCardSide = "back";
                        type = CameraActivity.CONTENT_TYPE_ID_CARD_BACK;
                    }
                    authenStar(type);
                }
                break;
        }
    }


    /**
     * The camera opens only once the permissions are granted (a request still open counts as not
     * granted: the user taps again) and the OCR token is there.
     */
    private boolean checkTokenStatus() {
        // One-element array so the subscriber lambda can write the grant result that the return
        // statement reads.
        boolean[] permitted = {false};
        RxPermissions.getInstance(XApplication.getContext())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(granted -> {
                    permitted[0] = granted;
                    if (!granted) {
                        Toast.makeText(getApplicationContext(),
                                "请在手机设置中，开启此应用的拍照权限", Toast.LENGTH_LONG).show();
                    }
                });
        if (!hasGotToken) {
            Toast.makeText(getApplicationContext(),
                    "请在手机设置中，开启此应用的拍照权限", Toast.LENGTH_LONG).show();
        }
        return hasGotToken && permitted[0];
    }

    /***
     * 身份证识别
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 识别成功回调，身份证识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null && path.length() > 0) {
                //获取照片;
                recIDCard(idCardSide);
            }
        }else{
            DialogUtils.closeProgressDialog();
        }

    }

    /**
     * OCR reads the full capture at path, with direction detection and quality 20. A separate copy
     * is compressed to fit 20% of the screen, for example 216 by 384 on a 1080 by 1920 screen. It
     * is saved as imageid/Idimage0.jpg or Idimage1.jpg and becomes photoPath.
     */
    private void recIDCard(final String side) {
        DialogUtils.closeProgressDialog();
        IDCardParams param = new IDCardParams();
        param.setImageFile(path);
        // 设置身份证正反面
        param.setIdCardSide(side);
        // 设置方向检测
        param.setDetectDirection(true);
        // 压缩识别
        param.setImageQuality(20);
        String capturePath = path.toString();
        bitmap = ImageUtils.compressImage(capturePath,
                (int) (AppUtils.getScreenWidth(context) * 0.2),//获取屏幕宽度乘以百分比 进行设定固定值的宽高
                (int) (AppUtils.getScreenHeight(context) * 0.2));

        // If saving fails, photoPath is the uncompressed capture, which showOperation then stores
        // for this side.
        try {
            savedFile = ImageUtils.saveBitmapFile(bitmap, "Idimage" + sideIndex + ".jpg", "imageid");
            photo = ImageUtils.getimage(savedFile.toString());
            photoPath = savedFile.toString();
        } catch (IOException e) {
            e.printStackTrace();
            photoPath = capturePath;
        }
        DialogUtils.showProgressDlg(this, "");
        // On success showOperation stores the result. On error the tip layout is shown and a
        // dialog offers a retry of the same side.
        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    showOperation(result);
                    DialogUtils.closeProgressDialog();
                }
            }

            @Override
            public void onError(OCRError error) {
                DialogUtils.closeProgressDialog();
                tishiLinear.setVisibility(View.VISIBLE);
                DialogUtils.closeProgressDialog();
                infoPopText("图片模糊，请重试");
            }
        });
    }

    /**
     * The preview is decoded from the full capture and sized to the measured front preview. The
     * front fills and locks the ID number; the name stays editable because checkValues reads it.
     * Either side sets the button to "下一步".
     */
    private void showOperation(IDCardResult result) {
        Bitmap bitmap = ImageUtils.getimage(path.toString());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) zhaopian.getLayoutParams();
        params.width = width;
        params.height = height;
        if (map == null) {
            map = new HashMap<>();
        }
        if(idCardSide.equals("front")){//如果是正面的则开始显示信息
            tishiLinear.setVisibility(View.GONE);
            messageLinear.setVisibility(View.VISIBLE);
            authName.setText(""+result.getName());
            IdNumber.setText(""+result.getIdNumber());
            IdNumber.setEnabled(false);
            photoPath0 = photoPath;
            map.put("photoPath0", photoPath0);
            map.put("ID_NO", result.getIdNumber());
            zhaopian.setLayoutParams(params);
            zhaopian.setImageBitmap(bitmap);
        }else{
            photoPath01 = photoPath;
            map.put("photoPath01", photoPath01);
            zhaopian1.setLayoutParams(params);
            zhaopian1.setImageBitmap(bitmap);
        }
        btnConfirm.setText("下一步");
    }

    /**
     * Front gets sideIndex 0 and any other content type gets 1. The camera writes to Idimage0.jpg
     * or Idimage1.jpg in external storage, which recIDCard later reads through path.
     */
    private void authenStar(String contentType) {
        if (contentType.equals(CameraActivity.CONTENT_TYPE_ID_CARD_FRONT)) {
            sideIndex = 0;
        }else{
            sideIndex = 1;
        }
        path = new File(Environment.getExternalStorageDirectory(), "Idimage"+sideIndex+".jpg");
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                path.toString());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, contentType);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);

    }

    /**
     * 校验录入信息值
     */
    private boolean checkValues() {
        // Only the name is checked; ID_NO was put in the map from the front's OCR result.
        String name = authName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.getInstanc().showToast("请输入姓名");
            return false;
        }
        map.put("ID_NAME", name);
        return true;
    }


    private void infoPopText(String result) {
        alertText("", result);
    }

    /**
     * Runs on the UI thread because it is reached from the OCR error callback. The one builder is
     * reused, and confirming restarts the camera for the last requested side.
     */
    private void alertText(final String title, final String message) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                alertDialog.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                authenStar(type);
                            }
                        })
                        .show();
            }
        });
    }
}

/*
 * Collects one more photo, from the camera or the gallery, and forwards it to
 * AddSettleCardActivity together with the photo paths, card code and bank name received from the
 * launching screen. Tapping ll_hand opens showSelectDialog, which asks for storage and camera
 * permission and then starts the camera or the picker for a result. onActivityResult compresses
 * the image, saves it as image3.jpg, records its path in photoPath2 and shows it in zhaopian.
 * tempFile is the state shared between the dialog and the result handler. The confirm button moves
 * on only when photoPath0, photoPath1 and photoPath2 are all set and the application store holds a
 * non-empty customerNo.
 */
package com.ju.alliance.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.utils.AppUtils;
import com.ju.alliance.utils.ImageUtils;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.Dialog.SelectDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手持身份证
 */
public class AccordingActivity extends BaseActivity{


    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.zhaopian)
    ImageView zhaopian;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.ll_hand)
    LinearLayout llHand;
    @BindView(R.id.image_shouchi)
    ImageView imageShouchi;
    @BindView(R.id.image_break)
    ImageView imageBreak;
    /**
     * Stays null until the camera option prepares a capture file or a gallery result resolves a
     * path (and again in a recreated screen). onActivityResult reads it in both branches.
     */
    private File tempFile = null;
    /**
     * Last file written by ImageUtils.saveBitmapFile; its path becomes photoPath2 whenever saving
     * succeeds.
     */
    private File savedFile;
    /**
     * Size of zhaopian once it is laid out, set by the runnable posted in initViews. Both stay 0
     * until that runnable runs, and each result copies them into zhaopian's layout params, which
     * pins the view to that first size.
     */
    private int width;
    private int height;
    /**
     * Paths received from the launching screen and forwarded unchanged; the confirm check requires
     * photoPath0 and photoPath1 but not photoPath01.
     */
    private String photoPath0;
    private String photoPath1;
    /**
     * Path of this screen's own photo. It stays null until a camera or gallery result succeeds, so
     * the confirm button refuses to move on before then.
     */
    private String photoPath2;
    private String photoPath01;
    //结算卡参数
    private String bankName;
    /**
     * Received under the "bacode" extra and forwarded under the same key.
     */
    private String bacode;
    /**
     * Bitmap shown in zhaopian after a camera result.
     */
    private Bitmap photo2;
    private Bitmap bitmap;
    /**
     * Request codes that tell camera results from gallery results in onActivityResult.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int PICKED_PHOTO = 2;
    private int screenHeight;
    private LinearLayout.LayoutParams llHand_layoutParams;
    private int screenWidth;

    private Bitmap bitmap1;

    /**
     * Camera intent kept in a field so that the catch block in showSelectDialog can reuse the
     * intent already built in the try block.
     */
    private Intent intent;


    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Posting defers the read until zhaopian has been laid out; getWidth and getHeight would
        // still return 0 if read directly here.
        zhaopian.post(()->{
            width = zhaopian.getWidth();
            height = zhaopian.getHeight();
        });
        imageShouchi.setImageResource(R.drawable.shouchi3x);
        imageBreak.setImageResource(R.drawable.yuandian3x);
        textTitle.setText("手持照片");
        // An extra missing from the launching intent leaves its field null.
        photoPath0 = getIntent().getStringExtra("photoPath0");
        photoPath1 = getIntent().getStringExtra("photoPath1");
        photoPath01 = getIntent().getStringExtra("photoPath01");
        //获取结算卡参数
        bankName = getIntent().getStringExtra("bankName");
        bacode = getIntent().getStringExtra("bacode");

        screenHeight = AppUtils.getScreenHeight(this);
        screenWidth = AppUtils.getScreenWidth(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_according;
    }

    @OnClick({ R.id.ll_hand,R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_hand:
                showSelectDialog();
                break;
            case R.id.btn_confirm:
                // photoPath01, bacode and bankName may be null and are forwarded as they are.
                if (!TextUtils.isEmpty(photoPath0)&&!TextUtils.isEmpty(photoPath1)&&!TextUtils.isEmpty(photoPath2)){
                    // customerNo comes from the application store and is cast to String; a missing
                    // or empty value shows the exit-and-retry toast instead.
                    if(!TextUtils.isEmpty((String) XApplication.getInstance().get("customerNo"))){
                        Map<String, Object> map = new HashMap<>();
                        //三张身份证照片
                        map.put("photoPath0", photoPath0);
                        map.put("photoPath1", photoPath1);
                        map.put("photoPath01",photoPath01);
                        map.put("photoPath2", photoPath2);
                        map.put("bacode", bacode);
                        map.put("bankName", bankName);
                        // These keys match the extras that AddSettleCardActivity.initViews reads
                        // back: photoPath0, photoPath1, photoPath01, photoPath2 and bacode.
                        NavigationController.getInstance().jumpTo(AddSettleCardActivity.class, map);
                    }else {
                        ToastUtils.getInstanc().showToast("操作有误请退出后重试");
                    }
                }else {
                    ToastUtils.getInstanc().showToast("请按照图示完成拍照后提交");
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code set in showSelectDialog: 1 for the camera, 2 for the
        // gallery.
        switch (requestCode) {
            case TAKE_PHOTO:
                // A cancelled capture leaves an earlier photo in the fixed file: only RESULT_OK
                // brings a new one. A screen recreated while the camera was open finds that file
                // again. tempFile was created before the camera launched, so a non-zero length
                // means the camera wrote the image.
                if (resultCode != RESULT_OK) {
                    break;
                }
                if (tempFile == null) {
                    tempFile = new File(Environment.getExternalStorageDirectory(), "disanimage0.jpg");
                }
                if (tempFile.length() > 0) {
                    photoPath2 = tempFile.getPath();

                    // Target sizes are a fifth of the screen's in each direction: on a 1080 by
                    // 1920 screen, 216 and 384.
                    bitmap = ImageUtils.compressImage(photoPath2, (int) (0.2 * AppUtils.getScreenWidth(context)), (int) (0.2 * AppUtils.getScreenHeight(context)));
                    try {
                        // Camera and gallery both save to the same image3.jpg in image2, so each
                        // new photo replaces the last. If saving throws, photoPath2 keeps the
                        // uncompressed capture path and the preview shows the compressed bitmap.
                        savedFile = ImageUtils.saveBitmapFile(bitmap,"image3.jpg","image2");
                        photo2 = ImageUtils.getimage(savedFile.toString());
                        photoPath2= savedFile.toString();
                    } catch (IOException e) {
                        e.printStackTrace();
                        photo2 = bitmap;
                    }


                    // The cast assumes zhaopian sits in a LinearLayout; any other parent would
                    // throw ClassCastException here.
                    LinearLayout.LayoutParams singleFrontLayoutParams = (LinearLayout.LayoutParams) zhaopian.getLayoutParams();
                    singleFrontLayoutParams.width = width;
                    singleFrontLayoutParams.height = height;
                    zhaopian.setLayoutParams(singleFrontLayoutParams);
                    zhaopian.setImageBitmap(photo2);
                    break;
                }
                // an empty capture file falls through to the picked-photo handling
            case PICKED_PHOTO:
                // Null data leaves the photo, the preview and photoPath2 unchanged.
                if (data != null) {
                    // The "return-data" request may deliver a bitmap here, and then it is the
                    // picked photo. Only when it is absent is the Uri resolved to a file path.
                    Bitmap mBitmap = data.getParcelableExtra("data");
                    if (mBitmap == null) {
                        Uri originalUri = data.getData();
                        getContentResolver();
                        String[] proj = {MediaStore.Images.Media.DATA};

                        if (originalUri == null) {
                            // Returning here keeps the earlier photo and photoPath2.
                            return;
                        }
                        // Reads the file path from the MediaStore DATA column of the first row. A
                        // provider with no such path (no cursor, no DATA column or a null one)
                        // gives the image itself, which is copied to a file in the cache.
                        Cursor cursor = managedQuery(originalUri, proj, null, null, null);
                        int column_index = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        String path = column_index < 0 || !cursor.moveToFirst() ? null : cursor.getString(column_index);
                        if (path == null) {
                            // Every copied gallery image overwrites the same picked.jpg in the
                            // app's cache directory.
                            path = new File(getCacheDir(), "picked.jpg").getPath();
                            try (InputStream in = getContentResolver().openInputStream(originalUri); OutputStream out = new FileOutputStream(path)) {
                                byte[] buffer = new byte[8192];
                                // read returns -1 at the end of the stream, which ends the loop;
                                // the data is copied 8192 bytes at a time.
                                for (int n; (n = in.read(buffer)) > 0; ) {
                                    out.write(buffer, 0, n);
                                }
                            } catch (IOException e) {
                                // A failed copy returns early and keeps the earlier photo and
                                // photoPath2.
                                return;
                            }
                        }
                        tempFile = new File(path);
                    }
                    // When the picker returned a bitmap, that bitmap serves both as the preview
                    // and as the image to save; otherwise both are loaded from tempFile.
                    photo2 = mBitmap != null ? mBitmap : ImageUtils.getimage(tempFile.toString());
                    bitmap1 = mBitmap != null ? mBitmap : ImageUtils.compressImage(tempFile.toString(), (int) (0.2 * AppUtils.getScreenWidth(context)), (int) (0.2 * AppUtils.getScreenHeight(context)));
                    try {
                        // The same image3.jpg in image2 as the camera branch, so a gallery pick
                        // replaces an earlier capture.
                        savedFile = ImageUtils.saveBitmapFile(bitmap1,"image3.jpg","image2");
                        photoPath2= savedFile.toString();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // the picked file is handed on as it is; a picked bitmap that can't be
                        // saved is no photo to hand on
                        photoPath2 = mBitmap != null ? null : tempFile.toString();
                    }
                    LinearLayout.LayoutParams singleFrontLayoutParams = (LinearLayout.LayoutParams) zhaopian.getLayoutParams();
                    singleFrontLayoutParams.width = width;
                    singleFrontLayoutParams.height = height;
                    zhaopian.setLayoutParams(singleFrontLayoutParams);
                    zhaopian.setImageBitmap(photo2);
                    // Replaces the bitmap set just above, so the photo handed on (the saved
                    // compressed copy) is what stays shown.
                    zhaopian.setImageBitmap(ImageUtils.getimage(photoPath2));

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 图片选择框
     */
    private SelectDialog showSelectDialog() {
        // Positions in names map to the switch below: 0 starts the camera and 1 the gallery. Both
        // branches make the same storage and camera permission request first.
        List<String> names = Arrays.asList("拍照", "相册");
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, (parent, view, position, id)->{
            switch (position) {
                case 0:/*拍照*/
                    // With several permissions requested, the subscriber gets true only when every
                    // one of them is granted.
                    RxPermissions.getInstance(XApplication.getContext()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(aBoolean -> {
                                if (!aBoolean) {
                                    ToastUtils.getInstanc().showToast("请在手机设置中，开启此应用的拍照权限");
                                } else{
                                    try {
                                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        // Fixed file name in the external storage root, so each
                                        // capture overwrites the last one. onActivityResult
                                        // rebuilds the same path when tempFile is null.
                                        tempFile = new File(Environment.getExternalStorageDirectory(),
                                                "disanimage0.jpg");

                                        if (!tempFile.exists()){
                                            tempFile.createNewFile();
                                        }


                                        // From API 23 on, a content Uri from FileProvider is used.
                                        // getUriForFile throws when no provider with this
                                        // authority covers the file, and that exception lands in
                                        // the catch below.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
//                                            通过FileProvider创建一个content类型的Uri
                                            Uri uri = FileProvider.getUriForFile(XApplication.getContext(), AppUtils.getAppPackage() + ".fileprovider", tempFile);


                                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                            startActivityForResult(intent, TAKE_PHOTO);

                                        }else {

                                            Uri uri = Uri.fromFile(tempFile);
                                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                            startActivityForResult(intent, TAKE_PHOTO);

                                        }
                                    }catch (Exception e){
                                        // The fallback retries with a plain file Uri. On newer
                                        // platforms handing out a file Uri can throw too, and that
                                        // case ends in the error toast.
                                        try {
                                            Uri uri = Uri.fromFile(tempFile);
                                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                            startActivityForResult(intent, TAKE_PHOTO);
                                        }catch (Exception e1){
                                            ToastUtils.getInstanc().showToast("拍照异常");
                                        }
                                    }

                                }

                            });
                    break;
                case 1:/*相册*/
                    RxPermissions.getInstance(XApplication.getContext()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(aBoolean -> {
                                if (!aBoolean) {
                                    ToastUtils.getInstanc().showToast("请在手机设置中，开启此应用的照片权限");
                                } else{
                                    // This local intent shadows the field. "return-data" asks the
                                    // picker for a bitmap in the extras, which onActivityResult
                                    // checks before it resolves the Uri.
                                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                                    intent.setType("image/*");
                                    intent.putExtra("return-data", true);
                                    startActivityForResult(intent, PICKED_PHOTO);
                                }

                            });
                    break;
            }
        }, names);
        // Showing the dialog is skipped while the activity is finishing, since its window may
        // already be going away.
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


}

/*
 * Drives the login screen: on start it asks the update controller for a version check and the
 * config JSON, shows any notice passed in the "vaule" extra, and fills the account fields from the
 * "name" extra or from shared preferences. A login tap validates both fields, updates the
 * remembered-account preferences and hands the credentials to the login controller. On success its
 * listener sets the push alias, opens MainActivity and closes this screen. The update callback may
 * show an update dialog, follow the APK download in a progress dialog and open the installer on
 * the downloaded file.
 */
package com.ju.alliance.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.AutoUpdataModel;
import com.ju.alliance.mvp.Presenter.AutoUpdataController;
import com.ju.alliance.mvp.Presenter.LoginController;
import com.ju.alliance.mvp.mvpimpl.IAutoUpdataController;
import com.ju.alliance.mvp.mvpimpl.ILoginController;
import com.ju.alliance.utils.AppUtils;
import com.ju.alliance.utils.DialogUtils;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.SPManager;
import com.ju.alliance.utils.StringUtils;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.widget.Dialog.TiShiDialog;
import com.ju.alliance.widget.edittext.CancelEditText;
import com.vise.log.ViseLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.isvisiable_pw)
    CheckBox isvisiablePw;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_regiester)
    TextView btnRegiester;
    @BindView(R.id.remember_loginname)
    CheckBox rememberLoginname;
    @BindView(R.id.login_name)
    CancelEditText loginName;
    @BindView(R.id.login_passwd)
    CancelEditText loginPasswd;
    /**
     * Starts false to match the masked input; each tap on the eye checkbox flips it and switches
     * the password field's input type to match.
     */
    private Boolean isShow = false;
    /**
     * Replaced by a new map on each navigation, so keys from the forget-password flow never carry
     * into the register flow.
     */
    private Map<String, Object> params = null;

    /**
     * username and password are refreshed from the fields by checkValue just before each login
     * call.
     */
    private String username, password, locationAddress;
    private ILoginController iLoginController;
    /**
     * Created lazily by the first download-progress callback and closed on download success or
     * failure.
     */
    ProgressDialog progressDialog;
    IAutoUpdataController iAutoUpdata;
    /**
     * Notice text from the launching intent; null when the caller sent none.
     */
    private String mesage;
    @Override
    protected int getLayoutResId() {
        AppUtils.setTint(this, "#EEEDEB");
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        // Built before the login controller so the login listener, which calls iAutoUpdata, never
        // finds it unset.
        iAutoUpdata = new AutoUpdataController(this, autoUpdataCallback);
        iAutoUpdata.checkVersion();
        iAutoUpdata.getConfigJson();
        mesage = getIntent().getStringExtra("vaule");
        if (mesage!=null){
            TiShiDialog dialog = new TiShiDialog("tongzhi",LoginActivity.this,"提示",mesage);
            dialog.show();
        }
        iLoginController = new LoginController(this, loginListener);
        // A "name" extra wins: it fills only the account field, leaving the password empty and the
        // remember box as laid out.
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)){
            loginName.setText(name);
        }else {
            username = SPManager.getSharedPreferences().getString("username", "");
            // The box is ticked only when an account is saved, so the next login keeps remembering
            // it.
            if (!TextUtils.isEmpty(username)) {
                rememberLoginname.setChecked(true);
            }
            loginName.setText(username);
            // Read with an empty default; every login through this screen removes this key, so
            // after one the password field starts empty.
            password = SPManager.getSharedPreferences().getString("password", "");
            loginPasswd.setText(password);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.isvisiable_pw, R.id.forget_password, R.id.btn_login, R.id.btn_regiester})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.isvisiable_pw:
                // Example: the first tap (isShow false) shows the text and sets isShow true; the
                // second tap masks it again.
                if (isShow) {
                    isShow = false;
                    // TYPE_CLASS_TEXT combined with the password variation gives the masked field;
                    // the visible variation alone shows the plain text.
                    loginPasswd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    isShow = true;
                    loginPasswd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.forget_password:
                // Forget-password and register open the same screen; only the operationType value
                // tells it which SMS flow to run.
                params = new HashMap<>();
                params.put("operationType", "sms_qpos_uppassword");
                NavigationController.getInstance().jumpTo(ForgetPasswordActivity.class, params);
                break;
            case R.id.btn_login:
                // checkValue also copies the field text into username and password, which the
                // lines below rely on.
                if (checkValue()) {
                    // "记住账号" keeps the account only, never the password; unticked it forgets both
                    if (rememberLoginname.isChecked()) {
                        SPManager.getSharedPreferences().edit().putString("username", username).remove("password").apply();
                    } else {
                        SPManager.getSharedPreferences().edit().remove("username").remove("password").apply();
                    }
                    // The outcome arrives asynchronously through loginListener's onLogin or
                    // onError.
                    iLoginController.login(username, password, locationAddress);
                }
                break;
            case R.id.btn_regiester:
                params = new HashMap<>();
                params.put("operationType", "sms_qpos_register");
                NavigationController.getInstance().jumpTo(ForgetPasswordActivity.class, params);
                break;
        }
    }

    /**
     * Checks the account before the password, so with both empty only the phone-number toast
     * appears; text made only of spaces passes, because TextUtils.isEmpty tests only for null or
     * zero length.
     */
    private boolean checkValue() {
        username = loginName.getText().toString();
        password = loginPasswd.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.getInstanc().showToast("手机号码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.getInstanc().showToast("登录密码不能为空");
            return false;
        }
        return true;
    }

    /**
     * Field initializer, so it exists before initViews passes it to LoginController.
     */
    ILoginController.LoginListener loginListener = new ILoginController.LoginListener() {
        @Override
        public void onLogin() {
            // Fetches the config again when no "URLModle" entry is in the application store yet.
            if (XApplication.getInstance().get("URLModle") == null)
                iAutoUpdata.getConfigJson();
            // Registers this customer for push before leaving; the result goes to mAliasCallback.
            setJpushAlias();
            NavigationController.getInstance().jumpTo(MainActivity.class, null);
            // Finishing removes the login screen from the back stack, so Back from the main screen
            // does not return here.
            finish();
        }

        @Override
        public void onError(String message) {
            ToastUtils.getInstanc().showToast(message);
        }
    };

    IAutoUpdataController.AutoUpdataCallback autoUpdataCallback = new IAutoUpdataController.AutoUpdataCallback() {
        @Override
        public void onCheckSuccess(AutoUpdataModel model) {
            ViseLog.d(model.getNewVersion());
            // The config is fetched again on every successful check; the dialog below appears only
            // when CheckVersion returns false, which means compareVersion returned exactly 1.
            iAutoUpdata.getConfigJson();
                // 版本比较
                if (!CheckVersion(model.getNewVersion())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("版本更新");
                    // Only "N" makes the dialog cancelable; any other value, null included, makes
                    // it mandatory. The key listener below consumes Back in both cases.
                    if ("N".equals(model.getIsMandatory()))
                        builder.setCancelable(true);
                    else
                        builder.setCancelable(false);
                    builder.setMessage(model.getUpdateInfo());
                    builder.setPositiveButton("确定", (dialog, which) -> {
                        if (!TextUtils.isEmpty(model.getDownloadURL())) {
                            iAutoUpdata.downLoadApk(model.getDownloadURL());
                        }
                    });
                    // This call replaces the positive button set just above, so the shown button
                    // carries this label; either way a download starts only when a URL is present.
                    builder.setPositiveButton("立即更新", (dialog, which) -> {
                        if (!TextUtils.isEmpty(model.getDownloadURL())) {
                            iAutoUpdata.downLoadApk(model.getDownloadURL());
                        }
                    });
                    builder.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
                    builder.create().show();
            }
        }

        @Override
        public void onCheckFail(String message) {
            ViseLog.e(message + "///");
            if (!TextUtils.isEmpty(message))
                ToastUtils.getInstanc().showToast(message);
        }

        @Override
        public void onDownloadSuccess(File file) {
            // The progress dialog is closed before the installer opens over this screen.
            DialogUtils.closeProgressDialogObject(progressDialog);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            try {
                // From Android M on, the file is shared as a content URI under the package name
                // plus ".fileprovider", with read permission granted; older versions get a plain
                // file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Uri contentUri = FileProvider.getUriForFile(LoginActivity.this, AppUtils.getAppPackage() + ".fileprovider", file);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ViseLog.e("下载的路径为" + file.toString());
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                }
                startActivity(intent);
            } catch (Exception e) {
                // If the first attempt throws, it retries with a plain file URI and, if that fails
                // too, tells the user to fetch the new version from the WeChat official account.
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    startActivity(intent);
                } catch (Exception ex) {
                    ToastUtils.getInstanc().showToast("手机权限有问题请去微信公众号下载最新版本");
                }
            }
        }

        @Override
        public void onDownloadProgress(long done, long total, float progress) {
            // The first callback builds the dialog with its maximum in whole megabytes; example:
            // total 15,728,640 bytes gives 15, and done 5,242,880 shows "5 MB /15 MB".
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setProgressNumberFormat("%1d MB /%2d MB");
                progressDialog.setMax((int) total / 1024 / 1024);
                progressDialog.setMessage("正在下载更新");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            progressDialog.setProgress((int) done / 1024 / 1024);
            // Shows the dialog again if something dismissed it while the download is still
            // running.
            if (!progressDialog.isShowing())
                progressDialog.show();
        }

        @Override
        public void onDownloadFail() {
            ToastUtils.getInstanc().showToast("下载失败");
            DialogUtils.closeProgressDialogObject(progressDialog);
        }

    };

    /**
     * Returns true, meaning no update dialog, for any compareVersion result other than 1; for
     * example, 0 or -1 gives true and 1 gives false.
     */
    final boolean CheckVersion(String mVersion) {
        boolean unupdate = false;
        int result = StringUtils.compareVersion(mVersion,AppUtils.getAppVersion());
        ViseLog.d(result);
        if (result !=1)
            unupdate = true;
        return unupdate;
    }


    /**
     * Code 0 saves "tagalias" = "success" in preferences. Code 6002 calls setJpushAlias again
     * after 60,000 ms, which reuses this callback, so repeated timeouts keep retrying. Any other
     * code is only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            ViseLog.e("GO");
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    SPManager.getSharedPreferences().edit().putString("tagalias", "success").apply();
                    ViseLog.e(logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    new Handler().postDelayed(() -> setJpushAlias(), 60 * 1000);
                    ViseLog.e(logs);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
            }
            ViseLog.e(logs);
        }
    };

    // 设置Alias
    private void setJpushAlias() {
        ViseLog.d("customerNo");
        // The alias is the "customerNo" value from the application store, with null passed as the
        // tags; the result is reported to mAliasCallback.
        JPushInterface.setAliasAndTags(XApplication.getContext(), (String) XApplication.getInstance().get("customerNo"), null, mAliasCallback);
    }
}

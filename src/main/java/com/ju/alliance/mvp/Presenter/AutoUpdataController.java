/*
 * Fetches the app config, checks for a newer version and downloads the update package. The config
 * fetch and the download run on threads of their own and hand their results to the main thread
 * through one Handler, so the application store and the download callbacks are only called there.
 * The version check goes through HttpUtil.post and its callback. A download writes alliance.apk
 * into the app's external files directory, reports progress after each chunk, then reports success
 * or failure.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.AutoUpdataModel;
import com.ju.alliance.model.URLModle;
import com.ju.alliance.mvp.mvpimpl.IAutoUpdataController;
import com.ju.alliance.utils.AppUtils;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;
import com.vise.log.ViseLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class AutoUpdataController implements IAutoUpdataController {

    /** The version check: the server answers with the newest version for this app. */
    public static final String VersionURL = "/app_login/AppVersion";

    /**
     * Bound to the main Looper, so posted work runs on the UI thread whichever thread posts it.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private AutoUpdataCallback callback;

    public AutoUpdataController(Activity activity, AutoUpdataCallback callback) {
        this.callback = callback;
    }

    /** Loads the config only. */
    public AutoUpdataController() {
    }

    @Override
    public void getConfigJson() {
        new Thread(() -> {
            try {
                // The raw bytes are decoded as UTF-8 and parsed; any failure in the request or the
                // parse is only logged, and the stored config keeps its previous value.
                URLModle modle = new Gson().fromJson(new String(HttpUtil.request(ServerUrls.getconfigjson, null), "UTF-8"), URLModle.class);
                // The put is posted, so the store is only written from the main thread.
                main.post(() -> XApplication.getInstance().put(ConstantUtils.GlobalVariableKey.URLModle, modle));
            } catch (Exception e) {
                ViseLog.e("config " + e);
            }
        }).start();
    }

    @Override
    public void checkVersion() {
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.VERSION, AppUtils.getAppVersion());
        // The full address is ServerUrls.BaseURl followed by VersionURL, and the installed version
        // goes along as a parameter.
        HttpUtil.post(ServerUrls.BaseURl + VersionURL, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                callback.onCheckSuccess(new Gson().fromJson(data, AutoUpdataModel.class));
            }

            @Override
            public void onFail(String message) {
                callback.onCheckFail(message);
            }
        });
    }

    @Override
    public void downLoadApk(String url) {
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // getContentLength gives -1 when the server sends no length; the progress step
                // below guards against that.
                long total = conn.getContentLength();
                // The name is fixed, so each download overwrites the package from the one before.
                File file = new File(XApplication.getContext().getExternalFilesDir(null), "alliance.apk");
                try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    // read blocks until data arrives and returns -1 at the end of the stream,
                    // which ends the loop.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // The lambda needs a final copy, because done keeps changing.
                        final long current = done;
                        // Percent is current times 100 over total; 2,048 of 8,192 bytes gives
                        // 25.0, and an unknown total gives 0. There is one post per chunk.
                        main.post(() -> callback.onDownloadProgress(current, total, total > 0 ? current * 100f / total : 0));
                    }
                }
                // Posted after try-with-resources has closed the file, so the callback gets a
                // complete file.
                main.post(() -> callback.onDownloadSuccess(file));
            } catch (Exception e) {
                ViseLog.e("download " + e);
                // Any partly written file is left where it is.
                main.post(() -> callback.onDownloadFail());
            }
        }).start();
    }
}

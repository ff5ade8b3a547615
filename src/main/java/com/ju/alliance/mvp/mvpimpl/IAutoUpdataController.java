/*
 * Declares the app-update flow: fetch the config, check the version, then download an APK from a
 * URL. One callback reports the check result, download progress and the downloaded File.
 */
package com.ju.alliance.mvp.mvpimpl;

import com.ju.alliance.model.AutoUpdataModel;

import java.io.File;

public interface IAutoUpdataController {

    void getConfigJson();

    void checkVersion();
    interface AutoUpdataCallback {
        void onCheckSuccess(AutoUpdataModel autoUpdataModel);

        void onCheckFail(String message);

        void onDownloadProgress(long done, long total, float progress);

        void onDownloadSuccess(File file);

        void onDownloadFail();
    }

    void downLoadApk(String url);
}

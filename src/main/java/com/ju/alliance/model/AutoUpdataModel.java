package com.ju.alliance.model;

/**
 * The version check reply: the newest version, whether the update is mandatory, what it brings
 * and where to download it.
 */
public class AutoUpdataModel {
    private String newVersion;
    private String isMandatory;
    private String updateInfo;
    private String downloadURL;

    public String getNewVersion() { return newVersion; }
    public String getIsMandatory() { return isMandatory; }
    public String getUpdateInfo() { return updateInfo; }
    public String getDownloadURL() { return downloadURL; }
}

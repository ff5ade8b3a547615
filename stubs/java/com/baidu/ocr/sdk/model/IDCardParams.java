// Stand-in for the Baidu OCR SDK (not served): an ID card request: the image and the side
// ("front" or "back").
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {

    private File imageFile;
    private String idCardSide;
    private boolean detectDirection;
    private int imageQuality;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    /** Whether a turned image is to be righted first. */
    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    /** JPEG quality the image is sent with. */
    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}

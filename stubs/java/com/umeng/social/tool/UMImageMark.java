// Stand-in for the Umeng share SDK (not served): a watermark bitmap and where it sits on an
// image.
package com.umeng.social.tool;

import android.graphics.Bitmap;

public class UMImageMark {

    private int gravity;
    private Bitmap markBitmap;

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setMarkBitmap(Bitmap markBitmap) {
        this.markBitmap = markBitmap;
    }
}

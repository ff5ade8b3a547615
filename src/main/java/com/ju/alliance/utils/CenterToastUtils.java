/*
 * Lazily creates one shared instance; the synchronized getter stops concurrent first calls from
 * creating two, and the private constructor blocks any other construction.
 */
package com.ju.alliance.utils;

public class CenterToastUtils {
    private static CenterToastUtils mToastUtils;

    public static synchronized CenterToastUtils getInstanc() {
        if (mToastUtils == null)
            mToastUtils = new CenterToastUtils();

        return mToastUtils;
    }

    private CenterToastUtils(){

    }

}

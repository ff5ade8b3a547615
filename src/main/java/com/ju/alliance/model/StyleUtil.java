package com.ju.alliance.model;

/**
 * The kinds of content a share can carry, listed per platform by ShareFragmnet.
 */
public class StyleUtil {
    public static final String TEXT = "纯文本";
    public static final String IMAGELOCAL = "本地图片";
    public static final String IMAGEURL = "网络图片";
    public static final String TEXTANDIMAGE = "文本+图片";
    public static final String WEB11 = "链接";
    public static final String MUSIC11 = "音乐";
    public static final String VIDEO11 = "视频";
    public static final String EMOJI = "表情";
}

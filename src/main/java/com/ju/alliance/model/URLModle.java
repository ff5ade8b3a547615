/*
 * Holds the app config as parsed from JSON: banner images and titles, the dialog adverts, the
 * activity entries and the page links. It has getters only, so the config cannot be changed once
 * parsed.
 */
package com.ju.alliance.model;

import java.util.List;

/**
 * The app config (appdata/json/cofig.json): banners, dialog adverts, activities and the web pages
 * the screens open.
 */
public class URLModle {
    /**
     * The banner image addresses, kept in the order the JSON lists them.
     */
    private List<String> banerurllist;
    /**
     * One entry per advert dialog, each with an image, a title and a link.
     */
    private List<DailogBean> dailog;
    private List<ActivityBean> activity;
    private String shareurlurl;
    private String remengurl;
    private String jiangtangurl;
    private String guangyuurl;
    private String xuxhi;
    /**
     * banner1 to banner3 pair by number with bannertitle1 to bannertitle3.
     */
    private String banner1;
    private String banner2;
    private String banner3;
    private String bannertitle1;
    private String bannertitle2;
    private String bannertitle3;

    public List<String> getBanerurllist() { return banerurllist; }
    public List<DailogBean> getDailog() { return dailog; }
    public List<ActivityBean> getActivity() { return activity; }
    public String getShareurlurl() { return shareurlurl; }
    public String getRemengurl() { return remengurl; }
    public String getJiangtangurl() { return jiangtangurl; }
    public String getGuangyuurl() { return guangyuurl; }
    public String getXuxhi() { return xuxhi; }
    public String getBanner1() { return banner1; }
    public String getBanner2() { return banner2; }
    public String getBanner3() { return banner3; }
    public String getBannertitle1() { return bannertitle1; }
    public String getBannertitle2() { return bannertitle2; }
    public String getBannertitle3() { return bannertitle3; }

    /**
     * An advert dialog: its image, its title and the page it links to.
     */
    public static class DailogBean {
        private String imgurl;
        private String title;
        private String xiangqingurl;

        public String getImgurl() { return imgurl; }
        public String getTitle() { return title; }
        public String getXiangqingurl() { return xiangqingurl; }
    }

    /**
     * An activity entry: its image, its title and the page it opens.
     */
    public static class ActivityBean {
        private String imgurl;
        private String title;
        private String url;

        public String getImgurl() { return imgurl; }
        public String getTitle() { return title; }
        public String getUrl() { return url; }
    }
}

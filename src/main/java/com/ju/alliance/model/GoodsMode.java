package com.ju.alliance.model;

/**
 * A machine on sale. temp2 is the unit price; must is "1" when the order needs the words of mustwords.
 */
public class GoodsMode {
    private String dictId;
    private String info;
    private String temp2;
    private String remark;
    private String imgurl;
    private String infourl;
    private String payInfo;
    private String must;
    private String mustwords;
    private String astrictMinno;
    private String astrictMaxno;

    public String getDictId() { return dictId; }
    public String getInfo() { return info; }
    public String getTemp2() { return temp2; }
    public String getRemark() { return remark; }
    public String getImgurl() { return imgurl; }
    public String getInfourl() { return infourl; }
    public String getPayInfo() { return payInfo; }
    public String getMust() { return must; }
    public String getMustwords() { return mustwords; }
    public String getAstrictMinno() { return astrictMinno; }
    public String getAstrictMaxno() { return astrictMaxno; }
}

/*
 * Holds the server endpoint strings and fixed request fields used across the app. The server root
 * comes from the alliance.server system property, read once when the class loads, with a built-in
 * fallback. Most endpoints are that root plus ServerName plus a controller path. LoginURL,
 * SMS_SEND and CREATE_OPERATOR are bare paths with no host. MacKey and DataKey also come from
 * system properties: RequestParamsUtil decodes DataKey from hex as the DES key for request data
 * and uses MacKey for the HMAC signature.
 */
package com.ju.alliance.utils;

public class ServerUrls {

    /**
     * Already includes ServerName, so a bare path such as LoginURL appended to it gives root +
     * "app_lm" + "/app_login/AppLogin". The property is read at class load, so setting it later
     * has no effect.
     */
    public static final String BaseURl = System.getProperty("alliance.server", "http://api.posserver.example/") + "app_lm";
    /**
     * Both this and BaseURl read the same property, so they agree. A value must end with "/",
     * because ServerName is appended with no separator.
     */
    public static final String SERVER_IP = System.getProperty("alliance.server", "http://api.posserver.example/");

    /**
     * 服务器统一名称
     */
    public static final String ServerName = "app_lm";


    /**
     * 登陆地址
     */
    public static final String LoginURL = "/app_login/AppLogin";
    /**
     * 获取验证码
     */
    public static final String SMS_SEND = "/app_customers/GetSms";
    /**
     * 用户注册
     */
    public static final String CREATE_OPERATOR = "/app_customers/Register";


    /**
     * CompanyNo, Cid and companyType are copied into every RequestModel by genRequestData.
     */
    public static final String CompanyNo = "Qpos";
    /*加密的算法的字符串-检测版本要的*/
    public static final String MacKey = System.getProperty("alliance.macKey", "");
    /*加密数据的字符串-检测版本要的*/
    public static final String DataKey = System.getProperty("alliance.dataKey", "");
    /*数据来源：Android：Android；Qpos：POS机-公司版本；SXB：POS机-速薪宝版本；*/
    public static final String Cid = "Qpos";

    /*公司类型(Qpos：POS机-公司版本；SXB：POS机-速薪宝版本)*/
    public static final String companyType = "Qpos";

    /*app颜色*/
    public static final String color = "";

    /*提交认证*/
    public static final String AuthURl = SERVER_IP + ServerName + "/app_certificationController/newbindinfo";

    /*查询注册中审核信息*/
    public static final String AppGetInform = SERVER_IP + ServerName + "/app_login/AppGetInform";

    /*月度PK榜*/
    public static final String pk = SERVER_IP + ServerName + "/app_login/GetRanking";

    //地址管理

    //查询地址
    public static final String queryAddress = SERVER_IP + ServerName + "/app_takeInfoController/queryAddress";

    //查询归属代理
    public static final String queryally = SERVER_IP + ServerName + "/app_takeInfoController/queryally";

    //增加地址
    public static final String addAddress = SERVER_IP + ServerName + "/app_takeInfoController/addAddress";

    //更换地址
    public static final String updateAddress = SERVER_IP + ServerName + "/app_takeInfoController/updateAddress";

    //自动取款信息更改
    public static final String updateAutoAddress = SERVER_IP + ServerName + "/app_takeInfoController/updateAutoAddress";

    //删除地址
    public static final String deleteAddress = SERVER_IP + ServerName + "/app_takeInfoController/deleteAddress";


    //卡片管理

    //查询卡
    public static final String queryCard = SERVER_IP + ServerName + "/app_cardManageController/queryCard";

    //增加卡
    public static final String addCard = SERVER_IP + ServerName + "/app_cardManageController/addCard";

    //更换卡
    public static final String updateCard = SERVER_IP + ServerName + "/app_cardManageController/updateCard";

    //删除卡
    public static final String deleteCard = SERVER_IP + ServerName + "/app_cardManageController/deleteCard";


    //代付

    //代付查询账户余额
    public static final String queryaccount = SERVER_IP + ServerName + "/app_astrictController/queryaccount";

    //预订单信息查询
    public static final String queryOrder = SERVER_IP + ServerName + "/app_astrictController/queryOrder";

    //预下单 -代付
    public static final String order = SERVER_IP + ServerName + "/app_astrictController/order";

    //查询绑定机具 -代付
    public static final String queryMachine = SERVER_IP + ServerName + "/app_astrictController/queryMachine";

    //查询绑定订单类型 -代付
    public static final String queryordertype = SERVER_IP + ServerName + "/app_astrictController/queryordertype";

    //视频常规操作

    //获取提示视频
    public static final String getvideo = SERVER_IP + ServerName + "/app_chardDate/getvideo";
    /**
     * Unlike most neighbours, this and agree are not final, so code can reassign them at runtime.
     */
    public static String getconfigjson = SERVER_IP + ServerName + "/appdata/json/cofig.json";

    //激活机具
    public static final String getActivateQposNo = SERVER_IP + ServerName + "/app_chardDate/getActivateQposNo";

    //协议页面
    public static String agree = "http://static.pagehost.example/appdata/newActivity/AppAgree.html";
    //实名审核
    public static final String shiming = "http://realname.payhost.example:8096/appserver/SIFANG/realname/sczp.html";

    /*奖励明细*/
    public static final String getreward = SERVER_IP + ServerName + "/app_chardDate/getreward";


    /*pos结算*/
    //查询pos是属于明亮接口还是分润接口
    public static final String depsoitrate = SERVER_IP + ServerName + "/app_withdrawController/depsoitrate";
    //查询可提现
    public static final String earnings = SERVER_IP + ServerName + "/app_withdrawController/earnings";
    //提现接口
    public static final String withdraw = SERVER_IP + ServerName + "/app_withdrawController/withdraw";
    //获取奖励方式
    public static final String getrewardtype = SERVER_IP + ServerName + "/app_withdrawController/getrewardtype";


    /*查询记录*/
    public static final String machineinfos = SERVER_IP + ServerName + "/app_rewardhistory/machineinfos";
    /**
     * The detail query pairs with machineinfos, which lists the records.
     */
    public static final String machineinfoDetail = SERVER_IP + ServerName + "/app_rewardhistory/machineinfoDetail";
    public static final String rewardhistory = SERVER_IP + ServerName + "/app_rewardhistory/rewardhistory";
    public static final String machineinfo = SERVER_IP + ServerName + "/app_rewardhistory/machineinfo";

    /*下拉接口*/
    public static final String app_allot = SERVER_IP + ServerName + "/app_allot/queryAlly";
    /**
     * Both drop-down queries sit beside the allot detail and saveOwner endpoints.
     */
    public static final String app_vouche = SERVER_IP + ServerName + "/app_vouche/query_vouche";

    /*详情接口*/
    public static final String allqueryAllyDetail = SERVER_IP + ServerName + "/app_allot/queryAllyDetail";

    /*修改*/
    public static final String saveOwner = SERVER_IP + ServerName + "/app_allot/saveOwner";


    /*获取奖励明细*/
    public static final String getRewardDetail = SERVER_IP + ServerName + "/app_newwithdraw/getRewardDetail";
    /**
     * Pairs with getRewardDetail under the same controller.
     */
    public static final String getWithdrawDetail = SERVER_IP + ServerName + "/app_newwithdraw/getWithdrawDetail";


    /**
     * Shares the customers controller with SMS_SEND and CREATE_OPERATOR, but unlike them it is a
     * full URL rather than a bare path.
     */
    public static final String FORGET_PASSWORD = SERVER_IP + ServerName + "/app_customers/UpPasswordOrPhone";
}

/*
 * Groups string constants into nested interfaces: request field names, recognition keys,
 * stored-value keys, event tags, dictionary and pay type codes, and verification code types.
 * Interface fields are implicitly public static final. Because each one is a compile-time
 * constant, Java copies its value into every class that uses it, so changing a value means
 * recompiling those classes too.
 */
package com.ju.alliance.utils;

public interface ConstantUtils {

    //服务器数据常量
    interface NetRequestResponse {
        /**
         * The string value, not the field name, is what is used as the key, and the two often
         * differ. For example, bankName holds "bankname" and OrderType holds just "type", so
         * search by value when tracing a field.
         */
        String RealName = "realName";
        String IDENDITY_NO = "identityNo";
        String AuthCode = "authCode";
        String CID = "cid";
        String reservePhoneNo = "reservePhoneNo";

        String Scope = "scope";
        String parentNo = "parentNo";
        /**
         * Compared as text, the leading zero counts: "00" and "0" are different strings, though
         * both would parse to the int 0.
         */
        String SUCCESSCODE = "00";//回调成功码
        String OPEN_BANKNAME = "openBankName";
        String VERSION = "version";
        String REQUESTDATA = "requestData";
        String bankName = "bankname";//银行名称
        String cardAddressCode = "cardaddresscode";//银行地址码
        String MAC="mac";//密匙
        String PhoneNo ="phoneNo";//注册手机
        /**
         * Several keys share a value: this one and GlobalVariableKey.LOGIN_PASSWORD are both
         * "password", so a map keyed by these strings keeps only one entry for them.
         */
        String LoginPassword = "password";//登录密码
        String OldPassword = "oldPassword";//原密码
        String SettleCycle = "settleCycle";//分润结算周期
        String OrderStatus = "status";//订单状态
        String cardlist = "cardlist";//卡上信息
        String CurrentPage = "currentPage";//当前页码
        String BeginTime = "beginTime";//开始时间
        String EndTime = "endTime";//结束时间
        String OrderId = "orderId";//订单ID
        String File_indoor = "file_indoor";//内景图
        String File_door = "file_door";//门头图
        String File_desk = "file_desk";//厅面图
        String File_license = "file_license";//营业执照
        String ShopName = "shopName";//店铺名称
        String ShopAddress = "shopAddress";//店铺地址
        String TradeTrend = "trend";//交易走势
        String OrderType ="type";//查询订单类型
        String CUSTOMER_NO = "customerNo";
        String CustomerAddress = "address";
        String CustomerName = "customerName";//收货人名称
        String LinkMan = "linkMan";
        String tradeAmount = "amount";//交易金额
        String LEGAL_PERSON = "legalPerson";
        String StoreAddress = "storeAddress";
        String LowerNo = "lowerNo";//下级编号
        String Oldphone = "oldPhone";//原电话号码
        String NewPhone = "newPhone";//新电话号码
        String StoreNo = "storeNo";//机构编号
        String StoreName = "storeName";//机构名称
        String usage = "usage";//调拨用途 ：退押金/转发
        String COMPANYNO = "companyNo";//商户编号
        String Cvv2 = "cvv2";
        String companyType = "companyType";
        String DateExpiration = "dateExpiration";
        String PageSize = "pageSize";
        String FILE_FRONT = "file_idcard_front";
        String FILE_BACK = "file_idcard_back";
        String FILE_HAND = "file_idcard_hand";
        String FILE_BANK = "file_bankcard";

        String BANKCODE = "bankCode";//银行编码
        String BANKACCOUNTNO = "bankAccountNo";//银行账号
        String BankAccountName = "bankAccountName";//银行户名
    }

    interface ORCDate {
        /**
         * Each value here repeats its own field name exactly.
         */
        String ID_NAME="ID_NAME";//身份证姓名
        String ID_NO="ID_NO";//身份证号码
        String BANK_NAME="BANK_NAME";//银行名称
        String BANK_NO="BANK_NO";//银行卡号

    }

    //全局变量Key
    interface GlobalVariableKey {
        /**
         * Changing a value here means anything put under the old key is no longer found under the
         * new one.
         */
        String LOGIN_NAME = "username";
        String LOGIN_PASSWORD = "password";


        String QRCODE_URL = "qrcode_url";
        String QRCODE_PIC_PATH = "qrcode";
        String QRCODE_PIC_PAY = "qrcode_pic_pay.jpg";

        String LoginModel = "loginModel";//用户登录后的返回数据

        String URLModle = "URLModle";

        String OSType = "osType";
        String MobileType = "mobileType";
        String UNION = "union";//银联
        String ALIPAY = "alipay";//支付宝
        String WECHAT = "wechat";//微信
        String QQPAY = "tencent";//腾讯
        String QUICKPAY2 = "rapid2";//快捷2
        String QUICKPAY3 = "rapid3";//快捷3
        String POSPAY = "pospay";//POS支付
        String QUICKPAY = "rapid";//快捷
        String TagAlias = "tagalias";//推送标识

        String SettleBankList = "SettleBankList";//银行ArrayList
        String SPREADNO = "spreadNo";//密友编号

        String TOKEN_ID = "TOKEN_ID";//ImToke唯一标识

        String TIP_INFO = "tipInfo";//提示语
        String Location = "location";//定位
        String PAYTYPE = "paytype";//支付方式
        String TRANS_AMOUNT = "trans_amount";//支付金额
        String MERC_ID = "MERC_ID";
        String TITLE = "TITLE";//支付页面标题
    }

    //RXBUS事件通知TAG标识
    interface RxbusTag {

        String shanghuTag = "shanghu";//刷新商户m
        String test = "test";//测试
        String mengyouTag = "mengyou";//刷新密友数据
        String authTag = "authtag";//调用一次认证信息
        String addressTag="addresstag";//刷新地址列表
        String paytype="paytype";//支付方式
        String coupon="coupon";//允许使用优惠券
        String couponpay="couponpay";//使用优惠券的类型
        String viewpagerCurrentItem="viewpagerCurrentItem";
        Object moveRxbus="moveRxbus";
        String JiJuBxbus="JiJuBxbus";//刷新机具列表
    }

    interface dictType {
        /**
         * depsoit here and payType.depsoitRate hold the same text, so wherever only the string is
         * compared, the two are interchangeable.
         */
        String payType = "pay_type";
        String earnings = "earnings";
        String depsoit = "depsoit_rate";
        String commodity_type="commodity_type";

    }

    interface payType {
        String depsoitRate = "depsoit_rate";
        String zhuangzhang = "transfer_pay";
        String transferPay = "SDK_PAY";//代扣
        String cash_coupon = "cash_coupon";//优惠券


    }
    interface MengYouOrShangHu {
        /**
         * These values match RxbusTag.mengyouTag and shanghuTag letter for letter, so a string
         * comparison treats each pair as equal.
         */
        String mengYou = "mengyou";
        String shangHu = "shanghu";

    }


    //短信验证码，回调验证码标识
    interface VerifyCode {
        String CREATE_OPERATOR = "sms_qpos_register";//注册
        String CHANGE_PASSWORD = "sms_qpos_uppassword";//改密码
        String CHANGE_PHONE = "sms_qpos_upphone";//改手机号

    }
}

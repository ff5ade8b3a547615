package com.ju.alliance.utils;

import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.RequestModel;
import com.vise.log.ViseLog;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class RequestParamsUtil {


	private static final byte[] init = {0,0,0,0,0,0,0,0};

	public static RequestModel genRequestData(Map<String, Object> data){
		RequestModel request =new RequestModel();
		byte[] desKey = EncodeUtil.hexStringToByte(ServerUrls.DataKey);//data
		String pstr  = simpleMapToStr(data);//签名的list
		// only the names of the values are logged: passwords, names, ID and card numbers stay out
		ViseLog.e("post=" + data.keySet());
		ViseLog.d( data.keySet());
		byte[] bytes = null;
		try {
			bytes = pstr.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		bytes= fillTo8Multiple(bytes);
		byte[] encrypted = DesUtil.desEncrypt(init, bytes, desKey);
		String desStr = EncodeUtil.bytesToHexString(encrypted);   //加密后的data
		//签名
		String sign = Md5Util.hmacSign(pstr, ServerUrls.MacKey ); //mac签名
		request.setCustomerNo((String) XApplication.getInstance().get("customerNo"));
		request.setCompanyNo(ServerUrls.CompanyNo);
		request.setCid(ServerUrls.Cid);
		request.setVersion(AppUtils.getAppVersion());
		request.setCompanyType(ServerUrls.companyType);
		request.setMac(sign);
		request.setRequestData(desStr);
		return request;
	}

	/**
	 * 填充的方法

	 */
	public static byte[] fillTo8Multiple(byte[] from) {
		byte[] to = new byte[(from.length + 7) / 8 * 8];
		System.arraycopy(from, 0, to, 0, from.length);
		return to;
	}


	public static String simpleMapToJsonStr(Map<?, ?> data) {
		if (data == null || data.isEmpty()) {
			return "{}";
		}
		String re = "";
		for (Object key : data.keySet()) {
			re += ("\"" + key + "\":\"" + data.get(key) + "\",");
		}
		return "{" + re.substring(0, re.length() - 1) + "}";
	}


	/**
	 * 拼装字符串
	 */

	public static String simpleMapToStr(Map<?, ?> data) {
		if (data == null || data.isEmpty()) {
			return "";
		}
		String re = "";
		for (Object key : data.keySet()) {
			re += (key + "=" + data.get(key) + "&");
		}
		return re.substring(0, re.length() - 1);
	}


	public static String parseResponseData(String data, String desKey, String sign){
		byte[] bytes = EncodeUtil.hexStringToByte(DesUtil.desDecrypt(data, desKey));
		String rData = null;
		try {
			String decoded = new String(bytes, "UTF-8");
			// the mac signs the plain data, as the request's mac does; a reply that fails it is refused
			if (sign == null || !sign.equalsIgnoreCase(Md5Util.hmacSign(decoded.replace("\0", ""), ServerUrls.MacKey))) {
				throw new SecurityException("reply mac mismatch");
			}
			String first =decoded.substring(0,1);
			if(first.equals("[")){
				rData =decoded.substring(0, decoded.lastIndexOf("]") + 1);
			}else if(first.equals("{")){
				rData =decoded.substring(0, decoded.lastIndexOf("}") + 1);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// the reply's values (names, ID and card numbers) stay out of the log, as the request's do
		ViseLog.e("reply of " + (rData == null ? 0 : rData.length()) + " chars");

		return rData;
	}



}

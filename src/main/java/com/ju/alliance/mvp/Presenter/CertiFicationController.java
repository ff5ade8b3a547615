/*
 * Presenter for real-name certification. One request asks the server which bank a card number
 * belongs to; the other uploads the holder's details together with four photos. Photos arrive as
 * local file paths, and picture reads and Base64-encodes each one inside authenication before
 * HttpUtil.post is reached, so the file reading runs on whichever thread calls that method. Each
 * constructor keeps only the callback for its own request, leaving the other field null.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ju.alliance.mvp.mvpimpl.ICertiFicationController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class CertiFicationController implements ICertiFicationController {

    /** The bank of a card number, told by its leading digits (BIN). */
    public static final String BrankTypeURL = "/app_certificationController/getbrankType";

    private dobrankTypeCallBack brankTypeCallBack;
    private doAuthenictionCallBack authenictionCallBack;

    public CertiFicationController(Activity activity, dobrankTypeCallBack callBack) {
        this.brankTypeCallBack = callBack;
    }

    public CertiFicationController(Activity activity, doAuthenictionCallBack callBack) {
        this.authenictionCallBack = callBack;
    }

    /** Answers with the bank's code. */
    @Override
    public void getbrankType(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.BANKACCOUNTNO, code);
        // The path constant is appended to ServerUrls.BaseURl here, unlike the ServerUrls entries
        // other presenters pass whole.
        HttpUtil.post(ServerUrls.BaseURl + BrankTypeURL, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // The reply must be a JSON object carrying the BANKCODE field; only that field's
                // string value reaches the callback, and every other field of the reply is
                // ignored.
                JsonObject bank = new Gson().fromJson(data, JsonObject.class);
                brankTypeCallBack.onbrankTypeSuccess(bank.get(ConstantUtils.NetRequestResponse.BANKCODE).getAsString());
            }

            @Override
            public void onFail(String message) {
                brankTypeCallBack.onbrankTypeFail(message);
            }
        });
    }

    /** Sends the person, the settlement card and the four photos (as Base64) for real-name binding. */
    @Override
    public void authenication(String realName, String idNum, String phoneNum, String bankCode, String bankNum, String id_front, String bank_pic, String id_back, String id_shou) {
        // The five text fields come first; then each photo path is turned into a Base64 string
        // under its own file key: front of the ID, bank card, back of the ID, and the photo held
        // in hand.
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.RealName, realName);
        params.put(ConstantUtils.NetRequestResponse.IDENDITY_NO, idNum);
        params.put(ConstantUtils.NetRequestResponse.reservePhoneNo, phoneNum);
        params.put(ConstantUtils.NetRequestResponse.BANKCODE, bankCode);
        params.put(ConstantUtils.NetRequestResponse.BANKACCOUNTNO, bankNum);
        params.put(ConstantUtils.NetRequestResponse.FILE_FRONT, picture(id_front));
        params.put(ConstantUtils.NetRequestResponse.FILE_BANK, picture(bank_pic));
        params.put(ConstantUtils.NetRequestResponse.FILE_BACK, picture(id_back));
        params.put(ConstantUtils.NetRequestResponse.FILE_HAND, picture(id_shou));
        HttpUtil.post(ServerUrls.AuthURl, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                authenictionCallBack.onAuthenSuccess();
            }

            @Override
            public void onFail(String message) {
                authenictionCallBack.onAuthenFail(message);
            }
        });
    }

    /** The picture at path as Base64, or "" when there is none. */
    private static String picture(String path) {
        // A null path sends an empty string for that photo instead of failing the whole request.
        if (path == null) return "";
        // Try-with-resources closes the file even when reading throws.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Reads 8192-byte blocks until read signals end of file; a 20,000-byte photo takes
            // three reads of 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            // NO_WRAP leaves out line breaks, so 3 bytes become exactly 4 characters and the
            // string can go as one form value.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            // A missing or unreadable file also yields an empty string, so the request is still
            // sent, without that photo.
            return "";
        }
    }
}

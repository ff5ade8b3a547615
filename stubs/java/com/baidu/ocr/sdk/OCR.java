// Stand-in for the Baidu OCR cloud service and its SDK (not served; there is no OCR server
// here). initAccessToken / initAccessTokenWithAkSk issue a local token; recognition needs one.
// The text of a card is read from a text file beside its image: the image's path plus ".txt"
// (e.g. /sdcard/yinhangka.jpg.txt), UTF-8, one key=value per line:
//   ID card:   name=..., idNumber=...
//   bank card: bankCardNumber=..., bankName=...
// With no such file the request fails with OCRError 216630 ("recognize error"); a key that is
// not in the file is read as not recognised (null). Results come on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OCR {

    private static final OCR INSTANCE = new OCR();

    private AccessToken accessToken;

    public static OCR getInstance() {
        return INSTANCE;
    }

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        accessToken = new AccessToken(UUID.randomUUID().toString());
        final AccessToken token = accessToken;
        post(() -> listener.onResult(token));
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        initAccessToken(listener, context);
    }

    public void recognizeIDCard(final IDCardParams params, final OnResultListener<IDCardResult> listener) {
        post(() -> {
            try {
                Map<String, String> fields = read(params.getImageFile());
                listener.onResult(new IDCardResult(word(fields.get("name")), word(fields.get("idNumber"))));
            } catch (OCRError error) {
                listener.onError(error);
            }
        });
    }

    public void recognizeBankCard(final BankCardParams params, final OnResultListener<BankCardResult> listener) {
        post(() -> {
            try {
                Map<String, String> fields = read(params.getImageFile());
                listener.onResult(new BankCardResult(fields.get("bankCardNumber"), fields.get("bankName")));
            } catch (OCRError error) {
                listener.onError(error);
            }
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static Word word(String text) {
        return text == null ? null : new Word(text);
    }

    /** The key=value lines of the text file beside the image. */
    private Map<String, String> read(File image) throws OCRError {
        if (accessToken == null) {
            throw new OCRError(110, "Access token invalid or no longer valid");
        }
        File text = new File(image.getPath() + ".txt");
        Map<String, String> fields = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(text), "UTF-8"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new OCRError(216630, "recognize error: no text in " + image.getName());
        }
        return fields;
    }
}

package com.ju.alliance.utils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends a card photo to the OCR service and hands the fields it read to the listener.
 */
public class RecognizeService {

    /**
     * What the caller gets back: the fields read, or the error message when the card could not be
     * read.
     */
    public interface ServiceListener {
        void onResult(Map<String, String> result);

        void onResult(String result);
    }

    /**
     * Reads a bank card photo. The map holds "BankCardNumber" and "BankName".
     */
    public static void recBankCard(String filePath, final ServiceListener listener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        OCR.getInstance().recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                Map<String, String> map = new HashMap<>();
                map.put("BankCardNumber", result.getBankCardNumber());
                map.put("BankName", result.getBankName());
                listener.onResult(map);
            }

            @Override
            public void onError(OCRError error) {
                listener.onResult(error.getMessage());
            }
        });
    }
}

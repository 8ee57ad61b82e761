/*
 * Builds an order signature from plain string parameters and an app key, using two rounds of MD5.
 * No state is kept between calls.
 */
package com.jaldedor.ad.vivopay.util;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class VivoSignUtils {

    /**
     * vivo签名：去掉空值及signature、signMethod，按key排序后以key=value用&拼接，
     * 再拼接&与appKey的MD5，最后整体取MD5（小写十六进制）
     */
    public static String getVivoSign(Map<String, String> params, String appKey) {
        // With {b=2, a=1, c=""} and key k, this builds "a=1&b=2", then "a=1&b=2&" + md5(k), and
        // returns md5 of the whole. An empty map still yields md5("&" + md5(k)).
        StringBuilder content = new StringBuilder();
        // Copying into a TreeMap sorts the keys by natural String order, so uppercase keys come
        // before lowercase ones. A null key throws here.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            String key = entry.getKey();
            if (TextUtils.isEmpty(entry.getValue()) || "signature".equals(key) || "signMethod".equals(key)) {
                continue;
            }
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(key).append('=').append(entry.getValue());
        }
        content.append('&').append(md5(appKey));
        return md5(content.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking each byte to 0..255 and padding to two digits always gives 32 lowercase
                // hex characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this is not expected to be
            // reached.
            throw new IllegalStateException(e);
        }
    }
}

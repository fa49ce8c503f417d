/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex digits, or null if hashing
 * fails; encodeMD5String only passes the fixed algorithm name to encode.
 */
package com.taldadex.sleepcareIII.http;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * MD5单向加密工具类
 */
public class MD5 {

    /**
     * 以MD5算法加密
     */
    public static String encodeMD5String(String str) {
        return encode(str, "MD5");
    }

    /**
     * 加密，失败时返回null
     */
    private static String encode(String str, String algorithm) {
        MessageDigest md = null;
        String newstr = null;
        try {
            md = MessageDigest.getInstance(algorithm); // 使用指定的算法创建一个MessageDigest对象
            md.update(str.getBytes());// 将字节数组传递给此摘要对象，以供继续使用和更新摘要
            // Signum 1 reads the 16 digest bytes as a positive number, so a first byte such as
            // 0x80 cannot produce a negative value or a minus sign.
            BigInteger digestInt = new BigInteger(1, md.digest());// 创建表示摘要大小符号的BigInteger
            newstr = String.format("%032x", digestInt);// 以16进制将摘要的BigInteger值转换为32位字符串，保留前导0

            return newstr;
        } catch (Exception e) {
            // Any exception lands here, including the NullPointerException thrown when str is
            // null.
            e.printStackTrace();
            return null;
        }

    }
}

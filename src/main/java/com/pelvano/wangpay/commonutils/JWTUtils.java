/*
 * Turns a URL-style query string into a signed JWT: formatJsonString splits it into a JSON object
 * of string claims, and sign wraps that object as the payload of an HS256 token signed with the
 * class's fixed HMAC key. Signing failures are logged and turn into an empty result. The main
 * method is a standalone check that signs a claim, parses it back and prints both.
 */
package com.pelvano.wangpay.commonutils;

import android.text.TextUtils;
import android.util.Log;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JOSEObjectType;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSSigner;
import com.nimbusds.jose.KeyLengthException;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jwt.JWT;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.JWTParser;

import net.minidev.json.JSONObject;

/**
 * JWT 签名工具
 */

public class JWTUtils {

    private static final String PAYLOAD = "payload";
    private static final String EXP = "exp";
    private static final String Issuer = "auth0";
    private static final String SECRET = "REPLACE_WITH_YOUR_JWT_SIGNING_SECRET_AT_LEAST_32_BYTES";


    public static String sign(String param) {
        // A null or empty input returns an empty string without building a token.
        if (TextUtils.isEmpty(param) || param.length() == 0)
            return "";
        JSONObject jsonParam = formatJsonString(param);
        Payload payload = new Payload(jsonParam);
        JWSHeader header = new JWSHeader.Builder(JWSAlgorithm.HS256).type(JOSEObjectType.JWT).build();

        JWSObject jwsObject = new JWSObject(header, payload);
        String s = "";
        try {
            // The key is the constant's bytes in the platform default charset; the HMAC signer
            // rejects keys under 256 bits with KeyLengthException.
            JWSSigner signer = new MACSigner(SECRET.getBytes());
            jwsObject.sign(signer);
            // Compact form is three base64url parts (header, payload and signature) joined by
            // dots; on either exception, s stays empty.
            s = jwsObject.serialize();
        } catch (KeyLengthException e) {
            Log.e("JWTUtils", e.getMessage());
        } catch (JOSEException e) {
            Log.e("JWTUtils", e.getMessage());
        }
        return s;
    }

    /**
     * 格式化成json 字符串
     */
    public static JSONObject formatJsonString(String strKey) {

        // Example: "a=1&b=x=y" gives {"a":"1","b":"x=y"}, since each piece splits only at its
        // first equals sign and values stay strings.
        String[] parameterList = strKey.split("&");
        JSONObject paramJson = new JSONObject();
        for (String aParameterList : parameterList) {
            // A piece with no equals sign gives -1 here, and substring then throws
            // StringIndexOutOfBoundsException; a repeated key keeps its last value.
            int indexEquals = aParameterList.indexOf("=");
            String key = aParameterList.substring(0, indexEquals);
            String value = aParameterList.substring(indexEquals + 1, aParameterList.length());
            paramJson.put(key, value);
        }
        return paramJson;
    }


    public static void main(String[] arg) {

        try {
            JSONObject userInfo = new JSONObject();
            userInfo.put("validData", "\"123456\"");

            // Compose the JWS object with JSON payload
            Payload payload = new Payload(userInfo);
            // Create JWS header with HS256 algorithm
            JWSHeader header = new JWSHeader.Builder(JWSAlgorithm.HS256).type(JOSEObjectType.JWT).build();

            // Create JWS object
            JWSObject jwsObject = new JWSObject(header, payload);

            // Create HMAC signer
            JWSSigner signer = new MACSigner(SECRET.getBytes());

            // Sign the HMAC signer
            jwsObject.sign(signer);

            // Serialise JWS object to compact format
            String s = jwsObject.serialize();
            System.out.println("Serialised JWS object: " + s);

            // Parsing does not verify the signature; it only decodes the claims so the printed
            // value can be compared with what was put in.
            JWT jwt = JWTParser.parse(s);

            JWTClaimsSet jwtClaimsSet = jwt.getJWTClaimsSet();

            System.out.println("Serialised JWS object: " + jwtClaimsSet.getClaim("validData"));

        } catch (Exception e) {
            System.err.println("Couldn't sign JWS object: " + e.getMessage());
        }


    }


    private static class User {
        String userName;
        String passWord;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        @Override
        public String toString() {
            return "User{" +
                    "userName='" + userName + '\'' +
                    ", passWord='" + passWord + '\'' +
                    '}';
        }
    }


}

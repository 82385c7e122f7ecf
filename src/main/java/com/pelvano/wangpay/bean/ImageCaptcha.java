package com.pelvano.wangpay.bean;

/**
 * 图形验证码: the picture the user reads the code from, and the token that ties the typed code to
 * that picture when the SMS code is requested (registCaptcha / findPassCaptcha).
 */
public class ImageCaptcha {

    /**
     * imageCaptchaToken : 图形验证码的标识, sent back with the typed code
     */
    private String imageCaptchaToken;
    /**
     * imageCaptchaUrl : 图形验证码图片地址
     */
    private String imageCaptchaUrl;

    public String getImageCaptchaToken() {
        return imageCaptchaToken;
    }

    public void setImageCaptchaToken(String imageCaptchaToken) {
        this.imageCaptchaToken = imageCaptchaToken;
    }

    public String getImageCaptchaUrl() {
        return imageCaptchaUrl;
    }

    public void setImageCaptchaUrl(String imageCaptchaUrl) {
        this.imageCaptchaUrl = imageCaptchaUrl;
    }
}

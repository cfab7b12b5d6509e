package com.weldadex.network.vo;

/**
 * A captcha from captcha/get: the challenge image (base64 PNG) and the token to check it with.
 */
public class CaptchaGetIt {
    private String token;
    private String originalImageBase64;

    public String getToken() {
        return token;
    }

    public String getOriginalImageBase64() {
        return originalImageBase64;
    }
}

package com.weldadex.network.vo;

/**
 * The answer to captcha/check: whether the answer matched.
 */
public class CaptchaCheckIt {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}

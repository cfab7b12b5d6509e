/*
 * Has no fields or methods, so it holds no reply values.
 */
package com.weldadex.network.vo;

public class OcrBankCardVo {
}

/*
 * Holds two strings that are read only through getters; nothing in the class sets them.
 */
package com.weldadex.network.vo;

public class IdCardVo {
    private String name;
    private String identityCard;

    public String getName() {
        return name;
    }

    public String getIdentityCard() {
        return identityCard;
    }
}

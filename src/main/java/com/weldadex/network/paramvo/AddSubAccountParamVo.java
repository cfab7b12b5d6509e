/*
 * Write-only holder for a sub-account's account id, login name, real name, password and role ids;
 * none of these fields has a getter in this class.
 */
package com.weldadex.network.paramvo;

public class AddSubAccountParamVo {
    private String accountId;
    private String loginName;
    private String realName;
    private String password;
    /**
     * roleIds is a single String, not a list.
     */
    private String roleIds;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoleIds(String roleIds) {
        this.roleIds = roleIds;
    }
}

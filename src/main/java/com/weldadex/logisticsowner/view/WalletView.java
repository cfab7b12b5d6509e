/*
 * Callbacks for the wallet screen: avatar url, pay-info text, balance amount as a String, and
 * version info.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.VersionVo;
import com.winspread.base.BaseView;

public interface WalletView extends BaseView {
    void getAvatarSuccess(String url);

    void getPayInfoSuccess(String str);

    void getBalanceSuccess(String amount);

    void getVersionSuccess(VersionVo versionVo);
}

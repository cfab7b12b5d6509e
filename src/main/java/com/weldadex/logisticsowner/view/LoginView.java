/*
 * Callbacks for the login screen: password and one-key login results, a password update, a sent
 * check code and version info.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.VersionVo;
import com.winspread.base.BaseView;

public interface LoginView extends BaseView {
    void loginSuccess(LoginVo loginVo);
    /**
     * One-key login has its own success and failure pair, separate from loginSuccess.
     */
    void oneKeyLoginSuccess(LoginVo loginVo);
    void oneKeyLoginFailure();

    void updatePassword();

    void getCheckCodeSuccess();

    void getVersionSuccess(VersionVo versionVo);
}

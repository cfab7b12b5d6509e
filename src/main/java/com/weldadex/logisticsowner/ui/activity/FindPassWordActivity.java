/*
 * Password-recovery screen that takes a new password twice plus an SMS code. initView restricts
 * both password fields. If the CountDownHelper countdown is still running, it starts tracking it
 * on tvCheckCode; otherwise it shows the send-code label. Tapping tvCheckCode requests a code
 * through the presenter, whose getSmsCode callback shows the message and starts the countdown.
 * Tapping tvSave passes the three entries to findPwd, and the getPassword callback closes the
 * screen. The countdownFinished flag is a static field of CountDownHelper, so countdown state
 * outlives this activity.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.FindPassWordPresenter;
import com.weldadex.logisticsowner.view.PasswordView;
import com.weldadex.logisticsowner.utils.CountDownHelper;
import com.weldadex.logisticsowner.utils.m.BlankCharFilter;
import com.weldadex.logisticsowner.utils.m.NoSpaceFilter;
import com.weldadex.logisticsowner.widget.LoginInputView;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.ys.logisticsownerys.R;

@Route(path = "/logiso_app/FindPassWordActivity")
public class FindPassWordActivity extends MBaseActivity<FindPassWordPresenter> implements PasswordView {

    @BindView(R.id.tvWelcome)
    TextView tvWelcome;
    @BindView(R.id.livNewPassword)
    LoginInputView livNewPassword;
    @BindView(R.id.livConfirmPassword)
    LoginInputView livConfirmPassword;
    @BindView(R.id.livGetCode)
    LoginInputView livGetCode;
    @BindView(R.id.tvCheckCode)
    TextView tvCheckCode;


    /**
     * Used for every click handled by this screen, so initPresenter must run before any tap.
     */
    private FindPassWordPresenter presenter;

    @Override
    public void initPresenter() {
        presenter = new FindPassWordPresenter();
        presenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // Filters run in array order: BlankCharFilter, then NoSpaceFilter, then a 20-character
        // cap. Together they replace any filters set in the layout.
        livConfirmPassword.getEditText().setFilters(new InputFilter[]{new BlankCharFilter(), new NoSpaceFilter(), new InputFilter.LengthFilter(20)});
        livNewPassword.getEditText().setFilters(new InputFilter[]{new BlankCharFilter(), new NoSpaceFilter(), new InputFilter.LengthFilter(20)});

        // A countdown still running from an earlier visit keeps the button disabled on re-entry,
        // so the user cannot request another code early.
        if (CountDownHelper.countDownFinished) {
            tvCheckCode.setText(getResources().getString(R.string.regist_send_check_code));
        } else {
            startCountDown(tvCheckCode);
        }
    }

    @OnClick({R.id.imgbtnBack, R.id.tvCheckCode, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case com.m7.imkfsdk.R.id.imgbtnBack:
                finish();
                break;

            case R.id.tvCheckCode:
                // The countdown does not start on the tap itself; it starts only in getSmsCode,
                // after the presenter reports back.
                presenter.getSmsCode();
                break;

            case R.id.tvSave:
                // No comparison of the two passwords happens in this class; all three strings go
                // straight to findPwd.
                presenter.findPwd(livNewPassword.getText().toString(), livConfirmPassword.getText().toString(), livGetCode.getText().toString());
                break;
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_find_pass_word;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    public void getPassword() {
        finish();
    }

    @Override
    public void getSmsCode(String mess) {
        // Shows the presenter's message, then disables tvCheckCode for the countdown.
        showToast(mess);
        startCountDown(tvCheckCode);
    }

    /**
     * Static, so the listener captures only the TextView and not the activity; the resend label is
     * read through App.instance for the same reason. The button stays disabled until onFinish
     * re-enables it.
     */
    private static void startCountDown(final TextView tv) {
        tv.setEnabled(false);
        CountDownHelper.findPwdCountDown(new CountDownHelper.CountDownListener() {
            @Override
            public void onTick(String time) {
                tv.setText(time);
            }

            @Override
            public void onFinish() {
                tv.setEnabled(true);
                // After a countdown the label reads check_code_resend, while a screen opened with
                // no running countdown shows regist_send_check_code.
                tv.setText(App.instance.getResources().getString(R.string.check_code_resend));
            }
        });
    }

}

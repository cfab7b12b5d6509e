/*
 * First step of changing the account's phone number. queryAccountId fetches the current number,
 * which is shown in a field the user cannot edit; the user then requests an SMS code for it and
 * verifies the code. Verification runs when the code field reaches six characters or when Next is
 * tapped. On success, the verified code goes to ModifyPhone2Activity as the checkCode extra.
 * CountDownHelper holds the code-button countdown, so one still running when the screen is
 * recreated is picked up again in initView.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.AccountMobilePresenter;
import com.weldadex.logisticsowner.view.AccountIdView;
import com.weldadex.logisticsowner.utils.CountDownHelper;
import com.weldadex.logisticsowner.widget.LoginInputView;
import com.weldadex.network.vo.MainMobileVo;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.ys.logisticsownerys.R;

@Route(path = "/logiso_app/ModifyPhoneActivity")
public class ModifyPhoneActivity extends MBaseActivity<AccountMobilePresenter> implements AccountIdView {
    @BindView(R.id.livPhone)
    LoginInputView livPhone;
    @BindView(R.id.tvCheckCode)
    TextView tvCheckCode;
    @BindView(R.id.livSms)
    LoginInputView livSms;

    /**
     * Code type sent with each request on this screen; the second step sends 2.
     */
    private int codeType = 1;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // With no countdown running the button shows the send label. A countdown still running
        // is reattached to the label.
        if (CountDownHelper.modifyPhoneFinished) {
            tvCheckCode.setText(getResources().getString(R.string.regist_send_check_code));
        } else {
            startCountDown(tvCheckCode);
        }

        // The phone field cannot be edited; its text is set only by getAccountIdSuccess.
        livPhone.setEnabled(false);
        livSms.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                livSms.getEditText().removeTextChangedListener(this);
                livSms.getEditText().setText(s.toString().toUpperCase());
                livSms.getEditText().setSelection(start + count);
                livSms.getEditText().addTextChangedListener(this);
                // Reaching six characters triggers verification without Next, for example typing
                // the sixth character after "12345" or pasting six characters. Every later edit
                // that leaves exactly six characters calls it again.
                if (!TextUtils.isEmpty(s.toString()) && 6 == s.length()) {
                    mPresenter.verifyCheckCode(livSms.getText());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The current number is requested after the views and watcher are set up, so
        // getAccountIdSuccess can fill livPhone when the reply comes.
        mPresenter.queryAccountId();
    }

    /**
     * Static so the countdown callback holds only the TextView, not the activity; the resend label
     * is read through App.instance for the same reason.
     */
    private static void startCountDown(final TextView textView) {
        textView.setEnabled(false);
        CountDownHelper.modifyPhoneCountDown(new CountDownHelper.CountDownListener() {
            @Override
            public void onTick(String time) {
                textView.setText(time);
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(App.instance.getResources().getString(R.string.check_code_resend));
            }
        });
    }

    @OnClick({R.id.imgbtnBack, R.id.tvCheckCode, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtnBack:
                finish();
                break;
            case R.id.tvCheckCode:
                // Requests a code for the number shown in livPhone, passing an empty string where
                // the second step passes a check code.
                mPresenter.getCheckCode(livPhone.getText(), codeType, "");
                break;
            case R.id.tvNext:
                mPresenter.verifyCheckCode(livSms.getText());
                break;
        }
    }

    @Override
    public void getCheckCodeSuccess() {
        startCountDown(tvCheckCode);
    }

    @Override
    public void verifyCheckCodeSuccess(String checkCode) {
        // This screen does not finish, so it stays under the second step and Back returns to it.
        ARouter.getInstance().build("/logiso_app/ModifyPhone2Activity")
                .withString("checkCode", checkCode).navigation();
    }

    @Override
    public void getAccountIdSuccess(MainMobileVo mainMobileVo) {
        // A null result leaves the phone field as it was.
        if (mainMobileVo != null) {
            livPhone.setText(mainMobileVo.getMainMobile());
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new AccountMobilePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Resets the static countdown state in CountDownHelper when this screen is destroyed.
        CountDownHelper.resetAll();
        super.onDestroy();
    }


}

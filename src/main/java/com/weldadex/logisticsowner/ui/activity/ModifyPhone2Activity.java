/*
 * Second step of changing the account's phone number: the user enters the new number, requests an
 * SMS code and saves. The first code request sends the checkCode extra from ModifyPhoneActivity.
 * Each successful request stores the returned code in checkCode, bumps sendCount and starts the
 * shared countdown, and later requests and the save send that stored code. After a successful
 * save, the cached login data and the saved user name switch to the new number, AppConstants.exit
 * runs and the login screen opens.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.presenter.MobileUpdatePresenter;
import com.weldadex.logisticsowner.view.UpdateCodeView;
import com.weldadex.logisticsowner.utils.CountDownHelper;
import com.weldadex.logisticsowner.utils.CredentialStore;
import com.weldadex.logisticsowner.widget.LoginInputView;
import com.weldadex.network.vo.LoginVo;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 绑定新手机号二
 */
@Route(path = "/logiso_app/ModifyPhone2Activity")
public class ModifyPhone2Activity extends MBaseActivity<MobileUpdatePresenter> implements UpdateCodeView {

    @BindView(R.id.livPhone)
    LoginInputView livPhone;
    @BindView(R.id.tvCheckCode)
    TextView tvCheckCode;
    @BindView(R.id.livSms)
    LoginInputView livSms;

    //绑定新手机时，验证码的类型为2；
    private int codeType = 2;
    /**
     * Holds the code from the last successful getCheckCode call and stays null until one succeeds;
     * the save sends it as it is.
     */
    private String checkCode;
    /**
     * Counts successful sends. Sends before the first success use checkCodeExtra.
     */
    private int sendCount = 0;

    /**
     * Filled from the "checkCode" intent extra by the injector class; it is read only while
     * sendCount is 0.
     */
    @Autowired(name = "checkCode")
    String checkCodeExtra;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_modify_phone2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // With no countdown running in CountDownHelper the button shows the send label. A
        // countdown still running is reattached to the label.
        if (CountDownHelper.modifyPhone2Finished) {
            tvCheckCode.setText(getResources().getString(R.string.regist_send_check_code));
        } else {
            startCountDown(tvCheckCode);
        }
        // Upper-cases the SMS code while it is being typed.
        livSms.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself first, because setText would call onTextChanged
                // again and recurse without end; it reattaches once the text is replaced.
                livSms.getEditText().removeTextChangedListener(this);
                livSms.getEditText().setText(s.toString().toUpperCase());
                // setText moves the cursor, so it is put back after the inserted text. For
                // example, typing "b" at index 2 of "A1" gives start 2 and count 1; the field
                // becomes "A1B" and the cursor lands at 3.
                livSms.getEditText().setSelection(start + count);
                livSms.getEditText().addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * This method is static and reads resources through App.instance, so the callback captures only
     * textView and not the activity.
     */
    private static void startCountDown(final TextView textView) {
        // The button stays disabled for the whole countdown, so no new request can be sent until
        // onFinish re-enables it.
        textView.setEnabled(false);
        CountDownHelper.modifyPhone2CountDown(new CountDownHelper.CountDownListener() {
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

    @OnClick({R.id.imgbtnBack, R.id.tvCheckCode, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtnBack:
                finish();
                break;
            case R.id.tvCheckCode:
                // 第一次发送使用传过来的验证码
                // The first send uses the code passed from the previous screen. Later sends use
                // the code from the last successful send.
                if (sendCount == 0) {
                    mPresenter.getCheckCode(livPhone.getText(), codeType, checkCodeExtra);
                } else {
                    mPresenter.getCheckCode(livPhone.getText(), codeType, checkCode);
                }
                break;
            case R.id.tvSave:
                // The save sends checkCode from the last successful send, never checkCodeExtra.
                mPresenter.updateNewMobile(livPhone.getText().toString(), livSms.getText().toString(), checkCode);
                break;
        }
    }

    @Override
    public void getCheckCodeSuccess(String checkCode) {
        // Storing the code and bumping sendCount switches every later send from checkCodeExtra to
        // this code; the restarted countdown disables the button again.
        this.checkCode = checkCode;
        sendCount++;
        startCountDown(tvCheckCode);
    }

    @Override
    public void updateSuccess(boolean isUpdateSuccess) {
        // A failed update leaves the screen, the cached login and the saved user name unchanged.
        if (!isUpdateSuccess) {
            return;
        }
        LoginVo loginVo = UserManager.getInstance().getLoginVo();
        // Both the mobile and the login name of the cached account become the new number. With no
        // cached login or no account, this step is skipped but the rest still runs.
        if (loginVo != null && loginVo.getAccount() != null) {
            LoginVo.AccountBean accountBean = loginVo.getAccount();
            accountBean.setMobile(livPhone.getText().toString());
            accountBean.setLoginName(livPhone.getText().toString());
        }
        CredentialStore.saveUserName(this, livPhone.getText().toString(), true);
        showToast("账号修改已提交，经平台审核后可正常使用");
        // Event 8213 is posted and AppConstants.exit runs before LoginActivity is opened.
        EventBus.getDefault().post(new MessageEvent<>(8213, null));
        AppConstants.exit();
        ARouter.getInstance().build("/logiso_app/LoginActivity").navigation();
    }

    @Override
    public void initPresenter() {
        mPresenter = new MobileUpdatePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // CountDownHelper keeps its state in static members that outlive this activity, so
        // resetAll is called whenever the screen is destroyed.
        CountDownHelper.resetAll();
        super.onDestroy();
    }
}

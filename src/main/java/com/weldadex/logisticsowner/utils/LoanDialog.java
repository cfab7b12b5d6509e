/*
 * A dialog that collects a company loan application and hands every field to a ConfirmListener.
 * The constructor stores the prefill values, and onCreate writes them into the form. The code
 * button opens a captcha dialog. Only after the captcha passes is the SMS code requested for the
 * shown phone, and a successful send starts a countdown on the button. The countdown goes through
 * the static CountDownHelper, so its state outlives a single dialog instance. On confirm the
 * fields are checked in a fixed order, the listener gets them as raw strings, and pending SMS
 * subscriptions are disposed.
 */
package com.weldadex.logisticsowner.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldadex.logisticsowner.utils.m.DecimalRangeFilter;
import com.weldadex.network.api.LoanApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.app.App;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.utils.ToastUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.ys.logisticsownerys.R;
import com.ys.verifycationcode.widget.CaptchaDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LoanDialog extends Dialog {

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.etNation)
    EditText etNation;
    @BindView(R.id.etGetCode)
    EditText etGetCode;
    @BindView(R.id.tvCheckCode)
    TextView tvCheckCode;
    @BindView(com.weldadex.bankselect.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvFName)
    TextView tvFName;
    @BindView(R.id.etFPhone)
    EditText etFPhone;
    @BindView(R.id.etFIdCard)
    EditText etFIdCard;
    @BindView(R.id.etPeopleNum)
    EditText etPeopleNum;
    @BindView(R.id.etTurnOver)
    EditText etTurnOver;
    @BindView(R.id.etOwnCar)
    EditText etOwnCar;
    @BindView(R.id.etOutCar)
    EditText etOutCar;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * Called without a null check when the user confirms, so setOnConfirmListener must run before
     * then.
     */
    private ConfirmListener confirmListener;
    /**
     * Used for the captcha dialog, the progress subscriber and the error string resources. It
     * stays null when the dialog is built by the Context constructor from a non-Activity context.
     */
    private Activity activity;
    private String name;
    private String phone;
    private String legalName;
    private String legalIdCard;

    /**
     * Filled by onSubscribe for each SMS request and disposed only on a successful confirm.
     */
    private List<Disposable> disposables = new ArrayList<>();

    public LoanDialog(Activity activity, String name, String phone, String legalName, String legalIdCard) {
        // Keeps the prefill values for onCreate. Null or empty values end up as blank fields.
        super(activity, R.style.Dialog);
        this.activity = activity;
        this.name = name;
        this.phone = phone;
        this.legalName = legalName;
        this.legalIdCard = legalIdCard;
    }

    /**
     * 发送短信验证码
     */
    public void getPublicKey(String phone) {
        // The network request is built inside the check listener, so nothing is sent until the
        // user passes the captcha and spkey is available.
        CaptchaDialog dialog = new CaptchaDialog(activity);

        // The request runs on the io scheduler and delivers its result on the main thread, because
        // onNext and onError touch views and show toasts.
        dialog.setOnCheckListener(spkey -> //发送验证码
                ServiceFactory.createService(LoanApi.class)
                        .lySendMsg(phone, spkey)
                        .map(new LogisStatusFunc<>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber(new SubscriberListener<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Recorded so that a confirm can cancel a request still in flight.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(Object obj) {
                                // The countdown starts only after a successful send, so a failed
                                // send leaves the button enabled for a retry.
                                startCountDown(tvCheckCode);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The server's message is shown when the exception carries one.
                                // Any other failure falls back to the generic send-failure string.
                                if (e instanceof LogisApiException && ((LogisApiException) e).getLogisStatusVo() != null && ((LogisApiException) e).getLogisStatusVo().getMsg() != null) {
                                    ToastUtils.showShortlToast(((LogisApiException) e).getLogisStatusVo().getMsg());
                                } else {
                                    ToastUtils.showShortlToast(activity.getResources().getString(R.string.send_sms_code_failure));
                                }
                            }
                        }, activity)));

        dialog.show();//显示
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loan);
        ButterKnife.bind(this);
        // The window is sized from the screen. For example, a 1080×1920 display gives a dialog of
        // 864×960 pixels, centred.
        DisplayMetrics dm = ResUtils.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = (int) (width * 0.8);
        wl.height = (int) (height * 0.5);
        wl.gravity = Gravity.CENTER;
        onWindowAttributesChanged(wl);

        // The flag is static and shared across dialogs. If an earlier countdown is still running,
        // this dialog's button is disabled again and receives the remaining ticks.
        if (CountDownHelper.countDownFinished) {
            tvCheckCode.setText(R.string.regist_send_check_code);
        } else {
            // 开始倒计时
            startCountDown(tvCheckCode);
        }

        // TextUtils.isEmpty also covers null, so a missing value never reaches setText.
        if (TextUtils.isEmpty(name)) {
            etName.setText("");
        } else {
            etName.setText(name);
        }
        if (TextUtils.isEmpty(phone)) {
            tvPhone.setText("");
        } else {
            tvPhone.setText(phone);
        }
        if (TextUtils.isEmpty(legalName)) {
            tvFName.setText("");
        } else {
            tvFName.setText(legalName);
        }
        if (TextUtils.isEmpty(legalIdCard)) {
            etFIdCard.setText("");
        } else {
            etFIdCard.setText(legalIdCard);
        }

        // All four numeric fields get the same DecimalRangeFilter. setFilters replaces any filters
        // declared in the layout.
        etPeopleNum.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 1_000_000_000, 2)});
        etOwnCar.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 1_000_000_000, 2)});
        etOutCar.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 1_000_000_000, 2)});
        etTurnOver.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 1_000_000_000, 2)});
    }

    @OnClick({R.id.tvPositive, R.id.ivNegative, R.id.tvCheckCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPositive:
                // phone and fName come from TextViews filled by the constructor, so the user
                // cannot edit them here.
                String name = etName.getText().toString();
                String idCard = etIdCard.getText().toString();
                String nation = etNation.getText().toString();
                String phone = tvPhone.getText().toString();
                String code = etGetCode.getText().toString();
                String fName = tvFName.getText().toString();
                String fPhone = etFPhone.getText().toString();
                String fIdCard = etFIdCard.getText().toString();
                String peopleNum = etPeopleNum.getText().toString();
                String turnOver = etTurnOver.getText().toString();
                String ownCar = etOwnCar.getText().toString();
                String outCar = etOutCar.getText().toString();

                // Checks stop at the first failure and return early, so only one toast shows and
                // the listener is not called.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShortlToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtils.showShortlToast("请输入身份证号");
                    return;
                }
                // Only the length is checked. For example, 17 characters are rejected, while 18 or
                // more pass whatever their content.
                if (idCard.length() < 18) {
                    ToastUtils.showShortlToast("身份证号格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(nation)) {
                    ToastUtils.showShortlToast("请输入民族");
                    return;
                }
                if (TextUtils.isEmpty(fName)) {
                    ToastUtils.showShortlToast("请输入法人姓名");
                    return;
                }
                if (TextUtils.isEmpty(fPhone)) {
                    ToastUtils.showShortlToast("请输入法人联系电话");
                    return;
                }
                // CommonUtils.isMobile alone decides whether the legal person's phone is valid.
                if (!CommonUtils.isMobile(fPhone)) {
                    ToastUtils.showShortlToast("手机号格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(fIdCard)) {
                    ToastUtils.showShortlToast("请输入法人身份证号");
                    return;
                }
                if (fIdCard.length() < 18) {
                    ToastUtils.showShortlToast("法人身份证号格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(peopleNum)) {
                    ToastUtils.showShortlToast("请输入公司员工数量");
                    return;
                }
                if (TextUtils.isEmpty(turnOver)) {
                    ToastUtils.showShortlToast("请输入近一年营业额");
                    return;
                }
                if (TextUtils.isEmpty(ownCar)) {
                    ToastUtils.showShortlToast("请输入自有车辆数");
                    return;
                }
                if (TextUtils.isEmpty(outCar)) {
                    ToastUtils.showShortlToast("请输入外协车辆数");
                    return;
                }
                // The SMS code is checked last, after every form field.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShortlToast("请输入验证码");
                    return;
                }

                // The dialog is not dismissed here, so closing it after a successful submit is
                // left to the listener.
                confirmListener.onResult(name, idCard, nation, phone, code, fName, fPhone, fIdCard, peopleNum, turnOver, ownCar, outCar);

                // Entries stay in the list afterwards. The isDisposed check skips any that were
                // already disposed.
                for (Disposable disposable : disposables) {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
                break;
            case R.id.tvCheckCode:
                // The SMS is sent to the phone shown in tvPhone, which is the constructor's phone
                // value.
                getPublicKey(tvPhone.getText().toString());
                break;
            case R.id.ivNegative:
                // The countdown listener is unregistered before the dialog closes.
                CountDownHelper.unRegist();
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    /**
     * Receives the values in the order of the form. Numeric fields are passed as the unparsed
     * text.
     */
    public interface ConfirmListener {
        void onResult(String name, String idCard, String nation, String phone, String code, String fName, String fPhone, String fIdCard,
                      String peopleNum, String turnOver, String ownCar, String outCar);
    }

    /**
     * 修改倒计时
     *
     * @param textView 倒计时文字
     */
    private static void startCountDown(TextView textView) {
        // The button stays disabled until onFinish re-enables it, which blocks repeat sends during
        // the countdown.
        textView.setEnabled(false);

        // The method is static, so the listener holds only the given TextView and reads strings
        // through App.instance.
        CountDownHelper.registCountDown(new CountDownHelper.CountDownListener() {
            @Override
            public void onTick(String data) {
                textView.setText(data);
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(App.instance.getResources()
                        .getString(R.string.check_code_resend));
            }
        });
    }

    /**
     * Leaves all prefill values null, so onCreate shows blank fields. activity is set only when
     * context is an Activity.
     */
    public LoanDialog(Context context, int themeResId) {
        super(context, themeResId);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }
}

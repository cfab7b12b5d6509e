/*
 * Runs a two-step captcha exchange in a dialog built in onCreate. getCaptcha posts captchaType,
 * stores the returned token and shows the decoded picture. checkCaptcha posts the token and the
 * typed answer; on a true result it closes the dialog and passes the pair to the OnCheckListener.
 * Both calls unwrap replies with VerifycationStatusFunc, so a non-success reply reaches onError as
 * a LogisApiException. Both add their subscriptions to one CompositeDisposable that dismiss
 * clears.
 */
package com.ys.verifycationcode.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.VerifycationStatusVo;
import com.weldadex.network.vo.CaptchaCheckIt;
import com.weldadex.network.vo.CaptchaGetIt;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Captcha asked before an SMS code is sent. Fetches a picture of characters from captcha/get,
 * the user types them, captcha/check compares. On a match the dialog closes and hands
 * {@code token + "---" + answer} to the listener; the SMS request carries it as
 * captchaVerification, and the server accepts each checked pair once. A wrong answer loads a new
 * picture.
 */
public class CaptchaDialog extends Dialog {
    /**
     * Sent as captchaType in both the get and the check request, so the two requests name the same
     * captcha kind.
     */
    public static final String CAPTCHA_TYPE = "word";
    /**
     * Both request bodies are JSON text built with Gson's JsonObject and sent with this media
     * type.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public interface OnCheckListener {
        void checkSuccess(String captchaVerification);
    }

    private OnCheckListener onCheckListener;
    /**
     * Holds both requests' subscriptions so that dismiss can stop any still running; clear, unlike
     * dispose, leaves the container usable if the dialog is shown again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ImageView ivCaptchaImage;
    private EditText etCaptchaAnswer;
    /**
     * Token of the picture on screen; null while a new picture loads or after a load failed.
     */
    private String token;

    public CaptchaDialog(Context context) {
        super(context);
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_captcha);
        // A transparent window background lets the layout's own background give the dialog its
        // shape.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside are ignored; the back key and the cancel button still close the dialog.
        setCanceledOnTouchOutside(false);
        ivCaptchaImage = findViewById(R.id.ivCaptchaImage);
        etCaptchaAnswer = findViewById(R.id.etCaptchaAnswer);
        // Tapping the picture or the refresh text loads a new picture.
        ivCaptchaImage.setOnClickListener(v -> getCaptcha());
        TextView tvCaptchaRefresh = findViewById(R.id.tvCaptchaRefresh);
        tvCaptchaRefresh.setOnClickListener(v -> getCaptcha());
        findViewById(R.id.tvCaptchaCancel).setOnClickListener(v -> cancel());
        findViewById(R.id.tvCaptchaConfirm).setOnClickListener(v -> checkCaptcha());
        // The first picture loads as soon as the dialog is created.
        getCaptcha();
    }

    @Override
    public void dismiss() {
        // Running requests are disposed first, so a reply that arrives after close does not touch
        // the views or call the listener.
        disposables.clear();
        super.dismiss();
    }

    private void getCaptcha() {
        // Reset before the request, so a confirm pressed while loading or after a failed load
        // fetches a picture instead of sending an old token.
        token = null;
        ivCaptchaImage.setImageDrawable(null);
        // The old answer is cleared because it belonged to the old picture.
        etCaptchaAnswer.setText("");
        JsonObject json = new JsonObject();
        json.addProperty("captchaType", CAPTCHA_TYPE);
        // With showProgress(false) no dialog appears, but for an IOException ProgressSubscriber
        // can still show its network toast before onError shows its own.
        ServiceFactory.createService(AccountApi.class)
                .getCaptcha(RequestBody.create(JSON, json.toString()))
                .map(new VerifycationStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<CaptchaGetIt>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CaptchaGetIt captcha) {
                        token = captcha.getToken();
                        // The picture arrives as Base64 text; BitmapFactory returns null for bytes
                        // it cannot decode, which leaves the view empty.
                        byte[] image = Base64.decode(captcha.getOriginalImageBase64(), Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                        ivCaptchaImage.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the server's message when one is present, otherwise the generic
                        // text; token stays null, so the next confirm retries the load.
                        showToast(messageOf(e, R.string.captcha_get_failure));
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, getContext()).showProgress(false));
    }

    private void checkCaptcha() {
        // The answer is trimmed, so surrounding spaces are ignored and an answer of only spaces is
        // rejected as empty.
        final String answer = etCaptchaAnswer.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            showToast(getContext().getString(R.string.captcha_answer_hint));
            return;
        }
        if (token == null) {
            // No picture yet (still loading or failed): fetch one.
            getCaptcha();
            return;
        }
        // Captured because getCaptcha may reset token before this reply arrives, and the success
        // string must carry the token that was checked.
        final String checkedToken = token;
        JsonObject json = new JsonObject();
        json.addProperty("captchaType", CAPTCHA_TYPE);
        json.addProperty("token", checkedToken);
        // Field name of the answer as in the captcha service's protocol: here the typed characters.
        json.addProperty("pointJson", answer);
        ServiceFactory.createService(AccountApi.class)
                .checkCaptcha(RequestBody.create(JSON, json.toString()))
                .map(new VerifycationStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<CaptchaCheckIt>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CaptchaCheckIt checkIt) {
                        if (checkIt.isResult()) {
                            // Dismissing first also clears disposables; then, for example, token
                            // "abc" and answer "XY7K" reach the listener as "abc---XY7K".
                            dismiss();
                            if (onCheckListener != null) {
                                onCheckListener.checkSuccess(checkedToken + "---" + answer);
                            }
                        } else {
                            showToast(getContext().getString(R.string.captcha_check_failure));
                            // After a wrong answer a new picture is fetched and the answer field
                            // is emptied.
                            getCaptcha();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(messageOf(e, R.string.captcha_check_failure));
                        // Errors, including a non-success reply turned into an exception, also
                        // load a new picture.
                        getCaptcha();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, getContext()).showProgress(false));
    }

    private String messageOf(Throwable e, int fallback) {
        // A LogisApiException with a detail message supplies the text; other errors, such as an
        // IOException, fall back to the string resource.
        if (e instanceof LogisApiException && ((LogisApiException) e).getDetailMessage() != null) {
            return ((LogisApiException) e).getDetailMessage();
        }
        return getContext().getString(fallback);
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Unwraps a captcha reply: repData when repCode is "0000", otherwise a LogisApiException with
     * repMsg.
     */
    private static class VerifycationStatusFunc<T> implements Function<VerifycationStatusVo<T>, T> {
        @Override
        public T apply(VerifycationStatusVo<T> statusVo) {
            // Success needs a reply, a repCode equal to VerifycationStatusVo.SUCCESS and non-null
            // repData; a success code with null repData still counts as failure.
            if (statusVo != null && VerifycationStatusVo.SUCCESS.equals(statusVo.getRepCode()) && statusVo.getRepData() != null) {
                return statusVo.getRepData();
            }
            // Thrown inside map, so RxJava delivers it to the observer's onError instead of
            // onNext.
            throw new LogisApiException(statusVo == null ? null : statusVo.getRepMsg());
        }
    }
}

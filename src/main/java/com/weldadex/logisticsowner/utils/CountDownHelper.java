package com.weldadex.logisticsowner.utils;

import android.os.CountDownTimer;

/**
 * The 60-second "resend code" countdowns of the SMS screens. They are static, so a screen opened
 * again while its countdown runs attaches to it (the listener is replaced) instead of starting one.
 * <p>
 * The flags are true while no countdown runs (the send button is ready): countDownFinished for
 * the find-password screen and the loan dialog, modifyPhoneFinished / modifyPhone2Finished for the
 * two change-phone screens (the callers test them the same way).
 */
public class CountDownHelper {
    private static final long TOTAL = 60 * 1000L;
    private static final long STEP = 1000L;

    public static boolean countDownFinished = true;
    public static boolean modifyPhoneFinished = true;
    public static boolean modifyPhone2Finished = true;

    private static final Countdown findPwd = new Countdown();
    private static final Countdown regist = new Countdown();
    private static final Countdown modifyPhone = new Countdown();
    private static final Countdown modifyPhone2 = new Countdown();

    public interface CountDownListener {
        void onTick(String time);

        void onFinish();
    }

    public static void findPwdCountDown(CountDownListener listener) {
        countDownFinished = false;
        findPwd.attach(listener, () -> countDownFinished = true);
    }

    public static void registCountDown(CountDownListener listener) {
        countDownFinished = false;
        regist.attach(listener, () -> countDownFinished = true);
    }

    public static void modifyPhoneCountDown(CountDownListener listener) {
        modifyPhoneFinished = false;
        modifyPhone.attach(listener, () -> modifyPhoneFinished = true);
    }

    public static void modifyPhone2CountDown(CountDownListener listener) {
        modifyPhone2Finished = false;
        modifyPhone2.attach(listener, () -> modifyPhone2Finished = true);
    }

    /**
     * Detaches the loan dialog's label; its countdown goes on.
     */
    public static void unRegist() {
        regist.listener = null;
    }

    /**
     * Stops every countdown and makes the send buttons ready again.
     */
    public static void resetAll() {
        findPwd.cancel();
        regist.cancel();
        modifyPhone.cancel();
        modifyPhone2.cancel();
        countDownFinished = true;
        modifyPhoneFinished = true;
        modifyPhone2Finished = true;
    }

    private static class Countdown {
        CountDownListener listener;
        CountDownTimer timer;

        void attach(CountDownListener newListener, final Runnable onDone) {
            listener = newListener;
            if (timer != null) {
                return;
            }
            timer = new CountDownTimer(TOTAL, STEP) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (listener != null) {
                        listener.onTick((millisUntilFinished + STEP - 1) / STEP + "秒");
                    }
                }

                @Override
                public void onFinish() {
                    timer = null;
                    onDone.run();
                    if (listener != null) {
                        listener.onFinish();
                    }
                }
            };
            timer.start();
        }

        void cancel() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            listener = null;
        }
    }
}

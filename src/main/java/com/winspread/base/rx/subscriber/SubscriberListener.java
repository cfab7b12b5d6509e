package com.winspread.base.rx.subscriber;

import io.reactivex.disposables.Disposable;

/**
 * The caller's side of a ProgressSubscriber: receives every event of the request.
 */
public interface SubscriberListener<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onCompleted();
}

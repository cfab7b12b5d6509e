package com.winspread.base;

import com.winspread.base.http.progress.ProgressRequestBody;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the view, its host activity and the subscriptions of one screen. The presenters name the
 * same objects under several field names, so each name is declared and set together; they are
 * public because helpers outside the presenter classes read them.
 */
public class BasePresenter<V extends BaseView, A extends BaseActivity> {

    public V mView;
    public V view;

    public A mActivity;
    public A mContext;
    public A activity;

    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public CompositeDisposable mDisposables = mCompositeDisposable;
    public CompositeDisposable mCompositeSubscription = mCompositeDisposable;
    public CompositeDisposable compositeDisposable = mCompositeDisposable;
    public CompositeDisposable disposables = mCompositeDisposable;

    /** Upload bodies in flight. */
    public List<ProgressRequestBody> mRequestBodies = new ArrayList<>();

    public BasePresenter() {
    }

    public void attachView(V view, A activity) {
        this.mView = view;
        this.view = view;
        this.mActivity = activity;
        this.mContext = activity;
        this.activity = activity;
    }

    /**
     * Called by the host on destroy: running requests are disposed and the view is dropped, so
     * late results find mView null.
     */
    public void detachView() {
        mCompositeDisposable.clear();
        mRequestBodies.clear();
        mView = null;
        view = null;
    }
}

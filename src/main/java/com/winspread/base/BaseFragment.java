/*
 * Ties each fragment to its presenter and host activity. onAttach keeps the host when it is a
 * BaseActivity, onCreateView builds, binds and initialises the view, and onDestroy detaches the
 * presenter that the subclass set. showToast gives presenters a short message through the BaseView
 * interface.
 */
package com.winspread.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Template of every fragment. onCreateView runs, in this order: the content view made by the
 * subclass's content hook, views bound, the presenter created, initArguments/initData, then
 * initView. The four content hooks are one hook under the names the fragments use; the first that
 * returns a view is taken.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * The base class never assigns it, so it stays null unless initPresenter or other subclass
     * code sets it.
     */
    protected P presenter;
    /** The host activity, under both names the fragments use. */
    protected BaseActivity activity;
    protected BaseActivity context;

    public abstract void initPresenter();

    protected abstract void initView();

    protected void initData() {
    }

    protected void initArguments() {
    }

    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected View inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        // When the host is not a BaseActivity, both activity and context keep their previous
        // value, which is null for a new fragment.
        if (getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
            context = activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each hook defaults to null, so a subclass that overrides only createView still reaches
        // it after the first three hooks are tried.
        View view = onCreateContentView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflateContentView(inflater, container, savedInstanceState);
        }
        if (view == null) {
            view = createContentView(inflater, container, savedInstanceState);
        }
        if (view == null) {
            view = createView(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, view);
        // Runs after binding, so presenter setup can use bound views, and before initArguments and
        // initData, so both of them can call the presenter.
        initPresenter();
        initArguments();
        initData();
        initView();
        return view;
    }

    @Override
    public void showToast(String msg) {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(@StringRes int resId) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // The presenter is null when initPresenter left it unset; detaching it clears its
        // subscriptions before the fragment is torn down.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}

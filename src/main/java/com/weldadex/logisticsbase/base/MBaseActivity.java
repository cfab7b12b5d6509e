package com.weldadex.logisticsbase.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.BaseView;
import com.ys.logisticsownerys.R;

/**
 * Template of every screen. onCreate runs, in this order: route extras injected, the layout set,
 * views bound, the presenter created, initData, then initView. The title bar is the shared
 * layout_title_bar (imgbtnBack, tvTitle, tvRight, imgbtnRight, tvleft) included by the screen's
 * layout; a layout without it simply has no title.
 */
public abstract class MBaseActivity<P extends BasePresenter> extends BaseActivity implements BaseView {

    protected P mPresenter;
    protected BaseActivity activity;

    protected abstract int getLayoutId(Bundle savedInstanceState);

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    public abstract void initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // @Autowired fields are filled before initData and initView read them.
        ARouter.getInstance().inject(this);
        activity = this;
        setContentView(getLayoutId(savedInstanceState));
        initTitleBar();
        ButterKnife.bind(this);
        initPresenter();
        initData(savedInstanceState);
        initView(savedInstanceState);
    }

    private void initTitleBar() {
        View back = findViewById(R.id.imgbtnBack);
        if (back != null) {
            // Screens that bind imgbtnBack themselves replace this listener.
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        setTitle(getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setRightText(@StringRes int textId) {
        setRightText(getString(textId));
    }

    public void setRightText(String text) {
        TextView tvRight = findViewById(R.id.tvRight);
        if (tvRight != null) {
            tvRight.setText(text);
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Form screens: the content is resized when the soft keyboard opens, so the focused field
     * stays visible.
     */
    public void reSizeContent() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** The content root, the parent of the layout set by getLayoutId. */
    public View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}

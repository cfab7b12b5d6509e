/*
 * Feedback screen where the user types a complaint into an FJEditTextCount box and sends it
 * through FeedbackPresenter.complaint, or taps tvPhone1 to open the dialer with the service
 * number. Its fields and click handlers are wired by FeedbackActivity_ViewBinding.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.widget.FJEditTextCount;
import com.weldadex.logisticsowner.presenter.FeedbackPresenter;
import com.weldadex.logisticsowner.view.OwnerBaseView;
import com.ys.logisticsownerys.R;

@Route(path = "/logiso_app/FeedbackActivity")
public class FeedbackActivity extends MBaseActivity<FeedbackPresenter> implements OwnerBaseView {

    @BindView(R.id.fjEdit)
    FJEditTextCount fjEdit;
    @BindView(R.id.tvPhone1)
    TextView tvPhone1;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_feedback;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new FeedbackPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.feedback_title);
    }

    @OnClick(R.id.tvPhone1)
    public void onPhone1Click(View view) {
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission, so the user still has to press call. The number comes from the
        // service_phone2 string resource, not from tvPhone1's text.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + getResources().getString(R.string.service_phone2));
        intent.setData(data);
        startActivity(intent);
    }


    @OnClick(R.id.tvSubmit)
    public void onSubmitClick(View view) {
        // The text is passed on unchecked here, so any handling of empty input happens inside
        // FeedbackPresenter.
        mPresenter.complaint(fjEdit.getText());
    }
}

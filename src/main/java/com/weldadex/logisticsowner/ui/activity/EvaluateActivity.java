/*
 * Lets the owner rate the driver of a waybill with five rating bars and a free-text comment, and
 * sends all six values to EvaluatePresenter when save is tapped. Each bar runs from 1 to 5 stars
 * and starts at 5. The waybill arrives through the routing library's injection and must be set
 * before initView, which reads the driver's name and phone from it. The activity listens to its
 * own rating bars so that no score can drop to zero. It also listens to touches on the comment
 * box, so that a scrolling parent does not take them.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.widget.FJEditTextCount;
import com.weldadex.logisticsowner.presenter.EvaluatePresenter;
import com.weldadex.logisticsowner.view.TagView;
import com.weldadex.network.vo.WayBillListVo;
import com.winspread.base.systembar.StatusBarUtil;
import com.ys.logisticsownerys.R;

/**
 * 评价界面
 */
@Route(path = "/logiso_app/EvaluateActivity")
public class EvaluateActivity extends MBaseActivity<EvaluatePresenter> implements TagView,
    RatingBar.OnRatingBarChangeListener, View.OnTouchListener {
  @BindView(R.id.tvName)
  TextView tvName;

  @BindView(R.id.fjEdit)
  FJEditTextCount fjEdit;

  /** 综合信息评价 */
  @BindView(R.id.rbAllInfo)
  RatingBar rbAllInfo;

  /** 运输时效评价 */
  @BindView(R.id.rbTimeliness)
  RatingBar rbTimeliness;

  @BindView(R.id.rbTransport)
  RatingBar rbTransport;

  @BindView(R.id.rbShipper)
  RatingBar rbShipper;

  @BindView(R.id.rbStatisfaction)
  RatingBar rbStatisfaction;

  /**
   * Injected from the "wayBillListVo" intent extra, and null if the caller did not supply it.
   */
  @Autowired(name = "wayBillListVo")
  WayBillListVo.ListBean wayBill;

  @Override
  protected int getLayoutId(Bundle savedInstanceState) {
    return R.layout.logiso_activity_evaluate;
  }

  @Override
  public void initPresenter() {
    mPresenter = new EvaluatePresenter();
    mPresenter.attachView(this, this);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    StatusBarUtil.setStatusBarDarkTheme(activity,true);
    // Pans the window instead of resizing it when the keyboard opens, which keeps the focused
    // comment field in view.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    tvName.setText(wayBill.getDriverName() + "-" + wayBill.getDriverMobile());
    fjEdit.getEtContent().setOnTouchListener(this);
    // Every bar gets the same maximum and starting rating, so an untouched form submits 5 for all
    // five scores.
    rbAllInfo.setMax(5);
    rbAllInfo.setRating(5);
    rbAllInfo.setOnRatingBarChangeListener(this);

    rbTimeliness.setMax(5);
    rbTimeliness.setRating(5);
    rbTimeliness.setOnRatingBarChangeListener(this);

    rbTransport.setMax(5);
    rbTransport.setRating(5);
    rbTransport.setOnRatingBarChangeListener(this);

    rbShipper.setMax(5);
    rbShipper.setRating(5);
    rbShipper.setOnRatingBarChangeListener(this);

    rbStatisfaction.setMax(5);
    rbStatisfaction.setRating(5);
    rbStatisfaction.setOnRatingBarChangeListener(this);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {}

  @Override
  public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    switch (ratingBar.getId()) {
      case R.id.rbAllInfo:
        // A bar dragged to zero is put back to 1, which makes 1 the lowest possible score. The
        // setRating call fires this listener again with a rating of 1, and that call changes
        // nothing.
        if (rating == 0) {
          rbAllInfo.setRating(1);
        }
        break;
      case R.id.rbTimeliness:
        if (rating == 0) {
          rbTimeliness.setRating(1);
        }
        break;
      case R.id.rbTransport:
        if (rating == 0) {
          rbTransport.setRating(1);
        }
        break;
      case R.id.rbShipper:
        if (rating == 0) {
          rbShipper.setRating(1);
        }
        break;
      case R.id.rbStatisfaction:
        if (rating == 0) {
          rbStatisfaction.setRating(1);
        }
        break;
      default:
        break;
    }
  }

  @OnClick(R.id.tvSave)
  public void onSaveClick(View view) {
    // Each rating is cast to int, which truncates it, so a fractional value such as 3.5 would be
    // sent as 3.
    mPresenter.evaluate(
        wayBill,
        (int) rbAllInfo.getRating(),
        (int) rbTimeliness.getRating(),
        (int) rbTransport.getRating(),
        (int) rbShipper.getRating(),
        (int) rbStatisfaction.getRating(),
        fjEdit.getText());
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // While a finger is on the comment box, the parent is told not to intercept, so drags inside
    // the box are not taken by an enclosing scrolling view. ACTION_UP hands control back to the
    // parent, and returning false lets the box handle the touch as usual.
    v.getParent().requestDisallowInterceptTouchEvent(true);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      v.getParent().requestDisallowInterceptTouchEvent(false);
    }
    return false;
  }
}

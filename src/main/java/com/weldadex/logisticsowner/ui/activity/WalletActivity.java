/*
 * Shows the wallet: the balance, at most one bound bank card drawn as a scaled card graphic, and
 * entries for binding a card, viewing capital details and setting or changing the pay password.
 * initView sizes the card from the screen width and asks the presenter for the card. onResume asks
 * for the balance, so it is fetched again each time the screen returns to the foreground. The
 * BankCardView callbacks switch between showing the card graphic and enabling the bind entry, and
 * a successful return from the bind screen triggers a fresh card request.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.WalletPresenter;
import com.weldadex.logisticsowner.view.BankCardView;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.network.vo.BankCardVo;
import com.winspread.base.systembar.StatusBarUtil;
import com.winspread.base.utils.CommonUtils;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/logiso_app/WalletActivity")
public class WalletActivity extends MBaseActivity<WalletPresenter> implements BankCardView {

    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.llBindCard)
    LinearLayout llBindCard;
    @BindView(R.id.tvBindCard)
    TextView tvBindCard;
    @BindView(R.id.ivBank)
    ImageView ivBank;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvCardNum)
    TextView tvCardNum;
    @BindView(R.id.rlCard)
    RelativeLayout rlCard;

    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    /**
     * Logo height in pixels, computed in initView from the card width and reused in
     * getBankCardSuccess to scale the loaded logo.
     */
    private float bankIconHeight;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_wallet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_wallet_title);
        setRightText(R.string.wallet_detail);

        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        mPresenter.getBankCard();

        ViewGroup.LayoutParams layoutParams = rlCard.getLayoutParams();
        // The card spans the window width minus twice the sw_px_15 dimension and keeps a 690:296
        // ratio; e.g. a 1035 px wide card gets height 1035*296/690 = 444 px.
        float cardWidth = CommonUtils.getWindowWidth(this) - getResources().getDimension(com.m7.imkfsdk.R.dimen.sw_px_15) * 2;
        layoutParams.width = (int) cardWidth;
        layoutParams.height = (int) (cardWidth * 296 / 690);
        rlCard.setLayoutParams(layoutParams);

        // Sizes and margins are proportional to a 690-unit card width
        bankIconHeight = cardWidth * 59 / 690;
        // For the 1035 px card: logo height 88.5 px, left margin 58.5 px and top margin 49.5 px,
        // cast to 58 and 49 px below.
        float ivBankMarginLeft = cardWidth * 39 / 690;
        float ivBankMarginTop = cardWidth * 33 / 690;

        RelativeLayout.LayoutParams ivLayoutParams = (RelativeLayout.LayoutParams) ivBank.getLayoutParams();
        ivLayoutParams.setMargins((int) ivBankMarginLeft, (int) ivBankMarginTop, 0, 0);
        ivBank.setLayoutParams(ivLayoutParams);

        RelativeLayout.LayoutParams tvLayoutParams = (RelativeLayout.LayoutParams) tvBankName.getLayoutParams();
        // The name starts after the logo's left margin, the logo height and 8 dp, and sits 6 px
        // below the logo's top margin.
        tvLayoutParams.setMargins((int) (ivBankMarginLeft + bankIconHeight + CommonUtils.dp2px(8)), (int) (ivBankMarginTop + 6), 0, 0);
        tvBankName.setLayoutParams(tvLayoutParams);

        rlCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The popup has a single entry and the item listener ignores the chosen text, so
                // any selection starts the unbind request.
                List<String> dataSource = new ArrayList<>();
                dataSource.add(getString(R.string.wallet_bank_unbind));

                new PopupHelper().showBottomPops(activity, dataSource, "", rlContent, rlContent, null, new PopupHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(String text) {
                        mPresenter.unbandCard();
                    }
                });
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void getPayInfoSuccess(String response) {
        // An empty response is turned into null so the formatter gets one value for a missing
        // balance.
        if (TextUtils.isEmpty(response)) {
            response = null;
        }
        tvBalance.setText(GoodsFormatter.getPriceUnit(response));
    }

    @OnClick(R.id.llBindCard)
    public void onBindingCardClick(View view) {
        // Started for a result with REQUEST_BIND_CARD, which onActivityResult matches to reload
        // the card.
        ARouter.getInstance().build("/logiso_app/BindCardActivity").navigation(activity, AppConstants.REQUEST_BIND_CARD);
    }

    @OnClick({R.id.tvRight})
    public void onDetailClick(View view) {
        ARouter.getInstance().build("/logiso_app/CapitalActivity").navigation();
    }

    @OnClick(R.id.llPayPwd)
    public void onPayPwdClick(View view) {
        // The answer arrives in hasPassword, which picks the set or modify screen.
        mPresenter.getHasPassword();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the bind screen reloads the card; a cancelled one leaves
        // the view as it is.
        if (requestCode == AppConstants.REQUEST_BIND_CARD && resultCode == RESULT_OK) {
            mPresenter.getBankCard();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getBalance();
    }

    @Override
    public void unBankCardSuccess() {
        // Same state as the no-card branch of getBankCardSuccess: the card is hidden and the bind
        // entry is enabled again.
        rlCard.setVisibility(View.GONE);
        llBindCard.setEnabled(true);
        tvBindCard.setEnabled(true);
    }

    @Override
    public void getBankCardSuccess(BankCardVo response) {
        // A missing response or a card without a number counts as no card bound.
        if (response == null || response.getBankCardNo() == null) {
            rlCard.setVisibility(View.GONE);
            llBindCard.setEnabled(true);
            tvBindCard.setEnabled(true);
        } else {
            rlCard.setVisibility(View.VISIBLE);
            // The logo loads asynchronously; its size and drawable are set only once the image is
            // ready.
            ImageLoader2.loadPic(response.getBankLogo(), new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {

                    int iWidth = drawable.getIntrinsicWidth();
                    int iIHeight = drawable.getIntrinsicHeight();

                    // Keeps the logo's aspect ratio at the fixed height; e.g. a 200x100 logo at
                    // 88.5 px height gets width 177 px.
                    int with = (int) (bankIconHeight * iWidth / iIHeight);
                    ViewGroup.LayoutParams layoutParams = ivBank.getLayoutParams();
                    layoutParams.width = with;
                    layoutParams.height = (int) bankIconHeight;
                    ivBank.setLayoutParams(layoutParams);
                    ivBank.setImageDrawable(drawable);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable drawable) {

                }
            });
            tvBankName.setText(response.getBankName());
            String cardNum = response.getBankCardNo();
            int co = 0;
            StringBuilder sb = new StringBuilder();
            // Group the card number in blocks of four digits
            for (int i = 0; i < cardNum.length(); i++) {
                co++;
                sb.append(cardNum.charAt(i));
                // E.g. 6222021234567890123 becomes 6222 0212 3456 7890 123; a length that is a
                // multiple of four ends with a trailing space.
                if (co == 4) {
                    co = 0;
                    sb.append(" ");
                }
            }
            tvCardNum.setText(sb);
            // While a card is shown the bind entry is disabled, so tapping it no longer opens the
            // bind screen.
            llBindCard.setEnabled(false);
            tvBindCard.setEnabled(false);
        }
    }

    @Override
    public void hasPassword(Boolean response) {
        // A null answer is treated like false and leads to the set-password screen.
        if (response != null && response) {
            ARouter.getInstance().build("/logiso_app/ModifyPayPwdActivity").navigation();
        } else {
            ARouter.getInstance().build("/logiso_app/SetPayPwdActivity").navigation();
        }
    }

    @Override
    public void initPresenter() {
        // Creates and attaches the presenter that serves the calls made from initView, onResume
        // and the click handlers.
        mPresenter = new WalletPresenter();
        mPresenter.attachView(this, this);
    }

}

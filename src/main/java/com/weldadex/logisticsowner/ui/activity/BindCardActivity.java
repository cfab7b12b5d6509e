/*
 * Collects a card number, an opening bank picked on a separate screen and a city picked from a
 * dialog, then hands all three to BindCardPresenter. The bank comes back through onActivityResult
 * under request code 307, and the city comes from CityListLoader's list. Both are held in fields
 * until save is pressed. On bindSuccess the screen closes with RESULT_OK.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lljjcodercmbc.style.citylist.utils.CityListLoader;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.BindCardPresenter;
import com.weldadex.logisticsowner.view.BindCardView;
import com.weldadex.network.vo.BankCodeVo;
import com.weldadex.network.vo.MsCityInfoBeanVo;
import com.ys.logisticsownerys.R;

import java.util.List;

/**
 * 绑定银行卡：卡号、开户行（银行字典）、开户行城市（民生城市字典）；成功后 RESULT_OK
 */
@Route(path = "/logiso_app/BindCardActivity")
public class BindCardActivity extends MBaseActivity<BindCardPresenter> implements BindCardView {

    EditText etCardNo;
    TextView tvOpenBank;
    TextView tvCity;

    /**
     * Bank chosen on OpenBankActivity; while it is null, save sends a null bank code.
     */
    private BankCodeVo bankCodeVo;
    /**
     * City chosen in onCityClick; it is passed to the presenter as is and is null if never picked.
     */
    private MsCityInfoBeanVo cityInfoBeanVo;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_bind_card;
    }

    @Override
    public void initPresenter() {
        mPresenter = new BindCardPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.wallet_bind_card_title);
        etCardNo = findViewById(R.id.etCardNo);
        tvOpenBank = findViewById(R.id.tvOpenBank);
        tvCity = findViewById(R.id.tvCity);
        tvOpenBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 307 must match the check in onActivityResult.
                ARouter.getInstance().build("/logis_bank/OpenBankActivity").navigation(activity, 307);
            }
        });
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCityClick();
            }
        });
        findViewById(R.id.tvSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card number is trimmed of surrounding whitespace before it is sent.
                mPresenter.bindCard(etCardNo.getText().toString().trim(), bankCodeVo == null ? null : bankCodeVo.getBankCode(), cityInfoBeanVo);
            }
        });
    }

    /**
     * 开户行城市
     */
    private void onCityClick() {
        final List<MsCityInfoBeanVo> cities = CityListLoader.getInstance().getCityListData();
        // Names are built in the same order as cities, so the dialog index which maps straight to
        // cities.get(which).
        String[] names = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            names[i] = cities.get(i).getDivisionName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.wallet_bind_card_open_bank_city_sel_hint)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cityInfoBeanVo = cities.get(which);
                        tvCity.setText(cityInfoBeanVo.getDivisionName());
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the bank screen that carry data are handled; a cancelled pick keeps
        // the previous bank.
        if (requestCode == 307 && resultCode == RESULT_OK && data != null) {
            bankCodeVo = data.getParcelableExtra("bankCodeBean");
            tvOpenBank.setText(bankCodeVo.getBankName());
        }
    }

    @Override
    public void bindSuccess(String str) {
        // Shows the server's message when one is returned, otherwise a default success text.
        if (TextUtils.isEmpty(str)) {
            showToast(R.string.wallet_bind_card_bind_success);
        } else {
            showToast(str);
        }
        // RESULT_OK tells the caller that a card was bound.
        setResult(RESULT_OK);
        finish();
    }
}

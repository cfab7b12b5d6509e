/*
 * Edits the prices of a published goods source. initData reads the goods bean from the "goodsBean"
 * extra, and initView limits and prefills the three inputs. The save click copies the bean's
 * identifying fields plus the typed values into an AddGoodsParamVo and hands it to the presenter.
 * When the presenter reports success through modifySuccess, the screen posts an EventBus message
 * and closes. The goods-price and cargo rows are shown and prefilled only when the goods unit code
 * is "01".
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.presenter.ModifyPricePresenter;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.logisticsowner.utils.m.DecimalRangeFilter;
import com.weldadex.logisticsowner.view.ModifyPriceView;
import com.weldadex.network.paramvo.AddGoodsParamVo;
import com.weldadex.network.vo.GoodVo;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改运费：已发布货源的运费单价，吨位货源另有货物单价和合理货差
 */
@Route(path = "/logiso_app/ModifyPriceActivity")
public class ModifyPriceActivity extends MBaseActivity<ModifyPricePresenter> implements ModifyPriceView {

    /**
     * Null when the extra is missing; initView then returns early, so the inputs stay empty and
     * the save button gets no listener.
     */
    private GoodVo.ListBean.GoodsBean goodsBean;
    private EditText etPrice;
    private EditText etGoodsPrice;
    private EditText etCargo;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_modify_price;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        goodsBean = getIntent().getParcelableExtra("goodsBean");
    }

    @Override
    public void initPresenter() {
        mPresenter = new ModifyPricePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.waybill_update_price);
        etPrice = findViewById(R.id.etPrice);
        etGoodsPrice = findViewById(R.id.etGoodsPrice);
        etCargo = findViewById(R.id.etCargo);
        // Filters are set before the null check, so the inputs are limited even when no goods bean
        // arrived.
        etPrice.setFilters(new InputFilter[]{new DecimalRangeFilter(0.01, 99999.99, 2)});
        etGoodsPrice.setFilters(new InputFilter[]{new DecimalRangeFilter(0.01, 99999.99, 2)});
        etCargo.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 99999.99, 3)});
        if (goodsBean == null) {
            return;
        }
        // This one flag decides both whether the two extra rows are visible and whether they get
        // prefilled.
        boolean ton = "01".equals(goodsBean.getGoodsUnit());
        findViewById(R.id.llGoodsPrice).setVisibility(ton ? View.VISIBLE : View.GONE);
        findViewById(R.id.llCargo).setVisibility(ton ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tvPriceUnit)).setText(getString(R.string.goods_src_price_unit) + "/"
                + GoodsFormatter.getGoodsUnit(goodsBean.getGoodsUnit()));
        etPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getPrice()));
        if (ton) {
            etGoodsPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getGoodsUnitPrice()));
            etCargo.setText(GoodsFormatter.getWeightFormat(goodsBean.getCargo()));
        }
        findViewById(R.id.tvSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddGoodsParamVo paramVo = new AddGoodsParamVo();
                paramVo.setGoodsId(goodsBean.getGoodsId());
                paramVo.setBusinessType(goodsBean.getBusinessType());
                paramVo.setGoodsUnit(goodsBean.getGoodsUnit());
                // cargoUnit is sent only when present, because String.valueOf on a null object
                // would send the text "null".
                if (goodsBean.getCargoUnit() != null) {
                    paramVo.setCargoUnit(String.valueOf(goodsBean.getCargoUnit()));
                }
                paramVo.setPrice(etPrice.getText().toString().trim());
                // Goods price and cargo are read even when their rows are hidden; for non-"01"
                // goods they go out as whatever text the fields hold, since initView never filled
                // them.
                paramVo.setGoodsUnitPrice(etGoodsPrice.getText().toString().trim());
                paramVo.setCargo(etCargo.getText().toString().trim());
                mPresenter.modifyPrice(paramVo);
            }
        });
    }

    @Override
    public void modifySuccess() {
        showToast(R.string.goods_src_modify_price_success);
        // 货源已保存：详情页关闭，列表刷新
        EventBus.getDefault().post(new MessageEvent<>(8193, null));
        finish();
    }
}

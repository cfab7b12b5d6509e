/*
 * Edits one saved address through the shared paramVo. initView seeds paramVo from commonCity when
 * it is present, and a tap on tvCity asks the presenter for city data. The presenter's
 * getCityDataSuccess callback opens the three-level picker, and the picker's choice overwrites the
 * codes and names in paramVo. The save tap adds the trimmed detail text and calls addCommonCity.
 * The picker is opened only from getCityDataSuccess, never straight from the tap.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.CommonCityPresenter2;
import com.weldadex.logisticsowner.view.CityDataView;
import com.weldadex.network.vo.AddCommonCityParamVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.CommonCityVo;
import com.ys.logisticsownerys.R;

/**
 * 添加 / 修改常用地址（commonCity 为空时添加）：省市区 + 详细地址
 */
@Route(path = "/logiso_app/AddCommonCityActivity")
public class AddCommonCityActivity extends MBaseActivity<CommonCityPresenter2> implements CityDataView {
    /**
     * Injected from the "commonCity" extra. Null selects add mode; anything else selects edit mode
     * and supplies the initial values.
     */
    @Autowired(name = "commonCity")
    CommonCityVo.ListBean commonCity;

    private TextView tvCity;
    private EditText etDetail;
    /**
     * The single request object for this screen. addressId is set only in edit mode; add mode
     * never sets it.
     */
    private final AddCommonCityParamVo paramVo = new AddCommonCityParamVo();
    private final CityPickerView cityPicker = new CityPickerView();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_add_common_city;
    }

    @Override
    public void initPresenter() {
        mPresenter = new CommonCityPresenter2();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvCity = findViewById(R.id.tvCity);
        etDetail = findViewById(R.id.etDetail);
        setRightText(R.string.save);
        if (commonCity == null) {
            setTitle(R.string.me_common_city_add);
        } else {
            setTitle(R.string.me_common_city_title);
            paramVo.setAddressId(commonCity.getAddressId());
            paramVo.setProvinceCode(commonCity.getProvinceCode());
            paramVo.setProvinceName(commonCity.getProvinceName());
            paramVo.setCityCode(commonCity.getCityCode());
            paramVo.setCityName(commonCity.getCityName());
            paramVo.setCountyCode(commonCity.getCountyCode());
            paramVo.setCountyName(commonCity.getCountyName());
            // Shows the three names joined with no separator, the same form onSelected writes
            // after a new choice.
            tvCity.setText(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName());
            etDetail.setText(commonCity.getAddressDetail());
        }
        tvCity.setOnClickListener(v -> mPresenter.getCityDatas());
        findViewById(R.id.tvRight).setOnClickListener(v -> {
            // The detail text is read only at save time, so typing in etDetail does not reach
            // paramVo until the right text is tapped.
            paramVo.setAddressDetail(etDetail.getText().toString().trim());
            mPresenter.addCommonCity(paramVo);
        });
    }

    @Override
    public void getCityDataSuccess() {
        cityPicker.init(this);
        // Preselection always uses the names from commonCity, not the last picker choice. After
        // choosing a new area and reopening the picker, the wheels start again from the stored
        // address, or with null presets when adding.
        cityPicker.setConfig(new CityConfig.Builder().title("选择地区").setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .province(commonCity == null ? null : commonCity.getProvinceName())
                .city(commonCity == null ? null : commonCity.getCityName())
                .district(commonCity == null ? null : commonCity.getCountyName())
                .setShowGAT(false).build());
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(CityInfoBeanVo province, CityInfoBeanVo city, CityInfoBeanVo district) {
                // All three levels are written together, so paramVo never mixes codes from an old
                // and a new selection.
                paramVo.setProvinceCode(province.getCode());
                paramVo.setProvinceName(province.getName());
                paramVo.setCityCode(city.getCode());
                paramVo.setCityName(city.getName());
                paramVo.setCountyCode(district.getCode());
                paramVo.setCountyName(district.getName());
                tvCity.setText(province.getName() + city.getName() + district.getName());
            }
        });
        cityPicker.showCityPicker();
    }
}

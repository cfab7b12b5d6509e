/*
 * Form screen that builds one AddGoodsParamVo describing a goods listing (send and receive
 * regions, contacts, quantity and unit, prices, business type, map coordinates) and hands it to
 * AddGoodsPresenter. initView installs input filters and radio-group listeners, then either
 * restores every field from an injected goodsBean for modify or copy, or fills the sender from the
 * logged-in account. Picker screens report back through onActivityResult, and the region picker
 * through getCityDatasSuccess; they update the visible label and the matching paramVo fields
 * together. Map coordinates come from asynchronous geocoding or POI searches, and a per-address
 * sequence counter lets only the latest reply land. submitGoods copies the remaining field text
 * into the same paramVo with a status and sends it.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lljjcoder.style.citythreelist.CityBean;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.mvp.adapter.DriverPayeeAdapter;
import com.weldadex.logisticsowner.presenter.AddGoodsPresenter;
import com.weldadex.logisticsowner.view.GoodsAddView;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.logisticsowner.utils.m.ChineseAlnumFilter;
import com.weldadex.logisticsowner.utils.m.ChineseDotNameFilter;
import com.weldadex.logisticsowner.utils.m.DecimalEditFilter;
import com.weldadex.logisticsowner.utils.m.DecimalRangeFilter;
import com.weldadex.network.paramvo.AddGoodsParamVo;
import com.weldadex.network.vo.CarGoVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.CommonCityVo;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.GoodVo;
import com.weldadex.network.vo.LoginVo;
import com.suke.widget.SwitchButton;
import com.winspread.base.app.App;
import com.winspread.base.utils.DateUtils;
import com.winspread.base.utils.LogUtil;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinnerBaseAdapter;
import com.ys.logisticsownerys.R;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/logiso_app/AddGoodsSrcActivity")
public class AddGoodsSrcActivity extends MBaseActivity<AddGoodsPresenter> implements GoodsAddView {
    @BindView(R.id.tvSendCity)
    TextView tvSendCity;
    @BindView(R.id.ivConversionRate)
    ImageView ivConversionRate;
    @BindView(R.id.etSendAddress)
    EditText etSendAddress;
    @BindView(R.id.tvCoordinateStart)
    TextView tvCoordinateStart;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.etSendName)
    EditText etSendName;
    @BindView(R.id.etSendMobile)
    EditText etSendMobile;

    @BindView(R.id.tvRecCity)
    TextView tvRecCity;
    @BindView(R.id.ivConversionRateCar)
    ImageView ivConversionRateCar;
    @BindView(R.id.etRecAddress)
    EditText etRecAddress;
    @BindView(R.id.tvCoordinateEnd)
    TextView tvCoordinateEnd;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.etRecName)
    EditText etRecName;
    @BindView(R.id.etRecCompany)
    EditText etRecCompany;
    /**
     * 承运商设值身份证号
     */
    @BindView(R.id.etRecUserNo)
    TextView etRecUserNo;
    @BindView(R.id.etRecMobile)
    EditText etRecMobile;
    @BindView(R.id.etGoodsName)
    EditText etGoodsName;
    @BindView(R.id.etConversionRate)
    EditText etConversionRate;
    @BindView(R.id.etConversionRateCar)
    EditText etConversionRateCar;
    @BindView(R.id.etCargo)
    EditText etCargo;
    @BindView(R.id.etGoodsPrice)
    EditText etGoodsPrice;
    @BindView(R.id.tvPriceUnit)
    TextView tvPriceUnit;
    @BindView(R.id.tvVehicleType)
    TextView tvVehicleType;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvTransportRule)
    TextView tvTransportRule;
    @BindView(R.id.etLoadPrice)
    EditText etLoadPrice;
    @BindView(R.id.etUnLoadPrice)
    EditText etUnLoadPrice;
    @BindView(R.id.etRemark)
    EditText etRemark;

    @Autowired(name = "goodsBean")
    GoodVo.ListBean.GoodsBean goodsBean;
    /**
     * When present in edit or copy mode, its name is shown as the vehicle type directly, so no
     * getVehicleTypes lookup is made.
     */
    @Autowired(name = "dictVo")
    DictVo dictVo;
    /**
     * "modify" switches the title to the modify title; any other value, null included, gets the
     * copy title when goodsBean is set. It is also passed to addGoodsSrc on every submit.
     */
    @Autowired(name = "type")
    String operateType;
    /**
     * When non-empty it overrides the default businessTypeCode. With goodsBean set, any non-null
     * value locks the three business-type buttons, and values other than "01" and "02" select
     * rbDD.
     */
    @Autowired(name = "businessType")
    String businessTypeParam;
    @BindView(R.id.switch_button)
    SwitchButton switch_button;
    @BindView(R.id.llWeigtPaper)
    LinearLayout llWeigtPaper;
    @BindView(R.id.rgWeightPaper)
    RadioGroup rgWeightPaper;
    @BindView(R.id.weigtPaperLine)
    View weigtPaperLine;
    @BindView(R.id.content_car)
    View content_car;
    @BindView(R.id.rgUnit)
    RadioGroup rgUnit;
    @BindView(R.id.etMax)
    EditText etMax;
    @BindView(R.id.llConversionRate)
    LinearLayout llConversionRate;
    @BindView(R.id.llConversionRateCar)
    LinearLayout llConversionRateCar;
    @BindView(R.id.llCargo)
    LinearLayout llCargo;
    @BindView(R.id.llGoodsPrice)
    LinearLayout llGoodsPrice;
    @BindView(R.id.lineConversionRate)
    View lineConversionRate;
    @BindView(R.id.lineCargo)
    View lineCargo;
    @BindView(R.id.lineGoodsPrice)
    View lineGoodsPrice;
    @BindView(R.id.rgBusinessType)
    RadioGroup rgBusinessType;
    @BindView(R.id.content_rec_companay)
    View content_rec_companay;
    @BindView(R.id.content_rec_companay_line)
    View content_rec_companay_line;
    @BindView(R.id.content_rec_user_no)
    View content_rec_user_no;
    @BindView(R.id.content_rec_user_no_line)
    View content_rec_user_no_line;

    @BindView(R.id.rgCargoUnit)
    RadioGroup rgCargoUnit;
    /**
     * Sent as the business type on submit; the rgBusinessType listener sets "01" for rbDZ, "02"
     * for rbLD and "03" for rbDD.
     */
    String businessTypeCode = "01";
    /**
     * Reused for both addresses; getCityDatasSuccess re-initialises and reconfigures it on every
     * open.
     */
    CityPickerView cityPicker = new CityPickerView();
    //发货地址
    private CityInfoBeanVo sendProvince;
    /**
     * Wheel-picker province, city and district for the send address. They are set together and
     * cleared together, and never coexist with sendCommonCity; bindAddressWatcher and
     * configureCityPicker read all three whenever sendProvince is non-null.
     */
    private CityInfoBeanVo sendCity;
    private CityInfoBeanVo sendDistrict;

    //到达地址
    private CityInfoBeanVo recProvince;
    /**
     * Receive-side counterpart of the send fields above, with the same all-or-none rule and the
     * same exclusion with recCommonCity.
     */
    private CityInfoBeanVo recCity;
    private CityInfoBeanVo recDistrict;
    //常用城市
    private CommonCityVo.ListBean sendCommonCity;
    /**
     * Set when a saved common city is picked instead of the wheel; the address watcher geocodes
     * from it when the detail field is emptied.
     */
    private CommonCityVo.ListBean recCommonCity;
    //0表示选择发货地址 1表示选择到达地址
    private int addressType;

    /**
     * One request object for the whole screen: listeners, picker results and geocode callbacks
     * write into it as the user works, and submitGoods fills the rest and sends this same
     * instance.
     */
    private AddGoodsParamVo paramVo;
    /**
     * Slot 0 is the send address, slot 1 the receive address. Each geocode or POI search
     * increments its slot and keeps the new value; its callback applies a result only if the slot
     * still holds that value. Example: typing "a" then "ab" starts searches 1 and 2; if search 1
     * replies last, 1 != 2 and its result is dropped.
     */
    private final int[] addressSearchSeq = new int[2]; //每个地址最近一次搜索的序号
    @BindView(R.id.switchGoodsValue)
    SwitchButton switchGoodsValue;
    @BindView(R.id.etGoodsValue)
    EditText etGoodsValue;
    /**
     * Set to 1 or 0 from the goods-value switch at submit time.
     */
    private int goodsValueFlag = 0;
    /**
     * Dictionary value of the chosen cargo type: seeded from goodsBean, defaulted in getCarGoList,
     * updated by spinner clicks, and sent by submitGoods.
     */
    private String cargoCode;
    @BindView(R.id.spinner)
    MaterialSpinner mMaterialSpinner;
    @BindView(R.id.rlIsPush)
    RelativeLayout rlIsPush;
    @BindView(R.id.switch_push)
    SwitchButton switchPush;
    /**
     * 1 or 0 while the push row is shown, null after rbLD hides it; submitGoods recomputes it from
     * switchPush before sending.
     */
    private Integer hallFlag;
    @BindView(R.id.llGoodsValue)
    LinearLayout llGoodsValue;
    @BindView(R.id.rbTon)
    RadioButton rbTon;
    @BindView(R.id.rbCubicMetre)
    RadioButton rbCubicMetre;
    @BindView(R.id.rbCar)
    RadioButton rbCar;
    @BindView(R.id.rbMultiple)
    RadioButton rbMultiple;
    @BindView(R.id.rbSingle)
    RadioButton rbSingle;
    @BindView(R.id.rbCargoTon)
    RadioButton rbCargoTon;
    @BindView(R.id.rbRate)
    RadioButton rbRate;
    @BindView(R.id.rbDZ)
    RadioButton rbDZ;
    @BindView(R.id.rbDD)
    RadioButton rbDD;
    @BindView(R.id.rbLD)
    RadioButton rbLD;

    @Override
    protected void initData(Bundle savedInstanceState) {
        paramVo = new AddGoodsParamVo();
    }

    /**
     * 如果货源为null则表示为发布货源 如果不为null 则表示为修改或复制货源
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.good_src_add);
        reSizeContent();

        //发货详细地址
        etSendAddress.setFilters(new InputFilter[]{new ChineseAlnumFilter()});
        //到达详细地址
        etRecAddress.setFilters(new InputFilter[]{new ChineseAlnumFilter()});
        //到达联系人姓名
        etRecName.setFilters(new InputFilter[]{new ChineseAlnumFilter()});
        //收货单位
        etRecCompany.setFilters(new InputFilter[]{new ChineseAlnumFilter()});
        //货物名称
        etGoodsName.setFilters(new InputFilter[]{new ChineseAlnumFilter()});
        //发货人姓名
        etSendName.setFilters(new InputFilter[]{new ChineseDotNameFilter()});
        // The reply is handled in getCarGoList, which preselects the entry whose value equals
        // cargoCode as set further down from goodsBean.
        mPresenter.getCarGoCodeList();
        if (!TextUtils.isEmpty(businessTypeParam)) {
            businessTypeCode = businessTypeParam;
        }
        // Each numeric field gets its own range filter; choosing rbCar later replaces
        // etConversionRateCar's filter with a (0, 33, 3) one, and the edit path does the same for
        // goods unit "03".
        etConversionRateCar.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 99999.99, 3)});
        etConversionRate.setFilters(new InputFilter[]{new DecimalRangeFilter(0.01, 33, 3)});
        etCargo.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 99999.99, 3)});
        etGoodsPrice.setFilters(new InputFilter[]{new DecimalRangeFilter(0.01, 99999.99, 2)});
        etPrice.setFilters(new InputFilter[]{new DecimalRangeFilter(0.01, 99999.99, 2)});
        etLoadPrice.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 99999.99, 2)});
        etUnLoadPrice.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 99999.99, 2)});
        etGoodsValue.setFilters(new InputFilter[]{new DecimalEditFilter(2, etGoodsValue, 10)});
        // Only toggles the row; etGoodsValue is read solely if the switch is on at submit.
        switchGoodsValue.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    llGoodsValue.setVisibility(View.VISIBLE);
                } else {
                    llGoodsValue.setVisibility(View.GONE);
                }
            }
        });
        // Each unit shows its own quantity input and empties the other two, so switching units
        // discards their text. It writes goodsUnit "01" for rbTon, "02" for rbCubicMetre or "03"
        // for rbCar and rebuilds the price-unit label as price unit + "/" + unit.
        rgUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbCar:
                        rbCar.setTextColor(getResources().getColor(R.color.white));
                        rbTon.setTextColor(getResources().getColor(R.color.color_4977fc));
                        rbCubicMetre.setTextColor(getResources().getColor(R.color.color_4977fc));
                        // Car mode narrows this field's filter from the (0, 99999.99, 3) one set
                        // in initView; choosing ton or cubic metre later does not put the wider
                        // filter back.
                        etConversionRateCar.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 33, 3)});
                        paramVo.setGoodsUnit("03");
                        llConversionRate.setVisibility(View.GONE);
                        lineConversionRate.setVisibility(View.VISIBLE);
                        llConversionRateCar.setVisibility(View.VISIBLE);
                        llCargo.setVisibility(View.GONE);
                        lineCargo.setVisibility(View.GONE);
                        llGoodsPrice.setVisibility(View.GONE);
                        lineGoodsPrice.setVisibility(View.GONE);
                        tvPriceUnit.setText(getResources().getString(R.string.goods_src_price_unit) + "/" + getResources().getString(R.string.goods_src_goods_unit_car));
                        etConversionRate.setText("");
                        etCargo.setText("");
                        break;
                    case R.id.rbCubicMetre:
                        rbCubicMetre.setTextColor(getResources().getColor(R.color.white));
                        rbTon.setTextColor(getResources().getColor(R.color.color_4977fc));
                        rbCar.setTextColor(getResources().getColor(R.color.color_4977fc));
                        paramVo.setGoodsUnit("02");
                        llConversionRate.setVisibility(View.VISIBLE);
                        lineConversionRate.setVisibility(View.VISIBLE);
                        llConversionRateCar.setVisibility(View.GONE);
                        llCargo.setVisibility(View.GONE);
                        lineCargo.setVisibility(View.GONE);
                        llGoodsPrice.setVisibility(View.GONE);
                        lineGoodsPrice.setVisibility(View.GONE);
                        tvPriceUnit.setText(getResources().getString(R.string.goods_src_price_unit) + "/" + getResources().getString(R.string.goods_src_goods_unit_cubic_metre));
                        etConversionRateCar.setText("");
                        etCargo.setText("");
                        break;
                    case R.id.rbTon:
                        rbTon.setTextColor(getResources().getColor(R.color.white));
                        rbCubicMetre.setTextColor(getResources().getColor(R.color.color_4977fc));
                        rbCar.setTextColor(getResources().getColor(R.color.color_4977fc));
                        paramVo.setGoodsUnit("01");
                        llConversionRate.setVisibility(View.GONE);
                        lineConversionRate.setVisibility(View.GONE);
                        llConversionRateCar.setVisibility(View.GONE);
                        llCargo.setVisibility(View.VISIBLE);
                        lineCargo.setVisibility(View.VISIBLE);
                        llGoodsPrice.setVisibility(View.VISIBLE);
                        lineGoodsPrice.setVisibility(View.VISIBLE);
                        tvPriceUnit.setText(getResources().getString(R.string.goods_src_price_unit) + "/" + getResources().getString(R.string.goods_src_goods_unit_ton));
                        etConversionRateCar.setText("");
                        etConversionRate.setText("");
                        break;
                    default:
                        break;
                }
            }
        });
        // Hides the radio circle so these buttons show only text, styled by the text colours the
        // listener sets.
        rbTon.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbCubicMetre.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbCar.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Checking rbTon fires the listener above, so a new listing starts with goodsUnit "01" and
        // the ton layout.
        rgUnit.check(R.id.rbTon);
        // Writes cargoUnit "0" for rbCargoTon and "1" for rbRate; the edit path maps goodsBean's
        // numeric cargo unit back onto these buttons.
        rgCargoUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbCargoTon:
                        rbCargoTon.setTextColor(getResources().getColor(R.color.white));
                        rbRate.setTextColor(getResources().getColor(R.color.color_4977fc));
                        paramVo.setCargoUnit("0");
                        break;
                    case R.id.rbRate:
                        rbRate.setTextColor(getResources().getColor(R.color.white));
                        rbCargoTon.setTextColor(getResources().getColor(R.color.color_4977fc));
                        paramVo.setCargoUnit("1");
                        break;
                    default:
                        break;
                }
            }
        });
        rbCargoTon.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbRate.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fires the listener, so paramVo starts with cargoUnit "0".
        rgCargoUnit.check(R.id.rbCargoTon);
        // rbDZ and rbDD show the vehicle section and receiver company and switch push on; rbDD
        // also shows the weight-paper choice. rbLD hides the vehicle section and empties its five
        // fields, which submitGoods would otherwise still read, shows the receiver ID row instead
        // of the company, and hides the push row.
        rgBusinessType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbDZ:
                        content_car.setVisibility(View.VISIBLE);
                        businessTypeCode = "01";
                        content_rec_companay.setVisibility(View.VISIBLE);
                        content_rec_companay_line.setVisibility(View.VISIBLE);
                        content_rec_user_no.setVisibility(View.GONE);
                        content_rec_user_no_line.setVisibility(View.GONE);
                        llWeigtPaper.setVisibility(View.GONE);
                        weigtPaperLine.setVisibility(View.GONE);
                        rlIsPush.setVisibility(View.VISIBLE);
                        hallFlag = new Integer(1);
                        switchPush.setChecked(true);
                        break;
                    case R.id.rbLD:
                        businessTypeCode = "02";
                        content_car.setVisibility(View.GONE);
                        //清空对应的内容
                        tvVehicleType.setText("");
                        etPrice.setText("");
                        tvTransportRule.setText("");
                        etLoadPrice.setText("");
                        etUnLoadPrice.setText("");

                        content_rec_companay.setVisibility(View.GONE);
                        content_rec_companay_line.setVisibility(View.GONE);
                        content_rec_user_no.setVisibility(View.VISIBLE);
                        content_rec_user_no_line.setVisibility(View.VISIBLE);
                        //重量单
                        llWeigtPaper.setVisibility(View.GONE);
                        weigtPaperLine.setVisibility(View.GONE);

                        rlIsPush.setVisibility(View.GONE);
                        hallFlag = null;
                        break;
                    case R.id.rbDD:
                        content_car.setVisibility(View.VISIBLE);
                        businessTypeCode = "03";
                        content_rec_companay.setVisibility(View.VISIBLE);
                        content_rec_companay_line.setVisibility(View.VISIBLE);
                        content_rec_user_no.setVisibility(View.GONE);
                        content_rec_user_no_line.setVisibility(View.GONE);
                        llWeigtPaper.setVisibility(View.VISIBLE);
                        weigtPaperLine.setVisibility(View.VISIBLE);
                        rlIsPush.setVisibility(View.VISIBLE);
                        hallFlag = new Integer(1);
                        switchPush.setChecked(true);
                        break;
                    default:
                        break;
                }
            }
        });
        rbDZ.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbLD.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbDD.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Selects rbDZ; when this changes the checked button, the listener sets businessTypeCode
        // back to "01", replacing a value copied from businessTypeParam above.
        rgBusinessType.check(R.id.rbDZ);
        // Edit or copy path: restores every input and every paramVo value from goodsBean.
        if (goodsBean != null) {
            this.cargoCode = goodsBean.getCargoCode();
            // Any non-null businessTypeParam locks the business type so it cannot change while
            // editing.
            if (businessTypeParam != null) {
                rbDZ.setEnabled(false);
                rbLD.setEnabled(false);
                rbDD.setEnabled(false);
            }
            paramVo.setGoodsValueFlag(goodsBean.getGoodsValueFlag());
            paramVo.setGoodsValue(goodsBean.getGoodsValue());
            // check() fires the listener only when the selection changes, and rbDZ is already
            // checked, so row visibility is also set directly in each branch. A null
            // businessTypeParam falls to the last branch and selects rbDD.
            if ("02".equals(businessTypeParam)) {
                rgBusinessType.check(R.id.rbLD);
                rlIsPush.setVisibility(View.GONE);
                hallFlag = null;
                content_car.setVisibility(View.GONE);
                content_rec_companay.setVisibility(View.GONE);
                content_rec_companay_line.setVisibility(View.GONE);
                content_rec_user_no.setVisibility(View.VISIBLE);
                content_rec_user_no_line.setVisibility(View.VISIBLE);
            } else if ("01".equals(businessTypeParam)) {
                rgBusinessType.check(R.id.rbDZ);
                rlIsPush.setVisibility(View.VISIBLE);
                hallFlag = new Integer(1);
                content_rec_companay.setVisibility(View.VISIBLE);
                content_rec_companay_line.setVisibility(View.VISIBLE);
                content_rec_user_no.setVisibility(View.GONE);
                content_rec_user_no_line.setVisibility(View.GONE);
            } else {
                rgBusinessType.check(R.id.rbDD);
                rlIsPush.setVisibility(View.VISIBLE);
                hallFlag = new Integer(1);
                content_rec_companay.setVisibility(View.VISIBLE);
                content_rec_companay_line.setVisibility(View.VISIBLE);
                content_rec_user_no.setVisibility(View.GONE);
                content_rec_user_no_line.setVisibility(View.GONE);
            }
            // goodsId is set for both modify and copy; operateType travels beside paramVo on
            // submit.
            paramVo.setGoodsId(goodsBean.getGoodsId());
            if ("modify".equals(operateType)) {
                setTitle(R.string.good_src_modify_title);
            } else {
                setTitle(R.string.good_src_copy_title);
            }
            // Insurance "1" turns the switch on; submitGoods reads the switch back as "1" or "0".
            switch_button.setChecked("1".equals(goodsBean.getInsurance()));
            // Photo type "1" selects multiple and anything else single, the same mapping
            // submitGoods uses when reading it back.
            if ("1".equals(goodsBean.getShortTransportPhotoType())) {
                rgWeightPaper.check(R.id.rbMultiple);
            } else {
                rgWeightPaper.check(R.id.rbSingle);
            }
            // A null hall flag counts as off. This overrides the hallFlag the business-type branch
            // just set, and the switch state is what submitGoods finally sends.
            if (goodsBean.getGoodsHallFlag() != null && goodsBean.getGoodsHallFlag() == 1) {
                switchPush.setChecked(true);
                hallFlag = new Integer(1);
            } else {
                switchPush.setChecked(false);
                hallFlag = new Integer(0);
            }
            paramVo.setGoodsHallFlag(goodsBean.getGoodsHallFlag());
            if (goodsBean.getGoodsValueFlag() == 0) {
                llGoodsValue.setVisibility(View.GONE);
                switchGoodsValue.setChecked(false);
            } else {
                llGoodsValue.setVisibility(View.VISIBLE);
                // BigDecimal.toPlainString keeps large values out of exponent form: a double 1.0E7
                // becomes "10000000" rather than "1.0E7".
                etGoodsValue.setText(new BigDecimal(String.valueOf(goodsBean.getGoodsValue())).toPlainString());
                switchGoodsValue.setChecked(true);
            }
            rbSingle.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            rbMultiple.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            tvSendCity.setText(goodsBean.getStartAddress());
            etSendAddress.setText(goodsBean.getStartAddressDetail());
            etSendName.setText(goodsBean.getDeliveryUser());
            etSendMobile.setText(goodsBean.getDeliveryMobile());
            tvRecCity.setText(goodsBean.getEndAddress());
            etRecAddress.setText(goodsBean.getEndAddressDetail());
            etRecName.setText(goodsBean.getReceiptUser());
            etRecMobile.setText(goodsBean.getReceiptMobile());
            etRecCompany.setText(goodsBean.getReceiptCompanyName());
            etRecUserNo.setText(goodsBean.getStartCredentialNo());
            etGoodsName.setText(goodsBean.getGoodsName());
            tvStartTime.setText(goodsBean.getShipmentQuantityStartTime());
            tvEndTime.setText(goodsBean.getShipmentQuantityEndTime());

            // Checking a unit fires rgUnit's listener, which empties the other quantity fields, so
            // those fields are refilled only after this choice.
            if ("01".equals(goodsBean.getGoodsUnit())) {
                rgUnit.check(R.id.rbTon);
            } else if ("02".equals(goodsBean.getGoodsUnit())) {
                rgUnit.check(R.id.rbCubicMetre);
            } else if ("03".equals(goodsBean.getGoodsUnit())) {
                rgUnit.check(R.id.rbCar);
                // Same filter the car listener installs, applied here too for the case where the
                // check did not change the selection.
                etConversionRateCar.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 33, 3)});
            }
            /*承运商单次最大承运量*/
            etMax.setText("" + goodsBean.getMaxShipmentQuantity());
            // These run after the unit check above; set any earlier, the listener would wipe them.
            etConversionRate.setText(GoodsFormatter.getWeightFormat(goodsBean.getEstimateLoadTonnage()));
            etConversionRateCar.setText(GoodsFormatter.getWeightFormat(goodsBean.getConversionRate()));
            etCargo.setText(GoodsFormatter.getWeightFormat(goodsBean.getCargo()));

            // Cargo unit 0 selects rbCargoTon; null or any other number selects rbRate.
            if (goodsBean.getCargoUnit() != null && goodsBean.getCargoUnit() == 0) {
                rgCargoUnit.check(R.id.rbCargoTon);
            } else {
                rgCargoUnit.check(R.id.rbRate);
            }

            /*货物单价*/
            etGoodsPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getGoodsUnitPrice()));
            /*车型要求*/
            if (dictVo != null) {
                tvVehicleType.setText(dictVo.getDictName());
            } else {
                // Without a dictVo the name is looked up; getTypesSuccess receives the list with
                // this vehicle-type code as the key.
                mPresenter.getVehicleTypes(goodsBean.getVehicleType());
            }
            /*指定价格*/
            etPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getPrice()));
            /*运输规则*/
            if ("1".equals(goodsBean.getTransportRule())) {
                // Codes "1" to "6" map to the six rule strings; any other or null code leaves the
                // label blank while paramVo keeps the raw code.
                tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule1));
            } else if ("2".equals(goodsBean.getTransportRule())) {
                tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule2));
            } else if ("3".equals(goodsBean.getTransportRule())) {
                tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule3));
            } else if ("4".equals(goodsBean.getTransportRule())) {
                tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule4));
            } else if ("5".equals(goodsBean.getTransportRule())) {
                tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule5));
            } else if ("6".equals(goodsBean.getTransportRule())) {
                tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule6));
            }

            // Goods price, fixed price, loading and unloading prices are formatted by
            // GoodsFormatter.getPriceFormat, quantities above by getWeightFormat.
            etLoadPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getLoadingPrice()));
            etUnLoadPrice.setText(GoodsFormatter.getPriceFormat(goodsBean.getUnloadingPrice()));
            etRemark.setText(goodsBean.getRemark());

            // Copies the codes, names, coordinates and timestamps not held in text fields, so a
            // submit without touching any picker resends the original values.
            paramVo.setCargoCode(goodsBean.getCargoCode());
            paramVo.setVehicleType(goodsBean.getVehicleType());
            paramVo.setTransportRule(goodsBean.getTransportRule());
            paramVo.setStartCityName(goodsBean.getStartCityName());
            paramVo.setStartAddress(goodsBean.getStartAddress());
            paramVo.setStartProvinceCode(goodsBean.getStartProvinceCode());
            paramVo.setStartCityCode(goodsBean.getStartCityCode());
            paramVo.setStartCountyCode(goodsBean.getStartCountyCode());
            paramVo.setEndCityName(goodsBean.getEndCityName());
            paramVo.setEndAddress(goodsBean.getEndAddress());
            paramVo.setEndProvinceCode(goodsBean.getEndProvinceCode());
            paramVo.setEndCityCode(goodsBean.getEndCityCode());
            paramVo.setEndCountyCode(goodsBean.getEndCountyCode());
            paramVo.setGoodsUnit(goodsBean.getGoodsUnit());
            // When the cargo unit is null, paramVo keeps the "1" that checking rbRate above wrote.
            if (goodsBean.getCargoUnit() != null) {
                paramVo.setCargoUnit(String.valueOf(goodsBean.getCargoUnit()));
            }
            paramVo.setPublishTime(goodsBean.getPublishTime());
            paramVo.setConversionAmount(goodsBean.getConversionAmount());
            paramVo.setSumPrice(goodsBean.getSumprice());
            paramVo.setCreateTime(goodsBean.getCreateTime());
            paramVo.setBusinessType(goodsBean.getBusinessType());
            paramVo.setStartCredentialNo(goodsBean.getStartCredentialNo());
            paramVo.setStartAddressLatitude(goodsBean.getStartAddressLatitude());
            paramVo.setStartAddressLongitude(goodsBean.getStartAddressLongitude());
            paramVo.setMapStartAddress(goodsBean.getMapStartAddress());
            paramVo.setEndAddressLatitude(goodsBean.getEndAddressLatitude());
            paramVo.setEndAddressLongitude(goodsBean.getEndAddressLongitude());
            paramVo.setMapEndAddress(goodsBean.getMapEndAddress());
            paramVo.setShipmentQuantityStartTime(goodsBean.getShipmentQuantityStartTime());
            paramVo.setShipmentQuantityEndTime(goodsBean.getShipmentQuantityEndTime());
            // A stored map address is shown as is; otherwise coordinates are looked up by POI
            // search on the detail address when one exists, else by geocoding the region text
            // within its county code. Slot 0 is the send side.
            if (TextUtils.isEmpty(goodsBean.getMapStartAddress())) {
                if (TextUtils.isEmpty(goodsBean.getStartAddressDetail())) {
                    geocodeAddress(goodsBean.getStartAddress(), goodsBean.getStartCountyCode(), tvCoordinateStart, 0);
                } else {
                    searchPoiAddress(goodsBean.getStartAddressDetail(), tvCoordinateStart, 0);
                }
            } else {
                tvCoordinateStart.setText(goodsBean.getMapStartAddress());
            }
            // Same choice for the receiving side, slot 1.
            if (TextUtils.isEmpty(goodsBean.getMapEndAddress())) {
                if (TextUtils.isEmpty(goodsBean.getEndAddressDetail())) {
                    geocodeAddress(goodsBean.getEndAddress(), goodsBean.getEndCountyCode(), tvCoordinateEnd, 1);
                } else {
                    searchPoiAddress(goodsBean.getEndAddressDetail(), tvCoordinateEnd, 1);
                }
            } else {
                tvCoordinateEnd.setText(goodsBean.getMapEndAddress());
            }
        } else {
            setTitle(R.string.good_src_add);
            // New listing: sender name and mobile default to the logged-in account when one with
            // account data exists.
            LoginVo loginVo = UserManager.getInstance().getLoginVo();
            if (loginVo != null && loginVo.getAccount() != null) {
                etSendName.setText(loginVo.getAccount().getRealName());
                etSendMobile.setText(loginVo.getAccount().getMobile());
            }
        }
        // Watchers are attached last so the setText calls above do not start searches for the
        // prefilled text.
        bindAddressWatcher(etSendAddress, tvCoordinateStart, 0);
        bindAddressWatcher(etRecAddress, tvCoordinateEnd, 1);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_add_goods_src;
    }

    @Override
    public void initPresenter() {
        mPresenter = new AddGoodsPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void addGoodsSuccess() {
        showToast(R.string.goods_src_add_success);
        // Posts event code 8193 with a null payload on the default EventBus, then closes the
        // screen.
        EventBus.getDefault().post(new MessageEvent<>(8193, null));
        finish();
    }

    @Override
    public void getTypesSuccess(List<DictVo> results, String key) {
        if (results != null) {
            for (DictVo item : results) {
                if (item != null && item.getDictValue().equals(key)) {
                    tvVehicleType.setText(item.getDictName());
                    return;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_START_MAP && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A chosen POI replaces any geocoded start point, storing its title and latitude
                // and longitude as strings.
                PoiItem poiItem = data.getParcelableExtra("selPoiItem");
                if (poiItem != null) {
                    tvCoordinateStart.setText(poiItem.getTitle());
                    this.paramVo.setStartAddressLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                    this.paramVo.setStartAddressLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                    this.paramVo.setMapStartAddress(poiItem.getTitle());
                }
            }
        } else if (requestCode == AppConstants.REQUEST_END_MAP && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                PoiItem poiItem = data.getParcelableExtra("selPoiItem");
                if (poiItem != null) {
                    tvCoordinateEnd.setText(poiItem.getTitle());
                    this.paramVo.setEndAddressLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                    this.paramVo.setEndAddressLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                    this.paramVo.setMapEndAddress(poiItem.getTitle());
                }
            }
        } else if (requestCode == AppConstants.REQUEST_VEHICLE_TYPE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                DictVo dictVo = data.getParcelableExtra("dictVo");
                if (dictVo != null) {
                    tvVehicleType.setText(dictVo.getDictName());
                    paramVo.setVehicleType(dictVo.getDictValue());
                }
            }
        } else if (requestCode == AppConstants.REQUEST_TRANSPORT_RULE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                TransportRuleActivity.Rules rule = data.getParcelableExtra("rule");
                if (rule != null) {
                    tvTransportRule.setText(rule.getDictName());
                    paramVo.setTransportRule(rule.getDictCode());
                }
            }
        } else if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                // The three levels are joined into one region text; addressType decides whether
                // the send side (0) or the receive side (1) is written.
                CityBean province = data.getParcelableExtra("province");
                CityBean city = data.getParcelableExtra("city");
                CityBean area = data.getParcelableExtra("area");
                if (addressType == 0) {
                    tvSendCity.setText(province.getName() + city.getName() + area.getName());
                    this.paramVo.setStartCityName(city.getName());
                    this.paramVo.setStartAddress(province.getName() + city.getName() + area.getName());
                    this.paramVo.setStartProvinceCode(province.getCode());
                    this.paramVo.setStartCityCode(city.getCode());
                    this.paramVo.setStartCountyCode(area.getCode());
                } else if (addressType == 1) {
                    tvRecCity.setText(province.getName() + city.getName() + area.getName());
                    this.paramVo.setEndCityName(city.getName());
                    this.paramVo.setEndAddress(province.getName() + city.getName() + area.getName());
                    this.paramVo.setEndProvinceCode(province.getCode());
                    this.paramVo.setEndCityCode(city.getCode());
                    this.paramVo.setEndCountyCode(area.getCode());
                }
            }
        } else if (requestCode == AppConstants.REQUEST_START_TIME && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A start time after the current end time is rejected with a toast; the end text
                // is parsed with the same yyyy-MM-dd HH:mm:ss pattern it is written with.
                Calendar calendar = (Calendar) data.getSerializableExtra("calendarDay");
                if (calendar != null) {
                    Date date = calendar.getTime();
                    if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                        Date endDate = DateUtils.getDate(tvEndTime.getText().toString(), "yyyy-MM-dd HH:mm:ss");
                        if (date.getTime() > endDate.getTime()) {
                            showToast(R.string.start_time_later_end_time);
                            return;
                        }
                    }
                }
                // paramVo stores the formatted text exactly as shown in the label.
                tvStartTime.setText(DateUtils.format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
                paramVo.setShipmentQuantityStartTime(tvStartTime.getText().toString());
            }
        } else if (requestCode == AppConstants.REQUEST_END_TIME && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Mirror check: an end time before the start time is rejected; equal times pass
                // both checks.
                Calendar calendar = (Calendar) data.getSerializableExtra("calendarDay");
                if (calendar != null) {
                    Date date = calendar.getTime();
                    String startTime = tvStartTime.getText().toString().trim();
                    if (!TextUtils.isEmpty(startTime)) {
                        Date startDate = DateUtils.getDate(startTime, "yyyy-MM-dd HH:mm:ss");
                        if (date.getTime() < startDate.getTime()) {
                            showToast(R.string.end_time_earlyer_start_time);
                            return;
                        }
                    }
                }
                tvEndTime.setText(DateUtils.format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
                paramVo.setShipmentQuantityEndTime(tvEndTime.getText().toString());
            }
        }
    }

    @OnClick({R.id.linearStart, R.id.linearEnd})
    public void onViewClicked(View view) {
        // Both open the same calendar screen; only the request code tells onActivityResult whether
        // the pick is the start or the end time.
        switch (view.getId()) {
            case R.id.linearStart:
                ARouter.getInstance().build("/logiso_app/CalendarActivity").navigation(activity, AppConstants.REQUEST_START_TIME);
                break;
            case R.id.linearEnd:
                ARouter.getInstance().build("/logiso_app/CalendarActivity").navigation(activity, AppConstants.REQUEST_END_TIME);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tvSendCity)
    public void onCityStartClick(View view) {
        // addressType is set before the request because getCityDatasSuccess and
        // configureCityPicker read it when the reply arrives to know which side to fill.
        addressType = 0;
        mPresenter.getCityDatas("1");
    }

    @OnClick(R.id.tvRecCity)
    public void onCityEndClick(View view) {
        addressType = 1;
        mPresenter.getCityDatas("2");
    }

    @OnClick(R.id.tvCoordinateStart)
    public void onCoordinateStartClick(View view) {
        // The map screen is given the county code, so a start region must be chosen first; the
        // current latitude and longitude are passed as strings and may be null.
        if (TextUtils.isEmpty(paramVo.getStartCountyCode())) {
            showToast(R.string.goods_src_add_start_city_isnull);
            return;
        }
        String cityName = tvSendCity.getText().toString().trim();
        String latitude = paramVo.getStartAddressLatitude();
        String longitude = paramVo.getStartAddressLongitude();
        ARouter.getInstance().build("/location_app/MapActivity").withString("area", cityName)
                .withString("areacode", paramVo.getStartCountyCode()).withString("latitude", latitude)
                .withString("longitude", longitude).navigation(activity, AppConstants.REQUEST_START_MAP);
    }

    @OnClick(R.id.ivConversionRate)
    public void onConversionRateClick(View view) {
        int[] location = new int[2];
        ivConversionRateCar.getLocationOnScreen(location);
        String unit = App.instance.getResources().getString(R.string.goods_src_goods_unit_ton);
        // The popup text names the unit currently checked, defaulting to ton.
        if (rgUnit.getCheckedRadioButtonId() == R.id.rbCubicMetre) {
            unit = App.instance.getResources().getString(R.string.goods_src_goods_unit_cubic_metre);
        } else if (rgUnit.getCheckedRadioButtonId() == R.id.rbCar) {
            unit = App.instance.getResources().getString(R.string.goods_src_goods_unit_car);
        }
        new PopupHelper().showGoodsPopou(activity, unit);
    }

    @OnClick(R.id.tvCoordinateEnd)
    public void onCoordinateEndClick(View view) {
        // Receive-side twin of onCoordinateStartClick, requiring the end county code.
        if (TextUtils.isEmpty(paramVo.getEndCountyCode())) {
            showToast(R.string.goods_src_add_end_city_isnull);
            return;
        }
        String cityName = tvRecCity.getText().toString().trim();
        String latitude = paramVo.getEndAddressLatitude();
        String longitude = paramVo.getEndAddressLongitude();
        ARouter.getInstance().build("/location_app/MapActivity").withString("area", cityName)
                .withString("areacode", paramVo.getEndCountyCode()).withString("latitude", latitude)
                .withString("longitude", longitude).navigation(activity, AppConstants.REQUEST_END_MAP);
    }

    /**
     * 运输规则
     *
     * @param view
     */
    @OnClick(R.id.tvTransportRule)
    public void onTransportRuleClick(View view) {
        ARouter.getInstance().build("/logiso_app/TransportRuleActivity").navigation(activity, AppConstants.REQUEST_TRANSPORT_RULE);
    }

    /**
     * 车辆类型
     *
     * @param view
     */
    @OnClick(R.id.tvVehicleType)
    public void onVehicleTypeClick(View view) {
        ARouter.getInstance().build("/logiso_app/VehicleTypeActivity").navigation(activity, AppConstants.REQUEST_VEHICLE_TYPE);
    }

    @OnClick(R.id.tvSave)
    public void onSaveClick(View view) {
        // Save sends status "1" and publish sends "2"; both go through the same submitGoods path.
        submitGoods("1");
    }

    @OnClick(R.id.tvPub)
    public void onPubClick(View view) {
        submitGoods("2");
    }

    @Override
    public void getCityDatasSuccess(CommonCityVo commonCityVo) {
        // Re-initialised and reconfigured on each reply so the wheels open at the current side's
        // last wheel selection.
        cityPicker.init(AddGoodsSrcActivity.this);
        configureCityPicker();
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {

            @Override
            public void onSelected(CityInfoBeanVo province, CityInfoBeanVo city, CityInfoBeanVo district) {
                super.onSelected(province, city, district);
                // Wheel choice: record the three levels, drop that side's common city, write names
                // and codes into paramVo, then refresh coordinates by POI search on the typed
                // detail address or, when it is empty, by geocoding the region name within the
                // district code.
                if (addressType == 0) {
                    sendProvince = province;
                    sendCity = city;
                    sendDistrict = district;
                    sendCommonCity = null;
                    tvSendCity.setText(province.getName() + city.getName() + district.getName());
                    paramVo.setStartCityName(city.getName());
                    paramVo.setStartAddress(province.getName() + city.getName() + district.getName());
                    paramVo.setStartProvinceCode(province.getCode());
                    paramVo.setStartCityCode(city.getCode());
                    paramVo.setStartCountyCode(district.getCode());
                    if (TextUtils.isEmpty(etSendAddress.getText().toString())) {
                        geocodeAddress(province.getName() + city.getName() + district.getName(), district.getCode(), tvCoordinateStart, 0);
                    } else {
                        searchPoiAddress(etSendAddress.getText().toString(), tvCoordinateStart, 0);
                    }
                } else if (addressType == 1) {
                    recProvince = province;
                    recCity = city;
                    recDistrict = district;
                    recCommonCity = null;
                    tvRecCity.setText(province.getName() + city.getName() + district.getName());
                    paramVo.setEndCityName(city.getName());
                    paramVo.setEndAddress(province.getName() + city.getName() + district.getName());
                    paramVo.setEndProvinceCode(province.getCode());
                    paramVo.setEndCityCode(city.getCode());
                    paramVo.setEndCountyCode(district.getCode());
                    if (TextUtils.isEmpty(etRecAddress.getText().toString())) {
                        geocodeAddress(province.getName() + city.getName() + district.getName(), district.getCode(), tvCoordinateEnd, 1);
                    } else {
                        searchPoiAddress(etRecAddress.getText().toString(), tvCoordinateEnd, 1);
                    }
                }

            }

            @Override
            public void onCommonCitySelected(CommonCityVo.ListBean commonCity) {
                // Common city: clears the wheel picks and also replaces the detail address text.
                // That setText fires the address watcher, which starts its own search; the
                // explicit search below then claims a newer sequence number, so only its reply is
                // applied.
                if (addressType == 0) {
                    sendProvince = null;
                    sendCity = null;
                    sendDistrict = null;
                    sendCommonCity = commonCity;
                    tvSendCity.setText(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName());
                    etSendAddress.setText(TextUtils.isEmpty(commonCity.getAddressDetail()) ? "" : commonCity.getAddressDetail());
                    paramVo.setStartCityName(commonCity.getCityName());
                    paramVo.setStartAddress(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName());
                    paramVo.setStartProvinceCode(commonCity.getProvinceCode());
                    paramVo.setStartCityCode(commonCity.getCityCode());
                    paramVo.setStartCountyCode(commonCity.getCountyCode());
                    if (TextUtils.isEmpty(etSendAddress.getText().toString())) {
                        geocodeAddress(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName(), commonCity.getCountyCode(), tvCoordinateStart, 0);
                    } else {
                        searchPoiAddress(etSendAddress.getText().toString(), tvCoordinateStart, 0);
                    }
                } else if (addressType == 1) {
                    recProvince = null;
                    recCity = null;
                    recDistrict = null;
                    recCommonCity = commonCity;
                    tvRecCity.setText(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName());
                    etRecAddress.setText(TextUtils.isEmpty(commonCity.getAddressDetail()) ? "" : commonCity.getAddressDetail());
                    paramVo.setEndCityName(commonCity.getCityName());
                    paramVo.setEndAddress(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName());
                    paramVo.setEndProvinceCode(commonCity.getProvinceCode());
                    paramVo.setEndCityCode(commonCity.getCityCode());
                    paramVo.setEndCountyCode(commonCity.getCountyCode());
                    if (TextUtils.isEmpty(etRecAddress.getText().toString())) {
                        geocodeAddress(commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName(), commonCity.getCountyCode(), tvCoordinateEnd, 1);
                    } else {
                        searchPoiAddress(etRecAddress.getText().toString(), tvCoordinateEnd, 1);
                    }
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        // Common cities are handed over before the picker is shown.
        cityPicker.setCommonCitys(commonCityVo.getList());
        cityPicker.showCityPicker();
    }

    /**
     * On each edit of a detail address field, re-resolve its coordinates: non-empty text starts a
     * POI search on it; emptied text falls back to geocoding the region, taken from the wheel
     * pick, else the common city, else the region text in paramVo that the edit path loaded from
     * goodsBean.
     */
    private void bindAddressWatcher(EditText editText, TextView target, int addressKind) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    if (addressKind == 0) {
                        if (sendProvince != null) {
                            geocodeAddress(sendProvince.getName() + sendCity.getName() + sendDistrict.getName(), sendDistrict.getCode(), target, addressKind);
                        } else if (sendCommonCity != null) {
                            geocodeAddress(sendCommonCity.getProvinceName() + sendCommonCity.getCityName() + sendCommonCity.getCountyName(), sendCommonCity.getCountyCode(), target, addressKind);
                        } else if (paramVo != null) {
                            geocodeAddress(paramVo.getStartAddress(), paramVo.getStartCountyCode(), target, addressKind);
                        }

                    } else {
                        if (recProvince != null) {
                            geocodeAddress(recProvince.getName() + recCity.getName() + recDistrict.getName(), recDistrict.getCode(), target, addressKind);
                        } else if (recCommonCity != null) {
                            geocodeAddress(recCommonCity.getProvinceName() + recCommonCity.getCityName() + recCommonCity.getCountyName(), recCommonCity.getCountyCode(), target, addressKind);
                        } else if (paramVo != null) {
                            geocodeAddress(paramVo.getEndAddress(), paramVo.getEndCountyCode(), target, addressKind);
                        }
                    }
                } else {
                    searchPoiAddress(s.toString(), target, addressKind);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 通过省市区地址进行地理编码获取坐标
     */
    private void geocodeAddress(String address, String city, final TextView target, final int addressKind) {
        // Claims a new sequence number for this side before the asynchronous query; city here is
        // the county code the callers pass.
        final int seq = ++addressSearchSeq[addressKind];
        try {
            // A new GeocodeSearch is made per call, so several can be in flight; the sequence
            // check, not cancellation, decides which one lands.
            GeocodeSearch geocodeSearch = new GeocodeSearch(AddGoodsSrcActivity.this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {
                    // Stale replies and null results are ignored; only the first match is used,
                    // and its district name becomes both the label and the map address.
                    if (seq == addressSearchSeq[addressKind] && result != null) {
                        List<GeocodeAddress> list = result.getGeocodeAddressList();
                        if (list != null && list.size() > 0) {
                            GeocodeAddress mAddress = list.get(0);
                            target.setText(mAddress.getDistrict());
                            if (addressKind == 0) {
                                paramVo.setStartAddressLatitude(String.valueOf(mAddress.getLatLonPoint().getLatitude()));
                                paramVo.setStartAddressLongitude(String.valueOf(mAddress.getLatLonPoint().getLongitude()));
                                paramVo.setMapStartAddress(mAddress.getDistrict());
                            } else {
                                paramVo.setEndAddressLatitude(String.valueOf(mAddress.getLatLonPoint().getLatitude()));
                                paramVo.setEndAddressLongitude(String.valueOf(mAddress.getLatLonPoint().getLongitude()));
                                paramVo.setMapEndAddress(mAddress.getDistrict());
                            }

                        }
                    }
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                }
            });
            GeocodeQuery mquery = new GeocodeQuery(address, city);
            geocodeSearch.getFromLocationNameAsyn(mquery);
        } catch (AMapException e) {
            // The sequence number was already claimed before the failure, so a reply still pending
            // from an earlier search for this side is discarded as well.
            e.printStackTrace();
        }
    }

    /**
     * 通过详细地址去搜索坐标
     */
    private void searchPoiAddress(String address, final TextView target, final int addressKind) {
        // Restricts the search to the side's county code when known; otherwise the city argument
        // stays empty.
        final int seq = ++addressSearchSeq[addressKind];
        String city = "";
        if (addressKind == 0 && paramVo.getStartCountyCode() != null) {
            city = paramVo.getStartCountyCode();
        } else if (addressKind == 1 && paramVo.getEndCountyCode() != null) {
            city = paramVo.getEndCountyCode();
        }
        PoiSearch.Query mquery;
        if (TextUtils.isEmpty(address)) {
            mquery = new PoiSearch.Query("", "", "");
        } else {
            mquery = new PoiSearch.Query(address, "", city);
        }
        // Page size 1 on page 1 asks only for the top hit.
        mquery.setPageSize(1);
        mquery.setPageNum(1);
        try {
            PoiSearch poiSearch = new PoiSearch(activity, mquery);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

                @Override
                public void onPoiSearched(PoiResult poiResult, int resultCode) {
                    // getPois() is expected to be non-null here. An empty list, or the reply to an
                    // older search, leaves the label and coordinates as they were.
                    if (seq != addressSearchSeq[addressKind] || poiResult == null || poiResult.getPois().size() <= 0) {
                        return;
                    }
                    LogUtil.d("poiResult:" + poiResult.getPois());
                    // The top POI's title becomes the label and map address, and its point
                    // supplies the coordinates.
                    PoiItem item = poiResult.getPois().get(0);
                    target.setText(item.getTitle());
                    if (addressKind == 0) {
                        paramVo.setStartAddressLatitude(String.valueOf(item.getLatLonPoint().getLatitude()));
                        paramVo.setStartAddressLongitude(String.valueOf(item.getLatLonPoint().getLongitude()));
                        paramVo.setMapStartAddress(item.getTitle());
                    } else {
                        paramVo.setEndAddressLatitude(String.valueOf(item.getLatLonPoint().getLatitude()));
                        paramVo.setEndAddressLongitude(String.valueOf(item.getLatLonPoint().getLongitude()));
                        paramVo.setMapEndAddress(item.getTitle());
                    }

                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

                }
            });

            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads every text field and switch into paramVo, then hands it with operateType to the
     * presenter. The goods value, when its switch is on, is the only field checked before the
     * presenter call.
     */
    private void submitGoods(String status) {

        String sendAddress = etSendAddress.getText().toString().trim();
        String sendName = etSendName.getText().toString().trim();
        String sendMobile = etSendMobile.getText().toString().trim();

        String recAddress = etRecAddress.getText().toString().trim();
        String recName = etRecName.getText().toString().trim();
        String recMobile = etRecMobile.getText().toString().trim();
        String recCompany = etRecCompany.getText().toString().trim();
        String goodsName = etGoodsName.getText().toString().trim();
        String conversionRateCar = etConversionRateCar.getText().toString().trim();
        String conversionRate = etConversionRate.getText().toString().trim();
        String cargo = etCargo.getText().toString().trim();
        String goodsPrice = etGoodsPrice.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        String loadPrice = etLoadPrice.getText().toString().trim();
        String unLoadPrice = etUnLoadPrice.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();
        // The receiver ID and maximum quantity are read without trimming, unlike the other fields.
        String recUserNo = etRecUserNo.getText().toString();
        String max = etMax.getText().toString();
        String isSign = "0";
        if (switch_button.isChecked()) {
            isSign = "1";
        } else {
            isSign = "0";
        }
        String photoType = null;
        int checkedId = rgWeightPaper.getCheckedRadioButtonId();
        switch (checkedId) {
            case R.id.rbMultiple:
                photoType = "1";
                break;
            case R.id.rbSingle:
                photoType = "0";
                break;
        }
        // The push switch decides the hall flag sent, 1 or 0, even after rbLD hid its row and set
        // hallFlag to null.
        if (switchPush.isChecked()) {
            hallFlag = new Integer(1);
        } else {
            hallFlag = new Integer(0);
        }
        paramVo.setGoodsHallFlag(hallFlag);
        // With the switch on, an empty field aborts the submit with a toast, else the text is
        // parsed as a Double, e.g. "1234.5" gives 1234.5. With it off only flag 0 is written, and
        // any goods value stored earlier stays in paramVo.
        if (switchGoodsValue.isChecked()) {
            goodsValueFlag = 1;
            if (TextUtils.isEmpty(etGoodsValue.getText().toString())) {
                showToast("请输入货值");
                return;
            }
            paramVo.setGoodsValue(Double.valueOf(etGoodsValue.getText().toString()));
            paramVo.setGoodsValueFlag(goodsValueFlag);
        } else {
            goodsValueFlag = 0;
            paramVo.setGoodsValueFlag(goodsValueFlag);
        }
        paramVo.setInsurance(isSign);
        paramVo.setStartAddressDetail(sendAddress);
        paramVo.setDeliveryUser(sendName);
        paramVo.setDeliveryMobile(sendMobile);

        paramVo.setEndAddressDetail(recAddress);
        paramVo.setReceiptUser(recName);
        paramVo.setReceiptMobile(recMobile);
        paramVo.setReceiptCompanyName(recCompany);
        paramVo.setStartCredentialNo(recUserNo);
        paramVo.setGoodsName(goodsName);
        // etConversionRateCar goes to conversionRate, etConversionRate to estimateLoadTonnage and
        // etCargo to cargo; the unit listener empties the two not in use when units change.
        paramVo.setConversionRate(conversionRateCar);
        paramVo.setEstimateLoadTonnage(conversionRate);
        paramVo.setCargo(cargo);
        paramVo.setGoodsUnitPrice(goodsPrice);

        paramVo.setPrice(price);
        paramVo.setLoadingPrice(loadPrice);
        paramVo.setUnloadingPrice(unLoadPrice);
        paramVo.setRemark(remark);
        paramVo.setStatus(status);
        // The current radio selection is sent, not the business type copied from goodsBean at
        // load.
        paramVo.setBusinessType(businessTypeCode);
        paramVo.setShortTransportPhotoType(photoType);
        // cargoCode is sent from this field; the spinner listener keeps it and paramVo in step.
        paramVo.setCargoCode(this.cargoCode);
        // A blank field leaves maxShipmentQuantity unset, since the edit path fills only the text,
        // not paramVo.
        if (!TextUtils.isEmpty(max)) {
            paramVo.setMaxShipmentQuantity(Long.valueOf(max));
        }
        mPresenter.addGoodsSrc(paramVo, operateType);
    }

    /**
     * Preselects the wheels: the side's previous wheel pick if any, else the first province, its
     * first city and that city's first district from CityListLoader's data. A common-city pick
     * clears the wheel fields, so it never becomes the preselection.
     */
    private void configureCityPicker() {
        List<CityInfoBeanVo> list = CityListLoader.getInstance().getProListData();
        String defaultProvinceName = null;
        String defaultCityName = null;
        String defaultDistrictName = null;
        if (this.addressType == 0) {
            if (sendProvince != null) {
                defaultProvinceName = sendProvince.getName();
                defaultCityName = sendCity.getName();
                defaultDistrictName = sendDistrict.getName();
            } else {
                CityInfoBeanVo city = list.get(0);
                if (city != null) {
                    defaultProvinceName = city.getName();
                    CityInfoBeanVo mCity = city.getChildren().get(0);
                    if (mCity != null) {
                        defaultCityName = mCity.getName();
                        CityInfoBeanVo mDistrict = mCity.getChildren().get(0);
                        if (mDistrict != null) {
                            defaultDistrictName = mDistrict.getName();
                        }
                    }
                }
            }
        } else if (this.addressType == 1) {
            if (recProvince != null) {
                defaultProvinceName = recProvince.getName();
                defaultCityName = recCity.getName();
                defaultDistrictName = recDistrict.getName();
            } else {
                CityInfoBeanVo city = list.get(0);
                if (city != null) {
                    defaultProvinceName = city.getName();
                    CityInfoBeanVo mCity = city.getChildren().get(0);
                    if (mCity != null) {
                        defaultCityName = mCity.getName();
                        CityInfoBeanVo mDistrict = mCity.getChildren().get(0);
                        if (mDistrict != null) {
                            defaultDistrictName = mDistrict.getName();
                        }
                    }
                }
            }
        }
        CityConfig cityConfig = new CityConfig.Builder()
                // 三级联动标题
                .title("选择地区")
                // 三级联动标题字体大小
                .titleTextSize(18)
                //标题文字颜色
                .titleTextColor("#FFFFFF")
                //确认按钮文字颜色
                .confirTextColor("#1677FF")
                //确认按钮文字
                .confirmText("确定")
                //确认按钮文字大小
                .confirmTextSize(15)
                //取消按钮文字颜色
                .cancelTextColor("#1677FF")
                //取消按钮文字
                .cancelText("取消")
                //取消按钮文字大小
                .cancelTextSize(15)
                //显示省市区三级
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                //显示背景
                .showBackground(true)
                //可见条目数
                .visibleItemsCount(5)
                .province(defaultProvinceName)
                .city(defaultCityName)
                .district(defaultDistrictName)
                //省份滚轮是否循环滚动
                .provinceCyclic(false)
                //城市滚轮是否循环滚动
                .cityCyclic(false)
                //区县滚轮是否循环滚动
                .districtCyclic(false)
                //不绘制阴影
                .drawShadows(false)
                //分割线颜色
                .setLineColor("#aaaaaa")
                //分割线的高度
                .setLineHeigh(1)
                //不显示港澳台数据
                .setShowGAT(false)
                .setShowCheck(true)
                .build();
        cityPicker.setConfig(cityConfig);
    }

    /**
     * Builds the cargo-type spinner. The list is changed in place: a placeholder named "请选择" with
     * no value goes to index 0, shifting server items by one. The entry whose value equals
     * cargoCode becomes the default; if cargoCode is empty it takes the placeholder's value and
     * index 0 is used. Example: cargoCode "B" and server list [A, B] give [placeholder, A, B] and
     * default index 2.
     */
    @Override
    public void getCarGoList(List<CarGoVo> results) {
        if (results != null && results.size() > 0) {
            CarGoVo carGoVo = new CarGoVo();
            carGoVo.setDictName("请选择");
            int defaultIndex = 0;
            results.add(0, carGoVo);
            int selIndex = -1;
            for (int i = 0; i < results.size(); i++) {
                CarGoVo item = results.get(i);
                if (this.cargoCode != null && this.cargoCode.equals(item.getDictValue())) {
                    this.cargoCode = item.getDictValue();
                    selIndex = i;
                }
            }
            if (TextUtils.isEmpty(this.cargoCode)) {
                this.cargoCode = results.get(0).getDictValue();
            } else {
                defaultIndex = selIndex;
            }


            mMaterialSpinner.setTextSize(17);
            DriverPayeeAdapter spinnerAdapter = new DriverPayeeAdapter<>(activity, results);
            mMaterialSpinner.setAdapter(spinnerAdapter);
            mMaterialSpinner.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    /*下拉列表不含当前选中项，修正点击位置*/
                    int index;
                    // Example: with index 2 selected the dropdown shows items 0, 1, 3 and so on;
                    // clicking position 2 means item 3, so positions at or past the selected index
                    // move up by one.
                    if (position >= mMaterialSpinner.getSelectedIndex() && position < mMaterialSpinner.getAdapter().getCount()) {
                        index = position + 1;
                    } else {
                        index = position;
                    }
                    // Items with an empty name are ignored.
                    if (TextUtils.isEmpty(((CarGoVo) mMaterialSpinner.getAdapter().get(index)).getDictName())) {
                        return;
                    }
                    mMaterialSpinner.setSelectedIndex(index);
                    MaterialSpinnerBaseAdapter adapter = mMaterialSpinner.getAdapter();
                    Object item = adapter.get(index);
                    adapter.notifyItemSelected(index);
                    mMaterialSpinner.setText(item.toString());
                    mMaterialSpinner.collapse();
                    // Keeping cargoCode and paramVo in step matters because submitGoods overwrites
                    // paramVo's cargo code with this field.
                    cargoCode = results.get(index).getDictValue();
                    paramVo.setCargoCode(cargoCode);
                }
            });
            // Applied after the listener is installed, so a modified or copied listing opens with
            // its cargo type shown.
            mMaterialSpinner.setSelectedIndex(defaultIndex);
        }
    }
}

/*
 * Screen that creates or edits an invoice profile and sends it through AddInvoicePresenter. When
 * an invoice arrives in the invoiceVo extra, initView fills the form and seeds the province, city
 * and area selections from it; otherwise the form starts empty. The bank name comes back from a
 * separate bank screen through onActivityResult. The region comes from a three-level picker that
 * is built in getCityDatasSuccess once city data is ready. Saving collects the trimmed form text
 * and the selected region into AddInvoiceParamVo, and addInvoiceSuccess closes the screen with
 * RESULT_OK.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.AddInvoicePresenter;
import com.weldadex.logisticsowner.view.InvoiceAddView;
import com.weldadex.network.paramvo.AddInvoiceParamVo;
import com.weldadex.network.vo.BankCodeVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.InvoiceVo;
import com.ys.logisticsownerys.R;

import java.util.List;

/**
 * Route path under which other screens open this activity through ARouter; the invoiceVo extra is
 * optional.
 */
@Route(path = "/logiso_app/AddInvoiceActivity")
public class AddInvoiceActivity extends MBaseActivity<AddInvoicePresenter> implements InvoiceAddView {
    @BindView(R.id.etInvoiceHead)
    EditText etInvoiceHead;
    @BindView(R.id.etTaxpayerNumber)
    EditText etTaxpayerNumber;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.tvOpenBank)
    TextView tvOpenBank;
    @BindView(R.id.etBankNum)
    EditText etBankNum;
    @BindView(R.id.etProCityArea)
    TextView etProCityArea;
    @BindView(R.id.etAddressDetail)
    EditText etAddressDetail;
    @BindView(R.id.etRecPerson)
    EditText etRecPerson;
    @BindView(R.id.etMobile)
    EditText etMobile;
    /**
     * 选中的（省份，城市，区域）
     */
    private CityInfoBeanVo selectedProvince, selectedCity, selectedArea;
    /**
     * Filled by the generated injector from the invoiceVo extra; null means add mode and non-null
     * means edit mode.
     */
    @Autowired(name = "invoiceVo")
    InvoiceVo invoice;
    /**
     * A single picker instance for the activity's lifetime; it is re-initialised and reconfigured
     * each time city data is ready.
     */
    CityPickerView cityPicker = new CityPickerView();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_add_invoice;
    }

    @Override
    public void initPresenter() {
        // Results from the presenter are expected through this activity's InvoiceAddView methods,
        // such as addInvoiceSuccess and getCityDatasSuccess.
        mPresenter = new AddInvoicePresenter();
        mPresenter.attachView(this, this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        setTitle(R.string.me_invoice_add_title);
        // Edit mode: copy every stored field into the form so that saving without changes resends
        // the same values.
        if (invoice != null) {
            etInvoiceHead.setText(invoice.getBillHead());
            etTaxpayerNumber.setText(invoice.getTaxpayerNumber());
            etAddress.setText(invoice.getAddress());
            tvOpenBank.setText(invoice.getBankName());
            etBankNum.setText(invoice.getBankCard());

            // The three names are joined without a separator, the same way a picker selection is
            // shown in getCityDatasSuccess; names A, B and C display as ABC.
            etProCityArea.setText(invoice.getProvince() + invoice.getCity() + invoice.getArea());
            etAddressDetail.setText(invoice.getDetailedAddress());
            etRecPerson.setText(invoice.getReceiptUser());
            etMobile.setText(invoice.getReceiptMobile());

            // Seeding all three selections keeps the region codes in the save request even if the
            // picker is never reopened, and lets configureCityPicker preselect the stored region.
            selectedProvince = new CityInfoBeanVo();
            selectedProvince.setCode(invoice.getProvinceCode());
            selectedProvince.setName(invoice.getProvince());
            selectedCity = new CityInfoBeanVo();
            selectedCity.setCode(invoice.getCityCode());
            selectedCity.setName(invoice.getCity());
            selectedArea = new CityInfoBeanVo();
            selectedArea.setCode(invoice.getAreaCode());
            selectedArea.setName(invoice.getArea());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 307 is the one passed by onOpenBankClick; results with any other code are
        // ignored here.
        switch (requestCode) {
            case 307:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        BankCodeVo bankCodeVo = data.getParcelableExtra("bankCodeBean");
                        // Only the bank name is kept, and only in the text view itself;
                        // onSaveClick later reads it back from there.
                        tvOpenBank.setText(bankCodeVo.getBankName());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择开户行
     */
    @OnClick(R.id.tvOpenBank)
    public void onOpenBankClick(View view) {
        // Opens the bank list for a result; the choice comes back in onActivityResult under the
        // bankCodeBean extra.
        ARouter.getInstance().build("/logis_bank/OpenBankActivity").navigation(activity, 307);
    }

    /**
     * 选择省市区
     */
    @OnClick(R.id.etProCityArea)
    public void onProCityAreaClick(View view) {
        // The picker is not shown here; it is built and shown in getCityDatasSuccess once the
        // presenter reports the city data.
        mPresenter.getCityDatas();
    }

    /**
     * 保存发票
     */
    @OnClick(R.id.tvSave)
    public void onSaveClick(View view) {
        // Values are trimmed but not validated here, so empty fields are sent as empty strings.
        String billHead = etInvoiceHead.getText().toString().trim();
        String taxpayerNumber = etTaxpayerNumber.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String bankName = tvOpenBank.getText().toString().trim();
        String bankCard = etBankNum.getText().toString().trim();
        String addressDetail = etAddressDetail.getText().toString().trim();
        String receiptUser = etRecPerson.getText().toString().trim();
        String receiptMobile = etMobile.getText().toString().trim();


        AddInvoiceParamVo addInvoiceParamVo = new AddInvoiceParamVo();
        // Setting the id only in edit mode lets a single addInvoice call serve both creating and
        // updating.
        if (invoice != null) {
            addInvoiceParamVo.setId(invoice.getId());
        }
        addInvoiceParamVo.setBillHead(billHead);
        addInvoiceParamVo.setTaxpayerNumber(taxpayerNumber);
        addInvoiceParamVo.setAddress(address);
        addInvoiceParamVo.setBankName(bankName);
        addInvoiceParamVo.setBankCard(bankCard);
        // A region level that was never chosen leaves its code and name unset in the request.
        if (selectedProvince != null) {
            addInvoiceParamVo.setProvinceCode(selectedProvince.getCode());
            addInvoiceParamVo.setProvince(selectedProvince.getName());
        }
        if (selectedCity != null) {
            addInvoiceParamVo.setCityCode(selectedCity.getCode());
            addInvoiceParamVo.setCity(selectedCity.getName());
        }
        if (selectedArea != null) {
            addInvoiceParamVo.setAreaCode(selectedArea.getCode());
            addInvoiceParamVo.setArea(selectedArea.getName());
        }
        addInvoiceParamVo.setDetailedAddress(addressDetail);
        addInvoiceParamVo.setReceiptUser(receiptUser);
        addInvoiceParamVo.setReceiptMobile(receiptMobile);
        mPresenter.addInvoice(addInvoiceParamVo);
    }

    @Override
    public void addInvoiceSuccess() {
        showToast(R.string.owner_auth_upload_success);
        // RESULT_OK tells the launching screen that the invoice was stored.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getCityDatasSuccess() {
        // init runs before configuration on every call, so the config built by configureCityPicker
        // applies to this showing.
        cityPicker.init(this);
        configureCityPicker();
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onSelected(CityInfoBeanVo province, CityInfoBeanVo city, CityInfoBeanVo area) {
                super.onSelected(province, city, area);
                etProCityArea.setText(province.getName() + city.getName() + area.getName());
                // The chosen objects replace the previous selection, so a later save sends their
                // codes.
                selectedProvince = province;
                selectedCity = city;
                selectedArea = area;
            }
        });
        cityPicker.showCityPicker();
    }

    private void configureCityPicker() {
        // Picks the preselection: the stored or chosen region if there is one, otherwise the first
        // district of the first city of the first province in the loaded list.
        List<CityInfoBeanVo> proListData = CityListLoader.getInstance().getProListData();
        String provinceName = null, cityName = null, districtName = null;
        //设置picker默认选中
        if (selectedProvince == null) {
            CityInfoBeanVo proVo = proListData.get(0);
            // The nested null checks stop at the first missing level and leave the deeper names
            // null.
            if (proVo != null) {
                provinceName = proVo.getName();
                CityInfoBeanVo cityVo = proVo.getChildren().get(0);
                if (cityVo != null) {
                    cityName = cityVo.getName();
                    CityInfoBeanVo distVo = cityVo.getChildren().get(0);
                    if (distVo != null) {
                        districtName = distVo.getName();
                    }
                }
            }
        } else {
            // selectedCity and selectedArea are assigned at the same points as selectedProvince,
            // in initView and in the picker callback.
            provinceName = selectedProvince.getName();
            cityName = selectedCity.getName();
            districtName = selectedArea.getName();
        }

        //设置选择器初始化配置
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .titleTextSize(18)
                .titleTextColor("#FFFFFF")
                .confirTextColor("#1677FF")
                .confirmText("确定")
                .confirmTextSize(15)
                .cancelTextColor("#1677FF")
                .cancelText("取消")
                .cancelTextSize(15)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(5)
                .province(provinceName)
                .city(cityName)
                .district(districtName)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(false)
                .setLineColor("#aaaaaa")
                .setLineHeigh(1)
                .setShowGAT(false)
                .build();
        // Applied before showCityPicker is called in getCityDatasSuccess.
        cityPicker.setConfig(cityConfig);
    }

}

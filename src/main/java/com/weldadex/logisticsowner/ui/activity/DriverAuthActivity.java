/*
 * A company certification screen where the owner fills in company and contact details, uploads ID
 * card front, back and business licence pictures, and submits them through OwnerAuthPresenter,
 * which reports back through the OwnerInfoView callbacks here. initData creates authParam and
 * deletes old picture files; initView sizes the picture slots and sets input filters, then
 * prefills from loginVo and sets the banner and editability by the company's auditStatus before
 * requesting the server detail. Picture taps open a take/choose popup, onActivityResult uploads
 * the chosen file, and uploadPicSuccess stores the returned path in authParam, with the ID front
 * also sent to OCR. The region row loads city data first and shows the picker only in
 * getCityDatasSuccess. Submit hands the trimmed text fields and authParam to the presenter, and
 * submitSuccess switches the screen to the locked under-review state.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cjt2325.cameralibrary.c_2;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.event.BaseEvent;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.OwnerAuthPresenter;
import com.weldadex.logisticsowner.view.OwnerInfoView;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.logisticsowner.utils.m.BlankCharFilter;
import com.weldadex.logisticsowner.utils.m.ChineseNameFilter;
import com.weldadex.logisticsowner.utils.m.NoSpaceFilter;
import com.weldadex.network.paramvo.DriverAuthParamVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.IdCardVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.UploadVo;
import com.winspread.base.app.App;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.utils.FileUtils;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.utils.ToastUtils;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

/**
 * Routed by ARouter under this path; its loginVo field is filled by
 * DriverAuthActivity$$ARouter$$Autowired, and the class is the OwnerInfoView that
 * OwnerAuthPresenter calls back with detail, OCR, upload, city-data and submit results.
 */
@Route(path = "/logiso_app/DriverAuthActivity")
public class DriverAuthActivity extends MBaseActivity<OwnerAuthPresenter>
        implements OwnerInfoView{

    /**
     * Login data from the Parcelable extra "loginVo"; may be null, in which case initView skips
     * every prefill and status step and submit receives null.
     */
    @Autowired(name = "loginVo")
    LoginVo loginVo;
    /**
     * A single picker reused for every region choice; it is initialised, reconfigured and given a
     * fresh listener each time city data arrives.
     */
    CityPickerView cityPicker = new CityPickerView();  //省市
    @BindView(R.id.ivDriverAvatar)
    ProgressImageView ivDriverAvatar;
    @BindView(R.id.etCompanyName)
    EditText etCompanyName;
    @BindView(R.id.etCompanyAddress)
    EditText etCompanyAddress;
    @BindView(R.id.etCreditCode)
    EditText etCreditCode;
    @BindView(R.id.etCompanyOwner)
    EditText etCompanyOwner;
    @BindView(R.id.etContacts)
    EditText etContacts;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etIdCode)
    EditText etIdCode;
    @BindView(R.id.etCompanyEmail)
    EditText etCompanyEmail;  //联系人邮箱
    @BindView(R.id.etIdCodeContract)
    EditText etIdCodeContract;  //联系人身份证号
    @BindView(R.id.tvRight)
    TextView tvSubmit;
    @BindView(R.id.tvAuthExplain)
    TextView tvAuthExplain;
    @BindView(R.id.ivIdCardForground)
    ProgressImageView ivIdCardForground;
    @BindView(R.id.ivIdCardBackground)
    ProgressImageView ivIdCardBackground;
    @BindView(R.id.ivBusinessPhoto)
    ProgressImageView ivBusinessPhoto;
    @BindView(R.id.tvRegistCity)
    TextView tvRegistCity;  //公司注册地
    @BindView(R.id.llRegistCity)
    LinearLayout llRegistCity;  //公司注册地;

    @BindView(R.id.tvCompanyNameTitle)
    TextView tvCompanyNameTitle;
    @BindView(R.id.tvCompanyAddressTitle)
    TextView tvCompanyAddressTitle;
    @BindView(R.id.tvCreditCodeTitle)
    TextView tvCreditCodeTitle;
    @BindView(R.id.tvCompanyOwnerTitle)
    TextView tvCompanyOwnerTitle;
    @BindView(R.id.tvContactsTitle)
    TextView tvContactsTitle;
    @BindView(R.id.tvPhoneTitle)
    TextView tvPhoneTitle;
    @BindView(R.id.tvIdCodeTitle)
    TextView tvIdCodeTitle;
    @BindView(R.id.tvRegisCityTitle)
    TextView tvRegisCityTitle;


    /**
     * Collects what is not read from the text fields at submit time: region codes and text,
     * address detail, contact ID and email, and the three uploaded picture paths. It is created in
     * initData, so it must exist before initView or any callback writes to it.
     */
    private DriverAuthParamVo authParam;
    /**
     * Passed unchanged to mPresenter.submit; nothing in this class ever changes it.
     */
    private int authType = 1;

    /**
     * The last region chosen in the picker; onSelected sets all three together, and initCityConfig
     * uses them to preset the wheels on the next opening.
     */
    private CityInfoBeanVo selectedProvince;
    private CityInfoBeanVo selectedCity;
    private CityInfoBeanVo selectedDistrict;
    /**
     * Latest company detail from the server; null until getCompanyDetailSuccess runs, and the
     * first choice for the photo previews under review.
     */
    private OwnerDetailVo companyDetail;

    /**
     * Fills the form from the server detail, writing only values that are non-empty, so text that
     * initView prefilled from loginVo stays where the server sends nothing. Values with no text
     * field of their own that submit still needs, such as the region codes, address, contact ID
     * and email and the picture URLs, are also copied into authParam.
     */
    @Override
    public void getCompanyDetailSuccess(OwnerDetailVo vo) {
        this.companyDetail = vo;
        // Placeholder choice for the three pictures: -1 keeps each slot's own placeholder, while
        // auditStatus 1 switches all of them to no_pic_bg; Android resource IDs are positive, so
        // they never collide with -1.
        int isNewVersion = -1;
        if(vo.getAuditStatus() == 1){
            isNewVersion = R.mipmap.no_pic_bg;
        }
        // Fields with no authParam setter here are read back from the EditTexts at submit, so
        // setting the text is enough for them.
        if(!TextUtils.isEmpty(vo.getCompanyName())){
            etCompanyName.setText(vo.getCompanyName());
        }
        if(!TextUtils.isEmpty(vo.getAddressDetail())){
            etCompanyAddress.setText(vo.getAddressDetail());
            authParam.setAddressDetail(vo.getAddressDetail());
        }
        if(!TextUtils.isEmpty(vo.getCreditCode())){
            etCreditCode.setText(vo.getCreditCode());
        }
        if(!TextUtils.isEmpty(vo.getLegalPerson())){
            etCompanyOwner.setText(vo.getLegalPerson());
        }
        if(!TextUtils.isEmpty(vo.getContactsName())){
            etContacts.setText(vo.getContactsName());
        }
        if(!TextUtils.isEmpty(vo.getContactsMobile())){
            etPhone.setText(vo.getContactsMobile());
        }
        if(!TextUtils.isEmpty(vo.getLegalPersonId())){
            etIdCode.setText(vo.getLegalPersonId());
        }
        if(!TextUtils.isEmpty(vo.getContactsEmail())){
            etCompanyEmail.setText(vo.getContactsEmail());
        }
        // Region text is shown as sent and also becomes authParam's address, the same pairing
        // onSelected makes for a new pick.
        if(!TextUtils.isEmpty(vo.getAddress())){
            tvRegistCity.setText(vo.getAddress());
            authParam.setAddress(vo.getAddress());
        }
        if(!TextUtils.isEmpty(vo.getContactsIdcard())){
            etIdCodeContract.setText(vo.getContactsIdcard());
            authParam.setContactsIdcard(vo.getContactsIdcard());
        }
        // Codes are copied only when present, so codes already taken from loginVo in initView stay
        // when the server leaves them empty.
        if(!TextUtils.isEmpty(vo.getProvinceCode())){
            authParam.setProvinceCode(vo.getProvinceCode());
        }
        if(!TextUtils.isEmpty(vo.getCityCode())){
            authParam.setCityCode(vo.getCityCode());
        }
        if(!TextUtils.isEmpty(vo.getCountyCode())){
            authParam.setCountyCode(vo.getCountyCode());
        }
        if(!TextUtils.isEmpty(vo.getContactsEmail())){
            authParam.setContactsEmail(vo.getContactsEmail());
        }

        // Storing the existing URL in authParam lets a resubmission carry the picture without a
        // new upload.
        if(!TextUtils.isEmpty(vo.getIdcardFrontPic())){
            authParam.setIDcardFrontPic(vo.getIdcardFrontPic());
            if(isNewVersion == -1){
                ImageLoader2.load(vo.getIdcardFrontPic(), ivIdCardForground, R.mipmap.id_card_forground);
            }else {
                ImageLoader2.load(vo.getIdcardFrontPic(), ivIdCardForground, R.mipmap.no_pic_bg);
            }

        }
        if(!TextUtils.isEmpty(vo.getIdcardObversePic())){
            authParam.setIDcardObversePic(vo.getIdcardObversePic());
            if(isNewVersion == -1){
                ImageLoader2.load(vo.getIdcardObversePic(), ivIdCardBackground, R.mipmap.id_card_background);
            }else {
                ImageLoader2.load(vo.getIdcardObversePic(), ivIdCardBackground, R.mipmap.no_pic_bg);
            }

        }
        // Business licence follows the same pattern as the ID pictures, with id_card_forground as
        // its placeholder outside review.
        if(!TextUtils.isEmpty(vo.getBusinessLicensePic())){
            authParam.setBusinessLicensePic(vo.getBusinessLicensePic());
            if(isNewVersion == -1){
                ImageLoader2.load(vo.getBusinessLicensePic(), ivBusinessPhoto, R.mipmap.id_card_forground);
            }else {
                ImageLoader2.load(vo.getBusinessLicensePic(), ivBusinessPhoto, R.mipmap.no_pic_bg);
            }
        }
    }

    /**
     * Shows the uploaded avatar as a circle, with avatar_bg as the placeholder while loading or on
     * failure.
     */
    @Override
    public void getAvatarSuccess(String picPath) {
        ImageLoader2.loadCircle(picPath, ivDriverAvatar, R.mipmap.avatar_bg);
    }

    /**
     * Receives the OCR result for the uploaded ID front; a null result changes nothing, and an
     * empty name or number leaves that field's current text.
     */
    @Override
    public void ocrIdcardSuccess(IdCardVo vo) {
        //显示法人姓名和身份证号；
        if (vo != null) {
            // Both ternaries give the getter's own value either way; the isEmpty checks below do
            // the real filtering.
            String name = vo.getName() != null ? vo.getName() : null;
            String identityCard = vo.getIdentityCard() != null ? vo.getIdentityCard() : null;
            if (!TextUtils.isEmpty(name)) {
                etCompanyOwner.setText(name);
            }
            if (!TextUtils.isEmpty(identityCard)) {
                etIdCode.setText(identityCard);
            }
        }
    }

    /**
     * Runs after mPresenter.getCityDatas succeeds: the picker must be initialised before
     * initCityConfig sets its config and before it is shown, so the order of the next steps
     * matters.
     */
    @Override
    public void getCityDatasSuccess() {
        cityPicker.init(this);
        initCityConfig();
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onSelected(CityInfoBeanVo province, CityInfoBeanVo city, CityInfoBeanVo district) {
                super.onSelected(province, city, district);
                selectedProvince = province;
                selectedCity = city;
                selectedDistrict = district;
                tvRegistCity.setText(province.getName() + city.getName() + district.getName());
                authParam.setProvinceCode(province.getCode());
                authParam.setCityCode(city.getCode());
                authParam.setCountyCode(district.getCode());
                // Address is read back from the text view, so it always equals the concatenated
                // names just displayed.
                authParam.setAddress(tvRegistCity.getText().toString());
            }
        });
        cityPicker.showCityPicker();
    }

    /**
     * After a successful submit, marks the passed loginVo as auditStatus 1, creating an empty
     * CompanyBean when there was none, so the three photo click handlers now open previews instead
     * of pickers.
     */
    @Override
    public void submitSuccess() {
        showToast(getResources().getString(R.string.owner_auth_upload_success));
        if(loginVo != null){
            if(loginVo.getCompany() == null){
                loginVo.setCompany(new LoginVo.CompanyBean());
            }
            loginVo.getCompany().setAuditStatus(1);
        }
        // Banner and locked fields match initView's status-1 branch, except that the region row is
        // disabled with setEnabled here instead of setClickable.
        tvAuthExplain.setText(getResources().getString(R.string.owner_authing_explain));
        tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, R.color.color_3D8DFF));
        tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.color_ecf4ff));
        tvSubmit.setVisibility(View.GONE);
        //审核中的状态需要置灰
        etCompanyName.setEnabled(false);
        etCompanyAddress.setEnabled(false);
        etCreditCode.setEnabled(false);
        etCompanyOwner.setEnabled(false);
        etContacts.setEnabled(false);
        etPhone.setEnabled(false);
        etIdCode.setEnabled(false);
        etCompanyEmail.setEnabled(false);
        etIdCodeContract.setEnabled(false);
        llRegistCity.setEnabled(false);
        // Clearing every compound drawable on the title labels takes their icons away while the
        // form is locked.
        tvCompanyNameTitle.setCompoundDrawables(null, null, null, null);
        tvCompanyAddressTitle.setCompoundDrawables(null, null, null, null);
        tvRegisCityTitle.setCompoundDrawables(null, null, null, null);
        tvCreditCodeTitle.setCompoundDrawables(null, null, null, null);
        tvCompanyOwnerTitle.setCompoundDrawables(null, null, null, null);
        tvContactsTitle.setCompoundDrawables(null, null, null, null);
        tvPhoneTitle.setCompoundDrawables(null, null, null, null);
        tvIdCodeTitle.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Only the first uploaded item is used, and requestCode names the slot: the album and camera
     * codes of each pair lead to the same slot. Any other code, the avatar ones for example, is
     * ignored, and an empty or null list does nothing.
     */
    @Override
    public void uploadPicSuccess(List<UploadVo> list, int requestCode) {
        if (list != null && list.size() > 0) {
            UploadVo vo = list.get(0);
            if (requestCode == AppConstants.ID_FRONT_CAMERA_REQUEST || requestCode == AppConstants.ID_FRONT_ALBUM_REQUEST) {
                //身份证正面，上传后识别
                mPresenter.ocrIdCard(vo.getPath());
                authParam.setIDcardFrontPic(vo.getPath());
                ImageLoader2.load(vo.getPath(), ivIdCardForground, R.mipmap.id_card_forground);
            } else if (requestCode == AppConstants.ID_BACK_ALBUM_REQUEST || requestCode == AppConstants.ID_BACK_CAMERA_REQUEST) {
                authParam.setIDcardObversePic(vo.getPath());
                ImageLoader2.load(vo.getPath(), ivIdCardBackground, R.mipmap.id_card_background);
            } else if (requestCode == AppConstants.BUSINESS_CAMERA_REQUEST || requestCode == AppConstants.BUSINESS_ALBUM_REQUEST) {
                authParam.setBusinessLicensePic(vo.getPath());
                ImageLoader2.load(vo.getPath(), ivBusinessPhoto, R.mipmap.id_card_forground);
            }
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_owner_auth;
    }

    /**
     * Creates and attaches the presenter; initView's getCompanyDetail call and every click handler
     * go through mPresenter, so this must run before them.
     */
    @Override
    public void initPresenter() {
        mPresenter = new OwnerAuthPresenter();
        mPresenter.attachView(this, this);
    }

    /**
     * Sets up the form and its status from loginVo; it needs authParam from initData and
     * mPresenter from initPresenter. When a company exists it prefills from loginVo and also
     * requests the server detail, whose callback may later overwrite the same fields.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.login_owner_auth_title);
        setRightText(R.string.owner_auth_submit);
        // Registration is what routes the token-invalid event to onEventMainThread.
        EventBus.getDefault().register(this);
        reSizeContent();

        //证件照尺寸
        double imageWidth = ((double)CommonUtils.getWindowWidth(activity) - (double)CommonUtils.dp2px(30) );
        ViewGroup.LayoutParams params = ivIdCardForground.getLayoutParams();
        params.width = (int)imageWidth;
        params.height = (int)(imageWidth * 43d/69d);
        ivIdCardForground.setLayoutParams(params);
        ViewGroup.LayoutParams params1 = ivIdCardBackground.getLayoutParams();
        params1.width = (int)imageWidth;
        params1.height = (int)(imageWidth * 43d/69d);
        ivIdCardBackground.setLayoutParams(params1);
        ViewGroup.LayoutParams params2 = ivBusinessPhoto.getLayoutParams();
        params2.width = (int)imageWidth;
        params2.height = (int)(imageWidth * 43d/69d);
        ivBusinessPhoto.setLayoutParams(params2);
        // Length caps are 40 for company name, credit code, owner and contact, 60 for the address
        // and 18 for the ID numbers; filters are applied in array order.
        etCompanyName.setFilters(new InputFilter[]{new ChineseNameFilter(), new InputFilter.LengthFilter(40)});
        etCompanyAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        etCreditCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        etCompanyOwner.setFilters(new InputFilter[]{new NoSpaceFilter(),new InputFilter.LengthFilter(40)});
        etContacts.setFilters(new InputFilter[]{new NoSpaceFilter(),new InputFilter.LengthFilter(40)});
        // ID numbers also lose blank and space characters before the 18-character cap counts them.
        etIdCode.setFilters(new InputFilter[]{new BlankCharFilter(), new NoSpaceFilter(), new InputFilter.LengthFilter(18)});
        // Uppercases the ID as it is typed. The watcher removes itself before setText, because
        // setText would otherwise call onTextChanged again without end, and then puts the cursor
        // after the inserted text. For example, typing "x" at start 4 into "1234" gives "1234X"
        // with the cursor at 4 + 1 = 5.
        etIdCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etIdCode.removeTextChangedListener(this);
                etIdCode.setText(s.toString().toUpperCase());
                etIdCode.setSelection(start + count);
                etIdCode.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same filters and uppercasing watcher for the contact's ID number.
        etIdCodeContract.setFilters(new InputFilter[]{new BlankCharFilter(), new NoSpaceFilter(), new InputFilter.LengthFilter(18)});
        etIdCodeContract.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etIdCodeContract.removeTextChangedListener(this);
                etIdCodeContract.setText(s.toString().toUpperCase());
                etIdCodeContract.setSelection(start + count);
                etIdCodeContract.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // With no loginVo nothing below runs, so the avatar, banner and submit button keep their
        // layout defaults.
        if(loginVo != null){
            if(loginVo.getAccount() != null) ImageLoader2.loadCircle(loginVo.getAccount().getUserLogo(), ivDriverAvatar, R.mipmap.avatar_bg);
            // No company yet means a blank form: submit is shown with the normal explanation and
            // nothing is prefilled.
            if(loginVo.getCompany() == null){
                tvSubmit.setVisibility(View.VISIBLE);
                tvAuthExplain.setText(getResources().getString(R.string.owner_auth_explain));
                tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, R.color.color_3D8DFF));
                tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.color_ecf4ff));
            }else {
                // Prefill from loginVo follows the same non-empty rule as getCompanyDetailSuccess;
                // only address detail, contact ID, region text and codes also reach authParam
                // here.
                if(!TextUtils.isEmpty(loginVo.getCompany().getCompanyName())){
                    etCompanyName.setText(loginVo.getCompany().getCompanyName());
                }
                if(!TextUtils.isEmpty(loginVo.getCompany().getAddressDetail())){
                    etCompanyAddress.setText(loginVo.getCompany().getAddressDetail());
                    authParam.setAddressDetail(loginVo.getCompany().getAddressDetail());
                }
                if(!TextUtils.isEmpty(loginVo.getCompany().getCreditCode())){
                    etCreditCode.setText(loginVo.getCompany().getCreditCode());
                }
                if(!TextUtils.isEmpty(loginVo.getCompany().getLegalPerson())){
                    etCompanyOwner.setText(loginVo.getCompany().getLegalPerson());
                }
                if(!TextUtils.isEmpty(loginVo.getCompany().getContactsName())){
                    etContacts.setText(loginVo.getCompany().getContactsName());
                }
                if(!TextUtils.isEmpty(loginVo.getCompany().getContactsMobile())){
                    etPhone.setText(loginVo.getCompany().getContactsMobile());
                }
                if(!TextUtils.isEmpty(loginVo.getCompany().getLegalPersonId())){
                    etIdCode.setText(loginVo.getCompany().getLegalPersonId());
                }
                if(!TextUtils.isEmpty(loginVo.getCompany().getContactsIdcard())){
                    etIdCodeContract.setText(loginVo.getCompany().getContactsIdcard());
                    authParam.setContactsIdcard(loginVo.getCompany().getContactsIdcard());
                }

                if(!TextUtils.isEmpty(loginVo.getCompany().getAddress())){
                    tvRegistCity.setText(loginVo.getCompany().getAddress());
                    authParam.setAddress(loginVo.getCompany().getAddress());
                }
                if(!TextUtils.isEmpty(loginVo.getCompany().getProvinceCode())){
                    authParam.setProvinceCode(loginVo.getCompany().getProvinceCode());
                }
                if(!TextUtils.isEmpty(loginVo.getCompany().getCityCode())){
                    authParam.setCityCode(loginVo.getCompany().getCityCode());
                }
                if(!TextUtils.isEmpty(loginVo.getCompany().getCountyCode())){
                    authParam.setCountyCode(loginVo.getCompany().getCountyCode());
                }
                //接口获取信息
                mPresenter.getCompanyDetail(loginVo.getCompany().getCompanyId());
                // Status 0 leaves the form editable with submit shown; status 1 hides submit and
                // locks every field; status 3 shows submit with a red failure banner. Any other
                // status leaves the banner and button as laid out, though the fields stay
                // editable.
                if(loginVo.getCompany().getAuditStatus() == 0){
                    tvSubmit.setVisibility(View.VISIBLE);
                    tvAuthExplain.setText(getResources().getString(R.string.owner_auth_explain));
                    tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, R.color.color_3D8DFF));
                    tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.color_ecf4ff));
                    llRegistCity.setClickable(true);
                }
                else if(loginVo.getCompany().getAuditStatus() == 1){
                    tvSubmit.setVisibility(View.GONE);
                    tvAuthExplain.setText(getResources().getString(R.string.owner_authing_explain));
                    tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, R.color.color_3D8DFF));
                    tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.color_ecf4ff));
                    //审核中的状态需要置灰
                    etCompanyName.setEnabled(false);
                    etCompanyAddress.setEnabled(false);
                    etCreditCode.setEnabled(false);
                    etCompanyOwner.setEnabled(false);
                    etContacts.setEnabled(false);
                    etPhone.setEnabled(false);
                    etIdCode.setEnabled(false);
                    etCompanyEmail.setEnabled(false);
                    etIdCodeContract.setEnabled(false);
                    // Here the region row stops responding through setClickable(false), while the
                    // text fields are disabled outright.
                    llRegistCity.setClickable(false);
                    tvCompanyNameTitle.setCompoundDrawables(null, null, null, null);
                    tvCompanyAddressTitle.setCompoundDrawables(null, null, null, null);
                    tvRegisCityTitle.setCompoundDrawables(null, null, null, null);
                    tvCreditCodeTitle.setCompoundDrawables(null, null, null, null);
                    tvCompanyOwnerTitle.setCompoundDrawables(null, null, null, null);
                    tvContactsTitle.setCompoundDrawables(null, null, null, null);
                    tvPhoneTitle.setCompoundDrawables(null, null, null, null);
                    tvIdCodeTitle.setCompoundDrawables(null, null, null, null);
                } else if(loginVo.getCompany().getAuditStatus() == 3){
                    tvSubmit.setVisibility(View.VISIBLE);
                    // The reason suffix is empty when the server gave no reject reason; otherwise
                    // the reason is formatted into owner_auth_failure_reason_explain and appended
                    // to the failure text.
                    String reason = !TextUtils.isEmpty(loginVo.getCompany().getRejectReason()) ? String.format(getResources().getString(R.string.owner_auth_failure_reason_explain),
                            loginVo.getCompany().getRejectReason()) : "";
                    tvAuthExplain.setText(getResources().getString(R.string.owner_auth_failure_explain) + reason);
                    tvAuthExplain.setTextColor(SkinCompatResources.getColor(activity, R.color.color_EA335C));
                    tvAuthExplain.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.color_ffefef));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Creates an empty authParam and deletes picture files left at the fixed save paths by an
     * earlier session; the pickers later reuse some of these paths, namely ID front, ID back and
     * the drive-card front path that the business licence uses.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        authParam = new DriverAuthParamVo();
        //删除上次没清除的图片文件
        FileUtils.delete(FileUtils.getSaveIdCardForgroundFile(App.context));
        FileUtils.delete(FileUtils.getSaveIdCardBackgroundFile(App.context));
        FileUtils.delete(FileUtils.getSaveDriveCardForgroundFile(App.context));
        FileUtils.delete(FileUtils.getSaveDriveCardBackgroundFile(App.context));
        FileUtils.delete(FileUtils.getSaveCertificationCardForgroundFile(App.context));
    }

    /**
     * Ignores taps while the avatar shows progress; otherwise it offers camera or album, and
     * either result is cropped before upload in onActivityResult.
     */
    @OnClick(R.id.ivDriverAvatar)
    public void onDriverAvatarClick(View view) {
        if(ivDriverAvatar.getShowProgress()) return;
        selectOrCamera(AppConstants.AVATAR_ALBUM_REQUEST, AppConstants.AVATAR_CAMERA_REQUEST, FileUtils.getSaveAvatarFile(App.context).getAbsolutePath());
    }

    /**
     * Ignored while the view shows progress; in the editable case the ID-front request codes make
     * onActivityResult and uploadPicSuccess route the picture back to this slot.
     */
    @OnClick(R.id.ivIdCardForground)
    public void onIdCardForgroundClick(View view) {
        if(ivIdCardForground.getShowProgress()) return;
        // Under review the picture is only previewed. The server detail URL is preferred;
        // authParam's path is the fallback before the detail arrives. Without loginVo the picture
        // is picked as on an editable form.
        if(loginVo != null && loginVo.getCompany() != null && loginVo.getCompany().getAuditStatus() == 1){
            if(companyDetail != null){
                new PopupHelper().showPhotoPop(activity, companyDetail.getIdcardFrontPic());
            }else if(authParam != null){
                new PopupHelper().showPhotoPop(activity, authParam.getIDcardFrontPic());
            }
        }else {
            selectOrCamera(AppConstants.ID_FRONT_ALBUM_REQUEST, AppConstants.ID_FRONT_CAMERA_REQUEST, FileUtils.getSaveIdCardForgroundFile(App.context).getAbsolutePath());
        }

    }

    /**
     * Same rules as the ID front: a preview under review, otherwise a picker using the ID-back
     * request codes and save path.
     */
    @OnClick(R.id.ivIdCardBackground)
    public void onIdCardBackgroundClick(View view) {
        if(ivIdCardBackground.getShowProgress()) return;
        if(loginVo != null && loginVo.getCompany() != null && loginVo.getCompany().getAuditStatus() == 1){
            if(companyDetail != null){
                new PopupHelper().showPhotoPop(activity, companyDetail.getIdcardObversePic());
            }else if(authParam != null){
                new PopupHelper().showPhotoPop(activity, authParam.getIDcardObversePic());
            }
        }else {
            selectOrCamera(AppConstants.ID_BACK_ALBUM_REQUEST, AppConstants.ID_BACK_CAMERA_REQUEST, FileUtils.getSaveIdCardBackgroundFile(App.context).getAbsolutePath());
        }

    }

    /**
     * Same rules again for the business licence, whose camera save path is the drive-card front
     * file.
     */
    @OnClick(R.id.ivBusinessPhoto)
    public void onBusinessPhotoClick(View view) {
        if(ivBusinessPhoto.getShowProgress()) return;
        if(loginVo != null && loginVo.getCompany() != null && loginVo.getCompany().getAuditStatus() == 1){
            if(companyDetail != null){
                new PopupHelper().showPhotoPop(activity, companyDetail.getBusinessLicensePic());
            }else if(authParam != null){
                new PopupHelper().showPhotoPop(activity, authParam.getBusinessLicensePic());
            }
        }else {
            selectOrCamera(AppConstants.BUSINESS_ALBUM_REQUEST, AppConstants.BUSINESS_CAMERA_REQUEST, FileUtils.getSaveDriveCardForgroundFile(App.context).getAbsolutePath());
        }

    }

    /**
     * Only loads the city data; the picker itself opens in getCityDatasSuccess once the presenter
     * reports success.
     */
    @OnClick(R.id.llRegistCity)
    public void onRegistClicked() {
        mPresenter.getCityDatas();
    }

    /**
     * Reads every text field trimmed and passes it, together with authParam, loginVo and authType,
     * to the presenter; no checks are made here, and success comes back through submitSuccess.
     */
    @OnClick(R.id.tvRight)
    public void onSubmitClick(View view) {
        String companyName = etCompanyName.getText().toString().trim();
        String companyAddress = etCompanyAddress.getText().toString().trim();
        String creditCode = etCreditCode.getText().toString().trim();
        String owner = etCompanyOwner.getText().toString().trim();
        String contracts = etContacts.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String idCodeOwner = etIdCode.getText().toString().trim();
        String contractCard = etIdCodeContract.getText().toString().trim();
        String contractEmail = etCompanyEmail.getText().toString().trim();
        mPresenter.submit(authParam, loginVo, companyName, companyAddress, creditCode, owner, contracts, phone, idCodeOwner, contractCard, authType, contractEmail);
    }

    /**
     * Dispatches by request code, and every branch needs RESULT_OK, so a cancelled camera, album
     * or crop does nothing. Camera results carry the file path in the "savePath" extra; album
     * results carry a Photo list under "keyOfEasyPhotosResult", of which only the first item is
     * used. ID and business pictures are uploaded at once with their view and code, while avatar
     * pictures go to the cropper first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.ID_FRONT_CAMERA_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                String imagePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(imagePath, ivIdCardForground, requestCode);
            }
        } else if (requestCode == AppConstants.ID_FRONT_ALBUM_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(
                        "keyOfEasyPhotosResult"
                );
                if (photos != null && photos.size() > 0) {
                    Photo photo = photos.get(0);
                    mPresenter.uploadPic(photo.path, ivIdCardForground, requestCode);
                }
            }
        } else if (requestCode == AppConstants.ID_BACK_ALBUM_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(
                        "keyOfEasyPhotosResult"
                );
                if (photos != null && photos.size() > 0) {
                    Photo photo = photos.get(0);
                    mPresenter.uploadPic(photo.path, ivIdCardBackground, requestCode);
                }
            }
        } else if (requestCode == AppConstants.ID_BACK_CAMERA_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                String imagePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(imagePath, ivIdCardBackground, requestCode);
            }
        }
        else if (requestCode == AppConstants.BUSINESS_CAMERA_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                String imagePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(imagePath, ivBusinessPhoto, requestCode);
            }
        }
        else if (requestCode == AppConstants.BUSINESS_ALBUM_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(
                        "keyOfEasyPhotosResult"
                );
                if (photos != null && photos.size() > 0) {
                    Photo photo = photos.get(0);
                    mPresenter.uploadPic(photo.path, ivBusinessPhoto, requestCode);
                }
            }
        } else if (requestCode == AppConstants.AVATAR_ALBUM_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(
                        "keyOfEasyPhotosResult"
                );
                if (photos != null && photos.size() > 0) {
                    Photo photo = photos.get(0);
                    // Album avatars are cropped from the photo's uri; camera avatars turn their
                    // saved path into a uri first.
                    startCrop(photo.uri, AppConstants.CROP_REQUEST);
                }
            }
        } else if (requestCode == AppConstants.AVATAR_CAMERA_REQUEST && resultCode == RESULT_OK) {
            if (data != null) {
                String imagePath = data.getStringExtra("savePath");
                startCrop(FileUtils.getUri(imagePath),AppConstants.CROP_REQUEST);
            }
        } else if (requestCode == AppConstants.CROP_REQUEST && resultCode == RESULT_OK) {
            // The cropped file's path, not the original picture, is what gets uploaded as the
            // avatar.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            Uri resultUri = result.getUri();
            uploadAvatarFile(resultUri.getPath());
        }
    }

    /**
     * Starts the cropper on the image with a fixed 1:1 rectangle, single touch and no guidelines;
     * the result returns to onActivityResult under the given code.
     */
    private void startCrop(Uri fileUri, int code){
        CropImage.ActivityBuilder cropBuilder = CropImage.activity(fileUri);
        cropBuilder.setMultiTouchEnabled(false)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(1, 1);
        cropBuilder.start(activity,code);
    }

    /**
     * The avatar view is passed along with the path so the presenter can update it.
     */
    private void uploadAvatarFile(String path){
        mPresenter.uploadAvatar(path, ivDriverAvatar);
    }

    /**
     * Shows a bottom popup with "take" and "choose" options, in that order. ID-card codes add the
     * ID sample view, business codes add the licence sample view, and any other code, such as the
     * avatar, shows no sample. The take option starts c_2.createCamera with cameraRequestCode and
     * savePath, and its select listener opens the album; the choose option opens the album
     * directly under albumRequestCode.
     */
    private void selectOrCamera(final int albumRequestCode, int cameraRequestCode, String savePath){
        List<String> arr = new ArrayList<>();
        arr.add(getResources().getString(R.string.owner_auth_photo_take));
        arr.add(getResources().getString(R.string.owner_auth_photo_sel));
        // The popup anchors on the first child of the activity's content frame.
        ViewGroup parentView = (ViewGroup)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);

        View contentView = null;
        if(albumRequestCode == AppConstants.ID_FRONT_ALBUM_REQUEST || albumRequestCode == AppConstants.ID_FRONT_CAMERA_REQUEST
                || albumRequestCode == AppConstants.ID_BACK_ALBUM_REQUEST || albumRequestCode == AppConstants.ID_BACK_CAMERA_REQUEST){
            contentView = LayoutInflater.from(activity).inflate(R.layout.logis_view_upload_id_card, null);
            ImageView iv = (ImageView)contentView.findViewById(R.id.image);
            ViewGroup.LayoutParams params = iv.getLayoutParams();
            // Only the sample image's height is set: the window width minus 48dp scaled by
            // 528/654. For example, a 1080px window at density 3 gives 1080 - 144 = 936 and
            // (int)(936 * 528 / 654) = 755.
            double imageWidth = (double)CommonUtils.getWindowWidth(activity) - (double)CommonUtils.dp2px(48);
            params.height = (int)(imageWidth * 528d/ 654d);
            iv.setLayoutParams(params);
        }else if(albumRequestCode == AppConstants.BUSINESS_ALBUM_REQUEST || albumRequestCode == AppConstants.BUSINESS_CAMERA_REQUEST){
            //营业执照的view
            contentView = LayoutInflater.from(activity).inflate(R.layout.logis_view_upload_business_card, null);
            ImageView iv = (ImageView)contentView.findViewById(R.id.image);
            ViewGroup.LayoutParams params = iv.getLayoutParams();
            double imageWidth = (double)CommonUtils.getWindowWidth(activity) - (double)CommonUtils.dp2px(48);
            params.height = (int)(imageWidth * 528d/ 654d);
            iv.setLayoutParams(params);
        }

        new PopupHelper().showBottomPops(activity, arr, "", parentView, parentView, contentView, new PopupHelper.OnItemClickListener() {
            @Override
            public void onItemClick(String picAction) {
                // The chosen option is matched by its label text, so it must stay the same string
                // resource that was added to arr.
                if (getResources().getString(R.string.owner_auth_photo_take).equals(picAction)) {
                    c_2.createCamera(DriverAuthActivity.this).setOnSelectListener(new com.cjt2325.cameralibrary.a_2.c_2() {
                        @Override
                        public void onSelect() {
                            // Puzzle and clean menus are turned off; the picked photo returns to
                            // onActivityResult under albumRequestCode.
                            EasyPhotos.createAlbum(DriverAuthActivity.this, false,
                                    com.huantansheng.easyphotos.e.b_2.getInstance())
                                    .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                    .setPuzzleMenu(false)
                                    .setCleanMenu(false)
                                    .start(albumRequestCode);
                        }
                    }).start(cameraRequestCode, savePath);
                } else {
                    EasyPhotos.createAlbum(DriverAuthActivity.this, false,
                            com.huantansheng.easyphotos.e.b_2.getInstance())
                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                            .setPuzzleMenu(false)
                            .setCleanMenu(false)
                            .start(albumRequestCode);
                }
            }
        });
    }

    /**
     * Presets the wheels before the picker opens: before any pick it uses the first province, its
     * first city and that city's first district, and after a pick it uses the last selection. Each
     * get(0) needs its list to hold at least one item.
     */
    private void initCityConfig() {
        List<CityInfoBeanVo> prodList = CityListLoader.getInstance().getProListData();
        String provinceName = null;
        String cityName = null;
        String districtName = null;
        if (selectedProvince == null) {
            CityInfoBeanVo prodVo = prodList.get(0);
            if (prodVo != null) {
                provinceName = prodVo.getName();
                CityInfoBeanVo cityVo = prodVo.getChildren().get(0);
                if (cityVo != null) {
                    cityName = cityVo.getName();
                    CityInfoBeanVo districtVo = cityVo.getChildren().get(0);
                    if (districtVo != null) {
                        districtName = districtVo.getName();
                    }
                }
            }
        } else {
            // Only the province is null-checked, which relies on onSelected always setting all
            // three together.
            provinceName = selectedProvince.getName();
            cityName = selectedCity.getName();
            districtName = selectedDistrict.getName();
        }
        // Province, city and district wheels with five visible rows, no wrap-around on any wheel
        // and no shadows; titles, colours and button texts are fixed.
        CityConfig cityConfig = new CityConfig.Builder().title("选择地区").titleTextSize(18)
                .titleTextColor("#FFFFFF").confirTextColor("#1677FF").confirmText("确定").confirmTextSize(15)
                .cancelTextColor("#1677FF").cancelText("取消").cancelTextSize(15)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true).visibleItemsCount(5).province(provinceName)
                .city(cityName).district(districtName).provinceCyclic(false).cityCyclic(false).districtCyclic(false)
                .drawShadows(false).setLineColor("#aaaaaa").setLineHeigh(1).setShowGAT(false).build();
        cityPicker.setConfig(cityConfig);
    }


    /**
     * Called on the main thread for every BaseEvent posted after initView registered this
     * activity; only a MessageEvent can trigger an action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (event instanceof MessageEvent) {
            MessageEvent messageEvent = (MessageEvent) event;
            int type = messageEvent.getMessageType();
            //token 失效时回到登录页
            if (type == ProgressSubscriber.TOKEN_INVALID_EVENT) {
                ToastUtils.showShortlToast(getResources().getString(R.string.token_invalid));
                // NEW_TASK combined with CLEAR_TASK clears the whole current task, this screen
                // included, before the login screen opens.
                ARouter.getInstance().build("/logiso_app/LoginActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
            }
        }
    }

}

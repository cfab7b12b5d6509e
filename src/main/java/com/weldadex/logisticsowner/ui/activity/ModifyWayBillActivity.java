/*
 * Edits the loading and unloading record of one waybill: amounts, times, proof photos and a
 * remark. initView wires the inputs and asks the presenter for the detail using the "waybillId"
 * and "biddingFlag" extras. getWayBillDetailSuccess fills the form and stores waybillDetail, and
 * from then on any change to either amount triggers a freight recalculation. Photo paths live in
 * loadPhotos and unloadPhotos; they grow through the album picker and uploadPic, and showPhotos
 * redraws them. save sends every field with copies of both photo lists, and modifySuccess posts an
 * EventBus message and closes.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.ModifyWayBillPresenter;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.logisticsowner.view.WayBillTotalView;
import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.network.vo.WaybillTotalCostVo;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Description :ModifyWayBillActivity 修改装卸货（装卸货量、时间、凭证、备注），运费按装卸货量重算。
 */
@Route(path = "/logiso_app/ModifyWayBillActivity")
public class ModifyWayBillActivity extends MBaseActivity<ModifyWayBillPresenter> implements WayBillTotalView {
    String waybillId;
    String biddingFlag;
    private WayBillListDetailVo waybillDetail;
    /**
     * Hold photo paths from the detail and from uploads; typed as Object and turned into text with
     * String.valueOf when shown.
     */
    private final List<Object> loadPhotos = new ArrayList<>();
    private final List<Object> unloadPhotos = new ArrayList<>();
    private EditText etLoadWeight;
    private EditText etUnloadWeight;
    private TextView tvLoadTime;
    private TextView tvUnloadTime;
    private TextView tvTotalPrice;
    private EditText etRemark;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_modify_waybill;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        waybillId = getIntent().getStringExtra("waybillId");
        biddingFlag = getIntent().getStringExtra("biddingFlag");
    }

    @Override
    public void initPresenter() {
        mPresenter = new ModifyWayBillPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.waybill_list_modify_load_unload);
        etLoadWeight = findViewById(R.id.etLoadWeight);
        etUnloadWeight = findViewById(R.id.etUnloadWeight);
        tvLoadTime = findViewById(R.id.tvLoadTime);
        tvUnloadTime = findViewById(R.id.tvUnloadTime);
        tvTotalPrice = findViewById(R.id.tvTotalPrice);
        etRemark = findViewById(R.id.etRemark);
        TextWatcher weightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 装卸货量变了就重算运费（详情填入时不算）
                if (waybillDetail != null) {
                    // Both amounts are sent even if only one changed, so the freight is priced
                    // from the current pair; an empty field goes as an empty string.
                    mPresenter.getWayBillTotalPrice(waybillId, etLoadWeight.getText().toString().trim(),
                            etUnloadWeight.getText().toString().trim(), biddingFlag);
                }
            }
        };
        etLoadWeight.addTextChangedListener(weightWatcher);
        etUnloadWeight.addTextChangedListener(weightWatcher);
        tvLoadTime.setOnClickListener(v -> selectTime(tvLoadTime));
        tvUnloadTime.setOnClickListener(v -> selectTime(tvUnloadTime));
        findViewById(R.id.tvSave).setOnClickListener(v -> save());
        mPresenter.getWayBillDetail(biddingFlag, waybillId);
    }

    private void save() {
        ModifyWayBillParamVo paramVo = new ModifyWayBillParamVo();
        paramVo.setWaybillId(waybillId);
        paramVo.setLoadingAmount(etLoadWeight.getText().toString().trim());
        paramVo.setUnloadAmount(etUnloadWeight.getText().toString().trim());
        // Times are sent exactly as displayed: the detail's own text, or the picker's format once
        // a time has been picked.
        paramVo.setLoadingTime(tvLoadTime.getText().toString());
        paramVo.setUnloadTime(tvUnloadTime.getText().toString());
        // Copies are handed over, so later changes to the photo lists are not seen through the
        // param object.
        paramVo.setLoadPhotos(new ArrayList<>(loadPhotos));
        paramVo.setUnloadPhotos(new ArrayList<>(unloadPhotos));
        paramVo.setDeliveryRemark(etRemark.getText().toString().trim());
        // The business type is null if save runs before the detail has loaded.
        mPresenter.modify(paramVo, waybillDetail == null ? null : waybillDetail.getBusinessType());
    }

    /**
     * 先选日期再选时间，写成 yyyy-MM-dd HH:mm:ss。
     */
    private void selectTime(final TextView textView) {
        // Both pickers start at the current date and time, not at the value already shown.
        final Calendar c = Calendar.getInstance();
        // DatePickerDialog gives a zero-based month, hence month + 1; for example, month index 2,
        // day 5 at 9:07 writes "-03-05 09:07:00" after the year. The time dialog opens only after
        // a date is set, and cancelling either dialog leaves the text unchanged.
        new DatePickerDialog(this, (view, year, month, day) ->
                new TimePickerDialog(this, (view1, hour, minute) -> textView.setText(String.format(Locale.CHINA,
                        "%04d-%02d-%02d %02d:%02d:00", year, month + 1, day, hour, minute)),
                        c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show(),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void getWayBillDetailSuccess(WayBillListDetailVo dataBean) {
        if (dataBean == null) {
            return;
        }
        etLoadWeight.setText(dataBean.getLoadingAmount());
        etUnloadWeight.setText(dataBean.getUnloadAmount());
        // Assigned only after both amount setText calls above. The weight watcher fires on those
        // calls and must still see null, so prefilling sends no price request; moving this line up
        // would send two recalculations per detail load.
        waybillDetail = dataBean;
        tvLoadTime.setText(dataBean.getLoadingTime());
        tvUnloadTime.setText(dataBean.getUnloadTime());
        etRemark.setText(dataBean.getDeliveryRemark());
        // Shows the stored total from the detail, not a recalculated one.
        tvTotalPrice.setText("运费：" + dataBean.getTotalPrice());
        // Lists are cleared first, so a repeated detail load replaces the photos instead of
        // duplicating them.
        loadPhotos.clear();
        if (dataBean.getLoadingPhotos() != null) {
            for (WayBillListDetailVo.LoadingPhotosBean photo : dataBean.getLoadingPhotos()) {
                loadPhotos.add(photo.getPath());
            }
        }
        unloadPhotos.clear();
        if (dataBean.getUnloadPhotos() != null) {
            for (WayBillListDetailVo.UnloadPhotosBean photo : dataBean.getUnloadPhotos()) {
                unloadPhotos.add(photo.getPath());
            }
        }
        showPhotos();
    }

    private void showPhotos() {
        showPhotos((LinearLayout) findViewById(R.id.llLoadPhotos), loadPhotos, AppConstants.REQUEST_LOADING_ALBUM);
        showPhotos((LinearLayout) findViewById(R.id.llUnloadPhotos), unloadPhotos, AppConstants.REQUEST_UNLOAD_ALBUM);
    }

    /**
     * 凭证照片，点击查看；最后一格选新照片上传。
     */
    private void showPhotos(LinearLayout layout, List<Object> photos, final int requestCode) {
        // The row is rebuilt from scratch on every call: old thumbnails are removed, one 200 by
        // 200 pixel view is added per path, and the add tile comes last.
        layout.removeAllViews();
        for (final Object photo : photos) {
            ImageView imageView = new ImageView(this);
            layout.addView(imageView, new LinearLayout.LayoutParams(200, 200));
            ImageLoader2.load(String.valueOf(photo), imageView, R.mipmap.load_default);
            // Each listener captures its own photo, so a tap previews that path.
            imageView.setOnClickListener(v -> new PopupHelper().showPhotoPop(this, String.valueOf(photo)));
        }
        ImageView add = new ImageView(this);
        add.setImageResource(R.mipmap.upload_default);
        layout.addView(add, new LinearLayout.LayoutParams(200, 200));
        // requestCode tells onActivityResult which list the picked photo belongs to.
        add.setOnClickListener(v -> EasyPhotos.createAlbum(this, false, com.huantansheng.easyphotos.e.b_2.getInstance())
                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(requestCode));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two album request codes are handled; cancelled picks and any other results are
        // ignored.
        if (resultCode == RESULT_OK && data != null
                && (requestCode == AppConstants.REQUEST_LOADING_ALBUM || requestCode == AppConstants.REQUEST_UNLOAD_ALBUM)) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (photos != null && photos.size() > 0) {
                // Only the first selected photo is uploaded. 0 for loading or 1 for unloading is
                // passed along, so uploadPicSuccess knows which list to extend.
                mPresenter.uploadPic(photos.get(0).path, requestCode == AppConstants.REQUEST_LOADING_ALBUM ? 0 : 1);
            }
        }
    }

    @Override
    public void uploadPicSuccess(List<UploadVo> uploadVos, int whichImv) {
        if (uploadVos != null && uploadVos.size() > 0) {
            (whichImv == 0 ? loadPhotos : unloadPhotos).add(uploadVos.get(0).getPath());
            showPhotos();
        }
    }

    @Override
    public void getWayBillTotalPriceSuccess(String str) {
        tvTotalPrice.setText("运费：" + str);
    }

    @Override
    public void getWayBillTotalPriceSuccess(WaybillTotalCostVo vo) {
        // A null result leaves the previous total on screen.
        if (vo != null) {
            tvTotalPrice.setText("运费：" + vo.getTotalPrice());
        }
    }

    @Override
    public void modifySuccess() {
        EventBus.getDefault().post(new MessageEvent<>(8194, null));
        showToast("修改成功");
        finish();
    }
}

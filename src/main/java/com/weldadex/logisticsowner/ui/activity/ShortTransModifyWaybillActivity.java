/*
 * Lets the user edit a short-haul waybill's legs: the load and unload amounts and times of each
 * leg, plus weighing-slip photos either per leg or for the whole waybill. initView asks the
 * presenter for the waybill detail. getWayBillDetailSuccess copies its legs and photo paths into
 * this screen's lists, and notifyView rebuilds every row from them. Edits go straight into the leg
 * beans through text watchers. Photo picks go through the album, then onActivityResult, then the
 * presenter upload, and end in uploadPicSuccess. Save packs the lists into a ModifyWayBillParamVo,
 * and on success that object is handed back to the caller.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import com.weldadex.logisticsowner.presenter.ShortTransModifyPresenter;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.view.WayBillView;
import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Description :ShortTransModifyWaybillActivity 短倒运单修改装卸货：逐车的装卸货量、时间、磅单。
 * 保存后把 modifyWayBillParamVo 交回调用者（验收页）。waitUpload：运单未卸货，不要求卸货量。
 * 磅单 shortTransportPhotoType 1：每车一张；否则整单的装卸货照片。
 */
@Route(path = "/logiso_app/ShortTransModifyWaybillActivity")
public class ShortTransModifyWaybillActivity extends MBaseActivity<ShortTransModifyPresenter> implements WayBillView {
    String waybillId;
    /**
     * Read from the intent, false when absent, and passed unchanged to presenter.modify on save.
     */
    boolean waitUpload;
    private WayBillListDetailVo waybillDetail;
    /**
     * Working copy of the legs. The row views write into these beans and Save sends this list, so
     * row state lives here across rebuilds.
     */
    private final ArrayList<WayBillListDetailVo.WlWaybillShortTransportVosBean> legs = new ArrayList<>();
    /**
     * Whole-waybill photo paths, stored as strings in Object lists so they can go into the param
     * lists as they are; they are displayed through String.valueOf.
     */
    private final List<Object> loadPhotos = new ArrayList<>();
    private final List<Object> unloadPhotos = new ArrayList<>();
    /**
     * 正在选照片的位置：第几车（-1 整单）、0 装货 / 1 卸货。
     */
    private int photoLeg;
    private int photoType;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_short_trans_modify;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        waybillId = getIntent().getStringExtra("waybillId");
        waitUpload = getIntent().getBooleanExtra("waitUpload", false);
    }

    @Override
    public void initPresenter() {
        mPresenter = new ShortTransModifyPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.waybill_list_modify_load_unload);
        // A new empty leg needs a full rebuild to get its row. Amounts already typed survive
        // because the watchers have already written them into the beans.
        findViewById(R.id.tvAdd).setOnClickListener(v -> {
            legs.add(new WayBillListDetailVo.WlWaybillShortTransportVosBean());
            notifyView();
        });
        findViewById(R.id.tvSave).setOnClickListener(v -> {
            ModifyWayBillParamVo paramVo = new ModifyWayBillParamVo();
            paramVo.setWaybillId(waybillId);
            // Each list is copied into a new ArrayList so the param object does not share these
            // live lists, though the leg beans themselves are the same instances.
            paramVo.setWlWaybillShortTransportVos(new ArrayList<>(legs));
            paramVo.setLoadPhotos(new ArrayList<>(loadPhotos));
            paramVo.setUnloadPhotos(new ArrayList<>(unloadPhotos));
            // Null until the detail arrives, or when it came back null; in that case no delivery
            // remark is sent.
            if (waybillDetail != null) {
                paramVo.setDeliveryRemark(waybillDetail.getDeliveryRemark());
            }
            mPresenter.modify(paramVo, waitUpload);
        });
        mPresenter.getWayBillDetail(waybillId);
    }

    /**
     * The type is a boxed Integer, so the null checks keep the == 1 comparison from unboxing null.
     * Before the detail loads this is false, so the whole-waybill photo rows are shown.
     */
    private boolean photoPerLeg() {
        return waybillDetail != null && waybillDetail.getShortTransportPhotoType() != null
                && waybillDetail.getShortTransportPhotoType() == 1;
    }

    @Override
    public void getWayBillDetailSuccess(WayBillListDetailVo data) {
        // Stored before the null check so that a null response also makes photoPerLeg false.
        waybillDetail = data;
        if (data == null) {
            return;
        }
        // Cleared before refilling so a repeated detail load replaces the legs rather than
        // appending to them.
        legs.clear();
        if (data.getWlWaybillShortTransportVos() != null) {
            legs.addAll(data.getWlWaybillShortTransportVos());
        }
        loadPhotos.clear();
        if (data.getLoadingPhotos() != null) {
            for (WayBillListDetailVo.LoadingPhotosBean photo : data.getLoadingPhotos()) {
                loadPhotos.add(photo.getPath());
            }
        }
        unloadPhotos.clear();
        if (data.getUnloadPhotos() != null) {
            for (WayBillListDetailVo.UnloadPhotosBean photo : data.getUnloadPhotos()) {
                unloadPhotos.add(photo.getPath());
            }
        }
        notifyView();
    }

    /**
     * 按 legs 和整单照片重画。
     */
    @Override
    public void notifyView() {
        LinearLayout llLegs = findViewById(R.id.llLegs);
        llLegs.removeAllViews();
        for (int i = 0; i < legs.size(); i++) {
            final WayBillListDetailVo.WlWaybillShortTransportVosBean leg = legs.get(i);
            final int index = i;
            View item = LayoutInflater.from(this).inflate(R.layout.logiso_item_short_trans, llLegs, false);
            ((TextView) item.findViewById(R.id.tvLegTitle)).setText("第" + (i + 1) + "车");
            EditText etLoadAmount = item.findViewById(R.id.etLoadAmount);
            EditText etUnloadAmount = item.findViewById(R.id.etUnloadAmount);
            final TextView tvLoadTime = item.findViewById(R.id.tvLoadTime);
            final TextView tvUnloadTime = item.findViewById(R.id.tvUnloadTime);
            // Values are set before the watchers are attached, so filling the row does not fire
            // the setters back into the bean.
            etLoadAmount.setText(leg.getLoadingAmount());
            etUnloadAmount.setText(leg.getUnloadAmount());
            tvLoadTime.setText(leg.getLoadingTime());
            tvUnloadTime.setText(leg.getUnloadTime());
            // Each watcher captures this row's own leg bean. Rows are rebuilt on every notifyView,
            // so the old watchers stay on the removed views.
            etLoadAmount.addTextChangedListener(new AfterChanged(s -> leg.setLoadingAmount(s)));
            etUnloadAmount.addTextChangedListener(new AfterChanged(s -> leg.setUnloadAmount(s)));
            tvLoadTime.addTextChangedListener(new AfterChanged(s -> leg.setLoadingTime(s)));
            tvUnloadTime.addTextChangedListener(new AfterChanged(s -> leg.setUnloadTime(s)));
            // The time fields are filled only through selectTime; the formatted text then reaches
            // the bean through the watchers above.
            tvLoadTime.setOnClickListener(v -> selectTime(tvLoadTime));
            tvUnloadTime.setOnClickListener(v -> selectTime(tvUnloadTime));
            if (photoPerLeg()) {
                final ProgressImageView ivLoad = item.findViewById(R.id.ivLoadPhoto);
                final ProgressImageView ivUnload = item.findViewById(R.id.ivUnloadPhoto);
                if (!TextUtils.isEmpty(leg.getLoadingPhoto())) ImageLoader2.load(leg.getLoadingPhoto(), ivLoad, R.mipmap.load_default);
                if (!TextUtils.isEmpty(leg.getUnloadPhoto())) ImageLoader2.load(leg.getUnloadPhoto(), ivUnload, R.mipmap.load_default);
                // index is a final copy of i so each lambda uploads to its own leg; 0 marks
                // loading and 1 unloading.
                ivLoad.setOnClickListener(v -> uploadPic(ivLoad, index, 0));
                ivUnload.setOnClickListener(v -> uploadPic(ivUnload, index, 1));
            } else {
                item.findViewById(R.id.llLegPhotos).setVisibility(View.GONE);
            }
            llLegs.addView(item);
        }
        showPhotos((LinearLayout) findViewById(R.id.llLoadPhotos), loadPhotos, 0);
        showPhotos((LinearLayout) findViewById(R.id.llUnloadPhotos), unloadPhotos, 1);
    }

    /**
     * 整单磅单（每车一张时不显示）；最后一格选新照片。
     */
    private void showPhotos(LinearLayout layout, List<Object> photos, final int type) {
        layout.removeAllViews();
        // Visibility is recomputed on each rebuild, since photoPerLeg only becomes true once the
        // detail has arrived.
        layout.setVisibility(photoPerLeg() ? View.GONE : View.VISIBLE);
        for (Object photo : photos) {
            ImageView imageView = new ImageView(this);
            // Thumbnails are 200 by 200 raw pixels.
            layout.addView(imageView, new LinearLayout.LayoutParams(200, 200));
            ImageLoader2.load(String.valueOf(photo), imageView, R.mipmap.load_default);
        }
        final ProgressImageView add = new ProgressImageView(this);
        add.setImageResource(R.mipmap.upload_default);
        layout.addView(add, new LinearLayout.LayoutParams(200, 200));
        // Leg -1 tells uploadPicSuccess to append to the whole-waybill list chosen by type.
        add.setOnClickListener(v -> uploadPic(add, -1, type));
    }

    /**
     * 选一张照片，回来后上传到 w 车（-1 整单）的 h（0 装货 / 1 卸货）。
     */
    @Override
    public void uploadPic(ProgressImageView img, int w, int h) {
        // The target is kept in fields because the album result comes back through
        // onActivityResult, which carries no leg or type.
        photoLeg = w;
        photoType = h;
        EasyPhotos.createAlbum(this, false, com.huantansheng.easyphotos.e.b_2.getInstance())
                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(AppConstants.REQUEST_SELECT_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.REQUEST_SELECT_PHOTO && resultCode == RESULT_OK && data != null) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only the first selected photo is uploaded. photoLeg and photoType go along so the
            // presenter can hand them back to uploadPicSuccess.
            if (photos != null && photos.size() > 0) {
                mPresenter.uploadPic(photos.get(0).path, photoLeg, photoType);
            }
        }
    }

    @Override
    public void uploadPicSuccess(List<UploadVo> uploadVo, int w, int h) {
        if (uploadVo == null || uploadVo.isEmpty()) {
            return;
        }
        // Only the first returned path is used. For example, w = -1 and h = 1 appends to
        // unloadPhotos, while w = 2 and h = 0 sets the third leg's loading photo.
        String path = uploadVo.get(0).getPath();
        if (w < 0) {
            (h == 0 ? loadPhotos : unloadPhotos).add(path);
        } else if (h == 0) {
            legs.get(w).setLoadingPhoto(path);
        } else {
            legs.get(w).setUnloadPhoto(path);
        }
        notifyView();
    }

    /**
     * 先选日期再选时间，写成 yyyy-MM-dd HH:mm:ss。
     */
    @Override
    public void selectTime(final TextView textView) {
        // Both pickers open on the current date and time. The date callback opens the time picker,
        // and only the time callback writes the text.
        final Calendar c = Calendar.getInstance();
        // DatePicker months are zero-based, hence month + 1, and seconds are always 00. For
        // example, month 0, day 5, hour 9 and minute 7 are written as 01, 05, 09 and 07. A fixed
        // locale keeps the digits independent of the device settings.
        new DatePickerDialog(this, (view, year, month, day) ->
                new TimePickerDialog(this, (view1, hour, minute) -> textView.setText(String.format(Locale.CHINA,
                        "%04d-%02d-%02d %02d:%02d:00", year, month + 1, day, hour, minute)),
                        c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show(),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void modifySuccess(ModifyWayBillParamVo ps) {
        // An event with code 8194 goes out on the default EventBus before the saved parameters are
        // returned to the caller and the screen closes.
        EventBus.getDefault().post(new MessageEvent<>(8194, null));
        showToast("修改成功");
        setResult(RESULT_OK, new Intent().putExtra("modifyWayBillParamVo", ps));
        finish();
    }

    /**
     * Adapts TextWatcher to a single setter. Only afterTextChanged acts, and it passes the trimmed
     * text, so "  12.5 " is stored as "12.5" and input of only spaces as an empty string.
     */
    static class AfterChanged implements TextWatcher {
        final java.util.function.Consumer<String> set;

        AfterChanged(java.util.function.Consumer<String> set) {
            this.set = set;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            set.accept(s.toString().trim());
        }
    }
}

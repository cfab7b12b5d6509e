/*
 * Shows a read-only weighing-slip breakdown for a short-haul waybill, built entirely from intent
 * extras. initData reads the legs, the photo lists, the photo type and the goods unit. initView
 * then appends plain text lines and photo rows to llContent, one block per leg. With photo type 1,
 * each leg gets a row of its own loading and unloading photos. Otherwise one closing section shows
 * all whole-waybill loading photos followed by the unloading ones.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :WeightPaperDetailActivity 磅单明细（短倒运单，只读）
 * shortTransportPhotoType 1: 每车一张磅单，照片在每一车上；否则整单的装卸货照片。
 */
@Route(path = "/logiso_app/WeightPaperDetailActivity")
public class WeightPaperDetailActivity extends MBaseActivity {
    ArrayList<WayBillListDetailVo.LoadingPhotosBean> loadingPhotos;
    ArrayList<WayBillListDetailVo.UnloadPhotosBean> unloadPhotos;
    ArrayList<WayBillListDetailVo.WlWaybillShortTransportVosBean> waybillShortTransportVos;
    int shortTransportPhotoType;
    String goodsUnit;
    LinearLayout llContent;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_weight_paper_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadingPhotos = getIntent().getParcelableArrayListExtra("loadingPhotos");
        unloadPhotos = getIntent().getParcelableArrayListExtra("unloadPhotos");
        waybillShortTransportVos = getIntent().getParcelableArrayListExtra("waybillShortTransportVos");
        // A missing extra gives 0, which takes the whole-waybill photo branch.
        shortTransportPhotoType = getIntent().getIntExtra("shortTransportPhotoType", 0);
        goodsUnit = getIntent().getStringExtra("goodsUnit");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("磅单明细");
        llContent = findViewById(R.id.llContent);
        if (waybillShortTransportVos != null) {
            for (int i = 0; i < waybillShortTransportVos.size(); i++) {
                WayBillListDetailVo.WlWaybillShortTransportVosBean bean = waybillShortTransportVos.get(i);
                // Legs are numbered from one for display.
                addText("第" + (i + 1) + "车");
                addText("装货量：" + amount(bean.getLoadingAmount()) + "    装货时间：" + text(bean.getLoadingTime()));
                addText("卸货量：" + amount(bean.getUnloadAmount()) + "    卸货时间：" + text(bean.getUnloadTime()));
                if (shortTransportPhotoType == 1) {
                    addPhotos(bean.getLoadingPhoto(), bean.getUnloadPhoto());
                }
            }
        }
        // This section is added even when there are no photos; its row then stays empty.
        if (shortTransportPhotoType != 1) {
            List<String> paths = new ArrayList<>();
            if (loadingPhotos != null) {
                for (WayBillListDetailVo.LoadingPhotosBean photo : loadingPhotos) {
                    paths.add(photo.getPath());
                }
            }
            if (unloadPhotos != null) {
                for (WayBillListDetailVo.UnloadPhotosBean photo : unloadPhotos) {
                    paths.add(photo.getPath());
                }
            }
            addText("磅单照片");
            addPhotos(paths.toArray(new String[0]));
        }
    }

    /**
     * An empty amount shows the placeholder string instead of a value formatted with the unit.
     */
    private String amount(String amount) {
        return TextUtils.isEmpty(amount) ? getString(R.string.placeholder) : GoodsFormatter.getGoodsWithUnit(amount, goodsUnit);
    }

    private String text(String s) {
        return TextUtils.isEmpty(s) ? getString(R.string.placeholder) : s;
    }

    private void addText(String s) {
        TextView textView = new TextView(this);
        textView.setText(s);
        // The padding values are raw pixels.
        textView.setPadding(0, 10, 0, 10);
        llContent.addView(textView);
    }

    /**
     * Empty paths are skipped, so a leg with only an unloading photo shows a single thumbnail. The
     * row is added even when every path is empty.
     */
    private void addPhotos(String... paths) {
        LinearLayout row = new LinearLayout(this);
        for (final String path : paths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            ImageView imageView = new ImageView(this);
            // Thumbnails are 240 by 240 raw pixels, and tapping one opens the photo popup for that
            // path.
            row.addView(imageView, new LinearLayout.LayoutParams(240, 240));
            ImageLoader2.load(path, imageView, R.mipmap.load_default);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PopupHelper().showPhotoPop(WeightPaperDetailActivity.this, path);
                }
            });
        }
        llContent.addView(row);
    }

    @Override
    public void initPresenter() {
    }
}

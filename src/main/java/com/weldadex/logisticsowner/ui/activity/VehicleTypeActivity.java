/*
 * Lets the user pick one vehicle type from a dictionary list and returns it to the caller.
 * initView sets up the adapter and asks the presenter for the types, and getTypesSuccess
 * preselects the entry whose dictValue equals the incoming vehicleType and binds the rows. Tapping
 * a row's name makes it selectedType and redraws every row, so only the matching dictId shows the
 * checked icon. Confirm returns the choice as "dictVo" with RESULT_OK, or shows a hint toast if
 * nothing is chosen.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.liys.doubleclicklibrary.a_2;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.VehicleTypePresenter;
import com.weldadex.logisticsowner.view.DictTypesView;
import com.weldadex.network.vo.DictVo;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.OnBindListener;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.ys.logisticsownerys.R;

import java.util.List;

@Route(path = "/logiso_app/VehicleTypeActivity")
public class VehicleTypeActivity extends MBaseActivity<VehicleTypePresenter> implements DictTypesView {
    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    /** ✅ 注解、变量 ✅ */
    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    @BindView(R.id.rcTypes)
    EmptyRecyclerView rcTypes;

    /**
     * Filled from the "vehicleType" extra and compared with each entry's dictValue to preselect a
     * row.
     */
    @Autowired(name = "vehicleType")
    String vehicleType;

    private RecyclerItems itemList = new RecyclerItems();
    private RecyclerAdapter adapter;

    /**
     * Null until an entry is preselected or tapped; rows are marked as checked by comparing their
     * dictId with this.
     */
    private DictVo selectedType;


    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    /** ✅ 一、来自系统的回调、重写 ✅ */
    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_vehicle_type;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_select_vehicle_type);
        setRightText(R.string.confirm);

        StatusBarUtil.setStatusBarDarkTheme(activity, false);

        LinearLayoutManager manager = new LinearLayoutManager(App.context);
        rcTypes.setLayoutManager(manager);
        adapter = new RecyclerAdapter(activity, itemList);
        rcTypes.setAdapter(adapter);
        // Requested only after the adapter is attached, so the result can be drawn at once.
        mPresenter.getVehicleTypes();
    }


    @Override
    public void initPresenter(){
        mPresenter = new VehicleTypePresenter();
        mPresenter.attachView(this,this);
    };

    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    /** ✅ 二、控件事件监听 ✅ */
    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    @OnClick(R.id.tvRight)
    public void onConfirmClick(View view) {
        // Confirm does nothing except the toast until a type is chosen.
        if (selectedType == null) {
            showToast(R.string.me_vehicle_type_hint);
            return;
        }

        Intent intent = new Intent();
        // The caller reads the choice under the key "dictVo".
        intent.putExtra("dictVo", selectedType);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    /** ✅ 三、网络操作、回调 ✅ */
    /* --------------------------------------------------------------------------------------------------------------------------------------*/


    @Override
    public void getTypesSuccess(List<DictVo> listBeans) {
        if (listBeans != null && listBeans.size() > 0) {

            for (DictVo dictVo : listBeans) {
                // The first entry whose dictValue matches wins; a null vehicleType matches none,
                // because equals(null) is false.
                if(dictVo!=null&&dictVo.getDictValue()!=null&&dictVo.getDictValue().equals(vehicleType)){
                    selectedType=dictVo;
                    break;
                }
            }

            itemList.addItems(R.layout.logiso_item_vehicle_type, listBeans)
                    .addOnBind(R.layout.logiso_item_vehicle_type, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(BaseViewHolder helper, Object bean,
                                                        int viewType, List<Object> payloads) {
                            DictVo dictVo = (DictVo) bean;
                            TextView tvDictName = (TextView) helper.getChildView(R.id.tvType);
                            tvDictName.setText(dictVo.getDictName());
                            ImageView ivSelect = (ImageView) helper.getChildView(R.id.ivType);
                            // A row shows as checked only when both ids are non-null and equal;
                            // entries without an id are never checked.
                            if (selectedType != null && selectedType.getDictId() != null && dictVo.getDictId() != null && selectedType.getDictId().equals(dictVo.getDictId())) {
                                ivSelect.setImageResource(R.mipmap.gender_checked);
                            } else {
                                ivSelect.setImageResource(R.mipmap.gender_unchecked);
                            }
                            a_2.hookView(tvDictName);
                            // Only the name text takes taps, not the icon.
                            tvDictName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedType = dictVo;
                                    // Redraws every row so the row checked before loses its mark.
                                    adapter.notifyDataSetChanged();
                                }
                            });

                            // The divider is hidden when the third argument equals the last index,
                            // for example 4 when there are 5 rows.
                            if (viewType == itemList.getItemCount()-1) {
                                helper.getChildView(R.id.line).setVisibility(View.GONE);
                            } else {
                                helper.getChildView(R.id.line).setVisibility(View.VISIBLE);
                            }
                        }
                    });

        }
        // Called even when the list is null or empty.
        adapter.notifyDataSetChanged();

    }

}

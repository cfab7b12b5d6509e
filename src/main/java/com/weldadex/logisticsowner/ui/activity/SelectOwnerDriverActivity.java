/*
 * Lists drivers from OwnerDriverPresenter in one unpaged request and returns the chosen
 * OwnerDriverVo under "driverBean" when the confirm label is pressed. The incoming driverId
 * decides which row starts checked. Tapping a row moves both driverId and selectedDriver to that
 * row and redraws the list so the check icon follows. Confirm refuses to finish until
 * selectedDriver is set.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.OwnerDriverPresenter;
import com.weldadex.logisticsowner.view.DriverListView2;
import com.weldadex.network.vo.OwnerDriverVo;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.OnBindListener;
import com.ys.logisticsownerys.R;

import java.util.List;

@Route(path = "/logiso_app/SelectOwnerDriverActivity")
public class SelectOwnerDriverActivity extends MBaseActivity<OwnerDriverPresenter> implements DriverListView2 {
    @BindView(R.id.rcCars)
    EmptyRecyclerView rcCars;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Holds both the caller's preselection and the id of the row currently checked, because row
     * taps overwrite it.
     */
    @Autowired(name = "driverId")
    String driverId;

    private RecyclerItems dataList = new RecyclerItems();
    private RecyclerAdapter adapter;
    /**
     * Stays null until a listed driver matches driverId or a row is tapped. onConfirmClick then
     * shows a toast instead of returning.
     */
    private OwnerDriverVo selectedDriver;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_select_owner_driver;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter() {
        mPresenter = new OwnerDriverPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.order_vehicle_select_driver_);
        setRightText(R.string.confirm);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        LinearLayoutManager manager = new LinearLayoutManager(App.instance);
        rcCars.setLayoutManager(manager);

        adapter = new RecyclerAdapter(activity, dataList);
        rcCars.setAdapter(adapter);
        // A single request with no paging or refresh. The answer arrives in getDriverSuccess or
        // getDriverFailure.
        mPresenter.getDriver();
    }

    @Override
    public void getDriverFailure() {
        // On failure only the empty view is attached. The adapter and selection stay as they are.
        rcCars.setEmptyView(llEmpty);
    }

    @Override
    public void getDriverSuccess(List<OwnerDriverVo> resultList) {
        rcCars.setEmptyView(llEmpty);
        if (resultList != null && resultList.size() > 0) {
            // Preselect the driver passed in by the caller
            for (OwnerDriverVo vo : resultList) {
                // The first driver whose id equals the incoming driverId becomes the selection.
                // With no match, nothing is selected until a tap.
                if (vo != null && vo.getDriverId() != null && vo.getDriverId().equals(driverId)) {
                    selectedDriver = vo;
                    break;
                }
            }
            dataList.addItems(R.layout.logiso_item_sel_vehicle, resultList).addOnBind(R.layout.logiso_item_sel_vehicle, new OnBindListener() {
                @Override
                public void onBindChildViewData(BaseViewHolder holder, Object data, int position, List<Object> payloads) {
                    OwnerDriverVo bean = (OwnerDriverVo) data;
                    holder.setText(R.id.tvPlateNum, bean.getRealName());
                    holder.setText(R.id.tvName, CommonUtils.changPhoneNumber(bean.getMobile()));
                    ImageView iv = (ImageView) holder.getChildView(R.id.ivVehicle);
                    LinearLayout viewClick = (LinearLayout) holder.getChildView(R.id.viewClick);
                    // The check icon follows driverId, not selectedDriver. The tap handler updates
                    // both, so they stay in step.
                    if (driverId != null && bean.getDriverId() != null && driverId.equals(bean.getDriverId())) {
                        iv.setImageResource(R.mipmap.gender_checked);
                    } else {
                        iv.setImageResource(R.mipmap.gender_unchecked);
                    }

                    com.liys.doubleclicklibrary.a_2.hookView(viewClick);
                    viewClick.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedDriver = bean;
                            driverId = bean.getDriverId();
                            // Rebinds every row, so the previously checked row gets the unchecked
                            // icon again.
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvRight)
    public void onConfirmClick(View view) {
        // A user who never tapped a row, and had no matching preselection, is kept on the screen
        // with a toast.
        if (selectedDriver == null) {
            showToast(R.string.order_driver_sel_isnull);
        } else {
            Intent intent = new Intent();
            intent.putExtra("driverBean", selectedDriver);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}

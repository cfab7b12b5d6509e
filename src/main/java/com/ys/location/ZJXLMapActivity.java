/*
 * Shows a vehicle track on an AMap map. initView hands the injected query object to
 * ZjxlMapPresenter. The presenter's reply comes back through getLocationsSuccess, which draws the
 * first returned path as a textured polyline and animates the camera to fit it. The map view gets
 * the activity lifecycle forwarded to it.
 */
package com.ys.location;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.network.paramvo.ZJXLLocationParamVo;
import com.weldadex.network.vo.ZJXLLocationVo;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/logiso_location/ZJXLMapActivity")
public class ZJXLMapActivity extends MBaseActivity<ZjxlMapPresenter> implements ZjxlMapView {

    @Autowired(name = "zjxlLocationParamVo") ZJXLLocationParamVo paramVo;

    /**
     * Last point kept. It persists across calls, so a point equal to the one just before it is
     * dropped.
     */
    private double lastLatitude = 0;
    private double lastLongitude = 0;

    private TextureMapView mapView;
    private AMap aMap;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_zjxl_map;
    }

    @Override
    public void getLocationsSuccess(List<ZJXLLocationVo> locations) {
        List<LatLng> latLngs = new ArrayList<>();
        // Each path entry is a longitude, latitude pair: index 1 is read as latitude and index 0
        // as longitude, so [120.1, 30.2] becomes LatLng(30.2, 120.1). Only the first location's
        // path is drawn, and the presenter forwards only non-empty lists.
        for (List<Double> latLng : locations.get(0).getPath()) {
            if(lastLatitude == latLng.get(1) && lastLongitude == latLng.get(0)){ //去重
                continue;
            }
            lastLatitude = latLng.get(1);
            lastLongitude = latLng.get(0);
            latLngs.add(new LatLng(latLng.get(1), latLng.get(0)));
        }
        //添加坐标点
        aMap.addPolyline(
                new PolylineOptions().addAll(latLngs).width(20).
                color(Color.argb(255, 51, 102, 204)).
                setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.custtexture)));
        //调整缩放级别
        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();
        for(int i = 0; i<latLngs.size(); i++){
            boundBuilder.include(latLngs.get(i));
        }
        // The bounds cover every kept point, and the camera fits them with 100 px of padding.
        LatLngBounds bounds = boundBuilder.build();
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
    }

    @Override
    public void initPresenter() {
        mPresenter = new ZjxlMapPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("车辆轨迹");
        mapView = findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Uses mPresenter, so initPresenter must have run before initView.
        mPresenter.getLocations(paramVo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}

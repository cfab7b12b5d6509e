/*
 * Lets the user pick a place on an AMap map: a bottom sheet lists up to 50 POIs, found either
 * around the map center or by keyword, and the chosen one is returned to the caller. Every search
 * goes through searchPoi. Its asynchronous replies fill the list through showPoiItems and, for
 * keyword searches, move the camera to the first hit. Camera stops come back through
 * listenCameraChange, which starts a nearby search around the new center unless ignoreCameraChange
 * marks the move as made by the code. centerPoint, selectedPoi, ignoreCameraChange and searchSeq
 * are the state these paths share.
 */
package com.ys.location;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.winspread.base.app.App;
import com.winspread.base.utils.LogUtil;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.OnBindListener;

import java.util.List;

@Route(path = "/location_app/MapActivity")
public class MapActivity extends MBaseActivity {
    @BindView(R2.id.rlMap) RelativeLayout rlMap;
    @BindView(R2.id.map) TextureMapView mapView;
    @BindView(R2.id.llBottom) LinearLayout llBottom;
    @BindView(R2.id.ivMarker) ImageView ivMarker;
    @BindView(R2.id.rcItems) EmptyRecyclerView rcItems;
    @BindView(R2.id.etSearch) EditText etSearch;

    /**
     * Filled from the intent extras of the same keys. When detail is empty, latitude and longitude
     * must hold parseable numbers because initView passes them to Double.parseDouble. areaCode
     * scopes keyword searches.
     */
    @Autowired(name = "area") String area;
    @Autowired(name = "areacode") String areaCode;
    @Autowired(name = "detail") String detail;
    @Autowired(name = "latitude") String latitude;
    @Autowired(name = "longitude") String longitude;

    private RecyclerItems poiItems = new RecyclerItems();
    private RecyclerAdapter adapter;
    private AMap aMap;
    /**
     * Measured once, in the first global layout pass, and 0 until then. The sheet's peek height,
     * the map height, the sheet's height cap and the slide offset are all fractions of it.
     */
    private int contentHeight; //屏幕内容高度
    /**
     * Item returned by the confirm button and drawn with the selected icon. Each search sets it to
     * its first result, and a list tap replaces it.
     */
    private PoiItem selectedPoi; //当前选中的PoiItem
    /**
     * Last recorded camera center. It is both the circle center for nearby searches and the target
     * of moveCameraToCenter, so it must be non-null before either runs.
     */
    private LatLonPoint centerPoint; //记录地图中心点
    /**
     * While true, a camera stop that changed the center starts no nearby search. Any camera stop
     * that does not start a search sets it back to false. It starts true so that the camera moves
     * made during setup do not trigger an extra search.
     */
    private boolean ignoreCameraChange = true; //设置是否忽略CameraChange事件
    /**
     * Incremented by every searchPoi call. A reply whose captured number no longer equals it
     * belongs to a superseded search.
     */
    private int searchSeq; //最近一次搜索的序号

    @Override public void initPresenter() {}
    @Override protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.location_activity_map;
    }
    @Override protected void initData(Bundle savedInstanceState) {}

    /**
     * TextureMapView needs the activity lifecycle forwarded to it, here and in onPause and
     * onDestroy.
     */
    @Override protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
    @Override protected void onPause() {
        super.onPause();
        mapView.onPause();
    }
    @Override protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override protected void initView(Bundle savedInstanceState) {
        setupBottomSheet();
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.context);
        rcItems.setLayoutManager(layoutManager);
        adapter = new RecyclerAdapter(activity, poiItems);
        rcItems.setAdapter(adapter);
        //显示默认地图
        mapView.onCreate(savedInstanceState);
        // The map is fetched only after onCreate has been forwarded to the map view.
        aMap = mapView.getMap();
        MyLocationStyle location = new MyLocationStyle();
        location.showMyLocation(true);
        location.myLocationType(0);
        // Location updates are requested every 2000 ms.
        location.interval(2000);
        aMap.setMyLocationStyle(location);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        // Registered before the first camera move below. Because ignoreCameraChange starts true,
        // the first camera stop after setup only clears the flag and does not search.
        listenCameraChange();
        //显示Poi列表
        if(TextUtils.isEmpty(detail)){
            centerPoint = new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude));
            moveCameraToCenter();
            searchPoi(null, false);
        }else{
            searchPoi(detail, true);
        }
        bindSearchListeners();
    }

    @OnClick(R2.id.tvBack)
    public void onBackClick(View view){
        finish();
    }
    @OnClick(R2.id.tvConfirm)
    public void onConfirmClick(View view){
        // Confirming without a selection shows a toast and keeps the activity open.
        if (selectedPoi == null) {
            showToast("请选择一个地点");
            return;
        }
        // The chosen PoiItem goes back to the caller under the extra key selPoiItem, with
        // RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("selPoiItem", selectedPoi);
        setResult(RESULT_OK, intent);
        finish();
    }

    //绑定搜索框事件
    private void bindSearchListeners() {
        // Every keystroke starts a keyword search, and replies to earlier keystrokes are dropped
        // through searchSeq. An emptied box searches with an empty keyword and no bound.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchPoi(s.toString(), true);
            }
            @Override
            public void afterTextChanged(Editable s) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions lets the
                // editor handle them as usual. The text is trimmed here but not in the watcher.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchPoi(etSearch.getText().toString().trim(), true);
                    return true;
                }
                return false;
            }
        });
    }

    //设置BottomSheet
    private void setupBottomSheet() {
        // ADJUST_PAN pans the window when the keyboard opens rather than resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(llBottom);
        getContentView(activity).getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first call, so the sizes are computed
                        // once. For example, contentHeight 1800 gives a 600 px peek and a 1200 px
                        // map.
                        getContentView(activity).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        contentHeight = getContentView(activity).getHeight();
                        behavior.setHideable(false);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        behavior.setPeekHeight(contentHeight/3);
                        ViewGroup.LayoutParams mapParams = mapView.getLayoutParams();
                        mapParams.height = 2 * contentHeight/3;
                        mapView.setLayoutParams(mapParams);
                    }
                }
        );
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                //限制BottomSheet的最大高度
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // 2*contentHeight/3 doubles first and then divides as integers, so 1000 gives 666.
                // A sheet taller than that is shrunk to the cap on every state change.
                if(view.getHeight() > 2*contentHeight/3){
                    layoutParams.height = 2*contentHeight/3;
                    view.setLayoutParams(layoutParams);
                }
            }
            @Override
            public void onSlide(@NonNull View view, float v) {
                //设置滑动时地图View跟着滑动
                CoordinatorLayout.LayoutParams rlMapParams = (CoordinatorLayout.LayoutParams) rlMap.getLayoutParams();
                // v is the slide offset, 0 when collapsed and 1 when expanded, since the sheet
                // cannot hide. With contentHeight 1800 and v at 1, the top margin is -300, lifting
                // the map by at most a sixth of the content height.
                rlMapParams.setMargins(0, -(int)(v*contentHeight/6f), 0, 0);
                rlMap.setLayoutParams(rlMapParams);
            }
        });
    }
    /**
     * Pans to centerPoint and zooms to level 15 only after the pan finishes, so a cancelled pan
     * leaves the zoom unchanged. Needs a non-null centerPoint.
     */
    private void moveCameraToCenter() {
        LatLng latLng = new LatLng(centerPoint.getLatitude(), centerPoint.getLongitude());
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng), new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                aMap.animateCamera(CameraUpdateFactory.zoomTo(15));
            }
            @Override public void onCancel() {}
        });
    }
    /**
     * Lifts the center marker 40 px over 500 ms, then brings it back over another 500 ms through
     * one reversed repeat. fillAfter keeps the final frame.
     */
    private void startMarkerAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -40);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setRepeatCount(1);
        animationSet.addAnimation(translateAnimation);
        animationSet.setInterpolator(new DecelerateInterpolator());
        ivMarker.startAnimation(animationSet);
    }

    private void listenCameraChange(){
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //移动地图时更新POI列表
                boolean moved = centerPoint != null && (centerPoint.getLatitude() != cameraPosition.target.latitude
                        || centerPoint.getLongitude() != cameraPosition.target.longitude);
                // moved is false while centerPoint is null or the target matches it exactly. A
                // real move starts a nearby search unless the flag is set. In every other case the
                // flag is cleared, so a single ignored stop uses it up.
                if (moved && !ignoreCameraChange) {
                    centerPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    searchPoi(null, false);
                } else {
                    ignoreCameraChange = false;
                }
                //成功移动屏幕之后调用动画
                if (moved) {
                    // The marker bounces on every real move, including ignored moves made by the
                    // code.
                    startMarkerAnimation();
                }
                // The center is always set to the camera target, so the next stop is compared
                // against where the camera actually rests.
                centerPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
            }
        });
    }

    //按关键词获取PoiItem，按中心点获取PoiItem
    private void searchPoi(String keyWord, final boolean isSearchByKeyword) {
        // Capturing the incremented number lets the reply callback tell whether a newer search
        // started in the meantime.
        final int seq = ++searchSeq;
        if (isSearchByKeyword) {
            // Keyword searches can move the camera to their first hit. The flag keeps that move
            // from starting a nearby search that would replace the keyword results.
            ignoreCameraChange = true;
        }
        PoiSearch.Query query;
        // A null or empty keyword queries with no keyword and no city. Otherwise areaCode is
        // passed as the city to scope the keyword.
        if (TextUtils.isEmpty(keyWord)) {
            query = new PoiSearch.Query("", "", "");
        } else {
            query = new PoiSearch.Query(keyWord, "", areaCode);
        }
        // Only the first page of at most 50 items is requested.
        query.setPageSize(50);
        query.setPageNum(1);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            if (!isSearchByKeyword) {
                // Nearby searches are limited to a 1000 m circle around centerPoint, and keyword
                // searches have no bound.
                poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 1000));
            }
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int resultCode) {
                    // Replies to an older search are dropped.
                    if (seq != searchSeq) {
                        return;
                    }
                    // On results the list is replaced. For keyword searches the camera then goes
                    // to the first hit, which showPoiItems has just made the center.
                    if (poiResult != null && poiResult.getPois().size() > 0) {
                        LogUtil.d("poiResult:"+poiResult.getPois());
                        showPoiItems(poiResult.getPois());
                        if (isSearchByKeyword) {
                            moveCameraToCenter();
                        }
                    } else if (isSearchByKeyword) {
                        // No camera move follows an empty keyword result, so the flag is cleared
                        // here to let the next map drag search again.
                        ignoreCameraChange = false;
                    }
                }
                @Override public void onPoiItemSearched(PoiItem poiItem, int i) {}
            });
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
            // The flag is cleared the same way when the search cannot be created.
            if (isSearchByKeyword) {
                ignoreCameraChange = false;
            }
        }
    }

    //用RecyclerView显示PoiItems 并对设置列表点击事件
    private void showPoiItems(List<PoiItem> poiItemList) {
        // The first result becomes both the selection and the center, so confirming right after a
        // search returns it. The list must be non-empty, which the caller checks.
        selectedPoi = poiItemList.get(0);
        centerPoint = poiItemList.get(0).getLatLonPoint();
        // Clearing first replaces the previous results instead of appending to them.
        poiItems.clear();
        poiItems.addItems(R.layout.location_item_map, poiItemList)
                .addOnBind(R.layout.location_item_map, new OnBindListener() {
                    @Override
                    public void onBindChildViewData(BaseViewHolder vh, Object obj, int position, List<Object> payloads) {
                        final PoiItem poiItem = (PoiItem)obj;
                        vh.setText(R.id.tvName, poiItem.getTitle());
                        ImageView ivSel = (ImageView)vh.getChildView(R.id.ivSel);
                        // Only the item held in selectedPoi shows the selected icon.
                        if (selectedPoi == poiItem) {
                            ivSel.setImageResource(R.mipmap.location_sel);
                        } else {
                            ivSel.setImageResource(R.mipmap.location_unsel);
                        }
                        vh.setText(R.id.tvAddress, poiItem.getSnippet());
                        //点击单个PoiItem事件
                        vh.getChildView(R.id.llContent).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap selects the item, redraws all rows so only this one shows
                                // the selected icon, and moves the camera to it. The flag is set
                                // in the same handler so that the resulting camera stop does not
                                // start a nearby search that would replace this list.
                                selectedPoi = poiItem;
                                centerPoint = poiItem.getLatLonPoint();
                                adapter.notifyDataSetChanged();
                                moveCameraToCenter();
                                ignoreCameraChange = true;
                            }
                        });
                    }
                });
        adapter.notifyDataSetChanged();
    }

}

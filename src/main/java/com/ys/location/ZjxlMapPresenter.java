/*
 * Fetches track points for a ZjxlMapView. getLocations serializes the parameter object with Gson
 * into a single json form field, picks the backup or the normal MapApi endpoint from isBak, and
 * unwraps the reply with LogisStatusFunc. The request runs on the IO scheduler and delivers on the
 * main thread. Only a non-null, non-empty list reaches getLocationsSuccess.
 */
package com.ys.location;

import com.google.gson.Gson;
import com.weldadex.network.api.MapApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.paramvo.ZJXLLocationParamVo;
import com.weldadex.network.vo.ZJXLLocationVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZjxlMapPresenter extends BasePresenter<ZjxlMapView, BaseActivity> {

    public void getLocations(ZJXLLocationParamVo zjxlLocationParamVo){
        Map<String, String> maps = new HashMap<>();
        maps.put("json", new Gson().toJson(zjxlLocationParamVo));
        (zjxlLocationParamVo.isBak()
                ? ServiceFactory.createService(MapApi.class).getZjxlMapBak(maps)
                : ServiceFactory.createService(MapApi.class).getZjxlMap(maps))
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<List<ZJXLLocationVo>>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {
                        // The subscription is added to mDisposables, so the presenter keeps hold
                        // of the running request.
                        mDisposables.add(subscription);
                    }
                    @Override
                    public void onNext(List<ZJXLLocationVo> locations) {
                        if (locations != null && locations.size() > 0) {
                            mView.getLocationsSuccess(locations);
                        }
                    }
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                }, null).showProgress(false));
    }
}

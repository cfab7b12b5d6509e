/*
 * Callback contract through which ZjxlMapPresenter hands fetched track locations to its view.
 */
package com.ys.location;

import com.weldadex.network.vo.ZJXLLocationVo;
import com.winspread.base.BaseView;

import java.util.List;

public interface ZjxlMapView extends BaseView {
    void getLocationsSuccess(List<ZJXLLocationVo> locations);
}

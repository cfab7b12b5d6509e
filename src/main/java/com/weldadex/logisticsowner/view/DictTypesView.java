/*
 * Callback delivering a list of dictionary entries of the requested type.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.DictVo;
import com.winspread.base.BaseView;

import java.util.List;

public interface DictTypesView extends BaseView {
    void getTypesSuccess(List<DictVo> dict);
}

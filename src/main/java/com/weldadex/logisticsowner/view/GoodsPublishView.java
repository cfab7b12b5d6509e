/*
 * Callbacks for a published goods entry: loading it, dictionary types tagged by dictCode, and
 * completed publish, delete and freeze actions.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.GoodVo;
import com.winspread.base.BaseView;

import java.util.List;

public interface GoodsPublishView extends BaseView {
    void getGoodsSuccess(GoodVo.ListBean listBean);

    void getTypesSuccess(List<DictVo> dict, String dictCode);

    void pubSuccess();

    void delSuccess();

    void freezeSuccess();
}

/*
 * Callbacks for the add-goods form: city data, dictionary types tagged with their dictCode, cargo
 * list and a completed add.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.CarGoVo;
import com.weldadex.network.vo.CommonCityVo;
import com.weldadex.network.vo.DictVo;
import com.winspread.base.BaseView;

import java.util.List;

public interface GoodsAddView extends BaseView {
    void getCityDatasSuccess(CommonCityVo cityVo);

    /**
     * dictCode is passed back so one implementer can route several type lookups to the right
     * field.
     */
    void getTypesSuccess(List<DictVo> dict, String dictCode);

    void addGoodsSuccess();

    void getCarGoList(List<CarGoVo> vo);
}

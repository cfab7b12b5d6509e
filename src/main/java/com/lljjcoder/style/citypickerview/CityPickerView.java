/*
 * Builds and shows a bottom-anchored dialog with up to three ListView columns for province, city
 * and district, plus an optional list of common addresses. Callers call init with a Context,
 * optionally setConfig, setOnCityItemClickListener and setCommonCitys, then showCityPicker, which
 * rebuilds the dialog from scratch each time. The three lists and three indexes are shared state:
 * a tap stores its column's index, resets the lower columns' indexes to 0 and refills them from
 * the parent's children, and confirm reads the rows at the stored indexes. Each button, tap and
 * cancel path closes the dialog and reports through the one listener when it is set.
 */
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.CommonCityVo;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker shown as a dialog at the bottom of the screen: three columns
 * fed from CityParseHelper (the backend's city dictionary), optionally the caller's common
 * addresses above them. Confirm reports the three selected rows, a common address reports itself,
 * cancel/back/outside touch reports onCancel.
 */
public class CityPickerView {
    /**
     * Height of one row in dp, used to size the columns: 5 visible rows give 200dp, turned into
     * pixels by dp().
     */
    private static final int ROW_HEIGHT_DP = 40;

    private Context context;
    /**
     * A default config, so showCityPicker works without setConfig; setConfig expects a non-null
     * config because every show reads its getters.
     */
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener onCityItemClickListener;
    private List<CommonCityVo.ListBean> commonCitys;

    private Dialog dialog;
    private ListView lvProvince;
    private ListView lvCity;
    private ListView lvDistrict;
    /**
     * provinces is the filtered list shown in the first column; cities and districts are the
     * children lists of the selected parent. The three indexes point into these lists, so an index
     * must be reset whenever its list is replaced.
     */
    private List<CityInfoBeanVo> provinces = new ArrayList<>();
    private List<CityInfoBeanVo> cities = new ArrayList<>();
    private List<CityInfoBeanVo> districts = new ArrayList<>();
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;

    public CityPickerView() {
    }

    /**
     * Must be called before showCityPicker: the Dialog, the common-address rows and the dp
     * conversion all use this context.
     */
    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener onCityItemClickListener) {
        this.onCityItemClickListener = onCityItemClickListener;
    }

    public void setCommonCitys(List<CommonCityVo.ListBean> commonCitys) {
        this.commonCitys = commonCitys;
    }

    public void showCityPicker() {
        // Closes a picker still on screen before building a new one, so repeated calls leave one
        // dialog; dismiss does not trigger the cancel listener, so no onCancel is reported here.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        provinces = new ArrayList<>();
        List<CityInfoBeanVo> source = CityParseHelper.getInstance().getProvinceList();
        if (source.isEmpty()) {
            // The dictionary may have been loaded into CityListLoader only.
            source = CityListLoader.getInstance().getProListData();
        }
        // Copied into a new list so the filter leaves the shared dictionary untouched; with
        // showGAT false a province named 香港特别行政区 is skipped because it starts with 香港.
        for (CityInfoBeanVo province : source) {
            if (config.isShowGAT() || !isGAT(province.getName())) {
                provinces.add(province);
            }
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_city_picker);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Clearing FLAG_DIM_BEHIND turns off the dimming of the screen behind the dialog.
        if (!config.isShowBackground()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setCanceledOnTouchOutside(true);
        // The back key, an outside touch and the cancel button all go through cancel(), so
        // onCancel is reported from this one place; the dismiss() calls in confirm and the
        // common-address rows do not reach it.
        dialog.setOnCancelListener(d -> {
            if (onCityItemClickListener != null) {
                onCityItemClickListener.onCancel();
            }
        });

        TextView tvTitle = dialog.findViewById(R.id.tvCityPickerTitle);
        TextView tvCancel = dialog.findViewById(R.id.tvCityPickerCancel);
        TextView tvConfirm = dialog.findViewById(R.id.tvCityPickerConfirm);
        styleText(tvTitle, config.getTitle(), config.getTitleTextSize(), config.getTitleTextColor());
        styleText(tvCancel, config.getCancelText(), config.getCancelTextSize(), config.getCancelTextColor());
        styleText(tvConfirm, config.getConfirmText(), config.getConfirmTextSize(), config.getConfirmTextColor());
        tvCancel.setOnClickListener(v -> dialog.cancel());
        tvConfirm.setOnClickListener(v -> confirm());

        // Runs after setContentView because it looks up the common-address views inside the
        // dialog's layout.
        showCommonCitys();

        lvProvince = dialog.findViewById(R.id.lvCityPickerProvince);
        lvCity = dialog.findViewById(R.id.lvCityPickerCity);
        lvDistrict = dialog.findViewById(R.id.lvCityPickerDistrict);
        setUpColumn(lvProvince);
        setUpColumn(lvCity);
        setUpColumn(lvDistrict);
        CityConfig.WheelType wheelType = config.getWheelType();
        // PRO hides the city column and PRO_CITY hides only the district column; hidden columns
        // are still filled below, so confirm and the tap handlers work on them unchanged.
        lvCity.setVisibility(wheelType == CityConfig.WheelType.PRO ? View.GONE : View.VISIBLE);
        lvDistrict.setVisibility(wheelType == CityConfig.WheelType.PRO_CITY_DIS ? View.VISIBLE : View.GONE);
        // Choosing a province resets city and district to their first rows before refilling, so
        // the indexes never point past the new, possibly shorter lists.
        lvProvince.setOnItemClickListener((parent, view, position, id) -> {
            provinceIndex = position;
            cityIndex = 0;
            districtIndex = 0;
            refreshCities();
        });
        lvCity.setOnItemClickListener((parent, view, position, id) -> {
            cityIndex = position;
            districtIndex = 0;
            refreshDistricts();
        });
        // Districts have no lower column, so a tap only records the index.
        lvDistrict.setOnItemClickListener((parent, view, position, id) -> districtIndex = position);

        // Opening rows: the configured names, or the first row where a name is missing or unknown.
        provinceIndex = Math.max(0, indexOf(provinces, config.getProvince()));
        fillColumn(lvProvince, provinces, provinceIndex);
        cities = childrenOf(provinces, provinceIndex);
        // Each level is looked up only in its parent's children; a configured city not under the
        // chosen province falls back to row 0, and the districts are then that first city's
        // children.
        cityIndex = Math.max(0, indexOf(cities, config.getCity()));
        districts = childrenOf(cities, cityIndex);
        districtIndex = Math.max(0, indexOf(districts, config.getDistrict()));
        // Filled only after cityIndex and districtIndex are known, so the first check marks land
        // on the configured rows.
        fillColumn(lvCity, cities, cityIndex);
        fillColumn(lvDistrict, districts, districtIndex);

        dialog.show();
    }

    /**
     * Also refreshes districts, since the old district list belongs to the previous city.
     */
    private void refreshCities() {
        cities = childrenOf(provinces, provinceIndex);
        fillColumn(lvCity, cities, cityIndex);
        refreshDistricts();
    }

    private void refreshDistricts() {
        districts = childrenOf(cities, cityIndex);
        fillColumn(lvDistrict, districts, districtIndex);
    }

    /**
     * Reads the rows at the stored indexes. With no provinces (nothing loaded, or all filtered out
     * by showGAT) there is nothing to report, so confirm cancels and the listener gets onCancel
     * instead of onSelected.
     */
    private void confirm() {
        if (provinces.isEmpty()) {
            dialog.cancel();
            return;
        }
        CityConfig.WheelType wheelType = config.getWheelType();
        CityInfoBeanVo province = provinces.get(provinceIndex);
        CityInfoBeanVo city = null;
        CityInfoBeanVo district = null;
        if (wheelType != CityConfig.WheelType.PRO) {
            // A province with no cities yields a blank bean with an empty name and code instead of
            // calling get on an empty list.
            city = cities.isEmpty() ? blank() : cities.get(cityIndex);
        }
        if (wheelType == CityConfig.WheelType.PRO_CITY_DIS) {
            // Some cities have no districts; the caller still gets a (blank) district.
            district = districts.isEmpty() ? blank() : districts.get(districtIndex);
        }
        // Dismiss, not cancel, so onCancel is not reported along with onSelected.
        dialog.dismiss();
        if (onCityItemClickListener != null) {
            onCityItemClickListener.onSelected(province, city, district);
        }
    }

    /**
     * Each row reads province, city and county names joined without separators, plus a space and
     * the detail when it is not empty: names A, B, C and detail D give "ABC D".
     */
    private void showCommonCitys() {
        LinearLayout llCommon = dialog.findViewById(R.id.llCityPickerCommon);
        LinearLayout llCommonList = dialog.findViewById(R.id.llCityPickerCommonList);
        if (commonCitys == null || commonCitys.isEmpty()) {
            llCommon.setVisibility(View.GONE);
            return;
        }
        llCommon.setVisibility(View.VISIBLE);
        int padding = dp(16);
        for (CommonCityVo.ListBean commonCity : commonCitys) {
            TextView item = new TextView(context);
            String text = commonCity.getProvinceName() + commonCity.getCityName() + commonCity.getCountyName();
            if (!TextUtils.isEmpty(commonCity.getAddressDetail())) {
                text = text + " " + commonCity.getAddressDetail();
            }
            item.setText(text);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setTextColor(Color.parseColor("#333333"));
            item.setPadding(padding, dp(10), padding, dp(10));
            // A common-address row closes the picker itself and reports only that address, without
            // going through the columns or confirm.
            item.setOnClickListener(v -> {
                dialog.dismiss();
                if (onCityItemClickListener != null) {
                    onCityItemClickListener.onCommonCitySelected(commonCity);
                }
            });
            // Rows are appended; the dialog and its layout are new on every show, so rows from
            // earlier shows do not pile up.
            llCommonList.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * CHOICE_MODE_SINGLE lets fillColumn's setItemChecked mark one row. Height is 40dp times
     * visibleItemsCount, at least 1: at density 2.0 with 5 rows, dp(40) is 80px and the column
     * 400px.
     */
    private void setUpColumn(ListView listView) {
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        if (!TextUtils.isEmpty(config.getLineColor())) {
            listView.setDivider(new ColorDrawable(Color.parseColor(config.getLineColor())));
        }
        listView.setDividerHeight(config.getLineHeigh());
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = dp(ROW_HEIGHT_DP) * Math.max(1, config.getVisibleItemsCount());
        listView.setLayoutParams(params);
    }

    /**
     * Replaces the adapter on each call, so the rows match the list passed in; the selected row is
     * checked and scrolled to only when the list has rows, because an empty list has no position
     * 0.
     */
    private void fillColumn(ListView listView, List<CityInfoBeanVo> items, int selected) {
        List<String> names = new ArrayList<>();
        for (CityInfoBeanVo item : items) {
            names.add(item.getName());
        }
        // The single-choice layout draws a check mark on the checked row; the activated layout
        // highlights it instead.
        int rowLayout = config.isShowCheck()
                ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_activated_1;
        listView.setAdapter(new ArrayAdapter<>(context, rowLayout, names));
        if (!items.isEmpty()) {
            listView.setItemChecked(selected, true);
            listView.setSelection(selected);
        }
    }

    private void styleText(TextView textView, String text, int textSize, String textColor) {
        textView.setText(text);
        if (textSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        if (!TextUtils.isEmpty(textColor)) {
            textView.setTextColor(Color.parseColor(textColor));
        }
    }

    /**
     * Returns a new empty list when index is past the end (e.g. index 0 of an empty list) or the
     * parent has null children; otherwise the parent's own children list itself.
     */
    private static List<CityInfoBeanVo> childrenOf(List<CityInfoBeanVo> parents, int index) {
        if (index >= parents.size() || parents.get(index).getChildren() == null) {
            return new ArrayList<>();
        }
        return parents.get(index).getChildren();
    }

    /**
     * Exact, case-sensitive match on name; -1 for a null name or no match, which callers clamp to
     * 0 with Math.max.
     */
    private static int indexOf(List<CityInfoBeanVo> items, String name) {
        if (name == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(items.get(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Prefix match, so any name beginning with one of the three words counts; a null name does
     * not.
     */
    private static boolean isGAT(String name) {
        return name != null && (name.startsWith("香港") || name.startsWith("澳门") || name.startsWith("台湾"));
    }

    /**
     * A new bean on each call, so a caller changing it affects no other result.
     */
    private static CityInfoBeanVo blank() {
        CityInfoBeanVo blank = new CityInfoBeanVo();
        blank.setName("");
        blank.setCode("");
        return blank;
    }

    /**
     * Converts dp to pixels rounded to nearest: 15dp at density 1.5 is 22.5, plus 0.5 gives 23px.
     */
    private int dp(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

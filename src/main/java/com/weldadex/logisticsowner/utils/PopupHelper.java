/*
 * Builds and shows the app's EasyPopup windows: a conversion-rate hint with an arrow, a settlement
 * filter form, a goods conversion explanation, a dispatch action sheet, a full-screen photo
 * viewer, and bottom and top string pickers. Each show method builds a new popup, binds its views
 * and click handlers, then shows it. The only state kept between calls is selectedStatus, which
 * the settlement filter's status chips and its clear and confirm buttons share. The pickers fill a
 * RecyclerView through RecyclerItems and hand row binding to BottomPopBinder or TopPopBinder.
 * Their row click listeners report the chosen string to OnItemClickListener and then dismiss the
 * popup.
 */
package com.weldadex.logisticsowner.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.weldadex.logisticsbase.widget.TriangleDrawable;
import com.weldadex.logisticsowner.widget.ShipmentInfo;
import com.winspread.base.app.App;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.ys.logisticsownerys.R;
import com.zyyoona7.popup.EasyPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 封装显示PopupWindow的工具类
 */
public class PopupHelper
{
    /**
     * 底部弹窗 pop列表回调.
     */
    public  interface OnItemClickListener
    {
        /**
         * Receives the tapped row's string; the row click listeners call it before they dismiss
         * the popup.
         */
        void onItemClick(String item);
    }

    /**
     * 运费换算公式pop.
     *
     * @param anchorView 显示在参考View下面
     * @param dimView    Dim蒙层位置
     */
    public void showConversionRatePop(final Activity activity, View anchorView, ViewGroup dimView, final int arrowMarginLeft,
                                      final String conversionRate)
    {
        // Width -1 and height -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the hint spans
        // the width and is as tall as its content.
        EasyPopup.create()
                .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setContentView(activity, R.layout.logiso_view_pop_conversion_rate, -1, -2)
                .setAnimationStyle(R.style.LeftTop2PopAnim)
                .setOnViewListener(new EasyPopup.OnViewListener()
                {
                    // Sets the hint text and the arrow from inside the popup's view callback,
                    // using the values captured from the method arguments.
                    @Override
                    public void initViews(View view, EasyPopup popup)
                    {
                        TextView tvHint = (TextView) view.findViewById(R.id.tvHint);
                        // conversionRate is supplied for two format arguments of the hint string.
                        tvHint.setText(String.format(App.context.getResources().getString(R.string.good_src_conversion_rate_hint),
                                conversionRate, conversionRate));


                        View arrow = view.findViewById(R.id.arrow);
                        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) arrow.getLayoutParams();
                        // Only the left margin is set, so the caller decides, in pixels, how far
                        // from the left edge the arrow points; the other margins are reset to 0.
                        margin.setMargins(arrowMarginLeft, 0, 0, 0);
                        arrow.setLayoutParams(margin);

                        // The arrow is a TriangleDrawable filled with the same accent color used
                        // for the selected row in the bottom picker.
                        TriangleDrawable drawable = new TriangleDrawable(12, SkinCompatResources.getColor(App.context, com.weldadex.bankselect.R.color.color_4977fc));
                        arrow.setBackground(drawable);
                    }
                })
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .setDimView(dimView)
                .apply()
                .showAtAnchorView(anchorView, 2, 0, 0, 0);
    }

    /**
     * 显示结算高级筛选pop.
     */
    public void showSettleFilterPopup(final Activity activity, View anchor, final ShipmentInfo shipmentInfo, final SettleFilterCallback callback)
    {
        // Dimming the activity's android.R.id.content root darkens all of the screen content
        // behind the form.
        final EasyPopup popup = EasyPopup.create()
                .setContentView(activity, R.layout.logiso_view_pop_settle, -1, -2)
                .setAnimationStyle(R.style.CenterPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .setDimView((ViewGroup) activity.findViewById(android.R.id.content))
                .apply();

        // These four fields are pre-filled from shipmentInfo, and confirm reads them back into
        // filter.
        final EditText startAddress = (EditText) popup.findViewById(R.id.etSendAddress);
        final EditText endAddress = (EditText) popup.findViewById(R.id.etReceiveAddress);
        final EditText phone = (EditText) popup.findViewById(R.id.etPhone);
        final EditText plate = (EditText) popup.findViewById(R.id.etPlatNum);


        TextView cleanFilter = (TextView) popup.findViewById(R.id.tvCleanFiltter);
        TextView confirm = (TextView) popup.findViewById(R.id.tvConfirm);

        final TextView all = (TextView) popup.findViewById(R.id.tvAll);
        final TextView unApply = (TextView) popup.findViewById(R.id.tvUnApply);
        final TextView apply = (TextView) popup.findViewById(R.id.tvApply);

        // With a shipmentInfo, its applyStatus picks the highlighted chip: null highlights all, 1
        // unApply and 2 apply. Any other value restyles no chip but is still kept for confirm.
        if (shipmentInfo != null)
        {
            // selectedStatus is an instance field, so the value seeded here is what the chip
            // handlers overwrite and confirm later reads.
            selectedStatus = shipmentInfo.getApplyStatus();
            if (null == selectedStatus)
            {
                all.setBackgroundResource(R.drawable.shape_35bbff_10_btn_normal);
                all.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.white));
                unApply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                unApply.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
                apply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                apply.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
            } else if (null != selectedStatus && selectedStatus == 1)
            {
                unApply.setBackgroundResource(R.drawable.shape_35bbff_10_btn_normal);
                unApply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.white));
                all.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                all.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
                apply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                apply.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
            } else if (null != selectedStatus && selectedStatus == 2)
            {
                apply.setBackgroundResource(R.drawable.shape_35bbff_10_btn_normal);
                apply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.white));
                all.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                all.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
                unApply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                unApply.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
            }
            // The text fields are filled only from a non-null shipmentInfo; otherwise they stay as
            // inflated.
            startAddress.setText(shipmentInfo.getStartAddress());
            endAddress.setText(shipmentInfo.getEndAddress());
            phone.setText(shipmentInfo.getPhone());
            plate.setText(shipmentInfo.getPlatNum());
        }

        // Clear and confirm write into the caller's object, or into a new one when it is null.
        final ShipmentInfo filter = shipmentInfo != null ? shipmentInfo : new ShipmentInfo();

        // Each status chip stores its value in selectedStatus (null for all, 1 or 2) and restyles
        // all three chips so only the clicked one is highlighted. Nothing reaches filter until
        // confirm or clear.
        all.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                selectedStatus = null;
                all.setBackgroundResource(R.drawable.shape_35bbff_10_btn_normal);
                all.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.white));
                unApply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                unApply.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
                apply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                apply.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
            }
        });

        unApply.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The boxed 1 marks the unApply choice; later checks compare it by value through
                // unboxing.
                selectedStatus = new Integer(1);
                unApply.setBackgroundResource(R.drawable.shape_35bbff_10_btn_normal);
                unApply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.white));
                all.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                all.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
                apply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                apply.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
            }
        });

        apply.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The boxed 2 marks the apply choice, matching the value the seeding branch above
                // highlights as apply.
                selectedStatus = new Integer(2);
                apply.setBackgroundResource(R.drawable.shape_35bbff_10_btn_normal);
                apply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.white));
                all.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                all.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
                unApply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                unApply.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
            }
        });

        cleanFilter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Without a callback, clear does nothing at all: the form is not reset and the
                // popup stays open.
                if (callback != null)
                {
                    startAddress.setText("");
                    endAddress.setText("");
                    phone.setText("");
                    plate.setText("");
                    // selectedStatus is reset first so that filter's applyStatus also becomes
                    // null, matching the all chip highlighted below.
                    selectedStatus = null;
                    filter.setEndAddress("");
                    filter.setStartAddress("");
                    filter.setPhone("");
                    filter.setPlatNum("");
                    filter.setApplyStatus(selectedStatus);
                    all.setBackgroundResource(R.drawable.shape_35bbff_10_btn_normal);
                    all.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.white));
                    unApply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                    unApply.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
                    apply.setTextColor(activity.getResources().getColor(com.m7.imkfsdk.R.color.color_7b82a2));
                    apply.setBackgroundResource(R.drawable.shape_7b82a2_2bg);
                    // Clearing reports the emptied filter at once, so the caller receives it
                    // without a confirm tap.
                    callback.onResult(filter);

                    if (popup.isShowing())
                    {
                        popup.dismiss();
                    }
                }
            }
        });

        confirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Confirm also needs a callback; without one, the tap leaves the popup open and
                // filter unchanged.
                if (callback != null)
                {
                    // Empty text fields are copied as empty strings, never null, which are the
                    // same values clear writes.
                    filter.setApplyStatus(selectedStatus);
                    filter.setPlatNum(plate.getText().toString());
                    filter.setPhone(phone.getText().toString());
                    filter.setStartAddress(startAddress.getText().toString());
                    filter.setEndAddress(endAddress.getText().toString());
                    callback.onResult(filter);

                    if (popup.isShowing())
                    {
                        popup.dismiss();
                    }
                }
            }
        });

        // Shown as a drop-down below anchor, unlike the other popups here, which are placed with
        // showAtLocation or showAtAnchorView.
        popup.showAsDropDown(anchor);
    }

    /***
     *
     * 货物换算率说明pop.
     */
    public void showGoodsPopou(final Activity activity, String unit)
    {

        final EasyPopup popup = EasyPopup.create()
                .setContentView(activity, R.layout.item_popu_goods_dialog, -1, -1)
                .setAnimationStyle(R.style.CenterPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .setDimView((ViewGroup) activity.findViewById(android.R.id.content))
                .apply();

        TextView sure = (TextView) popup.findViewById(R.id.item_text_sure);
        TextView content = (TextView) popup.findViewById(R.id.item_text2);
        // The unit string is spliced verbatim after the 1 in both lines of the fixed hint, so a
        // unit code would appear as the code itself.
        content.setText("提示：1" + unit + "货物重\n" +
                "例如：1" + unit + "混凝土的重量是2.5吨，换算率就是2.5");

        // The sure button is the only view given a handler to close this popup.
        sure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (popup.isShowing())
                {
                    popup.dismiss();
                }
            }
        });

        // Shown centered against the activity's content root, using full-size content from the -1,
        // -1 layout size.
        popup.showAtLocation(activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * 调度车
     */
    public void showDispatchPopou(final Activity activity, final DispatchPopupListener listener)
    {

        // Built with the bottom slide animation, although the sheet is shown centered below.
        final EasyPopup popup = EasyPopup.create()
                .setContentView(activity, R.layout.item_dispatch_popup, -1, -1)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .setDimView((ViewGroup) activity.findViewById(android.R.id.content))
                .apply();

        TextView cancle = (TextView) popup.findViewById(R.id.item_popu_dis_cancle);
        TextView chooseDriver = (TextView) popup.findViewById(R.id.item_chose_driver);
        TextView delete = (TextView) popup.findViewById(R.id.item_detelet);

        // Cancel only closes the sheet and calls no listener method.
        cancle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (popup.isShowing())
                {
                    popup.dismiss();
                }
            }
        });

        // The listener runs before the dismiss, so it acts while the sheet is still on screen;
        // with no listener the tap only closes the sheet.
        delete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (null != listener)
                {
                    listener.onClickDelete();
                }
                if (popup.isShowing())
                {
                    popup.dismiss();
                }
            }
        });

        // Same order as delete: onClickDriver runs first, then the sheet closes.
        chooseDriver.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (null != listener)
                {
                    listener.onClickDriver();
                }

                if (popup.isShowing())
                {
                    popup.dismiss();
                }
            }
        });
        popup.showAtLocation(activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * 大图查看.
     */
    public void showPhotoPop(final Activity activity, String imagePath)
    {
        // Null or empty paths return without building a popup.
        if (TextUtils.isEmpty(imagePath))
        {
            return;
        }

        // A dim value of 1.0 makes the black dim fully opaque behind the photo.
        final EasyPopup popup = EasyPopup.create()
                .setContentView(activity, R.layout.logiso_activity_photo_view, -1, -1)
                .setAnimationStyle(R.style.CenterPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(1.0f)
                .setDimColor(Color.BLACK)
                .setDimView((ViewGroup) activity.findViewById(android.R.id.content))
                .apply();

        // PhotoView lets the user zoom the full-screen image with gestures.
        PhotoView photoView = popup.findViewById(R.id.photoView);
        ImageLoader2.load(imagePath, photoView, R.mipmap.transparent);
        // Tapping the photo itself closes the viewer.
        photoView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (popup.isShowing())
                {
                    popup.dismiss();
                }
            }
        });

        popup.showAtLocation(activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }


    /**
     * The interface Settle filter callback.
     */
    public interface SettleFilterCallback
    {
        /**
         * On result.
         *
         * @param shipmentInfo the shipment info
         */
        void onResult(ShipmentInfo shipmentInfo);
    }

    /**
     * 底部弹窗pop.
     *
     * @param activity      the activity
     * @param data          the data
     * @param selector      当前选中项
     * @param dimView       Dim蒙层位置
     * @param footerView    添加在内容顶部的View
     * @param onItemClicked the on item clicked
     */
    public void showBottomPops(final Activity activity, final List<String> data, final String selector, View anchorView,
                               ViewGroup dimView, View footerView, final OnItemClickListener onItemClicked)
    {
        // Height -2 wraps the list, and the bottom slide animation matches the Gravity.BOTTOM
        // placement at the end.
        final EasyPopup popup = EasyPopup.create()
                .setContentView(activity, R.layout.logiso_view_pop_bottom, -1, -2)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .setDimView(dimView)
                .apply();
        // Without a footerView, the content layout is left as inflated.
        if (footerView != null)
        {
            LinearLayout llContent = (LinearLayout) popup.findViewById(R.id.llContentView);
            // Index 0 puts footerView before every other child of llContent; the view must not
            // already have a parent, or addView throws.
            llContent.addView(footerView, 0);
        }
        // Rows are stacked vertically by a plain LinearLayoutManager.
        EmptyRecyclerView rcItems = popup.findViewById(R.id.rcItems);
        RecyclerItems groups = new RecyclerItems();
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(App.context);
        rcItems.setLayoutManager(linearLayoutManager);
        RecyclerAdapter adapter = new RecyclerAdapter(activity, groups);
        rcItems.setAdapter(adapter);

        // Each string in data becomes one logiso_item_pop row. BottomPopBinder gets the same list
        // to tell first, middle and last rows apart, and gets the popup so a row tap can close it.
        groups.addItems(R.layout.logiso_item_pop, data)
                .addOnBind(R.layout.logiso_item_pop, new BottomPopBinder(this, selector, data, onItemClicked, popup));

        View tvCancle = popup.findViewById(R.id.tvCancle);
        tvCancle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only cancel posts the string "cancel" on the default EventBus; choosing a row
                // posts nothing, so String subscribers hear only cancellations.
                EventBus.getDefault().post("cancel");
                if (popup.isShowing())
                {
                    popup.dismiss();
                }
            }
        });

        // Pinned to the bottom of the window that holds anchorView.
        popup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The Selected status.
     */
    Integer selectedStatus = null;

    /**
     * 顶部弹出pop.
     */
    public void showTopPops(final Activity activity, final List<String> data, String selectedItem, View assessView, ViewGroup dimView, OnItemClickListener onItemClicked)
    {
        // A null or empty list shows nothing and never calls onItemClicked.
        if (data == null || data.size() == 0)
        {
            return;
        }

        final EasyPopup popup = EasyPopup.create()
                .setContentView(activity, R.layout.logis_view_pop_top, -1, -2)
                .setAnimationStyle(R.style.CenterPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .setDimView(dimView)
                .apply();

        // Same list setup as the bottom picker, but with the top row layout.
        EmptyRecyclerView rcItems = popup.findViewById(R.id.rcItems);
        RecyclerItems groups = new RecyclerItems();
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(App.context);
        rcItems.setLayoutManager(linearLayoutManager);
        RecyclerAdapter adapter = new RecyclerAdapter(activity, groups);
        rcItems.setAdapter(adapter);

        // TopPopBinder needs no list, because its rows only toggle the ivSel image for the
        // selected item and have no position-based styling.
        groups.addItems(R.layout.logis_item_pop_top, data)
                .addOnBind(R.layout.logis_item_pop_top, new TopPopBinder(this, selectedItem, onItemClicked, popup));

        // Drops down below assessView.
        popup.showAsDropDown(assessView);
    }
}

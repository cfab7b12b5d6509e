/*
 * Binds each row of the bottom string picker. It sets the row's text and colors the selected
 * string with the accent color, while other rows get the regular text color. It picks a rounded
 * background by the row's position, hides the divider under the last row, and attaches a
 * BottomPopItemClickListener. That listener reads listener and popup back from this binder.
 */
package com.weldadex.logisticsowner.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.winspread.base.app.App;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.OnBindListener;
import com.ys.logisticsownerys.R;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

class BottomPopBinder implements OnBindListener
{
    final String selected;
    /**
     * Same list the adapter shows; only its size is read here, to work out where each row sits.
     */
    final List items;
    final PopupHelper.OnItemClickListener listener;
    final EasyPopup popup;

    BottomPopBinder(PopupHelper helper, String selected, List items, PopupHelper.OnItemClickListener listener, EasyPopup popup) {
        this.selected = selected;
        this.items = items;
        this.listener = listener;
        this.popup = popup;
    }

    @Override
    public void onBindChildViewData(@NonNull BaseViewHolder rvhBase, Object data, int position, @NonNull List<Object> list)
    {
        final TextView tvItem = (TextView) rvhBase.getChildView(R.id.tvItem);
        View line = rvhBase.getChildView(R.id.line);
        final String item = (String) data;
        tvItem.setText(item);
        // A null selected highlights nothing; if the list holds duplicate equal strings, all of
        // them are highlighted.
        if (this.selected != null && this.selected.equals(item))
        {
            tvItem.setTextColor(SkinCompatResources.getColor(App.context, com.weldadex.bankselect.R.color.color_4977fc));
        } else
        {
            tvItem.setTextColor(SkinCompatResources.getColor(App.context, com.weldadex.bankselect.R.color.color_333333));
        }

        // With three items, position 0 gets the top shape, 1 the middle and 2 the bottom; a lone
        // item gets the single shape.
        if (this.items.size() == 1)
        {
            tvItem.setBackground(SkinCompatResources.getDrawable(App.context, R.drawable.selector_pop_single_btn));
        } else if (this.items.size() > 0)
        {
            if (this.items.size() == 0 || position != this.items.size() - 1)
            {
                if (position == 0)
                {
                    tvItem.setBackground(SkinCompatResources.getDrawable(App.context, R.drawable.selector_pop_top_btn));
                } else
                {
                    tvItem.setBackground(SkinCompatResources.getDrawable(App.context, R.drawable.selector_pop_middle_btn));
                }
            } else
            {
                tvItem.setBackground(SkinCompatResources.getDrawable(App.context, R.drawable.selector_pop_bottom_btn));
            }
        } else
        {
            tvItem.setBackground(SkinCompatResources.getDrawable(App.context, R.drawable.selector_pop_bottom_btn));
        }

        // A new listener per bind captures this row's own data, since view holders are reused for
        // other rows.
        tvItem.setOnClickListener(new BottomPopItemClickListener(this, data));

        // Only the last row drops its divider, e.g. position 2 of 3 items.
        if (position == this.items.size() - 1)
        {
            line.setVisibility(View.GONE);
        } else
        {
            line.setVisibility(View.VISIBLE);
        }
    }
    }

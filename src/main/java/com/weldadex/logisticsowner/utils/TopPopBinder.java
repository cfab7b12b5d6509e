/*
 * Binds one row of the top picker: shows the row's string, shows the ivSel image only when that
 * string equals the selected item, and attaches a TopPopItemClickListener that reports the string
 * and closes the popup.
 */
package com.weldadex.logisticsowner.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.OnBindListener;
import com.ys.logisticsownerys.R;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

class TopPopBinder implements OnBindListener
{
    final String selected;
    final PopupHelper.OnItemClickListener listener;
    final EasyPopup popup;

    TopPopBinder(PopupHelper helper, String selected, PopupHelper.OnItemClickListener listener, EasyPopup popup) {
        this.selected = selected;
        this.listener = listener;
        this.popup = popup;
    }

    @Override
    public void onBindChildViewData(@NonNull BaseViewHolder rvhBase, Object item, int position, @NonNull List<Object> list)
    {
        TextView tvItem = (TextView) rvhBase.getChildView(R.id.tvItem);
        ImageView ivSel = (ImageView) rvhBase.getChildView(R.id.ivSel);
        final String data = (String) item;
        tvItem.setText(data);
        if (this.selected != null && this.selected.equals(data))
        {
            ivSel.setVisibility(View.VISIBLE);
        } else
        {
            // INVISIBLE rather than GONE keeps the image's space, so selected and unselected rows
            // lay out the same.
            ivSel.setVisibility(View.INVISIBLE);
        }

        // The listener holds the bound item, so recycled rows report their current string.
        tvItem.setOnClickListener(new TopPopItemClickListener(this, item));
    }
    }

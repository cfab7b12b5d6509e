package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for XUI's MaterialSpinner (XUI is not served by any registry). A TextView showing the
 * selected item; a click drops down a list of the other items, and choosing one selects it. The
 * app may replace the list's item-click listener; the default one does the same selection.
 */
public class MaterialSpinner extends TextView {

    private final ListView listView;
    private final PopupWindow popupWindow;
    private MaterialSpinnerBaseAdapter adapter;
    private int selectedIndex;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listView = new ListView(context);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows leave out the selected item, so rows from it on stand one index further.
                setSelectedIndex(position >= selectedIndex ? position + 1 : position);
                collapse();
            }
        });
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled() && isClickable()) {
                    expand();
                }
            }
        });
    }

    public void setAdapter(MaterialSpinnerBaseAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
        setSelectedIndex(0);
    }

    public MaterialSpinnerBaseAdapter getAdapter() {
        return adapter;
    }

    public ListView getListView() {
        return listView;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects an index of the adapter's full list and shows that item. */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        if (adapter == null) {
            return;
        }
        adapter.notifyItemSelected(index);
        boolean inList = adapter.items != null && index >= 0 && index < adapter.items.size();
        setText(inList ? String.valueOf(adapter.get(index)) : "");
    }

    /** Shows the drop-down list under the spinner when there is anything to choose. */
    public void expand() {
        if (adapter == null || adapter.getCount() == 0 || popupWindow.isShowing()) {
            return;
        }
        popupWindow.setWidth(getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAsDropDown(this);
    }

    public void collapse() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}

package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for XUI's MaterialSpinnerBaseAdapter (XUI is not served by any registry). Holds the
 * spinner's items; the drop-down list shows every item except the selected one, each labelled by
 * its toString(). {@link #get(int)} reads the full list by its own index.
 */
public class MaterialSpinnerBaseAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final List<T> items;
    private int selectedIndex;

    public MaterialSpinnerBaseAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /** The item at an index of the full list. */
    public T get(int index) {
        return items.get(index);
    }

    /** Records the selected index, which the drop-down list then leaves out. */
    public void notifyItemSelected(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    /** Number of rows in the drop-down list: all items but the selected one. */
    @Override
    public int getCount() {
        int size = items == null ? 0 : items.size();
        return size > 0 ? size - 1 : 0;
    }

    /** The item shown in a drop-down row. */
    @Override
    public T getItem(int position) {
        return items.get(position >= selectedIndex ? position + 1 : position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(String.valueOf(getItem(position)));
        return row;
    }
}

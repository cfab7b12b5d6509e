/*
 * Keeps two parallel lists, data and layout id, index for index, plus a map from layout id to its
 * bind listener. Every add, remove and clear touches both lists, so position i always pairs one
 * data object with its layout.
 */
package com.winspread.base.widget.recycler;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a {@link RecyclerAdapter}: each row is a data object with the layout it is shown in;
 * each layout has the listener that fills it.
 */
public class RecyclerItems {
    private final List<Object> items = new ArrayList<>();
    private final List<Integer> layouts = new ArrayList<>();
    private final SparseArray<OnBindListener> binders = new SparseArray<>();

    public RecyclerItems addItems(int layoutId, List<?> data) {
        // A null list adds nothing; every element gets the same layout.
        if (data != null) {
            for (Object item : data) {
                addItem(layoutId, item);
            }
        }
        return this;
    }

    public RecyclerItems addItem(int layoutId, Object data) {
        items.add(data);
        layouts.add(layoutId);
        return this;
    }

    public RecyclerItems addOnBind(int layoutId, OnBindListener listener) {
        // A second listener for the same layout id replaces the first.
        binders.put(layoutId, listener);
        return this;
    }

    /**
     * Registered listeners survive a clear.
     */
    public void clear() {
        items.clear();
        layouts.clear();
    }

    public void remove(int position) {
        items.remove(position);
        layouts.remove(position);
    }

    public int getItemCount() {
        return items.size();
    }

    public List<Object> getItems() {
        // Returns the live data list; adding or removing through it leaves layouts unchanged, so
        // only in-place edits keep the two lists paired.
        return items;
    }

    Object getItem(int position) {
        return items.get(position);
    }

    int getLayoutId(int position) {
        return layouts.get(position);
    }

    OnBindListener getOnBind(int layoutId) {
        return binders.get(layoutId);
    }
}

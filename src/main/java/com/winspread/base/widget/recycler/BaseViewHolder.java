/*
 * Caches the child views of one row by id in a SparseArray, so findViewById runs once per id for
 * each holder. The setText helpers use that cache and cast the child to TextView.
 */
package com.winspread.base.widget.recycler;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link RecyclerAdapter}; child views are looked up once and kept.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> childViews = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getChildView(@IdRes int id) {
        View view = childViews.get(id);
        // A missing id caches null and is searched again on the next call; the unchecked cast
        // means a wrong T fails with ClassCastException where the result is assigned.
        if (view == null) {
            view = itemView.findViewById(id);
            childViews.put(id, view);
        }
        return (T) view;
    }

    public void setText(@IdRes int id, CharSequence text) {
        ((TextView) getChildView(id)).setText(text);
    }

    public void setText(@IdRes int id, @StringRes int resId) {
        ((TextView) getChildView(id)).setText(resId);
    }
}

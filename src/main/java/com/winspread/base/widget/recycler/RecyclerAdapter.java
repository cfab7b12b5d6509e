/*
 * Draws rows from a RecyclerItems. getItemViewType returns the row's layout id and
 * onCreateViewHolder inflates that id. Binding looks up the OnBindListener registered for the same
 * id and passes it the row's data. The adapter keeps the RecyclerItems it was given, so edits to
 * it appear only after the adapter is notified.
 */
package com.winspread.base.widget.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Shows {@link RecyclerItems}: the view type of a row is its layout id, and the row is filled by the
 * listener registered for that layout.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context context;
    private final RecyclerItems items;

    public RecyclerAdapter(Context context, RecyclerItems items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.getLayoutId(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id, so it can be inflated directly; attachToRoot is false
        // so that RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Delegates with an empty payload list so that all binding happens in one method.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        OnBindListener listener = items.getOnBind(items.getLayoutId(position));
        // A layout with no registered listener is inflated but left unfilled.
        if (listener != null) {
            listener.onBindChildViewData(holder, items.getItem(position), position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return items.getItemCount();
    }
}

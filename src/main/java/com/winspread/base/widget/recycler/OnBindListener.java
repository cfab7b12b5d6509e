package com.winspread.base.widget.recycler;

import java.util.List;

/**
 * Fills one row of a {@link RecyclerAdapter}. Registered per layout with {@link RecyclerItems#addOnBind}.
 */
public interface OnBindListener {
    void onBindChildViewData(BaseViewHolder holder, Object data, int position, List<Object> payloads);
}

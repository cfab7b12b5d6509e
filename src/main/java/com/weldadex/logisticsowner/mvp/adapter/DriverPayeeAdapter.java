package com.weldadex.logisticsowner.mvp.adapter;

import android.content.Context;

import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinnerBaseAdapter;

import java.util.List;

/**
 * Items of a MaterialSpinner (payees, cargo dictionary entries, difference reasons), each shown by
 * its toString(); the base adapter lists them and leaves the selected one out of the drop-down.
 */
public class DriverPayeeAdapter<T> extends MaterialSpinnerBaseAdapter<T> {

    public DriverPayeeAdapter(Context context, List<T> items) {
        super(context, items);
    }
}

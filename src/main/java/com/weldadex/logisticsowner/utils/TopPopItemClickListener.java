/*
 * Handles a tap on a top-picker row: passes the row's string to the binder's listener when one is
 * set, then closes the binder's popup if it is still showing.
 */
package com.weldadex.logisticsowner.utils;

import android.view.View;

class TopPopItemClickListener implements View.OnClickListener
{
    final TopPopBinder binder;
    final Object item;

    TopPopItemClickListener(TopPopBinder binder, Object item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        if (null != this.binder.listener)
        {
            this.binder.listener.onItemClick((String) this.item);
        }

        if (this.binder.popup.isShowing())
        {
            this.binder.popup.dismiss();
        }
    }
    }

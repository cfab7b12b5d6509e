/*
 * Confirm handler for the reject dialog: it asks the owning presenter to reject the waybill held
 * by the item listener, then closes the dialog.
 */
package com.weldadex.logisticsowner.presenter;

import android.content.DialogInterface;

class RejectConfirmListener implements DialogInterface.OnClickListener {
    final SettleItemClickListener listener;

    RejectConfirmListener(SettleItemClickListener settleItemClickListener) {
        listener = settleItemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.presenter.rejectWayBills(listener.bean.getWaybillId());
        dialog.dismiss();
    }
}

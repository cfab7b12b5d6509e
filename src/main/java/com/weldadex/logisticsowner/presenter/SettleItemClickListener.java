/*
 * Handles a choice from the bottom settle menu that SettlePresenter.showSettleMenu opens for one
 * list item. It matches the chosen text against two string resources. The settle entry hands the
 * item to goToSettle. The feedback entry opens a confirm dialog whose positive button, through
 * RejectConfirmListener, rejects the waybill. The item and presenter are held in package-visible
 * fields so the dialog listener can reach them.
 */
package com.weldadex.logisticsowner.presenter;

import android.content.DialogInterface;

import com.weldadex.logisticsowner.utils.CommonDialog;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.network.vo.SettleListVo;
import com.ys.logisticsownerys.R;

class SettleItemClickListener implements PopupHelper.OnItemClickListener {
    final SettlePresenter presenter;
    final SettleListVo.ListBean bean;

    SettleItemClickListener(SettlePresenter settlePresenter, SettleListVo.ListBean listBean) {
        presenter = settlePresenter;
        bean = listBean;
    }

    @Override
    public void onItemClick(String strValue) {
        // Matching is by displayed text, so these resources must be the same ones getInvioceFlags
        // put into the options list. A null or unmatched value does nothing.
        if (strValue != null && strValue.equals(presenter.mActivity.getResources().getString(R.string.main_settle))) {// 结算
            presenter.goToSettle(bean);
        } else if (strValue != null && strValue.equals(presenter.mActivity.getResources().getString(R.string.settle_feedback_title))) {
            CommonDialog.ConfirmDialogBuilder builder = new CommonDialog.ConfirmDialogBuilder(presenter.mActivity);
            builder.setMessage(R.string.settle_dialog_message).setLineShow(false)
                    .setTitle(R.string.dialog_title)
                    .setPositive(R.string.confirm, new RejectConfirmListener(SettleItemClickListener.this)).setNegative(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }
}

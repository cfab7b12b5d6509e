/*
 * Runs a waybill list screen: it loads pages of waybills from the server, binds each row's text
 * and icons, and builds a bottom menu of actions for each row from the waybill's status numbers
 * and flags. Each network call runs on the io scheduler, delivers on the main thread, adds its
 * Disposable to the inherited mCompositeDisposable and reports through mView, and the error
 * handlers return early when mView is null. A menu tap reaches OperatorItemClickListener, which
 * matches the tapped label against the same strings the menu was built from, then navigates by
 * ARouter path, opens a confirm or input dialog, or calls one of the request methods. Fee payment
 * is a chain: fetch the fee data, show the amount dialog, then fetch a public key, encrypt the
 * entered password and post the payment.
 */
package com.weldadex.logisticsowner.presenter;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsbase.utils.PreferenceUtils;
import com.weldadex.logisticsowner.view.WayBillListView;
import com.weldadex.logisticsowner.utils.CommonDialog;
import com.weldadex.logisticsowner.utils.ContractInputDialog;
import com.weldadex.logisticsowner.utils.ExternalMoneyDialog;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.network.api.SettleApi;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.WaybillApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.paramvo.GoodsValueParamVo;
import com.weldadex.network.paramvo.WayBillCancleParamVo;
import com.weldadex.network.vo.PayDataVo;
import com.weldadex.network.vo.WayBillCheckVo;
import com.weldadex.network.vo.WayBillListVo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.winspread.base.AppManager;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.app.App;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.utils.EncryptUtils;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.utils.ToastUtils;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * mView, mActivity, mContext and mCompositeDisposable are not declared here and come from
 * BasePresenter; the nested static classes reach them through an explicit presenter reference
 * rather than an implicit outer instance.
 */
public class WayBillListPresenter extends BasePresenter<WayBillListView, BaseActivity> {

    /**
     * Loads one page of waybills. The filters go into a GoodsListParamVo that is serialized with
     * Gson and sent as a single map entry under the key "json", which is the request shape the
     * other JSON calls in this class use too.
     */
    public void getWayBillList(int pageno,int isHistory,String orderId,String bindStatus,String searchId,String status,String auditStatus,String truckAuditStatus) {
        Map<String, String> map = new HashMap<>();
        GoodsListParamVo paramVo = new GoodsListParamVo();
        paramVo.setPageNo(pageno);
        // Page size is fixed at 10 whatever the caller passes, so page pageno covers rows
        // (pageno-1)*10+1 to pageno*10 if the server counts pages from 1.
        paramVo.setPageSize(10);
        paramVo.setStatus(status);
        paramVo.setAuditStatus(auditStatus);
        paramVo.setTruckAuditStatus(truckAuditStatus);
        paramVo.setOrderId(orderId);
        paramVo.setShipperWaybillParams(searchId);
        map.put("json", new Gson().toJson(paramVo));
        Observable<LogisStatusVo<WayBillListVo>> observable;
        // A null or empty searchId uses the plain list endpoint; any other value switches to the
        // search endpoint, and the same text has already been placed in shipperWaybillParams, so
        // both endpoints receive an identical JSON body.
        if (TextUtils.isEmpty(searchId)) {
            observable = ServiceFactory.createService(WaybillApi.class).getWayBillList(map);
        } else {
            observable = ServiceFactory.createService(WaybillApi.class).getWayBillListBySearchStr(map);
        }
        // Responses pass through LogisStatusFunc before reaching the listener; the onError
        // handlers below expect server-side failures to arrive as LogisApiException carrying the
        // LogisStatusVo with the server's message.
        observable
                .map(new LogisStatusFunc<WayBillListVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<WayBillListVo>(new SubscriberListener<WayBillListVo>() {

                    @Override
                    public void onError(Throwable e) {
                        // The response can arrive after the view has been detached, so a null
                        // mView ends handling before any view call.
                        if (mView == null) return;

                        // The view is told about the failure first, then a single toast follows:
                        // the server's message when the exception carries one, otherwise the fixed
                        // list-failure string, which also covers non-API errors such as network
                        // faults.
                        mView.getWayBillListFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                mView.showToast(statusVo.getMsg());
                            } else {
                                mView.showToast(R.string.waybill_list_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.waybill_list_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(WayBillListVo wayBillListVo) {
                        // Success hands the whole page object to the view; a detached view simply
                        // drops it.
                        if (mView != null)
                            mView.getWayBillListSuccess(wayBillListVo);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets it be disposed together with the
                        // presenter's other requests.
                        mCompositeDisposable.add(d);

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * 绑定一条条目的数据。
     */
    public void setList(BaseViewHolder holder, WayBillListVo.ListBean bean, int pos, List<Object> payload,int check) {
        // Binds one row. The holder can be reused for another waybill, so values are written on
        // every call; where a branch writes nothing for an unmatched value, the view keeps what an
        // earlier row left in it.
        holder.setText(R.id.tvOrderId, bean.getWaybillId());
        TextView ysPhoneView = holder.getChildView(R.id.tv_vitural_phone);

        //虚拟合成手机号码
        if (!TextUtils.isEmpty(bean.getVirtualPhone())) {
            // The virtual number is split on "-": the first part goes inside an HTML font tag so
            // it shows coloured, and a second part, if present, is appended after a dash. For
            // "1234-56" the row shows "1234" coloured then "-56"; for "1-2-3" only "1" and "-2"
            // appear, the third part is dropped.
            String[] phoneParts = bean.getVirtualPhone().split("-");
            ysPhoneView.setText(Html.fromHtml(mActivity.getResources().getString(R.string.waybill_list_vitual_phone) + "<font color = \"#007AFF\">" + phoneParts[0] + "</font>" + (phoneParts.length > 1 ? "-" + phoneParts[1] : "")));
        } else {
            // Without a virtual number the same label is followed by the placeholder string
            // instead of HTML.
            ysPhoneView.setText(mActivity.getResources().getString(R.string.waybill_list_vitual_phone) + mActivity.getResources().getString(R.string.placeholder));
        }

        holder.setText(R.id.tvPlateNo, bean.getTruckNo());

        ImageView tvTruckStatus = (ImageView) holder.getChildView(R.id.tvTruckStatus);
         // Truck audit status "1", "2" and "3" each pick an icon; "0", null or anything else sets
         // no image, leaving whatever the recycled ImageView showed before.
         if ("1".equals(bean.getTruckAuditStatus())) {
             tvTruckStatus.setImageResource(R.mipmap.waybill_waitset_icon);
         } else if ("2".equals(bean.getTruckAuditStatus())) {
             tvTruckStatus.setImageResource(R.mipmap.waybill_set_icon);
         } else if ("3".equals(bean.getTruckAuditStatus())) {
             tvTruckStatus.setImageResource(R.mipmap.waybill_unreg_icon);
         }

        ImageView tvDriverStatus = (ImageView) holder.getChildView(R.id.tvDriverStatus);
        // Driver audit status "0" shares the icon of "1", unlike the truck branch above where "0"
        // matches nothing.
        if ("0".equals(bean.getDriverAuditStatus()) || "1".equals(bean.getDriverAuditStatus())) {
            tvDriverStatus.setImageResource(R.mipmap.waybill_waitset_icon);
        } else if ("2".equals(bean.getDriverAuditStatus())) {
            tvDriverStatus.setImageResource(R.mipmap.waybill_set_icon);
        } else if ("3".equals(bean.getDriverAuditStatus())) {
            tvDriverStatus.setImageResource(R.mipmap.waybill_unreg_icon);
        }
        holder.setText(R.id.tvDriverName, bean.getDriverName());
        // The driver mobile is passed through CommonUtils.changPhoneNumber before display rather
        // than shown raw.
        holder.setText(R.id.tvDriverPhone, CommonUtils.changPhoneNumber(bean.getDriverMobile()));
        holder.setText(R.id.tvDate, bean.getDispatchTime());

        // The placeholder is used only when both the address and its detail are empty; otherwise
        // the two are concatenated with null read as "", so address "A" with a null detail shows
        // "A", and a null address with detail "B" shows "B".
        holder.setText(R.id.tvCityStart, TextUtils.isEmpty(bean.getStartAddress())&&TextUtils.isEmpty(bean.getStartAddressDetail()) ?mContext.getResources().getString(R.string.placeholder):(bean.getStartAddress() == null ? "" : bean.getStartAddress()) + (bean.getStartAddressDetail() == null ? "" : bean.getStartAddressDetail()));
        // Same rule as the start address, applied to the end address and its detail.
        holder.setText(R.id.tvCityEnd,TextUtils.isEmpty(bean.getEndAddress())&&TextUtils.isEmpty(bean.getEndAddressDetail())?mContext.getResources().getString(R.string.placeholder):(bean.getEndAddress() == null ? "" : bean.getEndAddress()) + (bean.getEndAddressDetail() == null ? "" : bean.getEndAddressDetail()));

        // The owner company text is always the fixed qlys string resource, not a field of the
        // bean.
        holder.setText(R.id.tvOwnerCompany, mContext.getString(R.string.qlys));

        // Loading and unloading amounts are formatted together with the goods unit; a null amount
        // shows the placeholder instead of calling the formatter.
        if (bean.getLoadingAmount() != null) {
            holder.setText(R.id.tvLoadingAmount, GoodsFormatter.getGoodsWithUnit(bean.getLoadingAmount(), bean.getGoodsUnit()));
        } else {
            holder.setText(R.id.tvLoadingAmount, App.instance.getString(R.string.placeholder));
        }
        if (bean.getUnloadAmount() != null) {
            holder.setText(R.id.tvUploadAmount, GoodsFormatter.getGoodsWithUnit(bean.getUnloadAmount(), bean.getGoodsUnit()));
        } else {
            holder.setText(R.id.tvUploadAmount, App.instance.getString(R.string.placeholder));
        }

        holder.setText(R.id.tvGoodsName, bean.getGoodsName());
        // Price text is the formatted price, a slash, then the formatted goods unit, built even
        // when the row is later hidden for business type "02".
        holder.setText(R.id.tvPrice, GoodsFormatter.getPriceUnit(bean.getPrice())+"/"+GoodsFormatter.getGoodsUnit(bean.getGoodsUnit()));
        LinearLayout llTvPrice = (LinearLayout) holder.getChildView(R.id.item_waybill_line_tvprice);
        // Business type "02" hides the price row with INVISIBLE, which keeps its space in the
        // layout so the neighbouring views do not shift; every other type makes it visible again.
        if("02".equals(bean.getBusinessType())){
            llTvPrice.setVisibility(View.INVISIBLE);
        }else{
            llTvPrice.setVisibility(View.VISIBLE);
        }
        //认证显示
        ImageView authStatusView = holder.getChildView(R.id.imgAuthStatus);
        // Only "1" counts as authenticated; null or any other value falls to the unauthenticated
        // icon.
        if ("1".equals(bean.getAuthStatus())) {
            authStatusView.setImageResource(R.mipmap.icon_authed);
        } else {
            authStatusView.setImageResource(R.mipmap.icon_unauthed);
        }

        TextView totalPriceTextView = holder.getChildView(R.id.tvTotalPrice_text);
        // The label next to the total is removed with GONE when there is no real total price, so
        // only the placeholder remains; a present total is shown through string concatenation as
        // it is.
        if (bean.getRealTotalPrice() != null) {
            holder.setText(R.id.tvTotalPrice, bean.getRealTotalPrice() + "");
            totalPriceTextView.setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.tvTotalPrice, App.instance.getString(R.string.placeholder));
            totalPriceTextView.setVisibility(View.GONE);
        }

        if (bean.getRealCargo() != null) {
            // Real cargo uses GoodsFormatter.getDamageUnit with a null third argument; a null
            // cargo value shows the placeholder.
            holder.setText(R.id.tvCargo, GoodsFormatter.getDamageUnit(bean.getRealCargo(), bean.getGoodsUnit(),null));
        } else {
            holder.setText(R.id.tvCargo, App.instance.getString(R.string.placeholder));
        }

        //运单操作按钮显示
        final View checkView = holder.getChildView(R.id.tvCheck);
        // With check equal to 1 the operation button is hidden and gets no listener. Otherwise a
        // listener is attached but visibility is not set here; getInvioceFlags sets it visible on
        // tap for statuses up to 4.
        if (check ==1) {
            checkView.setVisibility(View.GONE);
        } else {
            checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is not shown on tap directly: its items are assembled and shown
                    // only after the invoice-flag request comes back.
                    getInvioceFlags(bean, checkView ,holder);
                }
            });
        }

        // Only statuses 0 to 6 and 8 write a status text; any other value writes nothing and
        // leaves the previous text in place.
        if (bean.getStatus() == 0) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_1));
        } else if (bean.getStatus() == 1) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_2));
        } else if (bean.getStatus() == 2) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_3));
        } else if (bean.getStatus() == 3) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_4));
        } else if (bean.getStatus() == 4) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_5));
        } else if (bean.getStatus() == 5) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_6));
        }else if (bean.getStatus() == 6) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_7));
        }else if (bean.getStatus() == 8) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_8));
        }



        View viewClick = holder.getChildView(R.id.viewClick);
        com.liys.doubleclicklibrary.a_2.hookView(viewClick);
        // Tapping the row body opens the detail screen with the waybill id and the bidding flag as
        // extras.
        viewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/logiso_app/WayBillDetailActivity")
                        .withString("biddingFlag",bean.getBiddingFlag())
                        .withString("waybillId", bean.getWaybillId())
                        .navigation();
            }
        });

        View llButtonEdge = holder.getChildView(R.id.llButtonEdge);
        llButtonEdge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Dialing uses only the part before the first "-", the same part shown coloured above;
        // without a virtual number a toast says no phone number was obtained.
        holder.getChildView(R.id.tv_vitural_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(bean.getVirtualPhone())) {
                    dialCustomerPhone(bean.getVirtualPhone().split("-")[0]);
                } else {
                    ToastUtils.showShortlToast("未获取到手机号");
                }


            }
        });

    }
    /**
     * 选择按钮的操作
     */
    public void getInvioceFlags( WayBillListVo.ListBean bean, View checkView , BaseViewHolder holder) {
        // Builds the menu labels in a fixed order, and the popup shows them in that order. Every
        // label must equal, character for character, a string tested in
        // OperatorItemClickListener.onItemClick, otherwise tapping it does nothing.
        List<String> lists = new ArrayList<>();
        // Status 3 alone offers "撤销验收", which therefore always sits at the top of the menu when
        // present.
        if (bean.getStatus() == 3) {
            lists.add("撤销验收");
        }

        // "评价" needs status 3 or audit status "2", and additionally an owner evaluation status of
        // exactly 0; a null evaluation status skips it.
        if (3 == bean.getStatus() || "2".equals(bean.getAuditStatus())) {
            if (bean.getGoodsOwnerEvaluateStatus() != null && bean.getGoodsOwnerEvaluateStatus() == 0) {
                lists.add("评价");
            }
        }

        // "支付附加费" is offered only when both the status and the additional status are 0.
        if (bean.getStatus() == 0 && bean.getAdditionalStatus() == 0) {
            lists.add("支付附加费");
        }

        // Statuses up to 4 get "修改客户合同编号" and make the operation button visible with its label;
        // statuses 5 and above get neither here.
        if (bean.getStatus() <= 4) {
            lists.add("修改客户合同编号");
            checkView.setVisibility(View.VISIBLE);
            holder.setText(R.id.tvCheck, R.string.waybill_list_operator);
        }

        // Statuses below 3 repeat the button setup, then add the items that depend on the exact
        // status.
        if (bean.getStatus() < 3) {
            checkView.setVisibility(View.VISIBLE);
            holder.setText(R.id.tvCheck, R.string.waybill_list_operator);

            // Changing the driver needs status 0 and a sysSource other than 6.
            if (bean.getStatus() < 1 && bean.getSysSource() != 6) {
                lists.add(mActivity.getResources().getString(R.string.waybill_list_modify_driver));
            }

            // Status 2 adds modify load/unload and then check, in that order.
            if (bean.getStatus() == 2) {
                lists.add(mActivity.getResources().getString(R.string.waybill_list_modify_load_unload));
                lists.add(mActivity.getResources().getString(R.string.waybill_list_check));
            }

            // Cancellation is offered for status 0 and 2, never for status 1.
            if (bean.getStatus() == 0 || bean.getStatus() == 2) {
                lists.add("取消运单");
            }

            // Insurance needs status 0, insuranceBuy other than 1 and an empty loading time.
            // Example: status 0, additional status 0, sysSource 5, insuranceBuy 0, no loading time
            // gives pay fee, contract number, modify driver, cancel, buy insurance, then
            // attachment upload.
            if (bean.getStatus() == 0 && bean.getInsuranceBuy() != 1 && TextUtils.isEmpty(bean.getLoadingTime())) {
                lists.add("购买保险");
            }

        }

        // Attachment upload is offered for every status below 5, so status 3 ends up with revoke,
        // possibly evaluate, contract number and upload.
        if (bean.getStatus() < 5) {
            lists.add(mActivity.getResources().getString(R.string.upload_attachment_photo));
        }

        // The list built above is captured by the callbacks, which may append the update-price
        // item before showing the menu; nothing appears until this request finishes or fails.
        ServiceFactory
                .createService(SettleApi.class)
                .getInvoiceFlag()
                .map(new LogisStatusFunc<Integer>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Integer>(new SubscriberListener<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Integer invioceFlag) {
                        // Flag 1 adds one more condition to update price: statusInvoice must be
                        // neither 2 nor 3, besides bidding flag not "1", business type "02" and
                        // status below 5.
                        if (invioceFlag != null && 1 == invioceFlag) {
                            if (bean.getStatusInvoice()!=2&&bean.getStatusInvoice()!=3&&!"1".equals(bean.getBiddingFlag()) && "02".equals(bean.getBusinessType()) && bean.getStatus() < 5) {
                                lists.add(mActivity.getResources().getString(R.string.waybill_update_price));
                            }
                            showOperatorMenu(bean,lists,checkView);
                        } else {

                            // Any other flag, including null, drops the statusInvoice test and
                            // keeps the other three conditions.
                            if ( !"1".equals(bean.getBiddingFlag()) && "02".equals(bean.getBusinessType()) && bean.getStatus() < 5) {
                                lists.add(mActivity.getResources().getString(R.string.waybill_update_price));
                            }
                            showOperatorMenu(bean,lists,checkView);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed flag request still shows the menu, using the same rule as a
                        // flag other than 1, unless the view is already gone.
                        if (mView == null) return;
                        if ( !"1".equals(bean.getBiddingFlag()) && "02".equals(bean.getBusinessType()) && bean.getStatus() < 5) {
                            lists.add(mActivity.getResources().getString(R.string.waybill_update_price));
                        }
                        showOperatorMenu(bean,lists,checkView);

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity, false));

    }


    /**
     * 支付附加费，从服务器获取运单的附加费信息
     */
    final void payAdditionalFee(String waybillId) {
        // Fetches the fee data for one waybill with the progress indicator on; PayDataCallback
        // turns the result into the payment dialog.
        ServiceFactory.createService(WaybillApi.class)
                .getPayData(waybillId)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new PayDataCallback(this, waybillId),mActivity).
                        cancleable(true).showProgress(true).showUnConnectedToast(false));
    }

    /**
     * Carries the presenter and the waybill id so that the dialog's confirm button, through
     * ConfirmPayClick, can pay for the same waybill later.
     */
    static class PayDataCallback implements SubscriberListener<PayDataVo>{
        final WayBillListPresenter presenter;
        final String waybillId;
        PayDataCallback(WayBillListPresenter presenter, String waybillId) {
            this.presenter = presenter;
            this.waybillId = waybillId;
        }

        @Override
        public void onSubscribe(Disposable d) {
            presenter.mCompositeDisposable.add(d);
        }

        @Override
        public void onNext(PayDataVo vo) {
            // A null result shows nothing at all; otherwise goods value, additional price and rate
            // are shown as strings in the dialog.
            if (vo != null) {
                // The dialog is built on the foreground activity from AppManager, not on
                // mActivity.
                ExternalMoneyDialog.ExternalMoneyDialogBuilder builder = new ExternalMoneyDialog.ExternalMoneyDialogBuilder(AppManager.getForegroundActivity());
                builder.setTitle("支付附加费")
                        .setGoodsValue(String.valueOf(vo.getGoodsValue()))
                        .setExternalMoney(String.valueOf(vo.getAdditionalPrice()))
                        .setGoodsValueRate(String.valueOf(vo.getAdditionalRate()))
                        .setPositive("确定", new ConfirmPayClick(this))
                        .setNegative(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                Dialog dialog = builder.create();
                // Touching outside or pressing back closes the dialog without starting a payment.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (presenter.mView == null) return;
            // Errors end in a toast: the server's message when present, otherwise a fixed failure
            // text that also covers client-side errors.
            if (e instanceof LogisApiException) {
                LogisApiException logisApiException = (LogisApiException) e;
                LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                // code -9999 is handled as success
                if (logisApiException.getCode() == -9999) {
                    presenter.mView.updateContractSuccess();
                } else if (statusVo != null && statusVo.getMsg() != null) {
                    presenter.mView.showToast(statusVo.getMsg());
                } else {  //服务器是返回的错误信息

                    presenter.mView.showToast("获取附加费信息失败");
                }
            } else {   //客户端出现的错误
                presenter.mView.showToast("获取附加费信息失败");
            }
        }

        @Override
        public void onCompleted() {
        }

        /**
         * Receives the password typed in the fee dialog; onClick is empty, so only onNewClick
         * leads to a payment.
         */
        static class ConfirmPayClick implements ExternalMoneyDialog.OnPasswordClickListener {
            final PayDataCallback callback;
            ConfirmPayClick(PayDataCallback callback) {
                this.callback = callback;
            }
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }

            @Override
            public void onNewClick(DialogInterface dialog, String pwd) {
                // The dialog is dismissed before the request starts, then the captured waybill id
                // and the typed password go to payGoodsValue.
                dialog.dismiss();
                callback.presenter.payGoodsValue(callback.waybillId, pwd);
            }

        }
    }

    /**
     * Pays the additional fee; the orderId argument is the waybill id. The request object gets its
     * password and JSON only inside flatMap, after the key arrives, so the body holds only the
     * encrypted password.
     */
    final void payGoodsValue(String orderId, String password) {
        final Map<String, String> param = new HashMap<>();
        final GoodsValueParamVo vo = new GoodsValueParamVo();
        vo.setWaybillId(orderId);
        // the password is encrypted with the public key fetched from the server
        ServiceFactory.createStringService(AccountApi.class)
                .getPublicKey()
                .flatMap(new Function<String, ObservableSource<LogisStatusVo<String>>>() {
                    @Override
                    public ObservableSource<LogisStatusVo<String>> apply(String s) throws Exception {
                        vo.setPassword(EncryptUtils.encrypt(s, password));
                        param.put("json", new Gson().toJson(vo));
                        return ServiceFactory.createService(WaybillApi.class).goodsValuePay(param);
                    }
                })
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException logisApiException = (LogisApiException) e;
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            // Code -9999 gets the same outcome as onNext: the success toast
                            // followed by goodsValuePaySuccess.
                            if (logisApiException.getCode() == -9999) {
                                mView.showToast("支付成功");
                                mView.goodsValuePaySuccess();
                            } else if (statusVo != null && statusVo.getMsg() != null) {
                                mView.showToast(statusVo.getMsg());
                            } else {  //服务器是返回的错误信息

                                mView.showToast("支付失败");
                            }
                        } else {   //客户端出现的错误
                            mView.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onNext(String value) {
                        // Success shows a toast and then notifies the view; the returned string is
                        // not used.
                        if (mView != null) {
                            mView.showToast("支付成功");
                            mView.goodsValuePaySuccess();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity));

    }

    /**
     * 保存修改的合同信息
     * @param waybillId 运单id
     * @param contractId 客户合同编号
     */
    final void updateContract(String waybillId, String contractId) {
        PreferenceUtils.getStringValue("shared_preference_token", "");
        // The waybill id and contract id are passed as two separate arguments rather than as a
        // JSON map, with the progress indicator on.
        ServiceFactory.createService(WaybillApi.class)
                .updateContract(waybillId, contractId)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        if (mView != null)
                            mView.updateContractSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException logisApiException = (LogisApiException) e;
                            LogisStatusVo statusVo = logisApiException.getLogisStatusVo();
                            // Code -9999 is treated as a successful update, the same as onNext.
                            if (logisApiException.getCode() == -9999) {
                                mView.updateContractSuccess();
                            } else if (statusVo != null && statusVo.getMsg() != null) {
                                mView.showToast(statusVo.getMsg());
                            } else {
                                mView.showToast(R.string.waybill_update_contract);
                            }
                        } else {
                            mView.showToast(R.string.waybill_update_contract);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).cancleable(true).showProgress(true).showUnConnectedToast(false));
    }

    /**
     * 运单购买保险
     */
    private void buyInsurance(String waybillId) {
        // The server answers with a URL that is opened in the insurance screen; no progress
        // indicator is shown.
        ServiceFactory.createService(WaybillApi.class)
                .wayBillInsure(waybillId)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String url) {
                        ARouter.getInstance().build("/logis_app/InsuranceActivity")
                                .withString("url", url).navigation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException statusVo = (LogisApiException) e;
                            if (statusVo.getCode() == -9999) {
                                mView.cancleSuccess();
                            } else {
                                LogisStatusVo logisStatusVo = statusVo.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.waybill_list_check_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.waybill_list_check_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * 运单取消接口
     */
    private void cancelWayBill(String waybillId) {
        // Cancelling sends the waybill id together with a fixed status value "6" as JSON under
        // "json".
        WayBillCancleParamVo paramVo = new WayBillCancleParamVo();
        paramVo.setWaybillId(waybillId);
        paramVo.setStatus("6");
        Map<String, String> map = new HashMap<>();
        map.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(WaybillApi.class)
                .wayBillCancle(map)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String vo) {
                        mView.cancleSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException logisApiException = (LogisApiException) e;
                            // Code -9999 counts as a successful cancellation; other API errors
                            // toast the server message or the fixed cancel-failure string.
                            if (logisApiException.getCode() == -9999) {
                                mView.cancleSuccess();
                            } else {
                                LogisStatusVo statusVo = logisApiException.getLogisStatusVo();
                                if (statusVo != null && statusVo.getMsg() != null) {
                                    mView.showToast(statusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.waybill_list_cancle_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.waybill_list_cancle_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(true).showUnConnectedToast(false));
    }

    /**
     * First step of checking a waybill: the WayBillCheckVo returned decides whether to warn, go on
     * to the payee check, or refuse with a message.
     */
    private void checkWayBill(WayBillListVo.ListBean wayBillListVo) {
        ServiceFactory.createService(WaybillApi.class)
                .wayBillCheck(wayBillListVo.getWaybillId())
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new WayBillCheckCallback(this, wayBillListVo),mActivity).
                        cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * Keeps the presenter and the row's bean so the warning dialog's continue button can resume
     * with checkWayBillPayee for the same waybill.
     */
    static class WayBillCheckCallback implements SubscriberListener<WayBillCheckVo> {
        final WayBillListPresenter presenter;
        final WayBillListVo.ListBean bean;

        WayBillCheckCallback(WayBillListPresenter presenter, WayBillListVo.ListBean bean) {
            this.presenter = presenter;
            this.bean = bean;
        }

        @Override
        public void onSubscribe(Disposable d) {
            presenter.mCompositeDisposable.add(d);
        }

        @Override
        public void onNext(WayBillCheckVo vo) {
            // More than 7 days between loading and unloading asks for confirmation first: 8 shows
            // the dialog, while 7 or a null interval falls through to the flag test.
            if (vo.getLoadingUnloadIntervalDays() != null &&
                    vo.getLoadingUnloadIntervalDays() > 7) {
                CommonDialog.ConfirmDialogBuilder builder = new CommonDialog.ConfirmDialogBuilder(presenter.mActivity);
                builder.setMessage(R.string.waybill_list_period_too_long)
                        .setLineShow(false)
                        .setTitle(R.string.dialog_title)
                        .setPositive(R.string.waybill_list_continue, new ContinueCheckClick(this))
                        .setNegative(presenter.mContext.getResources().getString(R.string.cancle),
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                CommonDialog dialog = builder.create();
                dialog.show();
            } else {
                // Any non-null flag other than "0" proceeds to the payee check; "0" or null shows
                // the server's message when it is non-empty, else the fixed check-failure string.
                if (vo.getFlag() != null && !"0".equals(vo.getFlag())) {
                    presenter.checkWayBillPayee(bean);
                } else {
                    if (!TextUtils.isEmpty(vo.getMessage())) {
                        presenter.mView.showToast(vo.getMessage());
                    } else {
                        presenter.mView.showToast(R.string.waybill_list_check_failure);
                    }
                }
            }
        }

        /**
         * Continuing past the long-period warning skips the flag test and goes straight to the
         * payee check.
         */
        static class ContinueCheckClick implements DialogInterface.OnClickListener{
            final WayBillCheckCallback callback;
            ContinueCheckClick(WayBillCheckCallback callback) {
                this.callback = callback;
            }
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The payee request is started before the dialog is dismissed.
                callback.presenter.checkWayBillPayee(callback.bean);
                dialog.dismiss();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (presenter.mView == null) return;
            if (e instanceof LogisApiException) {
                LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                if (statusVo != null && statusVo.getMsg() != null) {
                    presenter.mView.showToast(statusVo.getMsg());
                } else {
                    presenter.mView.showToast(R.string.waybill_list_check_failure);
                }
            } else {
                presenter.mView.showToast(R.string.waybill_list_check_failure);
            }
        }

        @Override
        public void onCompleted() {

        }
    }

    /**
     * Second step of checking: success opens the check screen with the waybill id and bidding
     * flag; the returned string itself is not used.
     */
    private void checkWayBillPayee(WayBillListVo.ListBean wayBillListVo) {
        ServiceFactory.createService(WaybillApi.class)
                .wayBillCheckPayee(wayBillListVo.getWaybillId())
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new SubscriberListener<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String vo) {
                        ARouter.getInstance().build("/logiso_app/CheckWayBillActivity")
                                .withString("biddingFlag",wayBillListVo.getBiddingFlag())
                                .withString("waybillId", wayBillListVo.getWaybillId())
                                .navigation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException statusVo = (LogisApiException) e;
                            // Code -9999 still opens the check screen, the same as onNext.
                            if (statusVo.getCode() == -9999) {
                                ARouter.getInstance().build("/logiso_app/CheckWayBillActivity")
                                        .withString("biddingFlag",wayBillListVo.getBiddingFlag())
                                        .withString("waybillId", wayBillListVo.getWaybillId())
                                        .navigation();
                            } else {
                                LogisStatusVo logisStatusVo = statusVo.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.waybill_list_check_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.waybill_list_check_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * Revokes the acceptance of a waybill; success, or code -9999, shows a toast and posts a
     * MessageEvent with code 8194 and a null payload on the default EventBus.
     */
    private void revokeWayBill(WayBillListVo.ListBean wayBillListVo) {
        ServiceFactory.createService(WaybillApi.class)
                .revokeWaybillCheck(wayBillListVo.getWaybillId())
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String vo) {
                        if (mView != null) {
                            mView.showToast("撤销成功");
                            // The event goes only to EventBus subscribers handling code 8194; this
                            // presenter does not reload the list itself.
                            EventBus.getDefault().post(new MessageEvent<>(8194, null));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException statusVo = (LogisApiException) e;
                            if (statusVo.getCode() == -9999) {
                                mView.showToast("撤销成功");
                                EventBus.getDefault().post(new MessageEvent<>(8194, null));
                            } else {
                                LogisStatusVo logisStatusVo = statusVo.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast("撤销失败");
                                }
                            }
                        } else {
                            mView.showToast("撤销失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity));
    }

    /**
     * 拨打电话
     */
    private void dialCustomerPhone(String phone) {
        // Requests CALL_PHONE at runtime; the permission subscription is added to
        // mCompositeDisposable directly instead of through onSubscribe.
        RxPermissions rxPermission = new RxPermissions(mActivity);
        mCompositeDisposable.add(rxPermission
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Granted places the call; denied shows a dialog whose only button opens
                        // this app's system details settings through a "package:" URI, where the
                        // permission can be granted by hand.
                        if (aBoolean) {
                            CommonUtils.callPhone(phone, mActivity);
                        } else {
                            CommonDialog.ConfirmDialogBuilder builder = new CommonDialog.ConfirmDialogBuilder(AppManager.getForegroundActivity());
                            builder.setTitle(App.instance.getResources().getString(R.string.dialog_title)).setMessage(R.string.dialog_open_tel).setLineShow(true)
                                    .setPositive(App.instance.getResources().getString(R.string.dialog_open_tel), (dialog, pos) -> {
                                        dialog.dismiss();
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + mActivity.getPackageName()));
                                        mActivity.startActivity(intent);
                                    });
                            Dialog dialog = builder.create();
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setCancelable(true);
                            dialog.show();
                        }
                    }
                }));
    }


    /**
     * Shows the labels in list order in a bottom popup anchored to the activity's
     * android.R.id.content view, with the tap handler bound to this row's bean.
     */
    private void showOperatorMenu(WayBillListVo.ListBean wayBillListVo, List<String> items, View checkView) {
        PopupHelper popupHelper = new PopupHelper();
        popupHelper.showBottomPops(mActivity, items, null, mActivity.findViewById(android.R.id.content), (ViewGroup) mActivity.findViewById(android.R.id.content), null, new OperatorItemClickListener(this, wayBillListVo));
    }

    /**
     * Dispatches a tapped label by string equality, against fixed Chinese literals or resource
     * strings read at tap time; the tests must stay in step with the labels added in
     * getInvioceFlags, and a null label matches nothing.
     */
    static class OperatorItemClickListener implements PopupHelper.OnItemClickListener {
        final WayBillListPresenter presenter;
        final WayBillListVo.ListBean bean;
        OperatorItemClickListener(WayBillListPresenter presenter, WayBillListVo.ListBean bean) {
            this.presenter = presenter;
            this.bean = bean;
        }

        @Override
        public void onItemClick(String word) {
            // Modify driver opens its screen with the whole bean passed as a Parcelable, not just
            // the id.
            if (word != null && word.equals(presenter.mActivity.getResources().getString(R.string.waybill_list_modify_driver))) {
                ARouter.getInstance().build("/logiso_app/ModifyDriverActivity")
                        .withParcelable("wayBillListVo", bean)
                        .navigation();
            } else if (word != null && word.equals("购买保险")) {
                presenter. buyInsurance(bean.getWaybillId());
            }
            else if (word != null && word.equals(presenter.mActivity.getResources().getString(R.string.waybill_list_modify_load_unload))) {
                // Business type "03" goes to the short-transport modify screen, with waitUpload
                // true only when the status is 1; every other type goes to the normal modify
                // screen with the bidding flag.
                if ("03".equals(bean.getBusinessType())){
                    ARouter.getInstance().build("/logiso_app/ShortTransModifyWaybillActivity")
                            .withString("waybillId", bean.getWaybillId())
                            .withBoolean("waitUpload", bean.getStatus() == 1)
                            .navigation();
                }else {
                    ARouter.getInstance().build("/logiso_app/ModifyWayBillActivity")
                            .withString("waybillId", bean.getWaybillId())
                            .withString("biddingFlag", bean.getBiddingFlag())
                            .navigation();
                }
            } else if (word != null && word.equals(presenter.mActivity.getResources().getString(R.string.waybill_list_check))) {
                // Starts the two-step check: checkWayBill, then checkWayBillPayee.
                presenter.checkWayBill(bean);
            } else if (word != null && word.equals("取消运单")) {
                // Cancellation needs confirmation; the negative button only dismisses, and
                // CancelWayBillClick sends the request.
                CommonDialog.ConfirmDialogBuilder builder = new CommonDialog.ConfirmDialogBuilder(AppManager.getForegroundActivity());
                builder.setTitle(App.instance.getResources().getString(R.string.dialog_title)).setMessage(R.string.dialog_cancle_waybill).setLineShow(true)
                        .setPositive(App.instance.getResources().getString(R.string.confirm), new CancelWayBillClick(this))
                        .setNegative((dialog,pos)->{
                            dialog.dismiss();
                        });
                Dialog dialog1 = builder.create();
                dialog1.setCanceledOnTouchOutside(true);
                dialog1.setCancelable(true);
                dialog1.show();
            } else if (word != null && word.equals("修改客户合同编号")) {
                // The contract dialog gets the business type and is prefilled with the current
                // contract id; its result goes to updateContract through
                // UpdateContractResultListener.
                ContractInputDialog contractDialog = new ContractInputDialog(AppManager.getForegroundActivity(), bean.getBusinessType());
                contractDialog.setTitle(App.instance.getResources().getString(R.string.dialog_title_update_contract));
                contractDialog.setMessage(bean.getContractId());
                contractDialog.setOnPositiveClickListener(new UpdateContractResultListener(this, contractDialog));
                contractDialog.setCanceledOnTouchOutside(true);
                contractDialog.setCancelable(true);

                contractDialog.show();
            } else if ("支付附加费".equals(word)) {
                presenter.payAdditionalFee(bean.getWaybillId());
            }
            else if(word != null && "评价".equals(word)){
                // Evaluation, like modify driver, passes the whole bean as a Parcelable.
                ARouter.getInstance().build("/logiso_app/EvaluateActivity")
                        .withParcelable("wayBillListVo", bean)
                        .navigation();
            } else if (word != null && word.equals(presenter.mActivity.getResources().getString(R.string.waybill_update_price))) {
                // Update price opens the fare screen with the waybill id only.
                ARouter.getInstance().build("/logiso_app/FareActivity")
                        .withString("waybillId", bean.getWaybillId())
                        .navigation();
            } else if (word != null && word.equals("撤销验收")) {
                // Revoking also needs confirmation; RevokeWayBillClick performs the request.
                CommonDialog.ConfirmDialogBuilder builder = new CommonDialog.ConfirmDialogBuilder(AppManager.getForegroundActivity());
                builder.setTitle(App.instance.getResources().getString(R.string.dialog_title)).setMessage(R.string.dialog_revoke_waybill).setLineShow(true)
                        .setPositive(App.instance.getResources().getString(R.string.confirm), new RevokeWayBillClick(this))
                        .setNegative((dialog,pos)->{
                            dialog.dismiss();
                        });
                Dialog dialog1 = builder.create();
                dialog1.setCanceledOnTouchOutside(true);
                dialog1.setCancelable(true);
                dialog1.show();
            } else if (word != null && word.equals(presenter.mActivity.getResources().getString(R.string.upload_attachment_photo))) {
                // Attachment upload opens its screen with the waybill id and the bidding flag.
                ARouter.getInstance().build("/logiso_app/AttachPhotoActivity")
                        .withString("waybillId", bean.getWaybillId())
                        .withString("biddingFlag",bean.getBiddingFlag())
                        .navigation();
            }
        }

        /**
         * Confirm handler for cancellation: it dismisses the dialog, then calls cancelWayBill with
         * the row's waybill id.
         */
        static class CancelWayBillClick implements DialogInterface.OnClickListener {
            final OperatorItemClickListener operatorListener;

            CancelWayBillClick(OperatorItemClickListener operatorListener) {
                this.operatorListener = operatorListener;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                operatorListener.presenter.cancelWayBill(operatorListener.bean.getWaybillId());
            }
        }

        /**
         * Receives the text typed in the contract dialog and sends it unchanged as the new
         * contract id, then closes the dialog; nothing here checks the text for empty or duplicate
         * values.
         */
        static class UpdateContractResultListener implements ContractInputDialog.OnResultListener {
            final OperatorItemClickListener operatorListener;
            final ContractInputDialog dialog;

            UpdateContractResultListener(OperatorItemClickListener operatorListener,
                                         ContractInputDialog dialog) {
                this.operatorListener = operatorListener;
                this.dialog = dialog;
            }
            @Override
            public void onResult(String input) {
                operatorListener.presenter.updateContract(
                        operatorListener.bean.getWaybillId(), input);
                dialog.dismiss();
            }
        }

        /**
         * Confirm handler for revoking: it dismisses the dialog, then passes the whole row bean to
         * revokeWayBill.
         */
        static class RevokeWayBillClick implements DialogInterface.OnClickListener {

            final OperatorItemClickListener operatorListener;
            RevokeWayBillClick(OperatorItemClickListener operatorListener) {
                this.operatorListener = operatorListener;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                operatorListener.presenter.revokeWayBill(operatorListener.bean);
            }
        }
    }
}

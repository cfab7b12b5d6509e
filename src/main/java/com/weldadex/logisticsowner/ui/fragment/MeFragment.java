/*
 * Builds the account page: it shows the user's name, phone, avatar, audit status and balance
 * figures, plus a grid of tool shortcuts and rows that open other screens. Which tools and rows
 * appear depends on the stored permission tree and on the company's audit state. initView reads
 * UserManager's permission and login data, fills the tools list, hides rows, and then calls
 * initTools to wire the grid. The avatar flow goes from showPhotoPicker through onActivityResult
 * and startCrop to uploadAvatar, and the result comes back in getAvatarSuccess. onResume asks the
 * presenter for money figures, and the WalletView callbacks write them into the views, while
 * EventBus messages refresh the avatar or phone.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.moor.imkf.requesturl.RequestUrl;
import com.weldadex.logisticsbase.event.BaseEvent;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.presenter.AccountPresenter2;
import com.weldadex.logisticsowner.view.WalletView;
import com.weldadex.logisticsowner.utils.CommonDialog;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.network.vo.VersionVo;
import com.winspread.base.BaseFragment;
import com.winspread.base.app.App;
import com.winspread.base.utils.AppUtils;
import com.winspread.base.utils.FileUtils;
import com.winspread.base.widget.ProgressImageView;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.OnBindListener;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment<AccountPresenter2> implements WalletView {

    /**
     * Created in initTools over itemHelper, which supplies the item layouts and binders.
     */
    private RecyclerAdapter adapter;
    /**
     * Registry that maps the tool item layout to the tools list and its bind callback, and the
     * adapter draws from it.
     */
    private RecyclerItems itemHelper = new RecyclerItems();
    /**
     * Filled in display order by initView before initTools runs; initView only appends to it.
     */
    List<ToolItem> tools = new ArrayList();

    /**
     * titleRes is both the label the grid shows and the key the click switch in initTools uses to
     * choose a destination, and iconRes becomes the icon view's background.
     */
    class ToolItem {
        int iconRes;
        public ToolItem(int id, int titleRes, int iconRes) {
            this.titleRes = titleRes;
            this.iconRes = iconRes;
        }

        int titleRes;
    }

    /**
     * Its progress state blocks a new photo pick in onAvatarClick while it is showing.
     */
    @BindView(R.id.ivAvatar)
    ProgressImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvInVest)
    TextView tvInVest;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    /**
     * Holds the balance figures and is visible only when the company's audit status is 2.
     */
    @BindView(R.id.llMoney)
    LinearLayout llMoney;
    @BindView(R.id.rcView)
    RecyclerView rcView;
    /**
     * Shown only when the company credit flag equals the string "1".
     */
    @BindView(R.id.rlLoan)
    LinearLayout rlLoan;
    @BindView(R.id.rlCompany)
    LinearLayout rlCompany;
    @BindView(R.id.rlDrivers)
    LinearLayout rlDrivers;
    @BindView(R.id.rlVehicles)
    LinearLayout rlVehicles;
    @BindView(R.id.rlHandCar)
    LinearLayout rlHandCar;

    private void initTools() {
        // Uses three columns with vertical scrolling switched off, so the grid never scrolls by
        // itself; for example, all six possible tools lay out as two full rows.
        GridLayoutManager layoutManager = new GridLayoutManager(App.context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcView.setLayoutManager(layoutManager);
        adapter = new RecyclerAdapter(activity, itemHelper);
        rcView.setAdapter(adapter);
        // Registers the tools list under the item layout together with the callback that fills
        // each cell, so the adapter can render ToolItem objects.
        itemHelper.addItems(R.layout.logiso_item_tools, tools)
                .addOnBind(R.layout.logiso_item_tools, new OnBindListener() {
                    @Override
                    public void onBindChildViewData(BaseViewHolder holder, Object data, int position, List<Object> payloads) {
                        ToolItem item = (ToolItem) data;
                        // The label is resolved from titleRes, and the icon is applied as a
                        // background resource rather than an image source.
                        holder.setText(R.id.tvName, getResources().getString(item.titleRes));
                        ImageView ivRight = (ImageView) holder.getChildView(R.id.ivIcon);
                        ivRight.setBackgroundResource(item.iconRes);
                        View content = holder.getChildView(R.id.llContent);
                        com.liys.doubleclicklibrary.a_2.hookView(content);
                        content.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The destination is chosen by the item's string resource id, and
                                // each case opens a fixed ARouter path; a titleRes without a case
                                // makes the tap do nothing.
                                switch (item.titleRes) {
                                    case R.string.me_invoice_title://发票申请
                                        ARouter.getInstance().build("/logiso_app/BillManagerActivity").navigation();
                                        return;
                                    case R.string.me_invoice_rise_title://发票抬头
                                        ARouter.getInstance().build("/logiso_app/InvoiceActivity").navigation();

                                        return;
                                    case R.string.me_wallet_title://我的钱包
                                        ARouter.getInstance().build("/logiso_app/WalletActivity").navigation();

                                        return;
                                    case R.string.me_common_city_title://常用地址
                                        ARouter.getInstance().build("/logiso_app/CommonCityActivity").navigation();

                                        return;
                                    case R.string.me_customer_service://联系客服
                                        // For the customer-service tile, the helper is created and
                                        // the request base is set first, but the chat starts only
                                        // if the storage-write permission check succeeds.
                                        KfStartHelper kfStartHelper = new KfStartHelper(activity);
                                        RequestUrl.setRequestBasic(RequestUrl.Tencent_REQUEST);
                                        PermissionXUtil.checkPermission(activity, new OnRequestCallback() {
                                            @Override
                                            public void requestSuccess() {
                                                startKfChat(kfStartHelper);
                                            }
                                        }, "android.permission.WRITE_EXTERNAL_STORAGE");
                                        return;
                                    case R.string.me_check_update://检查更新
                                        // The answer is handled asynchronously in
                                        // getVersionSuccess.
                                        presenter.getVersion();

                                        return;
                                }
                            }
                        });
                    }
                });
        // Called after registration, so the adapter draws the tools that initView has already
        // collected.
        adapter.notifyDataSetChanged();
    }

    /**
     * Arguments are attached only when a bundle is given, so a null bundle leaves the fragment
     * without arguments.
     */
    public static MeFragment newInstance(Bundle bundle) {
        MeFragment fragment = new MeFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Walks the permission tree by comparing each menu title against localized string
        // resources. Top-level entries set the wallet and bill flags, while the base and company
        // entries are searched one level deeper for the invoice-rise, driver, vehicle,
        // company-account and address entries.
        PermissionVo permissionVo = UserManager.getInstance().getPermissionVo();
        boolean bill = false;
        boolean invoice_rise = false;
        boolean company = false;
        boolean drivers = false;
        boolean vehicle = false;
        boolean wallet = false;
        boolean common_city = false;
        // With no stored permissions, every flag stays false, so only the customer-service and
        // check-update tools appear and the company, driver and vehicle rows are hidden.
        if (permissionVo != null) {
            List<PermissionVo.ChildBeanX> child = permissionVo.getChild();
            for (int i = 0; i < child.size(); i++) {
                PermissionVo.ChildBeanX item = child.get(i);
                if (getResources().getString(R.string.permission_wallet).equals(item.getMenuTitle())) {
                    wallet = true;
                } else if (getResources().getString(R.string.permission_bill).equals(item.getMenuTitle())) {
                    bill = true;
                } else if (getResources().getString(R.string.permission_base).equals(item.getMenuTitle())) {
                    List<PermissionVo.ChildBeanX.ChildBean> baseManage = item.getChild();
                    for (int j = 0; j < baseManage.size(); j++) {
                        PermissionVo.ChildBeanX.ChildBean baseItem = baseManage.get(j);
                        if (getResources().getString(R.string.permission_base_rise).equals(baseItem.getMenuTitle())) {
                            invoice_rise = true;
                        } else if (getResources().getString(R.string.permission_base_driver).equals(baseItem.getMenuTitle())) {
                            drivers = true;
                        } else if (getResources().getString(R.string.permission_base_vehicle).equals(baseItem.getMenuTitle())) {
                            vehicle = true;
                        }
                    }
                } else if (getResources().getString(R.string.permission_company).equals(item.getMenuTitle())) {
                    List<PermissionVo.ChildBeanX.ChildBean> companyManage = item.getChild();
                    for (int j = 0; j < companyManage.size(); j++) {
                        PermissionVo.ChildBeanX.ChildBean companyItem = companyManage.get(j);
                        if (getResources().getString(R.string.permission_company_account).equals(companyItem.getMenuTitle())) {
                            company = true;
                        } else if (getResources().getString(R.string.permission_company_address).equals(companyItem.getMenuTitle())) {
                            common_city = true;
                        }
                    }
                }
            }
        }


        // Tools are appended in a fixed order: bill, invoice rise, wallet, common city, customer
        // service, check update. For example, bill permission alone with audit status 1 yields
        // three tiles: invoice, customer service and update.
        if (bill) {
            tools.add(new ToolItem(1, R.string.me_invoice_title, R.mipmap.me_invoice_icon));
        }
        if (invoice_rise) {
            tools.add(new ToolItem(2, R.string.me_invoice_rise_title, R.mipmap.me_invoice_rise_icon));
        }

        if (company) {
            rlCompany.setVisibility(View.VISIBLE);
        } else {
            rlCompany.setVisibility(View.GONE);
        }
        if (drivers) {
            rlDrivers.setVisibility(View.VISIBLE);
        } else {
            rlDrivers.setVisibility(View.GONE);
        }
        // A single vehicle permission controls both the vehicle row and the hand-car row.
        if (vehicle) {
            rlVehicles.setVisibility(View.VISIBLE);
            rlHandCar.setVisibility(View.VISIBLE);
        } else {
            rlVehicles.setVisibility(View.GONE);
            rlHandCar.setVisibility(View.GONE);
        }
        // Registration is required so that onEventMainThread receives avatar and phone change
        // messages.
        EventBus.getDefault().register(this);

        LoginVo userInfo = UserManager.getInstance().getLoginVo();
        if (userInfo != null && userInfo.getAccount() != null) {
            LoginVo.AccountBean accountInfo = userInfo.getAccount();
            // An empty or null real name is shown as the placeholder string.
            tvName.setText(TextUtils.isEmpty(accountInfo.getRealName()) ? getResources().getString(R.string.placeholder) : accountInfo.getRealName());

            ImageLoader2.loadCircle(accountInfo.getUserLogo(), ivAvatar, R.mipmap.avatar_bg);
            tvPhone.setText(accountInfo.getMobile());
        }

        boolean isApprove = false;
        if (userInfo != null && userInfo.getCompany() != null) {
            LoginVo.CompanyBean companyInfo = userInfo.getCompany();

            // Comparing the constant against the value keeps a null credit flag from throwing and
            // hides the loan row.
            if ("1".equals(companyInfo.getCreditFlag())) {
                rlLoan.setVisibility(View.VISIBLE);
            } else {
                rlLoan.setVisibility(View.GONE);
            }
            // Statuses 0 and 1 share the same text and hide the money block, 3 has its own text,
            // and only 2 shows the money block and marks the account approved. Any other value
            // leaves these views unchanged.
            if (companyInfo.getAuditStatus() == 0 || companyInfo.getAuditStatus() == 1) {
                llMoney.setVisibility(View.GONE);
                tvStatus.setText(getResources().getString(R.string.driver_auth_status1));
                tvStatus.setBackgroundResource(R.mipmap.auth_no);
            } else if (companyInfo.getAuditStatus() == 3) {
                llMoney.setVisibility(View.GONE);
                tvStatus.setText(getResources().getString(R.string.driver_auth_status3));
                tvStatus.setBackgroundResource(R.mipmap.auth_no);
            } else if (companyInfo.getAuditStatus() == 2) {
                llMoney.setVisibility(View.VISIBLE);
                tvStatus.setText(getResources().getString(R.string.driver_auth_status2));
                tvStatus.setBackgroundResource(R.mipmap.auth_yes);
                isApprove = true;
            }
        } else {
            // A missing company is treated like status 0 or 1.
            llMoney.setVisibility(View.GONE);
            tvStatus.setText(getResources().getString(R.string.driver_auth_status1));
            tvStatus.setBackgroundResource(R.mipmap.auth_no);
        }

        // The wallet tile needs both the wallet permission and status 2; with the permission but
        // status 1, no wallet tile is added.
        if (wallet && isApprove) {
            tools.add(new ToolItem(3, R.string.me_wallet_title, R.mipmap.me_wallet_icon));
        }

        if (common_city) {
            tools.add(new ToolItem(4, R.string.me_common_city_title, R.mipmap.me_common_city_icon));
        }

        //客服、版本更新
        tools.add(new ToolItem(5, R.string.me_customer_service, R.mipmap.me_customer_service));
        tools.add(new ToolItem(6, R.string.me_check_update, R.mipmap.icon_driver_checkupdate));

        // Runs after tools is complete, so the grid's first draw already contains every tile.
        initTools();
    }


    @Override
    public void initPresenter() {
        // The presenter is attached to this fragment as its WalletView, so its results come back
        // through the get*Success methods below.
        presenter = new AccountPresenter2();
        presenter.attachView(this, activity);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the base fragment places the returned view itself.
        return inflater.inflate(R.layout.logiso_fragment_me, container, false);

    }

    @OnClick(R.id.ivAvatar)
    public void onAvatarClick(View view) {
        // Ignores taps while the avatar shows progress, which starts during an upload.
        if (ivAvatar.getShowProgress()) return;
        // Passes the album and camera request codes, plus the file path the camera should write
        // to.
        showPhotoPicker(AppConstants.REQUEST_CODE_ALBUM, AppConstants.REQUEST_CODE_CAMERA,
                FileUtils.getSaveAvatarFile(App.context).getAbsolutePath());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album result is a photo list stored under a fixed extra key; only the first photo is
        // cropped, and an empty or missing list does nothing.
        if (requestCode == AppConstants.REQUEST_CODE_ALBUM && resultCode == Activity.RESULT_OK) {//相册
            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos != null && photos.size() > 0) {
                    startCrop(photos.get(0).uri, AppConstants.REQUEST_CODE_CROP);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_CODE_CAMERA && Activity.RESULT_OK == resultCode) {//拍照
            // The camera result gives back the saved file path, which is turned into a Uri for the
            // crop screen.
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                Uri uri = FileUtils.getUri(savePath);
                startCrop(uri, AppConstants.REQUEST_CODE_CROP);
            }
        } else if (requestCode == AppConstants.REQUEST_CODE_CROP && Activity.RESULT_OK == resultCode) {
            uploadAvatar(CropImage.getActivityResult(data).getUri().getPath());
        }
    }

    private void showPhotoPicker(int albumReqCode, int cameraResCode, String croppedImgPath) {
        List<String> items = new ArrayList<>();
        items.add(getResources().getString(R.string.owner_auth_photo_take));
        items.add(getResources().getString(R.string.owner_auth_photo_sel));
        // The popup is anchored to the first child of the activity's content view.
        ViewGroup parentAct = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        new PopupHelper().showBottomPops(activity, items, "", parentAct, parentAct, null, new PopupHelper.OnItemClickListener() {
            @Override
            public void onItemClick(String item) {
                // The chosen item is matched by its text: the take-photo label opens the camera,
                // and any other item opens the album.
                if (getResources().getString(R.string.owner_auth_photo_take).equals(item)) {
                    // Starts the camera with the camera request code and save path; the onSelect
                    // callback opens the album with the album request code instead.
                    com.cjt2325.cameralibrary.c_2.createCamera(activity).setOnSelectListener(new com.cjt2325.cameralibrary.a_2.c_2() {
                        @Override
                        public void onSelect() {
                            EasyPhotos.createAlbum(activity, false, com.huantansheng.easyphotos.e.b_2.getInstance())
                                    .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                    .setPuzzleMenu(false)
                                    .setCleanMenu(false)
                                    .start(albumReqCode);
                        }
                    }).start(cameraResCode, croppedImgPath);
                } else {
                    EasyPhotos.createAlbum(activity, false, com.huantansheng.easyphotos.e.b_2.getInstance())
                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                            .setPuzzleMenu(false)
                            .setCleanMenu(false)
                            .start(albumReqCode);
                }
            }
        });

    }

    /**
     * Sends the company name followed by a full-width comma, plus the account mobile, to the chat
     * SDK; each value is an empty string when the login data lacks it.
     */
    private void startKfChat(KfStartHelper kfStartHelper) {
        LoginVo userInfo = UserManager.getInstance().getLoginVo();
        String company = "";
        if (userInfo != null && userInfo.getCompany() != null && userInfo.getCompany().getCompanyName() != null) {
            company = userInfo.getCompany().getCompanyName();
        }
        String phone = "";
        if (userInfo != null && userInfo.getAccount() != null) {
            phone = userInfo.getAccount().getMobile();
        }
        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", company + "，", phone);
    }

    private void startCrop(Uri uri, int reqCode) {
        // Sets up a square 1:1 rectangular crop with multi-touch and guidelines off, and the
        // cropped image returns under reqCode.
        CropImage.ActivityBuilder builder = CropImage.activity(uri);
        builder.setMultiTouchEnabled(false)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(1, 1);

        builder.start(activity, reqCode);
    }

    /**
     * Uploads only for a logged-in account, passing its account id; the new URL arrives in
     * getAvatarSuccess.
     */
    private void uploadAvatar(String path) {
        LoginVo userInfo = UserManager.getInstance().getLoginVo();
        if (userInfo != null && userInfo.getAccount() != null) {
            presenter.uploadAvatar(path, ivAvatar, userInfo.getAccount().getAccountId());
        }
    }

    @OnClick(R.id.tvSetting)
    public void onSettingClick(View view) {
        //跳转到修改设置页面
        ARouter.getInstance().build("/logiso_app/AccountSettingActivity").navigation();
    }

    /**
     * Runs on the main thread and handles only MessageEvent. Type 8196 reloads the avatar from the
     * stored login data, 8213 rewrites the phone text, and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  // ThreadMode: 在主线程中执行回调函数
    public void onEventMainThread(BaseEvent event) {
        if (event instanceof MessageEvent) {
            switch (((MessageEvent) event).getMessageType()) {
                case 8196:
                    LoginVo userInfo = UserManager.getInstance().getLoginVo();
                    if (userInfo != null && userInfo.getAccount() != null) {
                        ImageLoader2.loadCircle(userInfo.getAccount().getUserLogo(), ivAvatar, R.mipmap.avatar_bg);
                    }
                    break;
                case 8213:
                    if (UserManager.getInstance().getLoginVo() != null && UserManager.getInstance().getLoginVo().getAccount() != null) {
                        LoginVo.AccountBean accountInfo = UserManager.getInstance().getLoginVo().getAccount();
                        tvPhone.setText(accountInfo.getMobile());
                    }
                    break;
            }
        }

    }

    @Override
    public void getAvatarSuccess(String urls) {
        ImageLoader2.loadCircle(urls, ivAvatar, R.mipmap.avatar_bg);
        if (UserManager.getInstance().getLoginVo() != null && UserManager.getInstance().getLoginVo().getAccount() != null) {
            UserManager.getInstance().getLoginVo().getAccount().setUserLogo(urls);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LoginVo userInfo = UserManager.getInstance().getLoginVo();

        if (userInfo != null && userInfo.getCompany() != null && userInfo.getCompany().getAuditStatus() == 2) {
            //获取余额
            presenter.getBalance();
            //获取账户资金
            presenter.getPayInfo();
        }

    }

    @Override
    public void getBalanceSuccess(String balance) {
        // An empty balance string is turned into null before formatting, while pay info is passed
        // through unchanged.
        tvInVest.setText(GoodsFormatter.getPriceUnit(TextUtils.isEmpty(balance) ? null : balance));
    }

    @Override
    public void getPayInfoSuccess(String payInfo) {
        tvPay.setText(GoodsFormatter.getPriceUnit(payInfo));
    }

    @Override
    public void getVersionSuccess(VersionVo versionVo) {
        // Compares the server's version code with the installed one: server 12 against installed
        // 11 offers the update, while equal codes or a null response show the up-to-date dialog.
        if (versionVo != null && versionVo.getVersionCode() > AppUtils.getVerCode()) {
            new CommonDialog.ConfirmDialogBuilder(activity).setTitle(R.string.dialog_title_ticket)
                    .setMessage(R.string.apk_update_need)
                    .setPositive(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog closes before the presenter starts downloading the new
                            // package.
                            dialog.dismiss();
                            presenter.downloadApk(versionVo);
                        }
                    })
                    .setNegative(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        } else {
            new CommonDialog.ConfirmDialogBuilder(activity).setTitle(R.string.dialog_title_ticket)
                    .setMessage(R.string.apk_update_newest)
                    .setPositive(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        }
    }

    @OnClick(R.id.rlLoan)
    public void onLoanClick(View view) {
        ARouter.getInstance().build("/logiso_app/LoanActivity").navigation();
    }

    /**
     * These row handlers are bound by ButterKnife and open fixed ARouter paths; their gating
     * relies on the visibility set in initView.
     */
    @OnClick(R.id.rlCompany)
    public void onCompanyClick(View view) {
        ARouter.getInstance().build("/logiso_app/SubAccountActivity").navigation();
    }

    @OnClick(R.id.rlFeedback)
    public void onFeedbackClick(View view) {
        ARouter.getInstance().build("/logiso_app/FeedbackActivity").navigation();
    }

    @OnClick(R.id.rlDrivers)
    public void onDriversClick(View view) {
        ARouter.getInstance().build("/logiso_app/DriverManagerActivity").navigation();
    }

    @OnClick(R.id.rlVehicles)
    public void onVehiclesClick(View view) {
        ARouter.getInstance().build("/logiso_app/VehicleManagerActivity").navigation();
    }

    @OnClick(R.id.rlHandCar)
    public void onHandCarClick(View view) {
        ARouter.getInstance().build("/logiso_app/HandCarsManagerActivity").navigation();
    }
}

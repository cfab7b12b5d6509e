/*
 * Lets the user edit their name, sex and avatar. initView fills the form from the injected
 * accountVo and the cached login account. An avatar click opens an album-or-camera picker, each
 * picked image goes into a square crop, and only the crop result is uploaded through
 * AccountPresenter. Saving sends the trimmed name and the sex value that the radio group listener
 * keeps in step with the checked button. The presenter answers through getAvatarSuccess and
 * updateSuccess, which refresh the view, the cached account and the caller.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cjt2325.cameralibrary.c_2;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.presenter.AccountPresenter;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.view.AccountView;
import com.weldadex.network.vo.AccountVo;
import com.winspread.base.app.App;
import com.winspread.base.utils.FileUtils;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Description :ModifyAccountActivity 修改账户信息
 */
@Route(path = "/logiso_app/ModifyAccountActivity")
public class ModifyAccountActivity extends MBaseActivity<AccountPresenter> implements AccountView {


    @Autowired(name = "accountVo")
    AccountVo accountVo;
    @BindView(R.id.rgSex)
    RadioGroup rgSex;
    @BindView(R.id.rbMan)
    RadioButton rbMan;
    @BindView(R.id.rbWoman)
    RadioButton rbWoman;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.ivAvatar)
    ProgressImageView ivAvatar;

    /**
     * Changed only by the rgSex listener; the default 1 matches the rbMan preselection in
     * initView.
     */
    private int sex = 1;//1是男  0是女

    @Override
    public void initPresenter() {
        mPresenter = new AccountPresenter();
        // Presenter results such as getAvatarSuccess and updateSuccess come back through this
        // AccountView.
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_modify_account;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.account_msg);
        setRightText(R.string.save);
        // Registered before any rgSex.check call so the preselection below also sets sex; an id
        // matching neither button leaves sex unchanged.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbMan:
                        sex = 1;
                        break;
                    case R.id.rbWoman:
                        sex = 0;
                        break;
                }
            }
        });
        //去掉RadioButton左侧圆点
        rbMan.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        rbWoman.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Defaults to man so sex and the checked button agree even when no accountVo was passed.
        rgSex.check(R.id.rbMan);
        // The avatar comes from the cached login account, not from accountVo; with no login
        // account the view keeps what the layout shows.
        if (UserManager.getInstance().getLoginVo() != null && UserManager.getInstance().getLoginVo().getAccount() != null) {
            ImageLoader2.loadCircle(UserManager.getInstance().getLoginVo().getAccount().getUserLogo(), ivAvatar, R.mipmap.avatar_bg);
        }
        if (accountVo != null) {
            etName.setText(accountVo.getRealName());
            // Any value other than "1", including null, checks rbWoman; for example getSex() "0"
            // checks rbWoman and the listener sets sex to 0.
            if ("1".equals(accountVo.getSex())) {
                //1是男  0是女
                rgSex.check(R.id.rbMan);
            } else {
                rgSex.check(R.id.rbWoman);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album pick and camera capture each start a crop under REQUEST_CROP_PHOTO, and only the
        // crop result triggers the upload; results other than RESULT_OK are ignored.
        if (requestCode == AppConstants.REQUEST_SELECT_PHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    // Only the first picked photo is used, so an album returning several photos
                    // still crops just one.
                    startCrop(resultPhotos.get(0).uri, AppConstants.REQUEST_CROP_PHOTO);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                // The camera result carries its file path under "savePath", which is turned back
                // into a Uri for the cropper.
                startCrop(FileUtils.getUri(data.getStringExtra("savePath")), AppConstants.REQUEST_CROP_PHOTO);
            }
        } else if (requestCode == AppConstants.REQUEST_CROP_PHOTO && resultCode == RESULT_OK) {
            // Uploads the cropped image by its local file path.
            uploadAvatar(CropImage.getActivityResult(data).getUri().getPath());
        }

    }

    @OnClick(R.id.ivAvatar)
    public void onAvatarClick(View view) {
        // While ivAvatar reports that its progress is shown, the click does nothing, so no new
        // pick starts.
        if (ivAvatar.getShowProgress()) {
            return;
        }
        // Camera captures go to the avatar save file whose absolute path is handed over here and
        // returns as "savePath".
        selectOrCamera(AppConstants.REQUEST_SELECT_PHOTO, AppConstants.REQUEST_TAKE_PHOTO, FileUtils.getSaveAvatarFile(App.context).getAbsolutePath());
    }

    @OnClick(R.id.tvRight)
    public void onSaveClick(View view) {
        // Without a cached login account the save click is silently ignored.
        if (UserManager.getInstance().getLoginVo() != null && UserManager.getInstance().getLoginVo().getAccount() != null) {
            // Leading and trailing blanks are stripped, so " abc " is sent as "abc".
            String sName = etName.getText().toString().trim();
            mPresenter.updateAccount(sName, sex);
        }
    }

    /**
     * Left empty: this screen takes its data from the injected accountVo.
     */
    @Override
    public void getAccountSuccess(AccountVo accountVo) {

    }

    /**
     * Shows the uploaded avatar address and writes it into the cached login account, so later
     * reads through UserManager see the new logo. It then posts event code 8196 with no payload
     * for other subscribers.
     */
    @Override
    public void getAvatarSuccess(String sAvatar) {
        ImageLoader2.loadCircle(sAvatar, ivAvatar, R.mipmap.avatar_bg);
        if (UserManager.getInstance().getLoginVo() != null && UserManager.getInstance().getLoginVo().getAccount() != null) {
            UserManager.getInstance().getLoginVo().getAccount().setUserLogo(sAvatar);
        }
        EventBus.getDefault().post(new MessageEvent<>(8196, null));
    }

    /**
     * Reports RESULT_OK to a caller that started this screen for a result, then closes.
     */
    @Override
    public void updateSuccess() {
        showToast(R.string.account_update_success);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Opens the cropper on uri with a fixed 1:1 rectangle, guidelines off and multi-touch off; the
     * result returns to onActivityResult under requestCode.
     */
    private void startCrop(Uri uri, int requestCode) {
        CropImage.ActivityBuilder activity = CropImage.activity(uri);
        activity.setMultiTouchEnabled(false)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(1, 1);
        activity.start(this.activity, requestCode);
    }

    /**
     * Opens the capture screen with cameraCode and sCameraSavePath. Its select listener opens an
     * EasyPhotos album with the puzzle and clean menus hidden, started under selectCode.
     */
    private void selectOrCamera(int selectCode, int cameraCode, String sCameraSavePath) {
        c_2.createCamera(this)
                .setOnSelectListener(() -> {
                    //选择
                    EasyPhotos.createAlbum(this, false, com.huantansheng.easyphotos.e.b_2.getInstance())
                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                            .setPuzzleMenu(false)
                            .setCleanMenu(false)
                            .start(selectCode);
                }).start(cameraCode, sCameraSavePath);
    }

    /**
     * Passes ivAvatar to the presenter along with the cropped file path.
     */
    private void uploadAvatar(String sFile) {
        mPresenter.uploadAvatar(sFile, ivAvatar);
    }

}

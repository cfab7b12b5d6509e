/*
 * Lets the user view, replace, remove and save the two attachment photos of one waybill. On start
 * it asks the presenter for the waybill detail and shows the first stored photo of each group. A
 * tap on a photo opens a camera-or-album choice, and the picked file goes to the presenter for
 * upload. The upload callback writes the returned server path into that slot's list. Save sends
 * both lists to the presenter, and the activity closes when the attach call reports success.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cjt2325.cameralibrary.c_2;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.e.b_2;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.WayBillPresenter;
import com.weldadex.logisticsowner.view.AttachView;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.network.paramvo.AttachmentPhotoParamVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.app.App;
import com.winspread.base.utils.FileUtils;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/logiso_app/AttachPhotoActivity")
public class AttachPhotoActivity extends MBaseActivity<WayBillPresenter> implements AttachView {

    @BindView(com.weldadex.bankselect.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivPhoto1)
    ProgressImageView ivPhoto1;
    @BindView(R.id.ivPhoto2)
    ProgressImageView ivPhoto2;
    /**
     * The waybill id is used both for the detail request in initView and in each save payload.
     */
    @Autowired(name = "waybillId")
    String waybillId;
    @Autowired(name = "biddingFlag")
    String biddingFlag;
    @BindView(R.id.img1Delete)
    ImageView img1Delete;
    @BindView(R.id.img2Delete)
    ImageView img2Delete;
    /**
     * This list is cleared and rebuilt on every save click, so it only ever holds that click's two
     * entries.
     */
    private List<AttachmentPhotoParamVo> attachPhotoParams = new ArrayList<>();
    /**
     * Each slot's list is treated as a single slot: an upload replaces index 0 when it exists or
     * adds otherwise, and delete removes index 0.
     */
    private List<String> onePhotoPaths = new ArrayList<>();
    private List<String> twoPhotoPaths = new ArrayList<>();

    /**
     * The presenter calls this after the save request succeeds; the screen then closes.
     */
    @Override
    public void attachSuccess() {
        finish();
    }

    /**
     * Only the first photo of each group is used, and a photo with an empty path is skipped. A
     * null orderVo leaves the lists and delete icons untouched.
     */
    @Override
    public void getOrderDetailSuccess(WayBillListDetailVo orderVo) {
        if (orderVo != null) {
            if (orderVo.getAttachmentOnePhotos() != null && orderVo.getAttachmentOnePhotos().size() > 0) {
                if (!TextUtils.isEmpty(orderVo.getAttachmentOnePhotos().get(0).getPath())) {
                    onePhotoPaths.add(orderVo.getAttachmentOnePhotos().get(0).getPath());
                    ImageLoader2.load(orderVo.getAttachmentOnePhotos().get(0).getPath(), ivPhoto1, R.mipmap.no_pic_bg);
                }
            }
            if (orderVo.getAttachmentTwoPhotos() != null && orderVo.getAttachmentTwoPhotos().size() > 0) {
                if (!TextUtils.isEmpty(orderVo.getAttachmentTwoPhotos().get(0).getPath())) {
                    twoPhotoPaths.add(orderVo.getAttachmentTwoPhotos().get(0).getPath());
                    ImageLoader2.load(orderVo.getAttachmentTwoPhotos().get(0).getPath(), ivPhoto2, R.mipmap.no_pic_bg);
                }
            }
            // Each delete icon is shown only while its slot's list holds a path.
            if (onePhotoPaths.size() > 0) {
                img1Delete.setVisibility(View.VISIBLE);
            } else {
                img1Delete.setVisibility(View.GONE);
            }
            if (twoPhotoPaths.size() > 0) {
                img2Delete.setVisibility(View.VISIBLE);
            } else {
                img2Delete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Removes any file left at the two camera output paths, which selectOrCamera later passes to
     * the camera.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        FileUtils.delete(FileUtils.getSaveAttachmentPhotoFile1(this));
        FileUtils.delete(FileUtils.getSaveAttachmentPhotoFile2(this));
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the AttachView that receives the presenter's detail, upload
        // and attach callbacks.
        mPresenter = new WayBillPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.upload_attachment_photo);
        // The reply arrives in getOrderDetailSuccess, which fills the lists and previews.
        mPresenter.getWayBillDetail(biddingFlag, waybillId);
    }

    /**
     * Four request codes encode both slot and source. Camera results carry a file path under
     * "savePath". Album results carry a Photo list under "keyOfEasyPhotosResult", and only its
     * first entry is used. Passing the same request code to uploadPic lets uploadPicSuccess send
     * the returned path to the right slot. Results that are not RESULT_OK, or that have no data,
     * start no upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == AppConstants.REQUEST_CAMERA_PHOTO_1 && resultCode == RESULT_OK) {
            // 相机拍照
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(savePath, ivPhoto1, AppConstants.REQUEST_CAMERA_PHOTO_1);
            }
        } else if (requestCode == AppConstants.REQUEST_ALBUM_PHOTO_1 && resultCode == RESULT_OK) {
            // 相册选择
            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos != null && photos.size() > 0) {
                    Photo photo = photos.get(0);
                    mPresenter.uploadPic(photo.path, ivPhoto1, AppConstants.REQUEST_ALBUM_PHOTO_1);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_CAMERA_PHOTO_2 && resultCode == RESULT_OK) {
            // 相机拍照
            if (data != null) {
                String savePath = data.getStringExtra("savePath");
                mPresenter.uploadPic(savePath, ivPhoto2, AppConstants.REQUEST_CAMERA_PHOTO_2);
            }
        } else if (requestCode == AppConstants.REQUEST_ALBUM_PHOTO_2 && resultCode == RESULT_OK) {
            // 相册选择
            if (data != null) {
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos != null && photos.size() > 0) {
                    Photo photo = photos.get(0);
                    mPresenter.uploadPic(photo.path, ivPhoto2, AppConstants.REQUEST_ALBUM_PHOTO_2);
                }
            }
        }
        // The call runs for every request code, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binds the @BindView fields and the @OnClick handler through
        // AttachPhotoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_attach_photo;
    }

    /**
     * All six views share this one handler, which tells them apart by view id.
     */
    @OnClick({com.m7.imkfsdk.R.id.imgbtnBack, R.id.ivPhoto1, R.id.ivPhoto2, R.id.tvSavePhoto, R.id.img1Delete, R.id.img2Delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 返回按钮
            case com.m7.imkfsdk.R.id.imgbtnBack:
                finish();
                break;
            // 照片一
            case R.id.ivPhoto1:
                // A tap is ignored while the photo view reports that its progress is showing.
                if (ivPhoto1.getShowProgress()) return;
                // The camera option writes to attachment file 1, and its path is cleared again in
                // initData.
                selectOrCamera(AppConstants.REQUEST_ALBUM_PHOTO_1, AppConstants.REQUEST_CAMERA_PHOTO_1, FileUtils.getSaveAttachmentPhotoFile1(App.context).getAbsolutePath());
                break;
            // 照片二
            case R.id.ivPhoto2:
                if (ivPhoto2.getShowProgress()) return;
                selectOrCamera(AppConstants.REQUEST_ALBUM_PHOTO_2, AppConstants.REQUEST_CAMERA_PHOTO_2, FileUtils.getSaveAttachmentPhotoFile2(App.context).getAbsolutePath());
                break;
            // Delete only changes the local list and the preview. The server sees the change on
            // the next save, when this slot is sent with an empty list.
            case R.id.img1Delete:
                if (onePhotoPaths.size() > 0) {
                    onePhotoPaths.remove(0);
                }
                img1Delete.setVisibility(View.GONE);
                ImageLoader2.load(R.mipmap.no_pic_bg, ivPhoto1);
                break;
            case R.id.img2Delete:
                if (twoPhotoPaths.size() > 0) {
                    twoPhotoPaths.remove(0);
                }
                img2Delete.setVisibility(View.GONE);
                ImageLoader2.load(R.mipmap.no_pic_bg, ivPhoto2);
                break;
            // Slot one is sent as type "2" and slot two as type "3". For example, after deleting
            // photo two the payload is [{type "2", photos [p1]}, {type "3", photos []}].
            case R.id.tvSavePhoto:
                attachPhotoParams.clear();
                AttachmentPhotoParamVo photoParamVo = new AttachmentPhotoParamVo();
                photoParamVo.setType("2");
                photoParamVo.setWaybillId(waybillId);
                photoParamVo.setPhotos(onePhotoPaths);
                attachPhotoParams.add(photoParamVo);

                AttachmentPhotoParamVo photoParamVo2 = new AttachmentPhotoParamVo();
                photoParamVo2.setType("3");
                photoParamVo2.setWaybillId(waybillId);
                photoParamVo2.setPhotos(twoPhotoPaths);
                attachPhotoParams.add(photoParamVo2);
                // 保存照片请求
                mPresenter.attachPhotos(attachPhotoParams);
                break;
            default:
                break;
        }
    }

    /**
     * Only the first element of attachments is read, so at least one is expected. For example, if
     * slot one holds "a.jpg" from the detail and the upload returns "b.jpg", the list becomes
     * ["b.jpg"] and the preview reloads.
     */
    @Override
    public void uploadPicSuccess(List<UploadVo> attachments, int requestCode) {
        if (requestCode == AppConstants.REQUEST_ALBUM_PHOTO_1 || requestCode == AppConstants.REQUEST_CAMERA_PHOTO_1) {
            if (onePhotoPaths.size() > 0) {
                onePhotoPaths.set(0, attachments.get(0).getPath());
            } else {
                onePhotoPaths.add(attachments.get(0).getPath());
            }
            if (onePhotoPaths.size() > 0) {
                img1Delete.setVisibility(View.VISIBLE);
            } else {
                img1Delete.setVisibility(View.GONE);
            }
            ImageLoader2.load(attachments.get(0).getPath(), ivPhoto1, R.mipmap.no_pic_bg);
        } else if (requestCode == AppConstants.REQUEST_ALBUM_PHOTO_2 || requestCode == AppConstants.REQUEST_CAMERA_PHOTO_2) {
            if (twoPhotoPaths.size() > 0) {
                twoPhotoPaths.set(0, attachments.get(0).getPath());
            } else {
                twoPhotoPaths.add(attachments.get(0).getPath());
            }
            if (twoPhotoPaths.size() > 0) {
                img2Delete.setVisibility(View.VISIBLE);
            } else {
                img2Delete.setVisibility(View.GONE);
            }
            ImageLoader2.load(attachments.get(0).getPath(), ivPhoto2, R.mipmap.no_pic_bg);
        }
    }

    /**
     * 选择或者拍照
     */
    private void selectOrCamera(int pickerCode, int cameraCode, String saveFilePath) {
        List<String> data = new ArrayList<>();
        data.add(getResources().getString(R.string.driver_auth_photo_take));
        data.add(getResources().getString(R.string.driver_auth_photo_sel));
        // The popup is anchored on the first child of the activity's content frame, which is the
        // inflated layout root.
        ViewGroup contentView = (ViewGroup) (((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        PopupHelper helper = new PopupHelper();
        helper.showBottomPops(activity, data, "", contentView, contentView, null, item -> {
            if (getResources().getString(R.string.driver_auth_photo_take).equals(item)) {
                c_2.createCamera(this)
                        .setOnSelectListener(() -> EasyPhotos.createAlbum(this, false, b_2.getInstance())
                                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                .setPuzzleMenu(false)
                                .setCleanMenu(false)
                                .start(pickerCode))
                        .start(cameraCode, saveFilePath);
            } else {
                EasyPhotos.createAlbum(this, false, b_2.getInstance())
                        .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(pickerCode);
            }
        });
    }

}

/*
 * Groups the attachment photos for one waybill with their attachment type for a single request.
 * setPhotos keeps the caller's list reference, so later changes to that list show through
 * getPhotos.
 */
package com.weldadex.network.paramvo;

import java.util.List;

public class AttachmentPhotoParamVo {

    /**
     * 运单关联的附件类型
     */
    private String type;

    /**
     *  运单ID
     */
    private String waybillId;

    /**
     * 附件集合
     */
    private List<String> photos;

    public List<String> getPhotos() {
        return photos;
    }

    public String getType() {
        return type;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }
}

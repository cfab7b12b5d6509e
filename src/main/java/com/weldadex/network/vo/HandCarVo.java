/*
 * Wraps a reply list of trailer entries; each ListBean can also travel inside a Parcel, such as an
 * Intent extra, and comes back with the same three values.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class HandCarVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String trailerId;
        private String trailerNo;
        /**
         * A primitive int, so it reads 0 both when the value was 0 and when nothing ever set it.
         */
        private int auditStatus;

        public ListBean() {
        }

        public String getTrailerId() {
            return trailerId;
        }

        public String getTrailerNo() {
            return trailerNo;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The write order, two strings then the int, must match the reads in the Parcel
            // constructor exactly; a field added to one side alone shifts every later value.
            parcel.writeString(this.trailerId);
            parcel.writeString(this.trailerNo);
            parcel.writeInt(this.auditStatus);
        }

        protected ListBean(Parcel parcel) {
            this.trailerId = parcel.readString();
            this.trailerNo = parcel.readString();
            this.auditStatus = parcel.readInt();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}

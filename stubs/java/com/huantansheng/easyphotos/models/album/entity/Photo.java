package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for EasyPhotos' Photo (EasyPhotos is not served): one picked picture. */
public class Photo implements Parcelable {

    /** A readable file holding the picture. */
    public String path;
    /** The same picture as a file uri. */
    public Uri uri;

    public Photo(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    protected Photo(Parcel in) {
        path = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeParcelable(uri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}

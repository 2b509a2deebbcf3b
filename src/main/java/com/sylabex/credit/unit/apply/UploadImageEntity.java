/*
 * Pairs a local image path with the server's image URL data and makes the pair Parcelable, so it
 * can travel in Intents or Bundles.
 */
package com.sylabex.credit.unit.apply;

import android.os.Parcel;
import android.os.Parcelable;

import formax.net.nano.FormaxCreditProto;

public class UploadImageEntity implements Parcelable {

    private String path;
    private FormaxCreditProto.CRImageUrlData urlData;

    public UploadImageEntity(String path, FormaxCreditProto.CRImageUrlData urlData) {
        this.path = path;
        this.urlData = urlData;
    }

    /**
     * Reads fields in the order writeToParcel writes them, path then urlData; changing one order
     * without the other corrupts the read.
     */
    protected UploadImageEntity(Parcel in) {
        path = in.readString();
        urlData = in.readParcelable(FormaxCreditProto.CRImageUrlData.class.getClassLoader());
    }

    /**
     * Android requires this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<UploadImageEntity> CREATOR = new Creator<UploadImageEntity>() {
        @Override
        public UploadImageEntity createFromParcel(Parcel in) {
            return new UploadImageEntity(in);
        }

        @Override
        public UploadImageEntity[] newArray(int size) {
            return new UploadImageEntity[size];
        }
    };

    public String getPath() {
        return path;
    }

    public FormaxCreditProto.CRImageUrlData getUrlData() {
        return urlData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeParcelable(urlData,flags);
    }
}

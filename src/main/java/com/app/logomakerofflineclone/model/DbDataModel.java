/*
 * Holds one saved drawing's thumbnail and data strings plus an integer key, and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the three fields in the same order, and CREATOR is what the framework calls to rebuild instances
 * from a Parcel.
 */
package com.app.logomakerofflineclone.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DbDataModel implements Parcelable {
    private String drawingthumbnail;
    private String drawingdata;
    private int primaryKey;

    public DbDataModel() {
    }

    /**
     * Leaves primaryKey at the int default of 0 until setPrimaryKey is called.
     */
    public DbDataModel(String drawingthumbnail, String drawingdata) {
        this.drawingthumbnail = drawingthumbnail;
        this.drawingdata = drawingdata;
    }

    public DbDataModel(String drawingthumbnail, String drawingdata, int primaryKey) {
        this.drawingthumbnail = drawingthumbnail;
        this.drawingdata = drawingdata;
        this.primaryKey = primaryKey;
    }

    public String getDrawingthumbnail() {
        return drawingthumbnail;
    }

    public void setDrawingthumbnail(String drawingthumbnail) {
        this.drawingthumbnail = drawingthumbnail;
    }

    public String getDrawingdata() {
        return drawingdata;
    }

    public void setDrawingdata(String drawingdata) {
        this.drawingdata = drawingdata;
    }

    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of thumbnail, data, then key must match the read order in the Parcel
        // constructor; changing one side alone would swap thumbnail and data when the object is
        // rebuilt.
        dest.writeString(this.drawingthumbnail);
        dest.writeString(this.drawingdata);
        dest.writeInt(this.primaryKey);
    }

    /**
     * Mirrors writeToParcel field by field; a string written as null is read back as null.
     */
    protected DbDataModel(Parcel in) {
        this.drawingthumbnail = in.readString();
        this.drawingdata = in.readString();
        this.primaryKey = in.readInt();
    }

    public static final Parcelable.Creator<DbDataModel> CREATOR = new Parcelable.Creator<DbDataModel>() {
        @Override
        public DbDataModel createFromParcel(Parcel source) {
            return new DbDataModel(source);
        }

        @Override
        public DbDataModel[] newArray(int size) {
            return new DbDataModel[size];
        }
    };
}

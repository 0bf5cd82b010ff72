/*
 * One logo entry whose JSON "name" key Gson places in pic, together with a premium flag kept as
 * text; it is Parcelable, so it can travel between Android components.
 */
package com.app.logomakerofflineclone.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LogoModel implements Parcelable {

    /**
     * The JSON key is "name", so Gson reads it into pic regardless of what the field is called.
     */
    @SerializedName("name")
    private String pic;

    @SerializedName("premium")
    private String premium;

    public LogoModel(String pic, String premium) {
        this.pic = pic;
        this.premium = premium;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes pic then premium, the same order the Parcel constructor reads them back in.
        dest.writeString(this.pic);
        dest.writeString(this.premium);
    }

    protected LogoModel(Parcel in) {
        this.pic = in.readString();
        this.premium = in.readString();
    }

    public static final Parcelable.Creator<LogoModel> CREATOR = new Parcelable.Creator<LogoModel>() {
        @Override
        public LogoModel createFromParcel(Parcel source) {
            return new LogoModel(source);
        }

        @Override
        public LogoModel[] newArray(int size) {
            return new LogoModel[size];
        }
    };
}

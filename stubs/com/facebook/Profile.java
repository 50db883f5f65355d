package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's Profile: user id and name, read from its JSON form. */
public final class Profile implements Parcelable {
    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel source) {
            return new Profile(source.readString(), source.readString());
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    public final String id;
    public final String name;

    /**
     * Keeps only id and name, whereas the SDK's Profile also reads first, middle and last name and
     * a link.
     */
    public Profile(JSONObject json) {
        this(json.optString("id", null), json.optString("name", null));
    }

    private Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }
}

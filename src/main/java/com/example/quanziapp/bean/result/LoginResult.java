package com.example.quanziapp.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of a login: the API token, the user id and the IM signature. Parcelable so it can come
 * back from the password reset screen.
 */
public class LoginResult implements Parcelable {

    private String access_token;
    private int user_id;
    private String userSig;

    public LoginResult() {
    }

    protected LoginResult(Parcel in) {
        access_token = in.readString();
        user_id = in.readInt();
        userSig = in.readString();
    }

    public static final Creator<LoginResult> CREATOR = new Creator<LoginResult>() {
        @Override
        public LoginResult createFromParcel(Parcel in) {
            return new LoginResult(in);
        }

        @Override
        public LoginResult[] newArray(int size) {
            return new LoginResult[size];
        }
    };

    public String getAccess_token() {
        return access_token;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUserSig() {
        return userSig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(access_token);
        dest.writeInt(user_id);
        dest.writeString(userSig);
    }

    /**
     * Logged after login.
     */
    @Override
    public String toString() {
        return "LoginResult{user_id=" + user_id + ", access_token=" + (access_token == null ? null : "***")
                + ", userSig=" + (userSig == null ? null : "***") + "}";
    }
}

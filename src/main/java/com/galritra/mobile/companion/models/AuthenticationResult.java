/*
 * Carries the outcome of a login check: whether the mobile license is valid, whether the license
 * count is exceeded, and three message strings. Its fields are public and have setters but no
 * getters, and it parcels by appending its own fields after BaseModel's.
 */
package com.galritra.mobile.companion.models;

import android.os.Parcel;

import com.galritra.mobile.companion.utilities.ParcelUtils;

public class AuthenticationResult extends BaseModel implements Cloneable {

    public boolean IsValidMobileLicense;
    public boolean MobileLicenseCountExceeded;
    public String InvalidLicenseMsg;
    public String LicenseCountExceededMsg;
    public String LoginFailedMsg;

    /**
     * Creates an empty result; BaseModel's field initializers still set syncDate, lastUpdated and
     * updatedBy.
     */
    public AuthenticationResult() {}

    public void setValidMobileLicense(boolean isValidMobileLicense) {
        IsValidMobileLicense = isValidMobileLicense;
    }

    public void setMobileLicenseCountExceeded(boolean mobileLicenseCountExceeded) {
        MobileLicenseCountExceeded = mobileLicenseCountExceeded;
    }

    public void setInvalidLicenseMsg(String invalidLicenseMsg) {
        InvalidLicenseMsg = invalidLicenseMsg;
    }

    public void setLicenseCountExceededMsg(String licenseCountExceededMsg) {
        LicenseCountExceededMsg = licenseCountExceededMsg;
    }

    public void setLoginFailedMsg(String loginFailedMsg) {
        LoginFailedMsg = loginFailedMsg;
    }

    /**
     * Always returns null, so toString, which BaseModel delegates here, also returns null.
     */
    @Override
    public String getStringDescription() {
        return null;
    }

    /**
     * Relies on BaseModel.clone to copy the dates; the remaining fields are booleans and strings,
     * so the shallow copy is enough for them.
     */
    @Override
    public AuthenticationResult clone() throws CloneNotSupportedException {
        return (AuthenticationResult) super.clone();
    }

    public static final Creator<AuthenticationResult> CREATOR =  new Creator<AuthenticationResult>() {
        public AuthenticationResult createFromParcel(Parcel in) {
            return new AuthenticationResult(in);
        }

        public AuthenticationResult[] newArray(int size) {
            return new AuthenticationResult[size];
        }
    };

    /**
     * Reads the two flags as bytes and then the three messages, in the same order writeToParcel
     * writes them after the base fields.
     */
    public AuthenticationResult(Parcel in) {
        super(in);
        IsValidMobileLicense = ParcelUtils.getBoolForByte(in.readByte());
        MobileLicenseCountExceeded = ParcelUtils.getBoolForByte(in.readByte());
        InvalidLicenseMsg = in.readString();
        LicenseCountExceededMsg = in.readString();
        LoginFailedMsg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(ParcelUtils.getByteForBool(IsValidMobileLicense));
        dest.writeByte(ParcelUtils.getByteForBool(MobileLicenseCountExceeded));
        dest.writeString(InvalidLicenseMsg);
        dest.writeString(LicenseCountExceededMsg);
        dest.writeString(LoginFailedMsg);
    }
}

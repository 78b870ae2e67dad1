/*
 * Keeps the connected site's company and server details in one shared instance, filled either from
 * the server's JSON response or from default shared preferences, and written back with save. The
 * URL builders read these fields to turn a site address into request bases. They lowercase it,
 * strip the scheme, map the legacy-host address, add an api- prefix for cloud API calls, and add
 * the scheme chosen by mUseSSL. Unless the host contains v2020_2, they also add a slash and the
 * codebase. The version checks compare the digits of the stored version code with a given number.
 * One of the two loaders must run before the URL builders or version checks, which read the fields
 * directly.
 */
package com.galritra.mobile.companion.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a singleton class:
 * <p>
 * 1. make the constructor private
 * 2. create a static getter, getInstance(), to provide
 * access to the class
 * 3. have the static getInstance() function return
 * a static ourInstance member
 * 4. create a new CompanyInfo and store it in the static
 * ourInstance member
 */

public class CompanyInfo {

    /**
     * Created eagerly when the class loads; getInstance returns this one object, so every caller
     * reads and changes the same fields.
     */
    private static CompanyInfo ourInstance = new CompanyInfo();

    private String mCompanyName;
    private String mCodebase;
    private Boolean mIsCloud;            // True or false indicating if cloud galritra
    private String mVersionCode;
    private String mVersionNumber;
    /**
     * The address supplied at setup, copied back into mSiteURL when the stored site host is empty.
     */
    private String mOriginalSiteURL;
    private String mSiteURL;
    private Boolean mUseSSL;             // Defaults to SSL when nothing is stored
    private String mEnvironmentType;     // Empty string when the server does not send it

    /**
     * Each getString throws JSONException when its key is missing, so CompanyName, Codebase,
     * IsCloud, VersionCode, VersionNumber and SiteUrl are required; fields assigned before the
     * failing key keep their new values.
     */
    public void setParametersWithJSON(JSONObject jsonObject, String originalSiteURL, Boolean useSSL) throws JSONException {
        mCompanyName = jsonObject.getString("CompanyName");
        mCodebase = jsonObject.getString("Codebase");
        // IsCloud arrives as a string; Boolean.valueOf gives true only for "true" in any letter
        // case and false for anything else.
        mIsCloud = Boolean.valueOf(jsonObject.getString("IsCloud"));
        mVersionCode = jsonObject.getString("VersionCode");
        mVersionNumber = jsonObject.getString("VersionNumber");
        mOriginalSiteURL = originalSiteURL;
        mSiteURL = jsonObject.getString("SiteUrl");
        mUseSSL = useSSL;

        if (jsonObject.has("EnvironmentType"))
            mEnvironmentType = jsonObject.getString("EnvironmentType");
        else
            mEnvironmentType = "";
    }

    public static CompanyInfo getInstance() {
        return ourInstance;
    }

    private CompanyInfo() {
    }

    public String getBaseSiteURL() {
        return getBaseSiteURL(true);
    }

    public String getBaseSiteURL(boolean forApi) {
        return getBaseSiteURL(forApi, null);
    }

    public String getBaseSiteURL(boolean asAPI, String codebase) {
        String newBaseSiteURL = mSiteURL.toLowerCase();
        newBaseSiteURL = newBaseSiteURL.replace("http://", "");
        newBaseSiteURL = newBaseSiteURL.replace("https://", "");

        // An empty host resets mSiteURL to the original address for later calls; this call goes on
        // with the empty string.
        if (newBaseSiteURL.equals("")) {
            mSiteURL = mOriginalSiteURL;
        }

        // The legacy-host address is rewritten to the cloud host and sets mIsCloud to false on the
        // shared instance, which changes what getIsCloud and save report afterwards.
        if (newBaseSiteURL.equalsIgnoreCase("legacy-host.example")) {
            mIsCloud = false;
            newBaseSiteURL = (asAPI ? "api-" : "") + "na.cloud-host.example";
        } else if (mIsCloud && asAPI) {
            // The prefix check keeps an address that already starts with api- from being prefixed
            // twice.
            if (!newBaseSiteURL.toLowerCase().startsWith("api-"))
                newBaseSiteURL = "api-" + newBaseSiteURL;
        }

        // A host containing v2020_2 gets only the scheme; any other host gets a slash plus the
        // passed codebase, or mCodebase when that is null.
        if (!newBaseSiteURL.contains("v2020_2")) {
            newBaseSiteURL = mUseSSL ? "https://" + newBaseSiteURL : "http://" + newBaseSiteURL;

            newBaseSiteURL += "/";

            if (codebase == null)
                newBaseSiteURL += mCodebase;
            else
                newBaseSiteURL += codebase;
        } else {
            newBaseSiteURL = mUseSSL ? "https://" + newBaseSiteURL : "http://" + newBaseSiteURL;
        }


        return newBaseSiteURL;
    }

    /**
     * Builds the same way as getBaseSiteURL but from the given site instead of mSiteURL, so it has
     * no empty-host fallback; it still reads mIsCloud, mUseSSL and mCodebase, and its legacy-host
     * branch still clears mIsCloud.
     */
    public String getBaseSiteURLSSO(boolean asAPI, String codebase, String site) {
        String newBaseSiteURL = site.toLowerCase();
        newBaseSiteURL = newBaseSiteURL.replace("http://", "");
        newBaseSiteURL = newBaseSiteURL.replace("https://", "");

        if (newBaseSiteURL.equalsIgnoreCase("legacy-host.example")) {
            mIsCloud = false;
            newBaseSiteURL = (asAPI ? "api-" : "") + "na.cloud-host.example";
        } else if (mIsCloud && asAPI) {
            if (!newBaseSiteURL.toLowerCase().startsWith("api-"))
                newBaseSiteURL = "api-" + newBaseSiteURL;
        }

        if (!newBaseSiteURL.contains("v2020_2")) {
            newBaseSiteURL = mUseSSL ? "https://" + newBaseSiteURL : "http://" + newBaseSiteURL;

            newBaseSiteURL += "/";

            if (codebase == null)
                newBaseSiteURL += mCodebase;
            else
                newBaseSiteURL += codebase;
        } else {
            newBaseSiteURL = mUseSSL ? "https://" + newBaseSiteURL : "http://" + newBaseSiteURL;
        }

        return newBaseSiteURL;
    }

    public String getVersionFreeBaseSiteURL(boolean asAPI) {

        String newBaseSiteURL = mSiteURL.toLowerCase();
        newBaseSiteURL = newBaseSiteURL.replace("http://", "");
        newBaseSiteURL = newBaseSiteURL.replace("https://", "");

        if (newBaseSiteURL.equals("")) {
            mSiteURL = mOriginalSiteURL;
        }


        if (newBaseSiteURL.equalsIgnoreCase("legacy-host.example")) {
            mIsCloud = false;
            newBaseSiteURL = (asAPI ? "api-" : "") + "na.cloud-host.example";
        } else if (mIsCloud && asAPI) {
            if (!newBaseSiteURL.toLowerCase().startsWith("api-"))
                newBaseSiteURL = "api-" + newBaseSiteURL;
        }

        newBaseSiteURL = mUseSSL ? "https://" + newBaseSiteURL : "http://" + newBaseSiteURL;

        return newBaseSiteURL;
    }

    public boolean isVersionGreaterOrEqual(int versionWithLeadingZeros) {
        boolean preciseCompare = false;
        try {
            // All non-digits are removed before parsing, so "v2019.5" becomes 20195; an empty
            // result or one too large for an int throws NumberFormatException and the method
            // returns false.
            Integer curVersionNo = Integer.parseInt(mVersionCode.replaceAll("\\D+", ""));

            // A parsed value of 0 counts as a match; otherwise 20195 passes for any argument of
            // 20195 or lower.
            if (curVersionNo >= versionWithLeadingZeros || curVersionNo == 0) {
                preciseCompare = true;
            }
        } catch (NumberFormatException e) {
            // an unparsable version code counts as not matching
        }

        return preciseCompare;
    }

    /**
     * True only when the digits are greater than the argument or are 0. An equal version returns
     * false.
     */
    public boolean isVersionGreater(int versionWithLeadingZeros) {
        boolean preciseCompare = false;
        try {
            Integer curVersionNo = Integer.parseInt(mVersionCode.replaceAll("\\D+", ""));

            if (curVersionNo > versionWithLeadingZeros || curVersionNo == 0) {
                preciseCompare = true;
            }
        } catch (NumberFormatException e) {
            // an unparsable version code counts as not matching
        }

        return preciseCompare;
    }

    public String getApiUrl() {
        String apiURL = getBaseSiteURL();

        if (apiURL.contains("apis/3.0/")) {
            Log.d("CompanuyInfo", "This is getApiURL ");
            return getBaseSiteURL();
        }
        apiURL = getBaseSiteURL() + "apis/3.0/";
        Log.d("CompanuyInfo", "This is getApiURL " + apiURL);
        if (!apiURL.contains("http://") && !apiURL.contains("https://")) {
            apiURL = mUseSSL ? "https://" + apiURL : "http://" + apiURL;
        }
        return apiURL;
    }

    public void loadFromSharedPreferences(Context context) {
        // Missing keys fall back to defaults: empty strings, and false for isCloud and
        // isSsoEnabled.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

        mCompanyName = preferences.getString("companyName", "");
        mCodebase = preferences.getString("codebase", "");
        mIsCloud = preferences.getBoolean("isCloud", false);
        mOriginalSiteURL = preferences.getString("originalSiteUrl", "");
        mSiteURL = preferences.getString("siteURL", "");
        mVersionCode = preferences.getString("versionCode", "");
        mVersionNumber = preferences.getString("versionNumber", "");
        mUseSSL = preferences.getBoolean("useSSL", true);
        mEnvironmentType = preferences.getString("environmentType", "");
        mIsSsoEnabled = preferences.getBoolean("isSsoEnabled", false);
    }

    /**
     * Writes every field under the same keys loadFromSharedPreferences reads; apply commits the
     * edit asynchronously.
     */
    public void save(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("companyName", mCompanyName);
        editor.putString("versionCode", mVersionCode);
        editor.putString("versionNumber", mVersionNumber);
        editor.putString("codebase", mCodebase);
        // mOriginalSiteURL must be non-null here, since trim is called on it before storing.
        editor.putString("originalSiteUrl", mOriginalSiteURL.trim());
        editor.putString("siteURL", mSiteURL);
        editor.putBoolean("isCloud", mIsCloud);
        editor.putBoolean("useSSL", mUseSSL);
        editor.putString("environmentType", mEnvironmentType);
        editor.putBoolean("isSsoEnabled", mIsSsoEnabled);

        editor.apply();
    }

    /**
     * Writes only siteURL and companyName, storing customerInfo under the companyName key, and
     * leaves the in-memory fields unchanged, so they differ from storage until
     * loadFromSharedPreferences runs again.
     */
    public void save(Context context, String siteURL, String customerInfo) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("companyName", customerInfo);
        editor.putString("siteURL", siteURL);

        editor.apply();
    }

    public String getCodeBase() {
        return mCodebase;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public Boolean getIsCloud() {
        return mIsCloud;
    }

    public String getSiteURL() {
        return mSiteURL;
    }

    public String getOriginalSiteURL() {
        return mOriginalSiteURL;
    }

    public String getVersionCode() {
        return mVersionCode;
    }

    public String getVersionNumber() {
        return mVersionNumber;
    }

    public Boolean getUseSSL() {
        return mUseSSL;
    }

    public String getEnvironmentType() {
        return mEnvironmentType;
    }

    public void setCompanyName(String companyName) {
        mCompanyName = companyName;
    }

    /**
     * Loaded and saved under isSsoEnabled along with the other fields; it stays null until
     * loadFromSharedPreferences or setIsSsoEnabled sets it.
     */
    private Boolean mIsSsoEnabled;

    public Boolean getIsSsoEnabled() {
        return mIsSsoEnabled;
    }

    public void setIsSsoEnabled(Boolean value) {
        mIsSsoEnabled = value;
    }
}

/*
 * Holds the signed-in member's login data in one shared instance: member id and hash,
 * authentication service id, the fingerprint setting with its encrypted password, an SSO sign-out
 * URL and three browser choices. Values come from default shared preferences, from a login JSON
 * response or from setters, and save writes all of them back under fixed keys. Setters and
 * setParametersWithJSON change only memory, so save must follow for a change to last. The clear
 * methods update both memory and storage for their own keys.
 */
package com.galritra.mobile.companion.models;

import android.content.Context;
import android.content.SharedPreferences;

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
 * 4. create a new Credentials and store it in the static
 * ourInstance member
 */

public class Credentials {

    /**
     * Created once at class load; getInstance hands every caller this same object.
     */
    private static final Credentials ourInstance = new Credentials();
    private String mMemberId;
    private String mMemberHash;
    private String mMemberAuthServiceId;
    /**
     * After enableFingerprintLogin, mEncryptedPassword holds the given value when this is true and
     * is blanked when it is false.
     */
    private boolean mFingerprintEnabled;
    private String mEncryptedPassword;
    private String signOutUrl;
    private String ssoBrowser;
    private String defaultBrowser;
    private String justOnceBrowser;

    public static Credentials getInstance() {
        return ourInstance;
    }

    private Credentials() {
    }

    /**
     * Every key falls back to an empty string or false, so after loading none of these fields is
     * null.
     */
    public void loadFromSharedPreferences(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

        mMemberId = preferences.getString("memberId", "");
        mMemberHash = preferences.getString("memberHash", "");
        mMemberAuthServiceId = preferences.getString("authServiceId", "");
        mFingerprintEnabled = preferences.getBoolean("fingerprint_enabled", false);
        mEncryptedPassword = preferences.getString("encrypted_pass", "");
        signOutUrl = preferences.getString("sign_out_url", "");
        ssoBrowser = preferences.getString("sso_browser", "");
        defaultBrowser = preferences.getString("default_browser", "");
        justOnceBrowser = preferences.getString("just_once_browser", "");
    }

    /**
     * Reads MemberID and Hash from the response and throws JSONException if either key is missing;
     * nothing is saved here.
     */
    public void setParametersWithJSON(Context context, JSONObject jsonObject) throws JSONException {
        mMemberId = jsonObject.getString("MemberID");
        mMemberHash = jsonObject.getString("Hash");
    }

    public void setMemberAuthenticationServiceId(String authenticationServiceId) {
        mMemberAuthServiceId = authenticationServiceId;
    }

    /**
     * Disabling also blanks the encrypted password; getInstance returns this same object, so the
     * save queues exactly these new values for storage.
     */
    public void enableFingerprintLogin(Context context, boolean enabled, String encryptedPassword) {
        mFingerprintEnabled = enabled;
        mEncryptedPassword = enabled ? encryptedPassword : "";
        Credentials.getInstance().save(context);
    }

    /**
     * apply writes asynchronously; a null field passed to putString removes its key, so the next
     * load reads the empty default.
     */
    public void save(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("memberId", mMemberId);
        editor.putString("memberHash", mMemberHash);
        editor.putString("authServiceId", mMemberAuthServiceId);
        editor.putBoolean("fingerprint_enabled", mFingerprintEnabled);
        editor.putString("encrypted_pass", mEncryptedPassword);
        editor.putString("sign_out_url", signOutUrl);
        editor.putString("sso_browser", ssoBrowser);
        editor.putString("default_browser", defaultBrowser);
        editor.putString("just_once_browser", justOnceBrowser);

        editor.apply();
    }

    public String getMemberId() {
        return mMemberId;
    }

    public void setMemberId(String memberId){
        mMemberId = memberId;
    }

    public void setMemberHash(String memberHash) {
        mMemberHash = memberHash;
    }

    public String getMemberHash() {
        return mMemberHash;
    }

    public String getMemberAuthServiceId() {
        return mMemberAuthServiceId;
    }

    public Boolean getFingerprintEnabled() {
        return mFingerprintEnabled;
    }

    public void setFingerprintEnabled(boolean enabled) {
        mFingerprintEnabled = enabled;
    }

    public String getEncryptedPassword() {
        return mEncryptedPassword;
    }

    public void setEncryptedPassword(String password) {
        mEncryptedPassword = password;
    }

    public String getSignOutUrl(){return signOutUrl;}

    public void setSignOutUrl(String url) {
        signOutUrl = url;
    }

    public String getSsoBrowser() {
        return ssoBrowser;
    }

    public String getDefaultBrowser() {
        return defaultBrowser;
    }

    public String getJustOnceBrowser() {
        return justOnceBrowser;
    }

    public void setSsoBrowser(String browser) {
        ssoBrowser = browser;
    }

    public void setDefaultBrowser(String browser) {
        defaultBrowser = browser;
    }

    public void setJustOnceBrowser(String browser) {
        justOnceBrowser = browser;
    }

    /**
     * The field becomes an empty string while writing null removes the stored key, so a later load
     * also yields an empty string; other keys are untouched.
     */
    public void clearMemberHash(Context context) {
        mMemberHash = "";
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("memberHash", null);
        editor.apply();
    }

    /**
     * Clears the sign-out URL and SSO browser the same way; the default and just-once browser
     * choices are kept in memory and storage.
     */
    public void clearSignOutUri(Context context) {
        signOutUrl = "";
        ssoBrowser = "";
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("sign_out_url", null);
        editor.putString("sso_browser", null);
        editor.apply();
    }
}

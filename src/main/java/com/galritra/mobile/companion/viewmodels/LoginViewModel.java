/*
 * Holds login form values in LiveData holders and hands them to a LoginService for the SSO
 * settings lookup and for authentication before SSO. Each getter creates its holder on first call.
 * The service and the SSO handler are injected through setters and must be set before either call
 * is made. Both calls read the fields directly, so every holder they use must have been requested
 * through its getter first.
 */
package com.galritra.mobile.companion.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galritra.mobile.companion.events.OnPreSsoAuthenticationComplete;
import com.galritra.mobile.companion.events.OnSsoResults;
import com.galritra.mobile.companion.services.LoginService;

public class LoginViewModel extends ViewModel {
    private MutableLiveData<String> mSite;
    private MutableLiveData<String> mCompany;
    private MutableLiveData<String> mUsername;
    private MutableLiveData<String> mPassword;
    private MutableLiveData<Boolean> mUseSsl;
    private MutableLiveData<Boolean> mSsoResult;

    private LoginService service;
    private OnSsoResults ssoHandler;

    public LoginViewModel() {

    }

    /**
     * Each holder is created once and then returned on every call, and it lives as long as this
     * ViewModel.
     */
    public MutableLiveData<String> getSite() {
        if(mSite == null)
            mSite = new MutableLiveData<>();

        return mSite;
    }

    public MutableLiveData<String> getCompanyName() {
        if(mCompany == null)
            mCompany = new MutableLiveData<>();

        return mCompany;
    }

    public MutableLiveData<String> getUsername() {
        if(mUsername == null)
            mUsername = new MutableLiveData<>();

        return mUsername;
    }

    public MutableLiveData<String> getPassword() {
        if(mPassword == null)
            mPassword = new MutableLiveData<>();

        return mPassword;
    }

    public MutableLiveData<Boolean> getUseSsl() {
        if(mUseSsl == null)
            mUseSsl = new MutableLiveData<>();

        return mUseSsl;
    }

    public MutableLiveData<Boolean> getSSOResult() {
        if(mSsoResult == null)
            mSsoResult = new MutableLiveData<>();

        return mSsoResult;
    }

    /**
     * A null SSL flag is sent as false; the other values are passed as they are, null included.
     * Results go to the handler set through setSsoHandler.
     */
    public void getSsoSettings() {
        service.getSsoSettings(mSite.getValue(),
                mCompany.getValue(),
                mUsername.getValue(),
                mUseSsl.getValue() != null ? mUseSsl.getValue() : false,
                ssoHandler);
    }

    public void setSsoHandler(OnSsoResults handler) {
        ssoHandler = handler;
    }

    public void setLoginService(LoginService loginService) {
        this.service = loginService;
    }

    /**
     * Same inputs as getSsoSettings plus the password, with the SSL flag first. The outcome goes
     * to the given callback rather than the stored SSO handler.
     */
    public void authenticateBeforeSso(final OnPreSsoAuthenticationComplete callback) {
        service.authenticateBeforeSso(mUseSsl.getValue() != null ? mUseSsl.getValue() : false,
                mSite.getValue(),
                mCompany.getValue(),
                mUsername.getValue(),
                mPassword.getValue(),
                callback);
    }
}

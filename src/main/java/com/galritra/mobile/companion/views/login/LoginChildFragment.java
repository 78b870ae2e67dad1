/*
 * Runs the login form: it collects site, company, username and password, asks whether the company
 * uses single sign-on, and then either authenticates directly through LoginService or passes an
 * SSO redirect URL to the host activity. Losing focus on the site, company or username field, or
 * pressing sign in, can start an SSO lookup through LoginViewModel. The lookup result sets
 * mRedirectUrl, mPasswordRequired and ssoEnabled, and every later step reads these fields. A
 * Boolean LiveData in the view model acts as the login trigger: setting it true makes the observer
 * run initiateLogin. The host must implement OnLoginComplete, and the SSO state is kept across
 * recreation in the saved-instance bundle.
 */
package com.galritra.mobile.companion.views.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.enums.LoginFailureType;
import com.galritra.mobile.companion.events.OnLoginServiceCompleted;
import com.galritra.mobile.companion.events.OnPreSsoAuthenticationComplete;
import com.galritra.mobile.companion.events.OnSsoResults;
import com.galritra.mobile.companion.models.CompanyInfo;
import com.galritra.mobile.companion.models.Credentials;
import com.galritra.mobile.companion.services.ConnectionService;
import com.galritra.mobile.companion.services.LoginService;
import com.galritra.mobile.companion.singletons.RootedDeviceCheck;
import com.galritra.mobile.companion.utilities.KeyManager;
import com.galritra.mobile.companion.utilities.SystemUtils;
import com.galritra.mobile.companion.viewmodels.LoginViewModel;
import com.galritra.mobile.companion.views.settings.FingerprintAuthFragment;
import com.galritra.mobile.companion.widgets.CwTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;

/**
 * Also acts as the LoginService listener, so onInvalidUrl and onLoginCompleted below receive
 * direct-authentication results.
 */
public class LoginChildFragment extends Fragment implements OnLoginServiceCompleted {

    /**
     * Set in onAttach, which runs before onCreate, so onCreate and prefillFields can read default
     * preferences through it.
     */
    private Context mContext;
    // UI references.
    private CwTextInputLayout mSiteLayoutView;
    private TextInputEditText mSiteView;
    private CwTextInputLayout mCompanyLayoutView;
    private TextInputEditText mCompanyView;
    private CwTextInputLayout mUsernameLayoutView;
    private TextInputEditText mUsernameView;
    private CwTextInputLayout mPasswordLayoutView;
    private TextInputEditText mPasswordView;
    private TextView mResponseView;
    private ProgressBar mProgressBar;
    private Button mLoginButton;
    private CheckBox mCheckBox;
    /**
     * Host activity, cast in onAttach and cleared in onDetach; onLoginCompleted checks it for null
     * before use.
     */
    private OnLoginComplete mSignInListener;

    private LoginService mLoginService;
    /**
     * True once a lookup has started for the current field values; any text change in site,
     * company or username resets it, so the next focus loss looks up again.
     */
    private boolean mDidSsoCheck = false;
    /**
     * Defaults to true; only an SSO-enabled lookup result changes it.
     */
    private boolean mPasswordRequired = true;
    private boolean ssoEnabled = false;
    /**
     * Empty means the direct password login path; non-empty makes initiateLogin redirect to SSO
     * instead.
     */
    private String mRedirectUrl = "";
    /**
     * Username recorded when an SSO result arrives or a direct login starts; a different current
     * username forces a fresh lookup.
     */
    private String mUserName = "";

    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate.
     */
    private final String DID_SSO_CHECK_KEY = "did_sso_check_key";
    private final String SSO_ENABLED_KEY = "sso_enabled_key";
    private final String PASSWORD_REQUIRED_KEY = "password_required";
    private final String REDIRECT_URL = "redirect_url";

    private LoginViewModel viewModel;
    private Observer<Boolean> observer;

    /**
     * Checked in formValidationCheckPasses; together with ssoEnabled it decides whether field
     * errors block login.
     */
    private boolean isSsoCancelledByUser = false;
    /**
     * Set by attemptLogin so that an SSO result arriving later still continues into login.
     */
    private boolean isAttemptLoginCalled = false;
    /**
     * When true, an SSO-enabled result replaces the redirect URL with LoginService's session URL.
     */
    private boolean isInvalidSession = false;

    public static LoginChildFragment newInstance() {
        return new LoginChildFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView runs, so the view model receives this instance there.
        mLoginService = new LoginService(this);

        if (savedInstanceState != null) {
            // Restores SSO state saved by onSaveInstanceState; the defaults match the field
            // initialisers.
            mDidSsoCheck = savedInstanceState.getBoolean(DID_SSO_CHECK_KEY, false);
            mPasswordRequired = savedInstanceState.getBoolean(PASSWORD_REQUIRED_KEY, true);
            mRedirectUrl = savedInstanceState.getString("redirect_url", null);
            ssoEnabled = savedInstanceState.getBoolean(SSO_ENABLED_KEY, false);
        }
        isInvalidSession = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("invalidSession", false);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model and its LiveData outlive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.setLoginService(mLoginService);
        viewModel.setSsoHandler(new OnSsoResults() {
            @Override
            public void onInvalidUrl(String failureReason) {
                showInvalidUrlError(failureReason);
            }

            @Override
            public void onSsoResultsReturned(boolean ssoEnabled, final String redirectUrl, boolean passwordRequired) {
                if (getActivity() != null) {
                    // The result may arrive off the main thread, so every view and field update is
                    // posted to the UI thread, and it is skipped once detached.
                    getActivity().runOnUiThread(() -> {
                        enableForm(true);
                        mResponseView.setVisibility(View.INVISIBLE);

                        // A null redirect leaves mRedirectUrl untouched and clears the check flag,
                        // so the next focus loss or attempt looks up again.
                        if (redirectUrl == null) {
                            mDidSsoCheck = false;
                        } else if (ssoEnabled) {
                            mPasswordRequired = passwordRequired;
                            mRedirectUrl = redirectUrl;
                            mUserName = mUsernameView.getText().toString().trim();
                            if (isInvalidSession) {
                                mRedirectUrl = mLoginService.getSsoSessionUrl("C");
                            }
                        } else {
                            mRedirectUrl = "";
                            mUserName = "";
                        }
                        // If a sign-in press started this lookup, fire the trigger now so login
                        // continues with the fresh result.
                        if (isAttemptLoginCalled) {
                            viewModel.getSSOResult().setValue(true);
                            isAttemptLoginCalled = false;
                        }
                        LoginChildFragment.this.ssoEnabled = ssoEnabled;
                        // Password is hidden only when SSO is on and no password is needed; e.g.
                        // ssoEnabled=true, passwordRequired=false gives INVISIBLE, while
                        // ssoEnabled=false always gives VISIBLE.
                        mPasswordLayoutView.setVisibility(!ssoEnabled || passwordRequired ? View.VISIBLE : View.INVISIBLE);
                        mPasswordView.setVisibility(View.VISIBLE);
                        showSsoStyling();
                    });
                }
            }
        });

        // Resets the trigger to false before logging in, so LiveData does not hand the stale true
        // to a new observer and start a second login.
        observer = aBoolean -> {
            if (aBoolean) {
                viewModel.getSSOResult().setValue(false);
                // Each login stores the entered values in preferences and Credentials;
                // prefillFields reads the username back from there.
                saveLoginValuesInSP(mSiteView.getText().toString(), mCompanyView.getText().toString(), mUsernameView.getText().toString());
                initiateLogin();
            }
        };
        viewModel.getSSOResult().observe(getViewLifecycleOwner(), observer);
        container.setClipChildren(false);
        container.setClipToPadding(false);
        View view = inflater.inflate(R.layout.fragment_login_child, container, false);
        setupViews(view);
        // The text watchers are already attached, so prefilling the fields resets mDidSsoCheck to
        // false even if it was restored as true.
        prefillFields();
        return view;
    }

    // Saving login values locally used for SSO
    private void saveLoginValuesInSP(String siteURL, String companyName, String userName) {
        SharedPreferences nullableSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = nullableSharedPreferences.edit();
        editor.putString("siteURLSSO", siteURL);
        editor.putString("companySSO", companyName);
        editor.putString("userNameSSO", userName);
        editor.apply();
        Credentials.getInstance().setMemberId(userName);
    }

    /**
     * Entry point for the host to report a failed SSO sign-in; showResponseError also re-enables
     * the form and clears the password.
     */
    public void failedSsoAuth() {
        showResponseError(getString(R.string.sso_failed_authentication));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cleared first so that a failed cast leaves no stale host.
        mSignInListener = null;
        mContext = context;
        try {
            mSignInListener = (OnLoginComplete) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnLoginComplete");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Restores the form, so the progress bar is hidden and the button is shown if the view is
        // reused.
        enableForm(true);
        mSignInListener = null;
    }

    private void setupViews(View mainView) {
        if (mainView != null) {
            mSiteLayoutView = mainView.findViewById(R.id.siteLayout);
            mSiteView = mainView.findViewById(R.id.site);
            mCompanyLayoutView = mainView.findViewById(R.id.companyLayout);
            mCompanyView = mainView.findViewById(R.id.company);
            mUsernameLayoutView = mainView.findViewById(R.id.usernameLayout);
            mUsernameView = mainView.findViewById(R.id.username);
            mPasswordLayoutView = mainView.findViewById(R.id.passwordLayout);
            mPasswordView = mainView.findViewById(R.id.password);
            mResponseView = mainView.findViewById(R.id.responseError);
            mProgressBar = mainView.findViewById(R.id.progressBar);
            mLoginButton = mainView.findViewById(R.id.signIn);
            mCheckBox = mainView.findViewById(R.id.useSSL);
            // The SSL box is hidden and checked, so every authentication and redirect call passes
            // useSsl as true.
            mCheckBox.setVisibility(View.GONE);
            mCheckBox.setChecked(true);
            // Initial visibility comes from mPasswordRequired, which may have been restored from
            // the bundle.
            mPasswordView.setVisibility(mPasswordRequired ? View.VISIBLE : View.INVISIBLE);


            //Force the password field to be commit when keyboard's "Enter" is pressed
            mPasswordView.setOnEditorActionListener((textView, i, keyEvent) -> {
                // Only the listed action ids submit; the event is consumed even when the button is
                // disabled, so the keyboard does nothing else then.
                if (i == 123
                        || i == EditorInfo.IME_ACTION_GO) {
                    if (mLoginButton.isEnabled()) {
                        attemptLogin();
                    }
                    return true;
                }
                return false;
            });

            // One watcher is shared by three fields; any edit invalidates the last SSO lookup.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mDidSsoCheck = false;
                }
            };
            mSiteView.addTextChangedListener(textWatcher);
            mCompanyView.addTextChangedListener(textWatcher);
            mUsernameView.addTextChangedListener(textWatcher);

            // Focus changes restyle the underline, and a focus loss may start a lookup.
            mCompanyView.setOnFocusChangeListener((view, hasFocus) -> {
                        setUnderlineColor(((TextInputEditText) view));
                        checkSsoSettings(hasFocus);
                    }
            );

            mSiteView.setOnFocusChangeListener((view, hasFocus) -> {
                        setUnderlineColor(((TextInputEditText) view));
                        // Clears the site error on every focus change, whether gained or lost.
                        mSiteLayoutView.setError(null);
                        checkSsoSettings(hasFocus);
                    }
            );

            mUsernameView.setOnFocusChangeListener((view, hasFocus) -> {
                        setUnderlineColor(((TextInputEditText) view));
                        checkSsoSettings(hasFocus);
                    }
            );

            mPasswordView.setOnFocusChangeListener((view, hasFocus) -> setUnderlineColor(((TextInputEditText) view)));

            mLoginButton.setOnClickListener(view -> attemptLogin());
            showSsoStyling();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume; on a rooted device the sign-in button is disabled, greyed and a
        // dialog explains why.
        checkRoot();
    }

    private void checkRoot() {
        RootedDeviceCheck rootedDeviceCheck = RootedDeviceCheck.INSTANCE;
        if (rootedDeviceCheck.isDeviceRooted()) {
            mLoginButton.setEnabled(false);
            mLoginButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.neutral_300)));
            dialogRootedDevice();
        }
    }

    private void dialogRootedDevice() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle(R.string.alert);
        dialogBuilder.setMessage(R.string.rooted_device_text)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, id) -> dialog.dismiss());
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    private void checkSsoSettings(boolean hasFocus) {
        // A lookup starts only on focus loss (or an explicit false), when none has started yet and
        // all three fields are non-empty; e.g. an empty company skips it and leaves mDidSsoCheck
        // false.
        if (!mDidSsoCheck && !hasFocus
                && !mUsernameView.getText().toString().isEmpty()
                && !mSiteView.getText().toString().isEmpty()
                && !mCompanyView.getText().toString().isEmpty()) {
            mDidSsoCheck = true;
            mResponseView.setText(R.string.sso_check);
            mResponseView.setVisibility(View.VISIBLE);
            // The form stays disabled until onSsoResultsReturned re-enables it.
            enableForm(false);

            // The view model reads its inputs from its LiveData, so the fields are pushed before
            // the lookup.
            updateViewModelFromView();
            viewModel.getSsoSettings();
        }
    }

    private void prefillFields() {
        // Fields come from the CompanyInfo and Credentials singletons; the username falls back to
        // the saved userNameSSO preference when the member id is empty.
        mSiteView.setText(CompanyInfo.getInstance().getOriginalSiteURL());
        mCompanyView.setText(CompanyInfo.getInstance().getCompanyName());
        String credMemberId = Credentials.getInstance().getMemberId();
        mUsernameView.setText(credMemberId.isEmpty() ? PreferenceManager.getDefaultSharedPreferences(mContext).getString("userNameSSO", "") : credMemberId);
    }

    @Override
    public void onStart() {
        super.onStart();

        final Credentials credentials = Credentials.getInstance();

        // Offers fingerprint login only when it is enabled, an encrypted password is stored, and
        // no dialog with this tag exists, so repeated onStart calls do not stack dialogs.
        if (credentials.getFingerprintEnabled() &&
                !(credentials.getEncryptedPassword() == null)
                        && !credentials.getEncryptedPassword().isEmpty()
                        && getParentFragmentManager().findFragmentByTag("fingerprintDialog") == null) {
            try {
                // FingerprintManager exists from API 23, so older devices skip the prompt
                // entirely.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    FingerprintManager.CryptoObject cryptoObject =
                            new FingerprintManager.CryptoObject(KeyManager.INSTANCE
                                    .getCipher(getActivity(), false));
                    // A null cipher is treated like an invalidated key; the throw lands in the
                    // catch below.
                    if (cryptoObject.getCipher() == null) {
                        throw new KeyPermanentlyInvalidatedException();
                    } else {
                        FingerprintAuthFragment fragment =
                                FingerprintAuthFragment.newInstance(cryptoObject);
                        fragment.show(getParentFragmentManager(), "fingerprintDialog");
                    }
                }
            } catch (Exception e) {
                // Any failure, including the one thrown above, disables fingerprint login.
                fingerprintFailed();
            }
        }
    }

    // Callback call from fingerprint scanner
    public void fingerprintConfirmed(String password) {
        // Called by the fingerprint dialog with the stored password; it goes straight to
        // initiateLogin, without attemptLogin's SSO check.
        mPasswordView.setText(password);
        initiateLogin();
    }

    /**
     * Shows a settings-changed notice and turns fingerprint login off, passing an empty password.
     */
    public void fingerprintFailed() {
        // Resetting the Fingerprint key
        Credentials credentials = Credentials.getInstance();
        Log.d("FingerprintException", "Fingerprint key is invalidated");
        new androidx.appcompat.app.AlertDialog.Builder(getContext())
                .setMessage(R.string.fingerprint_settings_changed)
                .setTitle(R.string.attention)
                .setPositiveButton(R.string.ok, null)
                .show();
        credentials.enableFingerprintLogin(getContext(), false, "");
    }

    private void attemptLogin() {
        SystemUtils.hideKeyboard(getActivity());
        // Set before isSsoChecked because that call may start a lookup whose result must continue
        // the login; if no wait is needed the flag is cleared and the trigger fires at once.
        isAttemptLoginCalled = true;
        if (!isSsoChecked()) {
            isAttemptLoginCalled = false;
            viewModel.getSSOResult().setValue(true);
        }
    }

    private void initiateLogin() {
        // Clears any one-time browser choice before a new attempt; showSsoCancel reads it.
        Credentials.getInstance().setJustOnceBrowser("");
        mResponseView.setText("");
        mResponseView.setVisibility(View.INVISIBLE);
        if (ConnectionService.isNetworkConnected(getActivity())) {
            // Empty redirect means direct authentication; otherwise the user is sent to SSO
            // without validating the form here.
            if (mRedirectUrl.isEmpty()) {
                if (formValidationCheckPasses()) {
                    enableForm(false);
                    // If the username changed since it was last recorded, authenticate with the
                    // current values and also start a new SSO lookup.
                    if (!TextUtils.isEmpty(mUserName) && !mUserName.equals(mUsernameView.getText().toString().trim())) {
                        mLoginService.authenticateCompanyAPI(mCheckBox.isChecked(), mSiteView.getText().toString().trim(), mCompanyView.getText().toString().trim(), mUsernameView.getText().toString().trim(),
                                mPasswordView.getText().toString(), !TextUtils.isEmpty(mRedirectUrl), this);
                        checkSsoSettings(false);
                    } else {
                        // Records the username this login used, for later change detection.
                        mUserName = mUsernameView.getText().toString().trim();
                        mLoginService.authenticateCompanyAPI(mCheckBox.isChecked(), mSiteView.getText().toString().trim(), mCompanyView.getText().toString().trim(), mUsernameView.getText().toString().trim(),
                                mPasswordView.getText().toString(), !TextUtils.isEmpty(mRedirectUrl), this);
                    }

                }
            } else {
                enableForm(false);

                redirectToSsoSignIn(mRedirectUrl);
            }
        } else {
            showResponseError(getString(R.string.error_network));
        }
    }

    /**
     * Returns true when login must wait for an SSO lookup: either a redirect exists but the
     * username changed, or no lookup has run yet and one could start. Example: all fields filled,
     * no redirect, not checked, so a lookup starts and true is returned; with an empty field no
     * lookup starts and false lets login proceed to validation.
     */
    boolean isSsoChecked() {
        if (!mRedirectUrl.isEmpty() && !TextUtils.isEmpty(mUserName) && !mUserName.equals(mUsernameView.getText().toString().trim())) {
            checkSsoSettings(false);
            return true;
        }
        if (mRedirectUrl.isEmpty() && !mDidSsoCheck) {
            checkSsoSettings(false);
            return mDidSsoCheck;
        }
        return false;
    }

    public void showInvalidUrlError(String error) {
        showResponseError(error);
        // The message view is hidden after being set, so only site or company field errors stay
        // visible; showResponseError still re-enables the form and clears the password.
        mResponseView.setVisibility(View.GONE);
    }


    /**
     * Checks all four fields without stopping early, so every empty field shows its error at once.
     */
    private Boolean formValidationCheckPasses() {
        boolean error = false;

        if (mSiteView.getText().length() == 0) {
            mSiteLayoutView.setError(getString(R.string.error_no_site));
            error = true;
        } else {
            mSiteLayoutView.setError(null);
        }
        if (mCompanyView.getText().length() == 0) {
            mCompanyLayoutView.setError(getString(R.string.error_no_company));
            error = true;
        } else {
            mCompanyLayoutView.setError(null);
        }
        if (mUsernameView.getText().length() == 0) {
            mUsernameLayoutView.setError(getString(R.string.error_no_username));
            error = true;
        } else {
            mUsernameLayoutView.setError(null);
        }
        // The password is required when there is no redirect or the SSO result requires one.
        if ((TextUtils.isEmpty(mRedirectUrl) || mPasswordRequired) && mPasswordView.getText().length() == 0) {
            mPasswordLayoutView.setError(getString(R.string.error_no_password));
            error = true;
        } else {
            mPasswordLayoutView.setError(null);
        }
        // When isSsoCancelledByUser is false or ssoEnabled is false, the result is simply no
        // errors; only when both are true does it pass regardless of field errors.
        return !(!isSsoCancelledByUser || !ssoEnabled ? error : false);
    }

    /**
     * Every error re-enables the form and clears the password; the two known messages are shown
     * under their fields instead of in the message view.
     */
    private void showResponseError(String responseError) {
        enableForm(true);
        mPasswordView.setText("");
        if (getString(R.string.error_company_not_found).equals(responseError)) {
            mCompanyLayoutView.setError(responseError);
        } else if (getString(R.string.error_site_not_found).equals(responseError)) {
            mSiteLayoutView.setError(responseError);
        } else {
            mResponseView.setText(responseError);
            mResponseView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInvalidUrl(final String failureReason) {
        showResponseError(failureReason);
    }

    // Callback from LoginService
    @Override
    public void onLoginCompleted(final String failureReason) {
        // May be called off the main thread; ignored once the fragment has no activity.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (failureReason == null || failureReason.isEmpty()) {
                        // LOGIN SUCCESSFUL
                        // Do we need to do SSO?
                        if (!TextUtils.isEmpty(mRedirectUrl)) {
                            handleSsoLogin();
                            return;
                        }
                        if (mSignInListener != null) {
                            mSignInListener.onLoginComplete(mUsernameView.getText().toString());
                        }
                    } else if (failureReason.equalsIgnoreCase(LoginFailureType.TWO_FACTOR_REQUIRED.toString())
                            && mSignInListener != null) {
                        // User has 2FA turned on
                        enableForm(true);
                        // Keeps the trigger false so returning from the two-factor step does not
                        // restart login.
                        if (mUsernameView.getText() != null && mPasswordView.getText() != null)
                            viewModel.getSSOResult().setValue(false);
                        // The password is handed to the host before the next line clears the
                        // field.
                        mSignInListener.onTwoFactorRequired(mLoginButton, mUsernameView.getText().toString(), mPasswordView.getText().toString());
                        mPasswordView.setText("");
                    } else {
                        showResponseError(failureReason);
                    }
                }
            });
        }
    }

    /**
     * When SSO also needs a password, the view model pre-authenticates with the current fields
     * first and redirects only on success.
     */
    private void handleSsoLogin() {
        if (mPasswordRequired) {
            updateViewModelFromView();

            viewModel.authenticateBeforeSso(new OnPreSsoAuthenticationComplete() {
                @Override
                public void onInvalidUrl(String failureReason) {
                    showInvalidUrlError(failureReason);
                }

                @Override
                public void onPreSsoAuthenticationComplete(boolean isSuccess, String failureReason, HashSet<String> cookies) {
                    if (getActivity() == null) {
                        return;
                    }
                    // The result may come off the main thread; it is dropped if the fragment is
                    // detached.
                    getActivity().runOnUiThread(() -> {
                        if (isSuccess) {
                            redirectToSsoSignIn(mRedirectUrl);
                        } else {
                            Log.d("CWManage LoginFragment", "Derp");
                            showResponseError(failureReason);
                        }
                    });
                }
            });
        } else {
            redirectToSsoSignIn(mRedirectUrl);
        }
    }

    /**
     * Each view is null-checked because this runs from onDetach and from callbacks that may fire
     * without a view.
     */
    private void enableForm(boolean enable) {
        if (mSiteLayoutView != null) {
            mSiteLayoutView.setEnabled(enable);
        }
        if (mCompanyLayoutView != null) {
            mCompanyLayoutView.setEnabled(enable);
        }
        if (mUsernameLayoutView != null) {
            mUsernameLayoutView.setEnabled(enable);
        }
        if (mPasswordLayoutView != null) {
            mPasswordLayoutView.setEnabled(enable);
        }

        View currentFocus = null;
        if (getActivity() != null) {
            currentFocus = getActivity().getCurrentFocus();
        }
        // Moves the cursor to the end of the focused field whenever the form state changes.
        if (currentFocus instanceof TextInputEditText) {
            TextInputEditText textInputEditText = TextInputEditText.class.cast(currentFocus);
            textInputEditText.setSelection(textInputEditText.getText().length());
        }

        if (mProgressBar != null) {
            // While disabled the progress bar replaces the sign-in button, and enabling swaps them
            // back.
            mProgressBar.setVisibility(enable ? View.GONE : View.VISIBLE);
        }
        if (mLoginButton != null) {
            mLoginButton.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Restyles all four fields for the current ssoEnabled value, and uses the username error text
     * as an SSO notice.
     */
    private void showSsoStyling() {
        TextInputEditText[] textInputEditTexts = {mSiteView, mCompanyView, mUsernameView, mPasswordView};
        for (TextInputEditText textInputEditText : textInputEditTexts) {
            setUnderlineColor(textInputEditText);
        }
        TextInputLayout[] textInputLayouts = {mSiteLayoutView, mCompanyLayoutView, mUsernameLayoutView, mPasswordLayoutView};
        ColorStateList ssoColorStateList = getSsoColorStateList();
        for (TextInputLayout textInputLayout : textInputLayouts) {
            try {
                // Tint the hint label through the parent layout's private state
                Field defaultHintColor = textInputLayout.getClass().getSuperclass().getDeclaredField("defaultHintTextColor");
                defaultHintColor.setAccessible(true);
                defaultHintColor.set(textInputLayout, ssoColorStateList);
                Method updateLabel = textInputLayout.getClass().getSuperclass().getDeclaredMethod("updateLabelState", boolean.class);
                updateLabel.setAccessible(true);
                updateLabel.invoke(textInputLayout, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When SSO is off the notice is removed only if the error is exactly that text, so a real
        // validation error stays.
        mUsernameLayoutView.setErrorTextAppearance(ssoEnabled ? R.style.LoginSso : R.style.TextAppearance_Design_Error);
        if (ssoEnabled) {
            mUsernameLayoutView.setError(getString(R.string.sso_enabled));
        } else if (mUsernameLayoutView.getError() != null && getString(R.string.sso_enabled).contentEquals(mUsernameLayoutView.getError())) {
            mUsernameLayoutView.setError(null);
        }
    }

    private void setUnderlineColor(TextInputEditText textInputEditText) {
        // Tinted 20 ms later on the main thread; the color is computed when the post runs, so it
        // follows ssoEnabled at that moment.
        new Handler(Looper.getMainLooper()).postDelayed(() -> ViewCompat.setBackgroundTintList(textInputEditText, getSsoColorStateList()), 20);
    }

    private ColorStateList getSsoColorStateList() {
        // One fixed color when SSO is enabled and another otherwise, shared by underlines and hint
        // labels.
        return ColorStateList.valueOf(ssoEnabled ? 0xFF00FF00 : 0xFFFFFFFF);
    }

    /**
     * Copies the fields into the view model's LiveData; setValue needs the main thread, which all
     * callers here use.
     */
    private void updateViewModelFromView() {
        viewModel.getSite().setValue(mSiteView.getText().toString());
        viewModel.getCompanyName().setValue(mCompanyView.getText().toString());
        viewModel.getUsername().setValue(mUsernameView.getText().toString());
        viewModel.getPassword().setValue(mPasswordView.getText().toString());
        viewModel.getUseSsl().setValue(mCheckBox.isChecked());
    }

    /**
     * Saves company info and hands the redirect to the host; mSignInListener must be attached
     * here.
     */
    private void redirectToSsoSignIn(String redirectUrl) {
        setCompanyInfo();
        mSignInListener.onSsoRequired(redirectUrl, mCheckBox.isChecked(), mSiteView.getText().toString(), mCompanyView.getText().toString());
    }

    private void setCompanyInfo() {
        CompanyInfo.getInstance().save(requireContext(), "https://" + viewModel.getSite().getValue(), viewModel.getCompanyName().getValue());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only SSO state is saved; field text is restored by the views and by prefillFields.
        outState.putBoolean(DID_SSO_CHECK_KEY, mDidSsoCheck);
        outState.putBoolean(PASSWORD_REQUIRED_KEY, mPasswordRequired);
        outState.putString(REDIRECT_URL, mRedirectUrl);
        outState.putBoolean(SSO_ENABLED_KEY, ssoEnabled);
        super.onSaveInstanceState(outState);
    }

    /**
     * Implemented by the host activity, which onAttach enforces by casting.
     */
    public interface OnLoginComplete {
        void onLoginComplete(String username);

        void onTwoFactorRequired(View loginButton, String username, String password);

        void onSsoRequired(String redirectUrl, boolean useSsl, String site, String company);
    }

    /**
     * Offered by the host when the SSO flow may be cancelled; it does nothing when no redirect is
     * pending.
     */
    public void showSsoCancel() {
        if (TextUtils.isEmpty(mRedirectUrl)) {
            return;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle(R.string.cancel_sso_title);
        dialogBuilder.setMessage(R.string.cancel_sso_msg);
        dialogBuilder.setCancelable(false);
        // This button resumes SSO: with a one-time browser chosen, the URL reopens in that package
        // and it becomes the SSO browser; otherwise the host redirects again.
        dialogBuilder.setPositiveButton(R.string.no, (dialog, id) -> {
            String justOnceBrowser = Credentials.getInstance().getJustOnceBrowser();
            dialog.dismiss();
            if (!TextUtils.isEmpty(justOnceBrowser)) {
                Uri uri = Uri.parse(mRedirectUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage(justOnceBrowser);
                Credentials.getInstance().setSsoBrowser(justOnceBrowser);
                startActivity(intent);
            } else {
                redirectToSsoSignIn(mRedirectUrl);
            }
        });
        // This button cancels SSO: clearing the redirect and check flag makes the next attempt
        // look up SSO again before logging in.
        dialogBuilder.setNegativeButton(R.string.yes, (dialog, id) -> {
            enableForm(true);
            mRedirectUrl = "";
            mDidSsoCheck = false;
            dialog.dismiss();
        });
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }
}

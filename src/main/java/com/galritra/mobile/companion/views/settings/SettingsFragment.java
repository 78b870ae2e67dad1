/*
 * Runs the settings screen with a fingerprint-login switch, a dark-theme switch and a home-screen
 * picker. Turning fingerprint login on runs a chain of steps. First a readiness check and key
 * generation, then an SSO check, then ReauthenticationFragment for the password. After that,
 * FingerprintAuthFragment runs with a cipher from KeyManager. fingerprintConfirmed then encrypts
 * the password and stores it through Credentials. Any cancel or failure along the way unchecks the
 * switch. Its change listener then turns fingerprint login off. mPassword carries the typed
 * password between the dialogs and is kept in instance state. Turning the dark theme on first asks
 * for confirmation, and applying a mode change may re-create the activity.
 */
package com.galritra.mobile.companion.views.settings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.enums.AppScreen;
import com.galritra.mobile.companion.models.CompanyInfo;
import com.galritra.mobile.companion.models.Credentials;
import com.galritra.mobile.companion.singletons.SettingsSingleton;
import com.galritra.mobile.companion.utilities.KeyManager;
import com.galritra.mobile.companion.utilities.LogHelper;
import com.galritra.mobile.companion.views.BasePageFragment;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.galritra.mobile.companion.views.settings.widgets.HomeScreenPicker;
import com.galritra.mobile.companion.widgets.CwDialog;

import javax.crypto.Cipher;

public class SettingsFragment extends BasePageFragment implements FingerprintAuthFragment.FingerprintAuthListener {

    HomeScreenPicker homeScreenPicker;

    /**
     * Bundle key that keeps mPassword across re-creation while the fingerprint dialogs are open.
     */
    private static final String PASSWORD_KEY = "password_key";

    private SwitchCompat mFingerprintSwitch;
    /**
     * Set by passwordConfirmed and reset to empty after fingerprintConfirmed or
     * fingerprintCanceled.
     */
    private String mPassword;

    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;

    @Override
    protected String getTitle() {
        return getString(R.string.settings_title);
    }

    @Override
    protected boolean hasNavDrawer() {
        return false;
    }

    @Override
    public DrawerActivity.NavButtonStyle getNavButtonStyle() {
        return DrawerActivity.NavButtonStyle.CLOSE;
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * Lets onCreate find a restored confirmation dialog in the child fragment manager.
     */
    private static final String FEATURE_CONFIRMATION_TAG = "warningDialogTag";
    private CwDialog.CwDialogListener featureConfirmationListener;
    private CwDialog.CWCancelListener cwCancelListener;

    private SwitchCompat darkThemeSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate so it exists both for new dialogs and for dialogs restored before the
        // view is created.
        featureConfirmationListener = new CwDialog.CwDialogListener() {
            private static final int DELAY_TIME = 500;

            @Override
            public void onPositivePressed() {
                (new Handler(Looper.getMainLooper())).postDelayed(()-> {
                    LogHelper.logEvent(getContext(), "Dark Mode enabled", null);
                    setDarkMode(true);
                }, DELAY_TIME);
            }

            @Override
            public void onNegativePressed() {
                // Unchecking fires the switch listener with false, which calls setDarkMode(false).
                // That does nothing when the stored mode is already MODE_NIGHT_NO.
                darkThemeSwitch.setChecked(false);
            }

            @Override
            public void onDismissed() {}
        };

        cwCancelListener = () -> darkThemeSwitch.setChecked(false);

        if (savedInstanceState != null) {
            // Restores a password that was confirmed before re-creation, so a restored fingerprint
            // dialog can still encrypt it.
            mPassword = savedInstanceState.getString(PASSWORD_KEY);

            CwDialog warningDialog = (CwDialog) getChildFragmentManager().findFragmentByTag(FEATURE_CONFIRMATION_TAG);
            if (warningDialog != null) {
                // The restored dialog gets this instance's listeners, so its Yes, No and cancel
                // act on the current switch.
                warningDialog.setListener(featureConfirmationListener);
                warningDialog.setCancelListener(cwCancelListener);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_settings, container, false);
        setupViews(mainView);
        return mainView;
    }

    private void setupViews(View mainView) {
        mFingerprintSwitch = (SwitchCompat) mainView.findViewById(R.id.settings_fingerprint_switch);
        // The saved state is set before any listener is attached, so showing it does not start the
        // enable flow.
        mFingerprintSwitch.setChecked(Credentials.getInstance().getFingerprintEnabled());

        // On API levels below M the switch is disabled, and tapping the row only shows the
        // not-set-up toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity() != null) {
                keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
                mFingerprintSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    if (isChecked) {
                        if (!isFingerprintReady()) {
                            Toast.makeText(getActivity(), R.string.error_fingerprint_not_setup, Toast.LENGTH_LONG).show();
                            // Unchecking fires this same listener with false, which runs the
                            // disable branch below.
                            mFingerprintSwitch.setChecked(false);
                        }
                        else {
                            // The key is generated before the SSO check, so it is created even
                            // when SSO then blocks the feature.
                            KeyManager.INSTANCE.generateKeyForLoggedInUser();
                            CompanyInfo companyInfo = CompanyInfo.getInstance();
                            companyInfo.loadFromSharedPreferences(getActivity());

                            if (companyInfo.getIsSsoEnabled()) {
                                Toast.makeText(getActivity(), R.string.error_fingerprint_not_available, Toast.LENGTH_SHORT).show();
                                mFingerprintSwitch.setChecked(false);
                            }
                            else {
                                confirmPassword();
                            }
                        }
                    }
                    else {
                        // Every path that unchecks the switch ends here, including cancels and
                        // failures in the dialogs.
                        Credentials.getInstance().enableFingerprintLogin(getActivity(), false, null);
                        LogHelper.logEvent(getContext(), "Fingerprint Login disabled", null);
                    }
                });
            }
        }
        else {
            mFingerprintSwitch.setEnabled(false);
        }

        RelativeLayout fingerprintLayout = (RelativeLayout) mainView.findViewById(R.id.settings_fingerprint_layout);
        fingerprintLayout.setOnClickListener(view -> {
            if (mFingerprintSwitch.isEnabled())  {
                // performClick toggles the switch, which fires its change listener.
                mFingerprintSwitch.performClick();
            }
            else {
                Toast.makeText(getActivity(), R.string.error_fingerprint_not_setup, Toast.LENGTH_LONG).show();
            }
        });

        darkThemeSwitch = mainView.findViewById(R.id.settings_dark_theme_switch);
        // Checked only for MODE_NIGHT_YES, so any other default mode shows the switch off.
        darkThemeSwitch.setChecked(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        darkThemeSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                // The switch stays checked while the dialog is open. No or cancel unchecks it
                // through the listeners set up in onCreate.
                CwDialog dialog = CwDialog.newInstance(R.string.confirmation, R.string.are_you_sure_text_dialog_title, R.string.yes, R.string.no, false);
                dialog.setListener(featureConfirmationListener);
                dialog.setCancelListener(cwCancelListener);
                dialog.show(getChildFragmentManager(), FEATURE_CONFIRMATION_TAG);
            }
            else {
                LogHelper.logEvent(getContext(), "Dark Mode disabled", null);
                setDarkMode(false);
            }
        });
        RelativeLayout darkThemeLayout = mainView.findViewById(R.id.settings_dark_theme_layout);
        darkThemeLayout.setOnClickListener(view -> darkThemeSwitch.performClick());


        homeScreenPicker = mainView.findViewById(R.id.home_screen_picker);

        homeScreenPicker.setOnValueChangedListener((numberPicker, cwWidgetPickerItem) -> {
            FragmentActivity activity = getActivity();
            // Items without a tag are ignored, so only entries carrying an AppScreen change the
            // default screen.
            if (activity != null && cwWidgetPickerItem.getTag() != null) {
                AppScreen selectedScreen = cwWidgetPickerItem.getTag();
                selectedScreen.setAsDefault(activity);
            }
        });
    }

    /**
     * Applies only on a real change. Enabling when the stored mode is already MODE_NIGHT_YES does
     * nothing. Otherwise the mode is stored, set as the default, and the activity is re-created.
     */
    private void setDarkMode(boolean isEnabled) {
        int nightMode = SettingsSingleton.INSTANCE.getNightMode();

        boolean shouldApply = isEnabled ?
                nightMode != AppCompatDelegate.MODE_NIGHT_YES :
                nightMode != AppCompatDelegate.MODE_NIGHT_NO;

        if (shouldApply) {
            SettingsSingleton.INSTANCE
                    .setNightMode(isEnabled ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
            AppCompatDelegate.setDefaultNightMode(SettingsSingleton.INSTANCE.getNightMode());

            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.recreate();
            }
        }
    }

    @SuppressLint("NewApi")
    private boolean isFingerprintReady() {
        // Fingerprint login counts as ready only if the reader is present, the lock screen is
        // secure, USE_FINGERPRINT is granted, and at least one finger is enrolled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && fingerprintManager != null
                && fingerprintManager.isHardwareDetected()
                && keyguardManager.isKeyguardSecure()
                && (getActivity().checkSelfPermission(Manifest.permission.USE_FINGERPRINT)
                == PackageManager.PERMISSION_GRANTED)
                && fingerprintManager.hasEnrolledFingerprints()) {
            return true;
        }

        return false;
    }

    private void confirmPassword() {
        (new ReauthenticationFragment()).show(getChildFragmentManager(), "passwordDialog");
    }

    /**
     * Called by ReauthenticationFragment after the login accepts the typed password.
     */
    void passwordConfirmed(String password) {
        mPassword = password;
        confirmFingerprintLogin();
    }

    private void confirmFingerprintLogin() {
        try {
            // Any exception while building the cipher or showing the dialog is handled like a
            // cancel: the switch goes off, the password is cleared, and a toast shows.
            FingerprintAuthFragment.newInstance(new FingerprintManager.CryptoObject(KeyManager.INSTANCE.getCipher(getActivity(), true)))
                    .show(getChildFragmentManager(), "fingerprintDialog");
        } catch (Exception e) {
            fingerprintCanceled();
            Toast.makeText(getContext(), "Fingerprint reader unavailable.", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void fingerprintConfirmed(Cipher cipher) {
        Log.d("Encryption", "Encrypting...");

        try {
            // Encrypts the password with the authenticated cipher. NO_WRAP keeps the Base64 text
            // on a single line.
            byte[] encBytes = cipher.doFinal(mPassword.getBytes());
            String passwordHashString = Base64.encodeToString(encBytes, Base64.NO_WRAP);

            Credentials.getInstance().enableFingerprintLogin(getActivity(), true, passwordHashString);
            LogHelper.logEvent(getContext(), "Fingerprint Login enabled", null);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Encryption", "Encryption failed");
            // Unchecking runs the switch listener's disable branch, so a failed encryption leaves
            // fingerprint login off.
            mFingerprintSwitch.setChecked(false);
        }

        // Cleared whether or not encryption succeeded.
        mPassword = "";
    }

    @Override
    public void fingerprintCanceled() {
        // Fires the switch listener, which disables fingerprint login in Credentials and logs the
        // change.
        mFingerprintSwitch.setChecked(false);
        mPassword = "";
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super so the password is in the saved state together with any open
        // dialogs.
        outState.putString(PASSWORD_KEY, mPassword);
        super.onSaveInstanceState(outState);
    }
}

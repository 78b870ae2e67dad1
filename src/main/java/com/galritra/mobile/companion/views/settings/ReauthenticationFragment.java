/*
 * Asks the user to re-enter their password and checks it by logging in again through LoginService
 * with the stored member id. If the login is accepted, it hands the password to the parent
 * SettingsFragment. The OK handler is installed when the dialog is shown, so a click starts the
 * login without closing the dialog. setIsCalling swaps the inputs for a progress bar while the
 * call runs. The result comes back in onLoginCompleted, which switches to the UI thread. A failed
 * login shows the reason and lets the user retry. Cancel and back both report fingerprintCanceled
 * to the parent.
 */
package com.galritra.mobile.companion.views.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.enums.LoginFailureType;
import com.galritra.mobile.companion.events.OnLoginServiceCompleted;
import com.galritra.mobile.companion.models.Credentials;
import com.galritra.mobile.companion.services.LoginService;
import com.galritra.mobile.companion.widgets.CwTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public class ReauthenticationFragment extends DialogFragment implements OnLoginServiceCompleted {

    private TextInputEditText mPasswordText;
    private CwTextInputLayout mPasswordLayout;
    private ProgressBar mProgressBar;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = inflater.inflate(R.layout.fragment_reauthentication, null);
        mPasswordLayout = (CwTextInputLayout) view.findViewById(R.id.passwordLayout);
        mPasswordText = (TextInputEditText) view.findViewById(R.id.password);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        builder.setView(view)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, (dialog, id) -> {
                    // If the parent is not a SettingsFragment, the cancel is not reported to
                    // anyone.
                    if (getSettingsFragment() != null) {
                        getSettingsFragment().fingerprintCanceled();
                    }
                });

        AlertDialog dialog = builder.create();
        // The dialog's buttons exist only once it is shown, so the OK handler is attached from the
        // show listener.
        dialog.setOnShowListener(getDialogShowListener(dialog));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private DialogInterface.OnShowListener getDialogShowListener(final AlertDialog dialog) {
        return dialogInterface -> {
            ((AlertDialog)dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Hides the keyboard before the progress bar replaces the password field.
                    imm.hideSoftInputFromWindow(mPasswordText.getWindowToken(), 0);
                }
                String password = mPasswordText.getText().toString();
                setIsCalling(true);
                LoginService service = new LoginService(getActivity());
                // This fragment is the completion callback, so the result arrives in
                // onLoginCompleted.
                service.login(false, Credentials.getInstance().getMemberId(), password, "", "", this);
            });
        };
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (getSettingsFragment() != null) {
            getSettingsFragment().fingerprintCanceled();
        }
    }

    private SettingsFragment getSettingsFragment() {
        // Returns null unless the parent is a SettingsFragment, and every caller checks for that.
        return (getParentFragment() instanceof SettingsFragment) ? (SettingsFragment) getParentFragment() : null;
    }

    @Override
    public void onLoginCompleted(final String failureReason) {
        if (getActivity() != null) {
            // The login callback may arrive off the main thread, so the views are only touched
            // inside runOnUiThread.
            getActivity().runOnUiThread(() -> {
                if (failureReason != null
                        && !failureReason.isEmpty()
                        && !failureReason.equals(LoginFailureType.TWO_FACTOR_REQUIRED.toString())) {
                    setIsCalling(false);
                    mPasswordText.getText().clear();
                    mPasswordLayout.setError(failureReason);
                }
                else {
                    SettingsFragment settingsFragment = getSettingsFragment();
                    if (settingsFragment != null) {
                        // The password is read from the field before dismiss tears down the
                        // dialog.
                        settingsFragment.passwordConfirmed(mPasswordText.getText().toString());
                        dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onInvalidUrl(String url) {

    }

    /**
     * Needs the dialog to be showing, because it reads the dialog's buttons. While a call runs,
     * both buttons and the field are hidden so no second login can start.
     */
    private void setIsCalling(boolean isCalling) {
        mProgressBar.setVisibility(isCalling ? View.VISIBLE : View.GONE);
        mPasswordLayout.setVisibility(isCalling ? View.GONE : View.VISIBLE);

        Button okButton = ((AlertDialog)getDialog()).getButton(Dialog.BUTTON_POSITIVE);
        Button cancelButton = ((AlertDialog)getDialog()).getButton(Dialog.BUTTON_NEGATIVE);
        okButton.setVisibility(isCalling ? View.GONE : View.VISIBLE);
        cancelButton.setVisibility(isCalling ? View.GONE : View.VISIBLE);
    }
}

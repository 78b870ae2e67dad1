/*
 * Shows a dialog that waits for a fingerprint touch using a crypto object from the caller, and
 * reports the outcome to a listener. The caller builds it through newInstance, which stores the
 * crypto object. onCreate creates the FingerprintHelper that calls back into this fragment.
 * Listening starts in onStart and onResume and stops in onPause, on cancel and once a result
 * arrives. A success shows a check mark, then passes the authenticated cipher to the listener
 * after a delay. Terminal errors show a toast and close the dialog, and help messages are shown
 * inline. The listener is the host activity, or else the parent fragment.
 */
package com.galritra.mobile.companion.views.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.utilities.FingerprintHelper;

import javax.crypto.Cipher;

public class FingerprintAuthFragment extends DialogFragment implements FingerprintHelper.FingerprintHelperListener {
    private ImageView mImageView;
    private TextView mErrorTextView;
    private FingerprintAuthListener mListener;
    private FingerprintHelper mFingerprintHelper;
    private FingerprintManager mFingerprintManager;
    /**
     * Set only by newInstance and never put in arguments or saved state, so it is null in any
     * instance the system re-creates.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    /**
     * True from a successful scan until the delayed hand-off runs. While it is set, dismiss() does
     * nothing, so an error callback arriving in that window cannot close the dialog before the
     * cipher is delivered.
     */
    private boolean mWaitingForDelay = false;

    /**
     * Only instances built here can listen, because onStart closes any instance that has no crypto
     * object.
     */
    public static FingerprintAuthFragment newInstance(FingerprintManager.CryptoObject cryptoObject) {
        FingerprintAuthFragment fragment = new FingerprintAuthFragment();
        fragment.cryptoObject = cryptoObject;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper gets this fragment as its listener, so its results arrive in
        // authenticationFailed, authenticationHelp and authenticationSucceeded.
        mFingerprintHelper = new FingerprintHelper(this);
        if (getActivity() != null) {
            // Read once and passed to every startAuth call. It stays null if getActivity() returns
            // null here.
            mFingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // The view is inflated with no parent because the AlertDialog provides the container.
        View view = inflater.inflate(R.layout.fragment_fingerprint_auth, null);
        setupViews(view);

        // Stops the scan before telling the listener, so no later result arrives for an attempt
        // the user abandoned.
        builder.setView(view).setNegativeButton(R.string.cancel, (dialog, id) -> {
            stopListeningForFingerprint();
            mListener.fingerprintCanceled();
        });

        AlertDialog dialog = builder.create();
        // Taps outside the dialog do not close it. The back key still cancels it, and that goes
        // through onCancel.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    private void setupViews(View mainView) {
        mErrorTextView = (TextView) mainView.findViewById(R.id.fingerprint_auth_error_text);
        mImageView = (ImageView) mainView.findViewById(R.id.fingerprint_auth_image);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reset first so a listener from an earlier attach is not kept. If both the activity and
        // the parent fragment implement the interface, the activity is used. If neither does,
        // attaching throws ClassCastException.
        mListener = null;
        if (context instanceof FingerprintAuthListener) {
            mListener = (FingerprintAuthListener) context;
        } else if (getParentFragment() instanceof FingerprintAuthListener) {
            mListener = (FingerprintAuthListener) getParentFragment();
        }
        else {
            throw new ClassCastException(context.toString()
                    + " or " + getParentFragment().toString()
                    + " must implement FingerprintAuthListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener lets the delayed success callback tell that the fragment is no
        // longer attached.
        mListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A dialog that the fragment manager restored after recreation has no crypto object, which
        // can't be saved, so it closes rather than listen without one.
        if (cryptoObject == null) {
            dismiss();
        }
        startListeningForFingerprint();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts listening after onPause stopped it, for example when the user returns from
        // another screen.
        startListeningForFingerprint();
    }

    private void startListeningForFingerprint() {
        if (mFingerprintHelper != null && cryptoObject != null) {
            mFingerprintHelper.startAuth(mFingerprintManager, cryptoObject);
        }
    }

    private void stopListeningForFingerprint() {
        if (mFingerprintHelper != null) {
            mFingerprintHelper.cancel();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        stopListeningForFingerprint();
        // A cancel by the back key reports the same outcome as the Cancel button.
        mListener.fingerprintCanceled();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopListeningForFingerprint();
    }

    /**
     * Each listed code ends the attempt: the reader stops, a toast shows, and the dialog closes.
     * Any code not listed only reaches the log line, so the dialog stays open and keeps its state.
     * For example, FINGERPRINT_ERROR_CANCELED is not listed.
     */
    @Override
    public void authenticationFailed(int errorCode, String errorMessage) {
        Log.d("CWManage-Authentication", "Fingerprint Authentication Error: " + errorCode + " - " + errorMessage);
        switch (errorCode) {
            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
            case FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE:
            case FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS:
            case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
            case FingerprintManager.FINGERPRINT_ERROR_NO_SPACE:
                stopListeningForFingerprint();
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                // Ignored while mWaitingForDelay is set, so a late error cannot cut off a success
                // already under way.
                dismiss();
                break;
            // -100: the helper could not use the fingerprint reader
            case -100:
                stopListeningForFingerprint();
                Toast.makeText(getActivity(), R.string.error_fingerprint_unavailable, Toast.LENGTH_SHORT).show();
                dismiss();
                break;
        }
    }

    /**
     * Help is not terminal. The message replaces the previous text in orange, the icon becomes a
     * tinted error mark, and listening continues.
     */
    @Override
    public void authenticationHelp(int helpCode, String helpMessage) {
        int warning = ContextCompat.getColor(requireActivity(), R.color.colorDustyOrange);
        mErrorTextView.setTextColor(warning);
        mErrorTextView.setText(helpMessage);

        Drawable errorDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_error);
        if (errorDrawable != null) {
            errorDrawable.setTint(warning);
            mImageView.setImageDrawable(errorDrawable);
        }
    }

    @Override
    public void authenticationSucceeded(final FingerprintManager.AuthenticationResult result) {
        // Set before any UI work so that a dismiss from another callback during the 300 ms wait is
        // ignored.
        mWaitingForDelay = true;
        int success = ContextCompat.getColor(requireActivity(), R.color.colorTeal500);
        mErrorTextView.setText(R.string.login_fingerprint_success);
        mErrorTextView.setTextColor(success);

        final Drawable successDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_check_circle);
        if (successDrawable != null) {
            successDrawable.setTint(success);
        }
        // Called even when the drawable is null, which clears the image.
        mImageView.setImageDrawable(successDrawable);

        // Stops the reader so that no further callbacks arrive after the success.
        stopListeningForFingerprint();

        (new Handler(Looper.getMainLooper())).postDelayed(() -> {
            // The cipher is passed on only after 300 ms of showing the check mark. The flag is
            // cleared before dismiss so that this dismiss goes through. A dialog detached in the
            // meantime, e.g. by a rotation, has no listener and nothing left to dismiss.
            if (mListener != null) {
                mListener.fingerprintConfirmed(result.getCryptoObject().getCipher());
                mWaitingForDelay = false;
                // Allows state loss because the delayed post may run after the host has saved its
                // state.
                dismissAllowingStateLoss();
            }
        }, 300);
    }

    @Override
    public void dismiss() {
        if (!mWaitingForDelay) {
            super.dismiss();
        }
    }

    /**
     * Implemented by the host activity or the parent fragment. fingerprintConfirmed receives the
     * cipher taken from the authentication result, initialized by the crypto object the caller
     * supplied.
     */
    public interface FingerprintAuthListener {
        void fingerprintConfirmed(Cipher cipher);
        void fingerprintCanceled();
    }
}

/*
 * Collects the second-factor code after the username and password step, shapes the form from the
 * auth type in its arguments, and sends every credential through LoginService. newInstance stores
 * username, password and auth type as arguments, and onCreate reads them back and creates the
 * service with this fragment as the callback target. onCreateView decides which fields are
 * visible. A button click validates the form, disables it and starts the login. onLoginCompleted
 * then either passes the username to the host activity or re-enables the form, shows the reason
 * and logs it. The host activity must implement LoginChildFragment.OnLoginComplete, which onAttach
 * enforces.
 */
package com.galritra.mobile.companion.views.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.events.OnLoginServiceCompleted;
import com.galritra.mobile.companion.services.LoginService;
import com.galritra.mobile.companion.widgets.CwTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;

public class LoginTwoFactorFragment extends Fragment implements OnLoginServiceCompleted
{
    /**
     * Argument keys written by newInstance and read back by onCreate; the two must match.
     */
    private static final String USERNAME_KEY = "username";
    private static final String PASSWORD_KEY = "password";
    private static final String AUTH_TYPE    = "authType";

    private CwTextInputLayout   mAuthPinLayout;
    private TextView            mAuthPinDetail;
    private TextInputEditText   mAuthPin;
    private CwTextInputLayout   mAuthTokenLayout;
    private TextInputEditText   mAuthToken;
    private TextView            mResponseView;
    private ProgressBar         mProgressBar;
    private Button              mLoginButton;
    /**
     * Host activity, set in onAttach and cleared in onDetach; used only after a successful login.
     */
    private LoginChildFragment.OnLoginComplete mSignInListener;
    /**
     * These stay null only when the fragment has no arguments; a missing key or a null value is
     * read as an empty string.
     */
    private String mAuthType     = null;
    private String mUsername     = null;
    private String mPassword     = null;
    private LoginService mLoginService;

    /**
     * Values travel in the arguments Bundle so they are restored when the system recreates the
     * fragment, which constructor fields would not be.
     */
    public static LoginTwoFactorFragment newInstance( String username, String password, String authType )
    {
        LoginTwoFactorFragment fragment = new LoginTwoFactorFragment();

        Bundle args = new Bundle();

        args.putString( USERNAME_KEY, username );
        args.putString( PASSWORD_KEY, password );
        args.putString( AUTH_TYPE, authType );

        fragment.setArguments( args );

        return fragment;
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        Bundle args = getArguments();

        if( args != null )
        {
            mUsername = args.getString( USERNAME_KEY, "" );
            mPassword = args.getString( PASSWORD_KEY, "" );
            mAuthType = args.getString( AUTH_TYPE, "" );
        }

        // The service keeps this fragment as its listener; doLogin passes it again on each login
        // call.
        mLoginService = new LoginService( this );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        // Turning off clipping on the parent lets child views draw outside their own bounds.
        container.setClipChildren( false );
        container.setClipToPadding( false );

        View view = inflater.inflate( R.layout.fragment_login_two_factor, container, false );

        mAuthPinLayout    = view.findViewById( R.id.authPinLayout );
        mAuthPinDetail    = view.findViewById( R.id.authenticationDetail );
        mAuthPin          = view.findViewById( R.id.authPin );
        mAuthTokenLayout  = view.findViewById( R.id.authTokenLayout );
        mAuthToken        = view.findViewById( R.id.authToken );
        mResponseView     = view.findViewById( R.id.responseError );
        mProgressBar      = view.findViewById( R.id.progressBar );
        mLoginButton      = view.findViewById( R.id.login );

        // Default detail text and visible header, which the Email branch and the unrecognised-type
        // branch overwrite below.
        mAuthPinDetail.setText( getResources().getString( R.string.login_auth_instruction_detail ) );
        view.findViewById( R.id.authenticationHeader ).setVisibility( View.VISIBLE );

        // Matching ignores case, so "totp" selects the TOTP layout. TOTP and Email show a single
        // code field, and AuthAnvil shows a PIN plus a token. Any other value, including the empty
        // default, hides both inputs and the button and shows only the upgrade message.
        if( mAuthType != null )
        {
            if( mAuthType.equalsIgnoreCase( "TOTP" ) )
            {
                mAuthTokenLayout.setVisibility( View.GONE );
                mAuthPinLayout.setHint( getString( R.string.login_auth_code ) );
            }
            else if( mAuthType.equalsIgnoreCase( "Email" ) )
            {
                mAuthTokenLayout.setVisibility( View.GONE );
                view.findViewById( R.id.authenticationHeader ).setVisibility( View.GONE );
                mAuthPinDetail.setText( getResources().getString( R.string.email_mfa_msg ) );
                mAuthPinLayout.setHint( getString( R.string.login_auth_code ) );
            }
            else if( mAuthType.equalsIgnoreCase( "AuthAnvil" ) )
            {
                mAuthPinLayout.setHint( getString( R.string.login_auth_pin ) );

                mAuthTokenLayout.setHint( getString( R.string.login_auth_token ) );
                mAuthTokenLayout.setVisibility( View.VISIBLE );
            }
            else
            {
                view.findViewById( R.id.authenticationHeader ).setVisibility( View.GONE );
                mAuthPinLayout.setVisibility( View.GONE );
                mAuthTokenLayout.setVisibility( View.GONE );
                mLoginButton.setVisibility( View.GONE );
                mAuthPinDetail.setText( getResources().getString( R.string.upgrade_available ) );
            }
        }

        mLoginButton.setOnClickListener( view1 -> doLogin() );

        return view;
    }

    private void doLogin()
    {
        if( formValidationPasses() )
        {
            // Clears the previous error before a new attempt.
            mResponseView.setText( "" );
            mResponseView.setVisibility( View.INVISIBLE );

            // Hides the button and shows the progress bar until onLoginCompleted re-enables the
            // form on failure.
            enableForm( false );
            // Both values are trimmed, and null text is sent as an empty string. In TOTP and Email
            // mode the token field is hidden, so the token is normally empty.
            mLoginService.login( true, mUsername, mPassword,
                    mAuthPin.getText() != null ? mAuthPin.getText().toString().trim() : "",
                    mAuthToken.getText() != null ? mAuthToken.getText().toString().trim() : "" , this );
        }
    }

    @Override
    public void onAttach( Context context )
    {
        super.onAttach( context );

        mSignInListener = null;

        try
        {
            // A host that does not implement the interface fails at attach time with a message
            // naming it.
            mSignInListener = (LoginChildFragment.OnLoginComplete) context;
        }
        catch( ClassCastException e )
        {
            throw new ClassCastException( context.toString() + " must implement OnLoginComplete" );
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mSignInListener = null;
    }

    @Override
    public void onSaveInstanceState( Bundle outState )
    {
    }

    /**
     * The result may arrive off the main thread, so UI work is posted with runOnUiThread. Nothing
     * happens if there is no activity or it is finishing. A null reason means success.
     */
    @Override
    public void onLoginCompleted( final String failureReason )
    {
        FragmentActivity activity = getActivity();

        if( activity == null || activity.isFinishing() )
        {
            return;
        }
        activity.runOnUiThread( () ->
        {
            if( failureReason == null )
            {
                // On success the form stays disabled and the host takes over navigation.
                mSignInListener.onLoginComplete( mUsername );
            }
            else
            {
                enableForm( true );
                mResponseView.setVisibility( View.VISIBLE );
                mResponseView.setText( failureReason );

                logLoginFailure( failureReason );
            }
        } );
    }

    @Override
    public void onInvalidUrl( String failureReason )
    {

    }

    /**
     * Sends a LoginFailure analytics event with the reason and username. The method is "FAILED
     * LOGIN" for an empty auth type, or for example "FAILED LOGIN FOR: TOTP". Nothing is logged
     * when there is no context.
     */
    private void logLoginFailure( String failureReason )
    {
        Bundle loginFailureBundle = new Bundle();
        loginFailureBundle.putString( FirebaseAnalytics.Param.METHOD,
                                    mAuthType.isEmpty() ? "FAILED LOGIN" : "FAILED LOGIN FOR: " + mAuthType );
        loginFailureBundle.putString( "FailureReason", failureReason );
        loginFailureBundle.putString( "UserName", mUsername );
        Context context = getContext();
        if( context != null )
        {
            FirebaseAnalytics.getInstance( context ).logEvent( "LoginFailure", loginFailureBundle );
        }
    }

    /**
     * Each field sets or clears its own error, so the user sees every missing field in one pass.
     * Emptiness is checked on the untrimmed text, and the PIN error message depends on whether the
     * type uses a code or a PIN.
     */
    private boolean formValidationPasses()
    {
        boolean isMfaTotp  = mAuthType.equalsIgnoreCase( "TOTP" );
        boolean isMfaEmail = mAuthType.equalsIgnoreCase( "Email" );

        Editable authPin = mAuthPin.getText();

        boolean isValid = ( authPin != null && ! mAuthPin.getText().toString().isEmpty() );

        if( isValid )
        {
            mAuthPinLayout.setError( null );
        }
        else
        {
            mAuthPinLayout.setError( getString( ( isMfaTotp || isMfaEmail )
                                                      ? R.string.error_no_auth_code
                                                      : R.string.error_no_auth_pin ) );
        }

        // TOTP and Email codes don't need a token to pass.

        if( isMfaTotp || isMfaEmail )
        {
            mAuthTokenLayout.setError( null );
        }
        else
        {
            Editable authToken = mAuthToken.getText();

            boolean hasToken = ( authToken != null && !mAuthToken.getText().toString().isEmpty() );

            if( hasToken )
            {
                mAuthTokenLayout.setError( null );
            }
            else
            {
                mAuthTokenLayout.setError( getString( R.string.error_no_auth_token ) );
            }

            // Combines both checks: PIN "123" with an empty token gives true & false, so false.
            isValid &= hasToken;
        }

        return isValid;
    }

    /**
     * The button and the progress bar swap places, so only one of them is visible at a time.
     */
    private void enableForm( boolean enabled )
    {
        mAuthPinLayout.setEnabled( enabled );
        mAuthTokenLayout.setEnabled( enabled );
        mProgressBar.setVisibility( enabled ? View.GONE : View.VISIBLE );
        mLoginButton.setVisibility( enabled ? View.VISIBLE : View.GONE );
    }
}

/*
 * Shows a splash screen of logo, name and two oversized polygon images, then after one second
 * hands those four views to the host activity through OnSplashFinishedListener. onCreateView sizes
 * and offsets the polygons from the screen metrics. onStart posts a delayed showLogin, and onStop
 * cancels it. The host activity must implement the listener, which onAttach enforces.
 */
package com.galritra.mobile.companion.views.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galritra.mobile.companion.R;

public class SplashFragment extends Fragment
{
    private OnSplashFinishedListener splashFinishedListener;

    /**
     * Bound to the main looper, so showLogin runs on the UI thread.
     */
    private final Handler splashHandler = new Handler( Looper.getMainLooper() );
    /**
     * A single stored Runnable, so removeCallbacks matches the exact object that was posted.
     */
    private final Runnable showLoginRunnable = this::showLogin;

    private ImageView productLogo;
    private ImageView productName;
    private ImageView topPolygon;
    private ImageView bottomPolygon;

    public interface OnSplashFinishedListener
    {
        void onSplashFinished( View logo, View name, View topPolygon, View bottomPolygon );
    }

    public static SplashFragment newInstance()
    {
        return new SplashFragment();
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        final View fragmentView = inflater.inflate( R.layout.fragment_splash, container, false );

        productLogo = fragmentView.findViewById( R.id.productLogoView );
        productName = fragmentView.findViewById( R.id.productNameView );
        topPolygon = fragmentView.findViewById( R.id.topPolygonView );
        bottomPolygon = fragmentView.findViewById( R.id.bottomPolygonView );

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics( displayMetrics );
        // Each polygon is 1.5 times the screen size using integer division; a 1920 px high screen
        // gives 1920 + 960 = 2880 px.
        topPolygon.getLayoutParams().height = displayMetrics.heightPixels + ( displayMetrics.heightPixels / 2 );
        topPolygon.getLayoutParams().width = displayMetrics.widthPixels + ( displayMetrics.widthPixels / 2 );
        bottomPolygon.getLayoutParams().height = displayMetrics.heightPixels + ( displayMetrics.heightPixels / 2 );
        bottomPolygon.getLayoutParams().width = displayMetrics.widthPixels + ( displayMetrics.widthPixels / 2 );

        // All offsets scale with screen height, including the X shifts. On 1920 px this moves
        // bottom X by -1320, top Y by -240 and top X by +720.
        bottomPolygon.setTranslationX( ( displayMetrics.heightPixels * -11.0f ) / 16.0f );
        topPolygon.setTranslationY( ( displayMetrics.heightPixels * -1.0f ) / 8.0f );
        topPolygon.setTranslationX( ( displayMetrics.heightPixels * 3.0f ) / 8.0f );
        // The layout params were changed in place, so a new layout pass is requested for them to
        // apply.
        topPolygon.requestLayout();
        bottomPolygon.requestLayout();

        return fragmentView;
    }

    @Override
    public void onAttach( Context context )
    {
        super.onAttach( context );

        splashFinishedListener = null;
        try
        {
            splashFinishedListener = (OnSplashFinishedListener) context;
        }
        catch( ClassCastException e )
        {
            throw new ClassCastException( context.toString() + " must implement OnSplashFinishedListener" );
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // A delayed callback is posted on every start and removed on stop, so showLogin runs one
        // second after the latest start.
        splashHandler.postDelayed( showLoginRunnable, 1000 );
    }

    @Override
    public void onStop()
    {
        // If the fragment stops within the second, the callback is dropped, and it is posted again
        // on the next start.
        splashHandler.removeCallbacks( showLoginRunnable );

        super.onStop();
    }

    private void showLogin()
    {
        // Skips the callback when no listener was attached.
        if( splashFinishedListener != null )
        {
            splashFinishedListener.onSplashFinished( productLogo, productName, topPolygon, bottomPolygon );
        }
    }
}

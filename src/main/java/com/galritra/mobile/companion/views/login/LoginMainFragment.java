/*
 * Draws the login screen background from two large polygon images that are sized and shifted from
 * the screen's pixel dimensions, and places a child login fragment in its container. newInstance
 * sets the slide and fade transitions and a shared-element transition. onCreateView inflates the
 * layout and passes it to setupViews, which sizes the polygons and then calls showLoginFragment,
 * except when state is being restored. The child fragment is kept in a field, so it is created and
 * configured only once per instance.
 */
package com.galritra.mobile.companion.views.login;

import android.content.Context;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galritra.mobile.companion.R;

public class LoginMainFragment extends Fragment {

    /**
     * This starts as null and is filled on the first call to showLoginFragment.
     */
    private LoginChildFragment loginChildFragment;

    public LoginMainFragment() {
    }

    public static LoginMainFragment newInstance(Context context) {
        // The transition is inflated from the context argument because a newly built fragment has
        // no activity yet.
        Transition sharedElementTransition = TransitionInflater.from(context).inflateTransition(R.transition.splash_transition);

        Slide slideAnimation = new Slide(Gravity.BOTTOM);
        slideAnimation.setDuration(900);

        LoginMainFragment fragment = new LoginMainFragment();
        fragment.setEnterTransition(slideAnimation);
        fragment.setReturnTransition(new Fade(Fade.IN));
        // With overlap turned off, the slide from the bottom waits until the outgoing fragment's
        // exit has finished, and the return fade waits the same way.
        fragment.setAllowEnterTransitionOverlap(false);
        fragment.setAllowReturnTransitionOverlap(false);
        // Shared elements follow the splash transition while the other content slides up over 900
        // ms.
        fragment.setSharedElementEnterTransition(sharedElementTransition);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login_main, container, false);

        setupViews(v, savedInstanceState);

        return v;
    }

    private void setupViews(View mainView, Bundle savedInstanceState) {
        ImageView polygonTop = (ImageView) mainView.findViewById(R.id.topPolygonView);
        ImageView polygonBottom = (ImageView) mainView.findViewById(R.id.bottomPolygonView);
        polygonTop.setImageResource(R.drawable.ic_polygon_top);
        polygonBottom.setImageResource(R.drawable.ic_polygon_bottom);

        //get the screen information
        DisplayMetrics outMetrics = new DisplayMetrics();
        // If there is no activity, or it is finishing, the metrics stay at zero, so both polygons
        // get zero size and no offset.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        }

        //make the objects 1.5 the height of the screen
        polygonTop.getLayoutParams().height = (int) ((float) outMetrics.heightPixels + ((float) outMetrics.heightPixels / 2));
        //make the objects 1.5 the width of the screen
        polygonTop.getLayoutParams().width = (int) ((float) outMetrics.widthPixels + ((float) outMetrics.widthPixels / 2));


        // The bottom polygon gets the same 1.5x sizing as the top one, so on a 1080x1920 screen
        // both become 1620 wide and 2880 tall. The int cast truncates: a height of 1921 gives 1921
        // + 960.5 = 2881.5, which becomes 2881.
        polygonBottom.getLayoutParams().height = (int) ((float) outMetrics.heightPixels + ((float) outMetrics.heightPixels / 2));
        polygonBottom.getLayoutParams().width = (int) ((float) outMetrics.widthPixels + ((float) outMetrics.widthPixels / 2));

        //move the top object left 3/4 the height of the screen and up one/eighth
        polygonTop.setTranslationX(-3.0f * (float) outMetrics.heightPixels / 4.0f);
        // Both offsets are based on the screen height, including the horizontal ones. At 1920
        // pixels the top polygon moves 1440 left and 240 up, and the bottom one moves 960 right.
        polygonTop.setTranslationY(-1.0f * (float) outMetrics.heightPixels / 8.0f);

        //move the bottom one right half the height of the screen
        polygonBottom.setTranslationX((float) outMetrics.heightPixels / 2.0f);


        //apply the new layout parameters
        polygonTop.requestLayout();
        // requestLayout is needed because the layout params were changed in place; without it the
        // new sizes wait for some other layout pass.
        polygonBottom.requestLayout();


        // The child fragment is placed only when the inflated layout contains fragment_container.
        if (mainView.findViewById(R.id.fragment_container) != null) {
            // if we're restoring from a previous state, don't re-add the fragment
            if (savedInstanceState != null) {
                // On restore, the child fragment manager already brings back the previous child,
                // so adding it again would put a second copy in the container.
                return;
            }

            showLoginFragment();
        }
    }

    private void showLoginFragment() {
        // Transitions are set only on creation, so later calls reuse the same child with its
        // transitions already in place.
        if (loginChildFragment == null) {
            loginChildFragment = LoginChildFragment.newInstance();
            loginChildFragment.setEnterTransition(new Fade());
            loginChildFragment.setExitTransition(new Fade());
            // Shared elements move between their old and new positions in both directions, using
            // the platform's move transition.
            loginChildFragment.setSharedElementEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.move));
            loginChildFragment.setSharedElementReturnTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.move));
            loginChildFragment.setAllowEnterTransitionOverlap(false);
            loginChildFragment.setAllowReturnTransitionOverlap(false);
        }


        // replace removes whatever is in fragment_container before it adds the child, and commit
        // schedules the change instead of running it immediately.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, loginChildFragment).commit();
    }
}

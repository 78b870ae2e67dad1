/*
 * Shows the end-user licence text, rendered from HTML, with an accept button, and reports
 * acceptance to the hosting context along with the stored username. The host must implement
 * OnEulaAccepted: onAttach casts the context to it and onDetach clears it, so clicks are forwarded
 * only while the fragment is attached. newInstance sets the username, onSaveInstanceState stores
 * it and onCreate restores it. newInstance also builds the entry animation, in which the content
 * fades in while the accept button slides up.
 */
package com.galritra.mobile.companion.views.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.TransitionSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galritra.mobile.companion.R;

public class EulaFragment extends Fragment {
    private static final String USERNAME_KEY = "username_key";

    /**
     * Callback for when a user accepts the Eula.
     */
    public interface OnEulaAccepted {
        void onEulaAccepted(String username);
    }

    /**
     * This field is non-null only between onAttach and onDetach.
     */
    private OnEulaAccepted eulaListener;
    public String username;

    public EulaFragment() {
    }

    public static EulaFragment newInstance(String username) {
        Fade fadeAnimation = new Fade();
        fadeAnimation.setDuration(800);
        // The button is left out of the fade and is the only target of the slide, so it rises over
        // 900 ms while the rest fades over 800 ms.
        fadeAnimation.excludeTarget(R.id.acceptButton, true);

        Slide slideAnimation = new Slide(Gravity.BOTTOM);
        slideAnimation.setDuration(900);
        slideAnimation.addTarget(R.id.acceptButton);

        // ORDERING_TOGETHER starts the fade and the slide at the same moment.
        TransitionSet transitionSet = new TransitionSet().setOrdering(
                TransitionSet.ORDERING_TOGETHER)
                .addTransition(fadeAnimation)
                .addTransition(slideAnimation);

        EulaFragment eulaFragment = new EulaFragment();
        eulaFragment.setEnterTransition(transitionSet);
        eulaFragment.setReturnTransition(new Fade());
        // With overlap turned off, this fragment's enter waits until the outgoing fragment has
        // finished its exit, and the return waits the same way.
        eulaFragment.setAllowEnterTransitionOverlap(false);
        eulaFragment.setAllowReturnTransitionOverlap(false);
        // The username is stored straight in the field; the saved-state bundle keeps it across
        // re-creation.
        eulaFragment.username = username;

        return eulaFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a restored instance reads the bundle; getString returns null if the key is missing.
        if (savedInstanceState != null) {
            username = savedInstanceState.getString(USERNAME_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate the layout with the light theme
        ContextThemeWrapper context = new ContextThemeWrapper(getActivity(), R.style.AppTheme_Light);
        // cloneInContext applies the light theme to every view inflated from fragment_eula and
        // leaves the passed inflater unchanged.
        LayoutInflater localInflater = inflater.cloneInContext(context);

        View v = localInflater.inflate(R.layout.fragment_eula, container, false);
        TextView eula = (TextView) v.findViewById(R.id.eula);
        String eulaText = getString(R.string.eula_contents);
        // The string is parsed as HTML, so its tags show up as styling rather than as literal
        // text.
        eula.setText(Html.fromHtml(eulaText));

        final ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        final Button button = (Button) v.findViewById(R.id.acceptButton);
        button.setOnClickListener(view -> {
            // When no listener is attached the click does nothing, and the button stays visible.
            if (eulaListener != null) {
                // Hiding the button blocks a second tap while the host handles acceptance, and the
                // progress bar shows that work is in progress.
                button.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // A null username is sent as an empty string, so the listener never receives null.
                eulaListener.onEulaAccepted(username == null ? "" : username);
            }
        });

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is cleared first, so a failed cast leaves no listener from an earlier
        // attach.
        eulaListener = null;
        try {
            eulaListener = (OnEulaAccepted) context;
        } catch (ClassCastException e) {
            // Attaching to a host without the interface always fails, and the message names that
            // host.
            throw new ClassCastException(context.toString() + " must implement OnEulaAccepted");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach stops the fragment from calling into, or holding on to,
        // a host it has left.
        eulaListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key is the same one that onCreate reads when it restores the username.
        outState.putString(USERNAME_KEY, username);
        super.onSaveInstanceState(outState);
    }
}

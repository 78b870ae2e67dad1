/*
 * Starts the stub server once before any test in the class, then launches the initial activity and
 * waits for the login form. It walks the visible view tree from the decor view and prints each
 * text alongside the server address. It then saves a screenshot named start and asserts that the
 * site and password fields are shown.
 */
package com.galritra.mobile.companion;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.galritra.mobile.companion.views.InitialActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the server from stubs/, then the app as a device launches it; prints what
 * the first screen shows and saves a screenshot. Also the splash, then the login form.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }

    @Test
    public void launchShowsSplashThenLoginForm() throws Exception {
        InitialActivity activity = AppRun.launch().get();
        AppRun.loginForm(activity);
        StringBuilder shown = new StringBuilder();
        collect(activity.getWindow().getDecorView(), shown);
        System.out.println("server at " + AppRun.site() + "; first screen shows:" + shown);
        System.out.println("screenshot " + AppRun.screenshot(activity, "start").getAbsolutePath());
        assertTrue(activity.findViewById(R.id.site).isShown());
        assertTrue(activity.findViewById(R.id.password).isShown());
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view skips its whole subtree, so only what a user could actually see gets
        // printed.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, so an unfilled form still lists its prompts;
            // a view with neither text nor hint adds nothing.
            CharSequence value = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (value != null && value.length() > 0) out.append("\n  ").append(value);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

/*
 * TextInputLayout that adds a custom error drawable state whenever error text is present, so
 * state-based drawables can restyle the field.
 */
package com.galritra.mobile.companion.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.galritra.mobile.companion.R;
import com.google.android.material.textfield.TextInputLayout;

public class CwTextInputLayout extends TextInputLayout {

    private boolean hasError = false;

    public CwTextInputLayout(Context context) {
        this(context, null);
    }

    public CwTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CwTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested to leave room for merging state_error.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (hasError) {
            mergeDrawableStates(drawableState, new int[] { R.attr.state_error });
        }

        return drawableState;
    }

    @Override
    public void setError(CharSequence errorText) {
        // The flag is set and the drawable state refreshed before the error is shown; null text
        // clears the error state.
        setHasError(errorText != null);
        super.setError(errorText);
    }

    private void setHasError(boolean hasError) {
        this.hasError = hasError;
        this.refreshDrawableState();
    }

    /**
     * Static setter that lets data binding supply the error text.
     */
    public static void setErrorText(CwTextInputLayout view, String errorText) {
        view.setError(errorText);
    }
}

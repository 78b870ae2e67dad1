/*
 * EditText with a read-only mode that can be set from an XML attribute or in code. Read-only
 * removes the background and focusability, and clearing it restores both. The class also locates
 * the hosting AppCompatActivity for subclasses that need its fragment manager.
 */
package com.galritra.mobile.companion.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.drawer.DrawerActivity;
import com.google.android.material.textfield.TextInputEditText;

public class CwTextInputEditText extends TextInputEditText {

    private boolean isReadOnly = false;
    private Drawable originalBackground;

    public CwTextInputEditText(Context context) {
        super(context);
    }

    public CwTextInputEditText(Context context, AttributeSet set) {
        super(context, set);
        init(context, set);
    }

    public CwTextInputEditText(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        init(context, set);
    }

    protected void init(Context context, AttributeSet set) {
        // Captured before setReadOnly can clear the background, so turning read-only off later
        // restores the original drawable.
        originalBackground = this.getBackground();

        if (set != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(set, R.styleable.CwTextInputEditText, 0, 0);

            try {
                // Set readonly flag
                this.setReadOnly(a.getBoolean(0, false));
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
       return super.onCreateDrawableState(extraSpace);
    }

    public boolean getReadOnly() {
        return this.isReadOnly;
    }

    public void setReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
        // Only the editable branch sets focusable in touch mode, because setFocusable(false)
        // already clears that flag.
        if (this.isReadOnly) {
            setBackgroundDrawable(null);
            setFocusable(false);
        } else {
            setBackgroundDrawable(originalBackground);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }
    }

    protected AppCompatActivity getParentActivity() {
        // Returns the context itself when it is a DrawerActivity; otherwise unwraps exactly one
        // androidx ContextThemeWrapper and casts its base context. Any other kind of context gives
        // null.
        Context context = getContext();
        if (context instanceof DrawerActivity) {
            return (AppCompatActivity) context;
        } else if (context instanceof ContextThemeWrapper) {
            return (AppCompatActivity) ((ContextThemeWrapper) context).getBaseContext();
        }

        return null;
    }
}

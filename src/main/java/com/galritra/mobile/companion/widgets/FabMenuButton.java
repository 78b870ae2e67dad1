/*
 * Clickable button that inflates a layout holding a label and an image and fills them from XML
 * attributes or from setters. It reports clicks by posting an OnFabButtonClicked event on the app
 * bus, not by calling the listener itself. Text and drawable are kept in fields as well as in the
 * child views.
 */
package com.galritra.mobile.companion.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galritra.mobile.companion.ManageCompanion;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.events.OnFabButtonClicked;

public class FabMenuButton extends LinearLayout {

    private LinearLayout root;
    private TextView mTextView;
    private ImageView mImageView;
    private String mText;
    private Drawable mDrawable;

    public FabMenuButton(Context context) {
        this(context, null);
    }

    public FabMenuButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public FabMenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FabMenuButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Every constructor ends here. Attributes are read before init so that the inflated views
        // receive the text at index 1 and the drawable at index 0.
        super(context, attrs, defStyleAttr, defStyleRes);

        if (attrs != null) {
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FabMenuButton, 0, 0);

            try {
                mText = array.getString(1);
                mDrawable = array.getDrawable(0);
            } finally {
                array.recycle();
            }
        }

        init(context);
    }

    private void init(Context context) {
        // Inflates into this view, so the children are found through this view and laid out by
        // this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.button_fab_option, this);

        root = findViewById(R.id.button_fab_root);
        mTextView = findViewById(R.id.button_fab_text);
        mImageView = findViewById(R.id.button_fab_image);

        mTextView.setText(mText);
        mImageView.setImageDrawable(mDrawable);

        // Full width, content height and weight 1; a parent that adds this view with its own
        // layout params can replace these.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        setEnabled(true);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener l) {
        // The given listener is not run here. Each click posts an event that carries it, even when
        // it is null, and the handler is attached to the inflated root child rather than to this
        // view.
        View.OnClickListener localL = view -> ManageCompanion.bus.post(new OnFabButtonClicked(l));
        root.setOnClickListener(localL);
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        // Stores the text and updates the label if it has been inflated.
        mText = text;
        if (mTextView != null) {
            mTextView.setText(text);
        }
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public void setDrawable(Drawable drawable) {
        // Uses the same pattern as setText, applied to the image.
        mDrawable = drawable;
        if (mImageView != null) {
            mImageView.setImageDrawable(drawable);
        }
    }
}

/*
 * Turns a text field into a read-only picker whose value is chosen in a RadioButtonSelectionDialog
 * rather than typed. Clicking or focusing the field leads to showDialog, and the dialog answers
 * through onDonePressed or onDismiss. The mIsDialogShowing flag is set on open and cleared by both
 * callbacks, which limits the picker to one dialog at a time. The chosen item is held as a
 * GenericObject and shown by its name. Changes go to an optional change listener and, for two-way
 * data binding, to an InverseBindingListener. The flag and the value survive view recreation
 * through SavedState, and reattachListeners reconnects a dialog that the fragment manager
 * restored.
 */
package com.galritra.mobile.companion.widgets.CwDialogPicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.InverseBindingListener;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.utilities.ParcelUtils;
import com.galritra.mobile.companion.widgets.CwTextInputEditText;
import com.galritra.mobile.companion.widgets.SelectionDialog.BaseSelectionDialog;
import com.galritra.mobile.companion.widgets.SelectionDialog.RadioButtonSelectionDialog;

public abstract class CwDialogPicker<T extends BaseModel> extends CwTextInputEditText
        implements BaseSelectionDialog.SelectionDialogListener<T> {

    /**
     * True from the moment showDialog is called until the dialog reports Done or dismissal; while
     * it is true, further clicks and focus gains open nothing.
     */
    private boolean mIsDialogShowing;

    private OnValueChangedListener<T> mChangeListener;
    private InverseBindingListener mBindingListener;

    /**
     * Current selection, or null when nothing is chosen; setValue keeps the displayed text in step
     * with it, but restoring saved state assigns it directly.
     */
    private GenericObject<T> mValue;

    public interface OnValueChangedListener<T extends BaseModel> {
        void onValueChanged(CwDialogPicker<T> view, GenericObject<T> newValue);
    }

    public CwDialogPicker(Context context) {
        super(context);
    }

    public CwDialogPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CwDialogPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);

        this.setSoundEffectsEnabled(true);

        boolean enableDownArrow = true;

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CwDialogPicker, 0, 0);

            try {
                // Whether to show the drop-down arrow
                enableDownArrow = a.getBoolean(0, true);
            } finally {
                a.recycle();
            }
        }

        // A read-only picker never opens the dialog, so it gets no arrow; the arrow is tinted
        // medium gray and placed on the right side.
        if (!getReadOnly() && enableDownArrow) {
            Drawable ddArrow = getResources().getDrawable(R.drawable.ic_action_dropdown_arrow);
            ddArrow.setTint(getResources().getColor(R.color.colorGrayMedium));
            ddArrow.setBounds(0, 0, 5, 5);
            setCompoundDrawablePadding(8);
            setCompoundDrawablesWithIntrinsicBounds(null, null, ddArrow, null);
        }

        // Disable keyboard
        setInputType(InputType.TYPE_NULL);

        // Click and focus are separate routes to showDialog and can fire close together; the guard
        // in showDialog keeps that to a single dialog.
        this.setOnClickListener((View view) -> {
            if (!getReadOnly()) {
                showDialog();
            }
        });
        this.setOnFocusChangeListener((View view, boolean hasFocus) -> {
            if (hasFocus && !getReadOnly()) {
                showDialog();
            }
        });

        // Runs during construction, so a dialog already held by the fragment manager under this
        // view's tag sends its result to this view.
        reattachListeners();
    }

    private void reattachListeners() {
        // Uses the same tag as showDialog, the tag value followed by the view id, so the two must
        // stay in step; for example, tag value "status" and id 42 give "status42".
        RadioButtonSelectionDialog dialog = (RadioButtonSelectionDialog) getParentActivity()
                .getSupportFragmentManager().findFragmentByTag(getTagValue() + this.getId());

        if (dialog != null) {
            dialog.setSelectionListener(this);
        }
    }

    private void showDialog() {
        // The flag is set before the delayed post, so calls that arrive during the 50 ms wait
        // cannot queue a second dialog.
        if (!mIsDialogShowing) {
            mIsDialogShowing = true;
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                AppCompatActivity activity = getParentActivity();
                // A fresh fragment is requested from the subclass on every open, and this view is
                // set as its listener before show.
                RadioButtonSelectionDialog dialog = getDialogFragment();

                dialog.setSelectionListener(CwDialogPicker.this);
                dialog.show(activity.getSupportFragmentManager(), getTagValue() + this.getId());
            }, 50);
        }
    }

    @Override
    public void onDonePressed(T selectedItem) {
        // A null selection leaves the value unchanged but still clears the flag. The change
        // listener runs on every non-null Done, even when setValue skipped an equal value, while
        // the binding listener fires only on a real change.
        if (selectedItem != null) {
            GenericObject<T> genericObject = new GenericObject<>(selectedItem.getId(), selectedItem.getStringDescription(), selectedItem);
            setValue(genericObject);

            if (mChangeListener != null) {
                mChangeListener.onValueChanged(this, genericObject);
            }
        }
        mIsDialogShowing = false;
    }

    @Override
    public void onDismiss() {
        mIsDialogShowing = false;
    }

    protected abstract String getTagValue();

    protected abstract RadioButtonSelectionDialog<T, Integer> getDialogFragment();

    protected void setInverseBindingListener(InverseBindingListener listener) {
        mBindingListener = listener;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        mChangeListener = listener;
    }

    public GenericObject<T> getValue() {
        return mValue;
    }

    public void setValue(GenericObject<T> dateOption) {
        // Ignoring equal values ends the two-way binding cycle: setPickerValue writes a value,
        // onChange makes binding read it back, and writing that same value back changes nothing.
        if (!GenericObject.equals(mValue, dateOption)) {
            mValue = dateOption;
            // A null value clears the text; otherwise the field shows the object's name.
            setText(dateOption == null ? null : dateOption.getName());

            if (mBindingListener != null) {
                mBindingListener.onChange();
            }
        }
    }

    /**
     * Static entry point that data binding uses to push a value; the equality check repeats the
     * one in setValue.
     */
    public static <U extends BaseModel> void setPickerValue(CwDialogPicker<U> view, GenericObject<U> value) {
        if (!GenericObject.equals(view.getValue(), value)) {
            view.setValue(value);
        }
    }

    /**
     * Stores the listener that setValue notifies, so data binding can read the new value back
     * through getValue.
     */
    public static void setValueListener(CwDialogPicker view, final InverseBindingListener valueChange) {
        view.setInverseBindingListener(valueChange);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        // Both the open-dialog flag and the current value are carried across recreation.
        ss.isDialogShowing = mIsDialogShowing;
        ss.value = mValue;

        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Fields are assigned directly rather than through setValue, so neither listener fires and
        // setText is not called here.
        this.mIsDialogShowing = ss.isDialogShowing;
        this.mValue = ss.value;
    }

    /**
     * Parcelable view state that stores the flag and the value after the superclass state.
     */
    static class SavedState<U extends BaseModel> extends BaseSavedState {
        private boolean isDialogShowing;
        private GenericObject<U> value;

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Read in exactly the order writeToParcel writes: superclass state, one byte for the
            // flag, then the value.
            this.isDialogShowing = ParcelUtils.getBoolForByte(in.readByte());
            this.value = in.readParcelable(GenericObject.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeByte(ParcelUtils.getByteForBool(this.isDialogShowing));
            out.writeParcelable(this.value, 0);
        }
    }
}

/*
 * Holds a value for data binding together with an error message and an error flag; setting a new
 * value clears the error.
 */
package com.galritra.mobile.companion.widgets;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class CwObservableField<T> extends BaseObservable {
    private T mValue;
    private String mErrorMessage;
    private boolean isError = false;

    public CwObservableField() {
    }

    public CwObservableField(T value) {
        mValue = value;
    }

    @Bindable
    public T getValue() {
        return mValue;
    }

    public void setValue(T value) {
        // This is an identity comparison, so only a different reference counts as a change, not an
        // equal value; a change also clears any error before notifying.
        if (mValue != value) {
            mValue = value;
            setErrorMessage(null);
            notifyPropertyChanged(7);
        }
    }

    @Bindable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        // The error flag follows the message: null or empty clears it, and any other text sets it;
        // both bindable properties are notified.
        this.isError = !TextUtils.isEmpty(errorMessage);
        mErrorMessage = errorMessage;
        notifyPropertyChanged(4);
        notifyPropertyChanged(2);
    }

    @Bindable
    public boolean getIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
        notifyPropertyChanged(4);
    }
}

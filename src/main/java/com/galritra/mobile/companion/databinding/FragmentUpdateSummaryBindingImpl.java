/*
 * Binds the update-summary layout two ways to the summary field of an UpdateSummaryViewModel. The
 * field's value and error state flow into the text area, and edits in the text area flow back into
 * the field. A single observed field sits in slot 0, and its isError and value properties are told
 * apart by property id, so each change updates only the matching widget attribute. executeBindings
 * consumes the dirty bits and re-reads the field; the inverse listener is attached only on a full
 * rebind.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.UpdateSummaryViewModel;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.galritra.mobile.companion.widgets.CwWidgetBase;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;

public class FragmentUpdateSummaryBindingImpl extends FragmentUpdateSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // summaryFrame has no binding expression, so mapBindings finds it by its view id and
        // stores it at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryFrame, 2);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * The text area calls this through setValueListener when its value changes. It reads the
     * widget value and writes it into viewModel.summary; with no view model or no summary field,
     * nothing is written.
     */
    private InverseBindingListener summaryvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.summary.value: writes the widget text back into the view model
            String valueGet = summary.getValue();
            UpdateSummaryViewModel viewModel = mViewModel;
            if (viewModel != null) {
                CwObservableField<String> viewModelSummary1 = viewModel.getSummary();
                if (viewModelSummary1 != null) {
                    viewModelSummary1.setValue(valueGet);
                }
            }
        }
    };
    // bit 0: summary field, bit 1: view model, bit 2: isError, bit 3: value, bit 4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentUpdateSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 views: the root at index 0, summary at 1 and summaryFrame at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentUpdateSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the view model's summary, registered in slot 0.
        super(bindingComponent, root, 1
            , (CwWidgetTextArea) bindings[1]
            , (CwContentFrame) bindings[2]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.summary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below. A full rebind therefore re-applies the error state
                // and value and attaches the inverse listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((UpdateSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both the isError and value masks. A new model refreshes both attributes
            // and re-registers slot 0, but it does not reattach the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSummary((CwObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSummary(CwObservableField<String> ViewModelSummary, int fieldId) {
        // BR._all means the whole field changed, so it sets 0x1, which both masks include. A
        // single property change sets only its own bit.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 4 is the id of isError
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 7 is the id of value
        else if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets a change made during binding set new bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        String viewModelSummaryValue = null;
        CwObservableField<String> viewModelSummary = null;
        boolean viewModelSummaryIsError = false;
        UpdateSummaryViewModel viewModel = mViewModel;

        // The summary field is read whenever any bit is dirty. updateRegistration therefore always
        // moves the slot-0 listener to the current field, or drops it when the model or field is
        // null.
        if ((dirtyFlags & 0x1fL) != 0) {

                    // read viewModel.summary
                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.getSummary();
                    }
                    updateRegistration(0, viewModelSummary);


            // 0x17 leaves out the value bit 0x8, so a value change alone does not re-read isError.
            if ((dirtyFlags & 0x17L) != 0) {
                                if (viewModelSummary != null) {
                        // read viewModel.summary.isError
                                viewModelSummaryIsError = viewModelSummary.getIsError();
                    }
            }
            // 0x1b leaves out 0x4. For example, an isError change sets 0x4, only setHasError runs,
            // and the typed text is not rewritten.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModelSummary != null) {
                        // read viewModel.summary.value
                        viewModelSummaryValue = viewModelSummary.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            CwWidgetBase.setHasError(this.summary, viewModelSummaryIsError);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            CwWidgetTextArea.setValue(this.summary, viewModelSummaryValue);
        }
        // Only a full rebind (0x10) attaches summaryvalueAttrChanged, so the listener is set once
        // rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            CwWidgetTextArea.setValueListener(this.summary, summaryvalueAttrChanged);
        }
    }
}

/*
 * Keeps a search-configuration row in step with a SearchConfigRowViewModel: three observable text
 * fields on the model feed three TextViews. Each change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, then refreshes
 * only the views whose masks they hit. updateRegistration ties each observable to a local field id
 * from 0 to 2, and onFieldChange maps a change on that id back to its bit. The constructor calls
 * invalidateAll, so the first pass fills every view.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galritra.mobile.companion.R;

public class RowSearchConfigBindingImpl extends RowSearchConfigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views 4 and 5 have ids but no bound expressions, so mapBindings finds them through this
        // table; the indices must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_config_icon, 4);
        sViewsWithIds.put(R.id.search_config_company_layout, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSearchConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, with the root and the views it
        // finds, so the count must cover the largest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowSearchConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can watch, one for each of the local ids 0,
        // 1 and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to locate these views once they
        // have been mapped.
        this.mboundView0.setTag(null);
        this.searchConfigDetails.setTag(null);
        this.searchConfigName.setTag(null);
        this.searchTicketCompany.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, which every view mask
        // below contains, so the first pass reads all three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are dropped because 0x10 alone
            // already selects every update.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, including one added after the last pass had
            // started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.SearchConfigRowViewModel) variable);
        } else {
            // Any other id does not belong to this layout, and false tells the caller the value
            // was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.SearchConfigRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 lies in all three masks 0x19, 0x1a and 0x1c, so a new model re-reads and
            // re-registers every observable.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's bindable property 8 are told before the rebind is queued.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelModelSerialTag((androidx.databinding.ObservableField<android.text.SpannedString>) object, fieldId);
            case 1:
                return onChangeViewModelCompany((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 2:
                return onChangeViewModelName((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModelSerialTag(androidx.databinding.ObservableField<android.text.SpannedString> ViewModelModelSerialTag, int fieldId) {
        // Only the whole-object notification that ObservableField raises on set is counted.
        // Returning true makes the base class request a rebind.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<android.text.Spannable> ViewModelCompany, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<android.text.Spannable> ViewModelName, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galritra.mobile.companion.viewmodels.SearchConfigRowViewModel viewModel = mViewModel;
        // read viewModel.modelSerialTag.get()
        android.text.SpannedString viewModelModelSerialTagGet = null;
        // read viewModel.company.get()
        android.text.Spannable viewModelCompanyGet = null;
        // read viewModel.name.get()
        android.text.Spannable viewModelNameGet = null;
        // 0x1f covers bits 0 to 4, so the pass skips every read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Example: a company change sets only 0x2. Mask 0x19 holds bits 0, 3 and 4, so it
                // misses 0x2, and the serial tag is neither read nor re-registered.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.modelSerialTag
                        androidx.databinding.ObservableField<android.text.SpannedString> ViewModelModelSerialTag = null;
                        if (viewModel != null) {
                            ViewModelModelSerialTag = viewModel.getModelSerialTag();
                        }

                        // When the model or the field is null, null is registered, which drops the
                        // listener left on the previous observable in slot 0.
                        updateRegistration(0, ViewModelModelSerialTag);


                        if (ViewModelModelSerialTag != null) {
                            viewModelModelSerialTagGet = ViewModelModelSerialTag.get();
                        }
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.company
                        androidx.databinding.ObservableField<android.text.Spannable> ViewModelCompany = null;
                        if (viewModel != null) {
                            ViewModelCompany = viewModel.getCompany();
                        }

                        updateRegistration(1, ViewModelCompany);


                        if (ViewModelCompany != null) {
                            viewModelCompanyGet = ViewModelCompany.get();
                        }
                }

                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.name
                        androidx.databinding.ObservableField<android.text.Spannable> ViewModelName = null;
                        if (viewModel != null) {
                            ViewModelName = viewModel.getName();
                        }

                        updateRegistration(2, ViewModelName);


                        if (ViewModelName != null) {
                            viewModelNameGet = ViewModelName.get();
                        }
                }
        }
        // This uses the same mask as the read, so the text is set only when the value was read in
        // this pass; a null model passes null through.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchConfigDetails, viewModelModelSerialTagGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchConfigName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTicketCompany, viewModelCompanyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.modelSerialTag
        flag 1 (0x2L): viewModel.company
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

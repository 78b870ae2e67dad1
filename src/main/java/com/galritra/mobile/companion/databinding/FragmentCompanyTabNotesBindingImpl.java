/*
 * Keeps the views of the company notes tab in step with a CompanyNotesListViewModel: the notes
 * list, the notes-type picker, the swipe-refresh spinner and an empty-state image and text.
 * Setting the view model, or a change in one of its three observable fields (list,
 * selectedNotesFilter, isCalling), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads only the dirty values and pushes them to the views. The binding is
 * two-way for the picker: its value listener copies the picked filter into selectedNotesFilter,
 * which marks that field dirty again. Every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.CompanyNoteType;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.viewmodels.CompanyNoteRowViewModel;
import com.galritra.mobile.companion.viewmodels.CompanyNotesListViewModel;

import java.util.List;

public class FragmentCompanyTabNotesBindingImpl extends FragmentCompanyTabNotesBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Views that have an id but no binding expression; the numbers are their slots in the
		// bindings array, after the root at 0 and the bound views at 1 to 5.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.company_notes_type_dropdown_wrapper, 6);
		sViewsWithIds.put(R.id.company_notes_filter_content, 7);
		sViewsWithIds.put(R.id.company_notes_label, 8);
		sViewsWithIds.put(R.id.divider, 9);
	}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	/**
	 * Reads the picker's current value and stores it in viewModel.selectedNotesFilter, doing
	 * nothing while the view model or that field is null; it is attached to the picker only on a
	 * full rebind (bit 0x10).
	 */
	private InverseBindingListener companyNotesTypePickervalueAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.selectedNotesFilter.value
			GenericObject<CompanyNoteType> notesTypePickervalue = companyNotesTypePicker.getValue();
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;
			// viewModel
			CompanyNotesListViewModel viewModel = mViewModel;

			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {
				// viewModel.selectedNotesFilter != null
				boolean viewModelSelectedNotesFilterJavaLangObjectNull = false;
				// viewModel.selectedNotesFilter
				ObservableField<GenericObject<CompanyNoteType>> viewModelSelectedNotesFilter = viewModel.getSelectedNotesFilter();

				viewModelSelectedNotesFilterJavaLangObjectNull = (viewModelSelectedNotesFilter) != (null);
				if (viewModelSelectedNotesFilterJavaLangObjectNull) {
					viewModelSelectedNotesFilter.set((notesTypePickervalue));
				}
			}
		}
	};
	/**
	 * Bits: 0x1 list, 0x2 selectedNotesFilter, 0x4 isCalling, 0x8 viewModel, 0x10 everything;
	 * higher bits are set only on the local copy in executeBindings to record which branch a
	 * derived value took. The all-ones start is replaced by invalidateAll in the constructor.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;

	public FragmentCompanyTabNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects 10 views: the root, five views tagged for binding and the four ids
		// above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private FragmentCompanyTabNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 3 is the number of observable slots this binding registers, matching local ids 0 to 2 in
		// onFieldChange.
		super(bindingComponent, root, 3
, (android.widget.LinearLayout) bindings[7]
, (android.widget.LinearLayout) bindings[8]
, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
, (android.widget.LinearLayout) bindings[6]
, (com.galritra.mobile.companion.views.company.widgets.companyNoteTypeFilter.CompanyNoteTypeFilterPicker) bindings[1]
, (android.view.View) bindings[9]
, (android.widget.ImageView) bindings[3]
, (androidx.recyclerview.widget.RecyclerView) bindings[5]
, (android.widget.TextView) bindings[4]
);
		// Clears the tags that mapBindings used to find these views.
		this.companyNotesSwipeLayout.setTag(null);
		this.companyNotesTypePicker.setTag(null);
		this.imageView.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.notesList.setTag(null);
		this.textView.setTag(null);
		setRootTag(root);
		// Schedules the first full bind so the views show the view model's state.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting only the 0x10 bit is enough because every mask tested in executeBindings
				// includes it, except 0x820, which the list branch sets itself.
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

	@SuppressWarnings("unchecked")
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 8 is the variable id for viewModel; any other id leaves the binding unchanged and
		// returns false so the caller knows it was not used.
		if (8 == variableId) {
			setViewModel((com.galritra.mobile.companion.viewmodels.CompanyNotesListViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.CompanyNotesListViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		// Tells listeners of this binding that its viewModel property changed, then schedules
		// executeBindings.
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 list, 1 selectedNotesFilter, 2
		// isCalling; returning true asks for a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.CompanyNoteRowViewModel>>) object, fieldId);
			case 1 :
				return onChangeViewModelSelectedNotesFilter((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType>>) object, fieldId);
			case 2 :
				return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.CompanyNoteRowViewModel>> ViewModelList, int fieldId) {
		// fieldId 0 is the all-properties id that ObservableField.set reports; any other id is
		// ignored.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSelectedNotesFilter(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType>> ViewModelSelectedNotesFilter, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and clearing the flags under the lock means a change that arrives while the
			// views update sets fresh bits and causes another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CompanyNotesListViewModel viewModel = mViewModel;
		Boolean viewModelIsCallingGet = null;
		ObservableField<Boolean> viewModelIsCalling = null;
		boolean viewModelListSizeInt0 = false;
		GenericObject<CompanyNoteType> viewModelSelectedNotesFilterGet = null;
		boolean viewModelIsCallingUnboxed = false;
		List<CompanyNoteRowViewModel> viewModelListGet = null;
		// list is empty and no call is running
		boolean listEmptyAndNotCalling = false;
		int notesListVisibility = 0;
		int emptyViewVisibility = 0;

		if ((dirtyFlags & 0x1fL) != 0) {
			if ((dirtyFlags & 0x1dL) != 0) {
				ObservableField<List<CompanyNoteRowViewModel>> viewModelList = null;
				if (viewModel != null) {
					// read viewModel.list
					viewModelList = viewModel.getList();
				}
				// Registering slot 0 moves the listener to the current list field, or drops it
				// when the field is null, so later list changes reach onFieldChange.
				updateRegistration(0, viewModelList);
				if (viewModelList != null) {
					// read viewModel.list.get()
					viewModelListGet = viewModelList.get();
				}
				// read viewModel?.list?.size ?: 0 > 0
				viewModelListSizeInt0 = ((viewModelListGet != null) ? (viewModelListGet.size()) : (0)) > 0;
				// A list of 3 rows gives true; a null view model or list counts as size 0. The
				// added bits only record the branch, steering the isCalling read and showList
				// below.
				if (viewModelListSizeInt0) {
						dirtyFlags |= 0x40L | 0x1000L;
				}
				else {
						dirtyFlags |= 0x20L | 0x800L;
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
				ObservableField<GenericObject<CompanyNoteType>> viewModelSelectedNotesFilter = null;
				if (viewModel != null) {
					// read viewModel.selectedNotesFilter
					viewModelSelectedNotesFilter = viewModel.getSelectedNotesFilter();
				}
				updateRegistration(1, viewModelSelectedNotesFilter);
				if (viewModelSelectedNotesFilter != null) {
					// read viewModel.selectedNotesFilter.get()
					viewModelSelectedNotesFilterGet = viewModelSelectedNotesFilter.get();
				}
			}
			if ((dirtyFlags & 0x1cL) != 0) {
				if (viewModel != null) {
					// read viewModel.isCalling
					viewModelIsCalling = viewModel.isCalling();
				}
				updateRegistration(2, viewModelIsCalling);
				if (viewModelIsCalling != null) {
					// read viewModel.isCalling.get()
					viewModelIsCallingGet = viewModelIsCalling.get();
				}
				// read viewModel.isCalling.get() ?: false
				viewModelIsCallingUnboxed = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
			}
		}
		// 0x820 is set only when the list is empty; then isCalling decides both visibilities, so
		// it is read here even if its own bit was not dirty.
		if ((dirtyFlags & 0x820L) != 0) {
			// read viewModel != null ? viewModel.isCalling : isCalling
			ObservableField<Boolean> viewModelIsCallingField = (viewModel != null) ? (viewModel.isCalling()) : (viewModelIsCalling);
			updateRegistration(2, viewModelIsCallingField);
			viewModelIsCallingUnboxed = ViewDataBinding.safeUnbox((viewModelIsCallingField != null) ? (viewModelIsCallingField.get()) : (viewModelIsCallingGet));
			if ((dirtyFlags & 0x800L) != 0) {
				listEmptyAndNotCalling = !viewModelIsCallingUnboxed;
			}
		}
		if ((dirtyFlags & 0x1dL) != 0) {
			// Worked cases: a non-empty list shows the list and hides the image and text; an empty
			// list with isCalling true hides all three; an empty list with isCalling false shows
			// all three.
			boolean hideEmptyView = (viewModelListSizeInt0) ? (true) : (viewModelIsCallingUnboxed);
			boolean showList = (viewModelListSizeInt0) ? (true) : (listEmptyAndNotCalling);
			dirtyFlags |= hideEmptyView ? 0x400L : 0x200L;
			dirtyFlags |= showList ? 0x100L : 0x80L;
			emptyViewVisibility = (hideEmptyView) ? (View.GONE) : (View.VISIBLE);
			notesListVisibility = (showList) ? (View.VISIBLE) : (View.GONE);
		}

		if ((dirtyFlags & 0x1cL) != 0) {
			// The spinner follows isCalling; a null view model or value unboxes to false.
			this.companyNotesSwipeLayout.setRefreshing(viewModelIsCallingUnboxed);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			// Runs when the filter field, the view model or everything changed; with no view model
			// the picker gets null.
			this.companyNotesTypePicker.setValue(viewModelSelectedNotesFilterGet);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			// Attached once per full rebind; swapping the view model keeps the same listener,
			// which reads mViewModel when the picker changes.
			com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.companyNotesTypePicker, companyNotesTypePickervalueAttrChanged);
		}
		if ((dirtyFlags & 0x1dL) != 0) {
			this.imageView.setVisibility(emptyViewVisibility);
			this.notesList.setVisibility(notesListVisibility);
			this.textView.setVisibility(emptyViewVisibility);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			// 0x19 covers list, view model and full changes; with no view model or list this
			// passes null to setItems.
			com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.notesList, viewModelListGet);
		}
	}
}

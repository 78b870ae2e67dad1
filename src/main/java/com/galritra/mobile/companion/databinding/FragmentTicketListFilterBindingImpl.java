/*
 * Binds a ProjectBoardFilterViewModel to the ticket-list filter screen in both directions. Four
 * observable fields in the view model (statuses, board, company, isOnlyMyTickets) push their
 * values into the status picker, board picker, company picker and switch, and each widget's
 * listener writes its value back into the matching field. The bit mask mDirtyFlags records what
 * must be refreshed: 0x1–0x8 for the four fields, 0x10 for a new view model and 0x20 for a full
 * refresh. setViewModel and onFieldChange set bits and request a rebind, and executeBindings takes
 * and clears the mask, then updates only the widgets whose bits are set. The status picker is
 * read-only unless a board with a positive id is chosen.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.Board;
import com.galritra.mobile.companion.models.BoardStatus;
import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.utilities.BindingUtils;
import com.galritra.mobile.companion.viewmodels.ProjectBoardFilterViewModel;
import com.galritra.mobile.companion.views.service.widgets.statusFilteriPicker.StatusFilterPicker;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker;

import java.util.List;

public class FragmentTicketListFilterBindingImpl extends FragmentTicketListFilterBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Gives the four frame views their slots 5–8 in the bindings array, looked up by id; slots
		// 0–4 hold the root view and the four bound widgets.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.myTicketsFrame, 5);
		sViewsWithIds.put(R.id.boardFrame, 6);
		sViewsWithIds.put(R.id.statusFrame, 7);
		sViewsWithIds.put(R.id.companyFrame, 8);
	}
	// views
	@NonNull
	private final androidx.core.widget.NestedScrollView mboundView0;
	// listeners
	private InverseBindingListener boardvalueAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.board.get()
			GenericObject<Board> boardValue = board.getValue();
			// viewModel
			ProjectBoardFilterViewModel viewModel = mViewModel;
			// With no view model bound, the picked board is not stored anywhere; it reaches a view
			// model only if one is set before the next change.
			if (viewModel != null) {
				ObservableField<GenericObject<Board>> viewModelBoard = viewModel.getBoard();
				if (viewModelBoard != null) {
					// Setting the field notifies the observer registered in executeBindings, so
					// onFieldChange sets bit 0x2 and the same value is pushed back into the picker
					// on the next pass.
					viewModelBoard.set(boardValue);
				}
			}
		}
	};
	private InverseBindingListener companyvalueAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.company.get()
			GenericObject<Company> companyValue = company.getValue();
			// viewModel
			ProjectBoardFilterViewModel viewModel = mViewModel;
			if (viewModel != null) {
				ObservableField<GenericObject<Company>> viewModelCompany = viewModel.getCompany();
				if (viewModelCompany != null) {
					viewModelCompany.set(companyValue);
				}
			}
		}
	};
	private InverseBindingListener myTicketsvalueAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.isOnlyMyTickets.get()
			boolean isMyTicketsSwitchChecked = myTickets.getValue();
			// viewModel
			ProjectBoardFilterViewModel viewModel = mViewModel;
			if (viewModel != null) {
				ObservableField<Boolean> viewModelIsOnlyMyTickets = viewModel.isOnlyMyTickets();
				if (viewModelIsOnlyMyTickets != null) {
					// safeBox wraps the switch's primitive boolean into the Boolean the field
					// holds.
					viewModelIsOnlyMyTickets.set(BindingUtils.safeBox(isMyTicketsSwitchChecked));
				}
			}
		}
	};
	private InverseBindingListener statusvalueAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of viewModel.statuses.get()
			List<GenericObject<BoardStatus>> statusValue = status.getValue();
			// viewModel
			ProjectBoardFilterViewModel viewModel = mViewModel;
			if (viewModel != null) {
				ObservableField<List<GenericObject<BoardStatus>>> viewModelStatuses = viewModel.getStatuses();
				if (viewModelStatuses != null) {
					viewModelStatuses.set(statusValue);
				}
			}
		}
	};

	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
	 * any binding pass runs.
	 */
	private long mDirtyFlags = -1L;

	public FragmentTicketListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the view tree into an array of 9 entries: indexes 0–4 from the
		// layout's tags and 5–8 from sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private FragmentTicketListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 4 is the number of observable slots this binding can watch, matching localFieldId 0–3 in
		// onFieldChange and updateRegistration.
		super(bindingComponent, root, 4
				, (com.galritra.mobile.companion.views.service.widgets.boardPicker.BoardPicker) bindings[2]
				, (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[6]
				, (com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker) bindings[4]
				, (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[8]
				, (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[1]
				, (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[5]
				, (com.galritra.mobile.companion.views.service.widgets.statusFilteriPicker.StatusFilterPicker) bindings[3]
				, (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[7]
		);
		// The tags used to locate these views are cleared once the views are held in fields.
		this.board.setTag(null);
		this.company.setTag(null);
		this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.myTickets.setTag(null);
		this.status.setTag(null);
		setRootTag(root);
		// Sets 0x20 so the first executeBindings installs the widget listeners and reads all four
		// fields.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replacing the mask rather than adding to it loses nothing, because 0x20 is in every
			// mask tested in executeBindings, so every section runs.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from the moment any bit is set until executeBindings clears the mask.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 8 is the id of the viewModel variable, the same id sent to notifyPropertyChanged; any
		// other id returns false to say the variable does not belong to this layout.
		if (8 == variableId) {
			setViewModel((com.galritra.mobile.companion.viewmodels.ProjectBoardFilterViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ProjectBoardFilterViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 0x10 is in every section mask (0x31, 0x32, 0x34, 0x38), so a new view model
			// re-reads all four fields and moves each observer registration to the new fields.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 statuses, 1 board, 2 company, 3
		// isOnlyMyTickets. Returning true makes the base class schedule a rebind.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelStatuses((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardStatus>>>) object, fieldId);
			case 1:
				return onChangeViewModelBoard((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Board>>) object, fieldId);
			case 2:
				return onChangeViewModelCompany((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>>) object, fieldId);
			case 3:
				return onChangeViewModelIsOnlyMyTickets((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelStatuses(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardStatus>>> ViewModelStatuses, int fieldId) {
		// fieldId 0 is the all-properties id that ObservableField reports when set; any other id
		// is ignored and returns false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelBoard(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Board>> ViewModelBoard, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> ViewModelCompany, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsOnlyMyTickets(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOnlyMyTickets, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and clearing under the same lock means a change that arrives during this
			// pass sets fresh bits and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// viewModel
		ProjectBoardFilterViewModel viewModel = mViewModel;
		// viewModel.statuses.get()
		List<GenericObject<BoardStatus>> viewModelStatusesGet = null;
		// viewModel.board.get()
		GenericObject<Board> viewModelBoardGet = null;
		// viewModel.board.get() == null
		boolean viewModelBoardGetJavaLangObjectNull = false;
		// viewModel.company.get()
		GenericObject<Company> viewModelCompanyGet = null;
		// viewModel.isOnlyMyTickets.get()
		boolean viewModelIsOnlyMyTicketsGetBoolean = false;

		// 0x3f covers the six input bits; if none is set, no field is read and the defaults above
		// stay in place.
		if ((dirtyFlags & 0x3fL) != 0) {
			if ((dirtyFlags & 0x31L) != 0) {
				ObservableField<List<GenericObject<BoardStatus>>> viewModelStatuses = null;
				if (viewModel != null) {
					viewModelStatuses = viewModel.getStatuses();
				}
				// Moves the slot-0 observer to the current field, or drops it when there is none,
				// so a field of a replaced view model no longer marks this binding dirty.
				updateRegistration(0, viewModelStatuses);
				if (viewModelStatuses != null) {
					viewModelStatusesGet = viewModelStatuses.get();
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {
				ObservableField<GenericObject<Board>> viewModelBoard = null;
				if (viewModel != null) {
					viewModelBoard = viewModel.getBoard();
				}
				updateRegistration(1, viewModelBoard);
				if (viewModelBoard != null) {
					viewModelBoardGet = viewModelBoard.get();
				}
				// The null test feeds the read-only rule below; bits 0x80 and 0x40 exist only in
				// the local copy and never reach mDirtyFlags.
				viewModelBoardGetJavaLangObjectNull = (viewModelBoardGet) == (null);
				if (viewModelBoardGetJavaLangObjectNull) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
			if ((dirtyFlags & 0x34L) != 0) {
				ObservableField<GenericObject<Company>> viewModelCompany = null;
				if (viewModel != null) {
					viewModelCompany = viewModel.getCompany();
				}
				updateRegistration(2, viewModelCompany);
				if (viewModelCompany != null) {
					viewModelCompanyGet = viewModelCompany.get();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {
				ObservableField<Boolean> viewModelIsOnlyMyTickets = null;
				if (viewModel != null) {
					viewModelIsOnlyMyTickets = viewModel.isOnlyMyTickets();
				}
				updateRegistration(3, viewModelIsOnlyMyTickets);
				// safeUnbox turns a missing field or a null value into false, so the switch then
				// shows off.
				viewModelIsOnlyMyTicketsGetBoolean = BindingUtils.safeUnbox(viewModelIsOnlyMyTickets != null ? viewModelIsOnlyMyTickets.get() : null);
			}
		}

		// viewModel.board.get() == null ? true : viewModel.board.get().id <= 0
		boolean viewModelBoardReadonlyStatusFilterPickerBoolean = (dirtyFlags & 0x40L) != 0
				&& (viewModelBoardGet != null ? viewModelBoardGet.getId() : 0) <= 0;
		// Read-only rule traced: a null board sets 0x80 and gives true; a board with id 12 sets
		// 0x40 and 12 <= 0 gives false; id 0 gives true. Without 0x32 the value is false, but then
		// it is not applied either, since setReadOnly sits behind the same mask.
		if ((dirtyFlags & 0x32L) != 0) {
			if (viewModelBoardGetJavaLangObjectNull) {
				viewModelBoardReadonlyStatusFilterPickerBoolean = true;
			}
		} else {
			viewModelBoardReadonlyStatusFilterPickerBoolean = false;
		}

		if ((dirtyFlags & 0x32L) != 0) {
			this.board.setValue(viewModelBoardGet);
			// The chosen board is also handed to the status picker, before the status list is
			// pushed further down in the same pass.
			StatusFilterPicker.setBoardValue(this.status, viewModelBoardGet);
			this.status.setReadOnly(viewModelBoardReadonlyStatusFilterPickerBoolean);
		}
		// Listeners are installed only on a full refresh; they read mViewModel when a widget
		// changes, so setting a new view model needs no reinstall.
		if ((dirtyFlags & 0x20L) != 0) {
			CwWidgetPicker.setValueListener(this.board, boardvalueAttrChanged);
			CwWidgetApiPicker.setValueListener(this.company, companyvalueAttrChanged);
			CwWidgetSwitch.setSwitchListener(this.myTickets, myTicketsvalueAttrChanged);
			CwWidgetMultiPicker.setValueListener(this.status, statusvalueAttrChanged);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			this.company.setValue(viewModelCompanyGet);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			// A null Boolean has already become false here, so the switch always receives a plain
			// boolean.
			CwWidgetSwitch.setSwitchValue(this.myTickets, viewModelIsOnlyMyTicketsGetBoolean);
		}
		// The status list is stored as is, null included, whenever the statuses field or the view
		// model changes.
		if ((dirtyFlags & 0x31L) != 0) {
			CwWidgetMultiPicker.setPickerValue(this.status, viewModelStatusesGet);
		}
	}
}

/*
 * Binds a pick-and-ship product tab's views to a ProductPickShipListViewModel by tracking, in one
 * 64-bit dirty mask, which of the view model's eight observable fields changed, whether the view
 * model itself changed, or whether a full invalidation was requested. Field-change callbacks and
 * setViewModel set low bits under the object's lock and request a rebind. executeBindings then
 * takes and clears the mask, reads only the values the changed bits can affect, re-registers each
 * observable it reads, and pushes the results into the views. Bits above 0x200 are set only on the
 * local copy during a pass; they record which branch of a chained AND or OR was taken, so later
 * steps read just what they need.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.BR;
import com.galritra.mobile.companion.adapters.BaseListBindingsKt;
import com.galritra.mobile.companion.models.Product;
import com.galritra.mobile.companion.viewmodels.ProductPickShipListViewModel;
import com.galritra.mobile.companion.viewmodels.ProductPickShipRowViewModel;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;

import java.util.List;

public class FragmentProductTabPickShipBindingImpl extends FragmentProductTabPickShipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change mask: bits 0x1 to 0x80 match local field ids 0 to 7 in onFieldChange, 0x100
     * marks a new view model and 0x200 a full invalidation; starting at -1 keeps every bit set
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * TextView at binding slot 3, held privately because only its alpha is driven here, dimmed
     * together with addButton.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentProductTabPickShipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates nine views in the inflated tree, slots 0 to 8, with no included layouts and no
        // id-only views, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProductTabPickShipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares eight local observable fields, matching the eight cases of onFieldChange, and
        // casts array slots to the typed public fields in the parent constructor's parameter
        // order.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Each captured view's tag is reset to null once the view has been taken from the array.
        this.addButton.setTag(null);
        this.addPickShip.setTag(null);
        this.detailInfoRibbon.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pickShipList.setTag(null);
        this.pickShipSwipeLayout.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass so every view is filled once from whatever view model is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings,
                // so this single bit forces every view to be recomputed and makes any earlier bits
                // redundant.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x200 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing, while a value of the wrong type fails the cast.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ProductPickShipListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ProductPickShipListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask in executeBindings, so a new or null view model re-reads and
            // re-registers all eight observables on the next pass.
            mDirtyFlags |= 0x100L;
        }
        // Reports property 8 as changed, the same id that setVariable routes here.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration when the observable was read in
        // executeBindings; ids 0 to 7 map to dirty bits 0x1 to 0x80, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ProductPickShipRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelOpenQuantity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSpecialOrderOrDropship((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsProductClassPickShipable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelInfoMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsVersionCompatible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLicensed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ProductPickShipRowViewModel>> ViewModelList, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true; changes reported
        // under any other property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenQuantity(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOpenQuantity, int fieldId) {
        // Bit 0x2 lies only in mask 0x3ae, so an open-quantity change recomputes just the
        // add-button enablement chain.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpecialOrderOrDropship(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSpecialOrderOrDropship, int fieldId) {
        // Bit 0x4 also lies only in 0x3ae and affects only the enablement chain.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProductClassPickShipable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsProductClassPickShipable, int fieldId) {
        // Bit 0x8 also lies only in 0x3ae, feeding the second term of the chain.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelInfoMessages, int fieldId) {
        // Bit 0x10 lies only in 0x310, so message changes refresh just the info ribbon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVersionCompatible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVersionCompatible, int fieldId) {
        // Bit 0x20 lies only in 0x3ae, feeding the third term of the chain.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        // Bit 0x40 lies in 0x341 and 0x340, so a refresh-state change updates the empty view and
        // the swipe spinner, and the list block re-reads the list too.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLicensed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLicensed, int fieldId) {
        // Bit 0x80 lies only in 0x3ae; it gates the first term of the chain.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below goes through this local; with a null view model each observable stays
        // null, safeUnbox turns missing values into false or 0, and so every derived flag ends
        // false.
        ProductPickShipListViewModel viewModel = mViewModel;
        List<ProductPickShipRowViewModel> viewModelListGet = null;
        boolean viewModelListSizeInt0 = false;
        int pickShipListVisibility = 0;
        List<SystemMessage> viewModelInfoMessagesGet = null;
        ObservableField<Boolean> viewModelIsCalling = null;
        Boolean viewModelIsCallingGet = null;
        boolean viewModelIsCallingUnboxed = false;
        boolean viewModelIsLicensedGet = false;
        boolean isPickShipable = false;
        boolean isVersionCompatible = false;
        boolean hasOpenQuantity = false;
        boolean isNotSpecialOrderOrDropship = false;
        Product viewModelProduct = null;
        boolean hasWarehouseBin = false;
        boolean hasWarehouseBinId = false;
        int emptyViewVisibility = 0;
        float addButtonAlpha = 0f;
        float mboundView3Alpha = 0f;

        // 0x3ff covers bits 0x1 to 0x200; each inner mask adds 0x100 and 0x200 to the field bits
        // its block depends on.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x341 covers invalidation, view model, isCalling and list, because the empty view
            // depends on both the list size and isCalling.
            if ((dirtyFlags & 0x341L) != 0) {
                ObservableField<List<ProductPickShipRowViewModel>> viewModelList = null;
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                // Registering under id 0 routes later list replacements to onChangeViewModelList.
                updateRegistration(0, viewModelList);
                if (viewModelList != null) {
                    // read viewModel.list.get()
                    viewModelListGet = viewModelList.get();
                }
                // read viewModel.list.size() > 0
                viewModelListSizeInt0 = (viewModelListGet != null ? viewModelListGet.size() : 0) > 0;
                // Branch marker: 0x10000 (empty list) makes this pass read isCalling below for the
                // empty-view OR; 0x20000 records the non-empty case, where isCalling cannot change
                // the result.
                if (viewModelListSizeInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // The narrower 0x301 leaves out isCalling, so list visibility and items are
                // recomputed only when the list or view model changes; for example, 3 rows give
                // VISIBLE, while an empty or null list gives GONE.
                if ((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= viewModelListSizeInt0 ? 0x8000000L : 0x4000000L;
                    // read viewModel.list.size() > 0 ? View.VISIBLE : View.GONE
                    pickShipListVisibility = viewModelListSizeInt0 ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<List<SystemMessage>> viewModelInfoMessages = null;
                if (viewModel != null) {
                    // read viewModel.infoMessages
                    viewModelInfoMessages = viewModel.getInfoMessages();
                }
                updateRegistration(4, viewModelInfoMessages);
                if (viewModelInfoMessages != null) {
                    // read viewModel.infoMessages.get()
                    viewModelInfoMessagesGet = viewModelInfoMessages.get();
                }
            }
            // A missing isCalling field or value unboxes to false.
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
                updateRegistration(6, viewModelIsCalling);
                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGet = viewModelIsCalling.get();
                }
                viewModelIsCallingUnboxed = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
            // 0x3ae gates the seven-term AND that decides whether a pick-ship can be added;
            // isLicensed is its first term, so it is read whenever any chain input or the view
            // model changes.
            if ((dirtyFlags & 0x3aeL) != 0) {
                ObservableField<Boolean> viewModelIsLicensed = null;
                if (viewModel != null) {
                    // read viewModel.isLicensed
                    viewModelIsLicensed = viewModel.isLicensed();
                }
                updateRegistration(7, viewModelIsLicensed);
                // read viewModel.isLicensed.get()
                viewModelIsLicensedGet = ViewDataBinding.safeUnbox(viewModelIsLicensed != null ? viewModelIsLicensed.get() : null);
                // 0x800 (licensed) lets the next step read isProductClassPickShipable; when
                // unlicensed, that field is not read in this pass and the chain ends false.
                if (viewModelIsLicensedGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Sits outside the 0x3ff block because it tests a branch bit set above, not a change bit.
        if ((dirtyFlags & 0x800L) != 0) {
            ObservableField<Boolean> viewModelIsProductClassPickShipable = null;
            if (viewModel != null) {
                // read viewModel.isProductClassPickShipable
                viewModelIsProductClassPickShipable = viewModel.isProductClassPickShipable();
            }
            updateRegistration(3, viewModelIsProductClassPickShipable);
            // read viewModel.isProductClassPickShipable.get()
            isPickShipable = ViewDataBinding.safeUnbox(viewModelIsProductClassPickShipable != null ? viewModelIsProductClassPickShipable.get() : null);
        }
        // Reached only for an empty list, where isCalling decides the empty view; if the
        // observable is null, the earlier read is null too and unboxes to false.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isCalling
                viewModelIsCalling = viewModel.isCalling();
            }
            updateRegistration(6, viewModelIsCalling);
            viewModelIsCallingUnboxed = ViewDataBinding.safeUnbox(viewModelIsCalling != null ? viewModelIsCalling.get() : viewModelIsCallingGet);
        }
        // pickShipable stays true only when both licensed and product-class flags are true.
        if ((dirtyFlags & 0x3aeL) != 0) {
            // read viewModel.isLicensed.get() && viewModel.isProductClassPickShipable.get()
            if (!viewModelIsLicensedGet) {
                isPickShipable = false;
            }
            if (isPickShipable) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        else {
            isPickShipable = false;
        }
        // Example: an empty list with isCalling true hides the empty image and text while the
        // spinner shows; an empty list with isCalling false shows them.
        if ((dirtyFlags & 0x341L) != 0) {
            // the empty view is hidden while there are items or a refresh is running
            boolean hideEmptyView = viewModelListSizeInt0 || viewModelIsCallingUnboxed;
            dirtyFlags |= hideEmptyView ? 0x80000000L : 0x40000000L;
            emptyViewVisibility = hideEmptyView ? View.GONE : View.VISIBLE;
        }
        // 0x2000000 is set above only when pickShipable is true, so version compatibility is read
        // only then.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ObservableField<Boolean> viewModelIsVersionCompatible = null;
            if (viewModel != null) {
                // read viewModel.isVersionCompatible
                viewModelIsVersionCompatible = viewModel.isVersionCompatible();
            }
            updateRegistration(5, viewModelIsVersionCompatible);
            // read viewModel.isVersionCompatible.get()
            isVersionCompatible = ViewDataBinding.safeUnbox(viewModelIsVersionCompatible != null ? viewModelIsVersionCompatible.get() : null);
        }
        if ((dirtyFlags & 0x3aeL) != 0) {
            if (!isPickShipable) {
                isVersionCompatible = false;
            }
            if (isVersionCompatible) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        else {
            isVersionCompatible = false;
        }
        // Read only when every earlier term held; safeUnbox maps a null quantity to 0, so a
        // missing value counts as no open quantity.
        if ((dirtyFlags & 0x8000L) != 0) {
            ObservableField<Integer> viewModelOpenQuantity = null;
            if (viewModel != null) {
                // read viewModel.openQuantity
                viewModelOpenQuantity = viewModel.getOpenQuantity();
            }
            updateRegistration(1, viewModelOpenQuantity);
            // read viewModel.openQuantity.get() != 0
            hasOpenQuantity = ViewDataBinding.safeUnbox(viewModelOpenQuantity != null ? viewModelOpenQuantity.get() : null) != 0;
        }
        if ((dirtyFlags & 0x3aeL) != 0) {
            if (!isVersionCompatible) {
                hasOpenQuantity = false;
            }
            if (hasOpenQuantity) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        else {
            hasOpenQuantity = false;
        }
        // The special-order flag is read only when an open quantity exists (0x2000).
        if ((dirtyFlags & 0x2000L) != 0) {
            ObservableField<Boolean> viewModelIsSpecialOrderOrDropship = null;
            if (viewModel != null) {
                // read viewModel.isSpecialOrderOrDropship
                viewModelIsSpecialOrderOrDropship = viewModel.isSpecialOrderOrDropship();
            }
            updateRegistration(2, viewModelIsSpecialOrderOrDropship);
            // read !viewModel.isSpecialOrderOrDropship.get()
            isNotSpecialOrderOrDropship = !ViewDataBinding.safeUnbox(viewModelIsSpecialOrderOrDropship != null ? viewModelIsSpecialOrderOrDropship.get() : null);
        }
        // Negated term: this stays true only when the item is not a special order or dropship and
        // all earlier terms held.
        if ((dirtyFlags & 0x3aeL) != 0) {
            if (!hasOpenQuantity) {
                isNotSpecialOrderOrDropship = false;
            }
            if (isNotSpecialOrderOrDropship) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        else {
            isNotSpecialOrderOrDropship = false;
        }
        // A null product or a null warehouse bin ends the chain false.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getProduct()
                viewModelProduct = viewModel.getProduct();
            }
            // read viewModel.getProduct().getWarehouseBin() != null
            hasWarehouseBin = viewModelProduct != null && viewModelProduct.getWarehouseBin() != null;
        }
        if ((dirtyFlags & 0x3aeL) != 0) {
            if (!isNotSpecialOrderOrDropship) {
                hasWarehouseBin = false;
            }
            if (hasWarehouseBin) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
        else {
            hasWarehouseBin = false;
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getProduct()
                viewModelProduct = viewModel.getProduct();
            }
            // read viewModel.getProduct().getWarehouseBinId() != null
            hasWarehouseBinId = viewModelProduct != null && viewModelProduct.getWarehouseBinId() != null;
        }
        // Final chain result: true only if licensed, the product class is pick-shipable, the
        // version is compatible, open quantity is nonzero, the item is not a special order or
        // dropship, and the product has both a warehouse bin and a bin id.
        if ((dirtyFlags & 0x3aeL) != 0) {
            if (!hasWarehouseBin) {
                hasWarehouseBinId = false;
            }
            if (hasWarehouseBinId) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x100000000L;
            }
            // Example: any failed term gives alpha 0.5 for the TextView and 0.2 for addButton; all
            // terms true gives 1.0 for both.
            mboundView3Alpha = hasWarehouseBinId ? 1.0f : 0.5f;
            addButtonAlpha = hasWarehouseBinId ? 1.0f : 0.2f;
        }
        else {
            hasWarehouseBinId = false;
        }

        if ((dirtyFlags & 0x3aeL) != 0) {
            // View.setAlpha exists from API level 11, so older builds skip the dimming but still
            // receive the clickable state below.
            if (getBuildSdkInt() >= 11) {

                    this.addButton.setAlpha(addButtonAlpha);
                    this.mboundView3.setAlpha(mboundView3Alpha);
            }
            // addPickShip accepts clicks only when the whole chain holds.
            this.addPickShip.setClickable(hasWarehouseBinId);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Messages pass straight to the ribbon, including null when the view model or its
            // field is absent.
            InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesGet);
        }
        if ((dirtyFlags & 0x341L) != 0) {

            // The empty-state image and text always share one visibility.
            this.imageView.setVisibility(emptyViewVisibility);
            this.textView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.pickShipList.setVisibility(pickShipListVisibility);
            // The list, possibly null, is handed to the list-binding helper along with the
            // visibility update.
            BaseListBindingsKt.setItems(this.pickShipList, viewModelListGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The spinner follows isCalling; a null value unboxes to false and stops it.
            this.pickShipSwipeLayout.setRefreshing(viewModelIsCallingUnboxed);
        }
    }
}

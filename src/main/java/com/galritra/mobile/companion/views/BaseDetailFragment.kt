/*
 * Base detail fragment that shows save, edit and delete toolbar actions according to three style
 * properties that subclasses can override. onCreateOptionsMenu inflates the menu, and
 * onPrepareOptionsMenu caches the items and sets their visibility, icons and enabled state.
 * onOptionsItemSelected sets the busy flags and invalidates the menu, so the menu is prepared
 * again with save and delete disabled. It then calls the empty save, edit or delete hooks that
 * subclasses fill in. Delete first waits for a confirmation dialog, and nothing in this class
 * clears isSaving or isDeleting afterwards.
 */
package com.galritra.mobile.companion.views

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.BaseViewModel
import com.galritra.mobile.companion.views.drawer.DrawerActivity

@Suppress("UNCHECKED_CAST")
open class BaseDetailFragment<T : BaseViewModel<*>> : BaseFragment() {

    /**
     * ViewModel is the data for the fragment. ViewModel is the visible data,
     * its model is the representation of the data in the backend.
     */
    var viewModel: T? = null
        protected set

    /**
     * When false, the save and delete buttons are shown disabled.
     */
    protected var optionsMenuEnabled = true

    protected open val saveButtonStyle: SaveButtonStyle = SaveButtonStyle.SAVE
    protected open val editButtonStyle: EditButtonStyle = EditButtonStyle.NONE
    protected open val deleteButtonStyle: DeleteButtonStyle = DeleteButtonStyle.NONE

    /**
     * Set to true when save is tapped and changed again only through setSaving. While it is true,
     * save and delete are drawn disabled whenever the menu is prepared.
     */
    private var isSaving: Boolean = false

    protected fun isSaving(): Boolean = isSaving

    fun setSaving(isSaving: Boolean) {
        this.isSaving = isSaving
    }

    /**
     * Set to true when the delete dialog is confirmed, and it also disables save and delete at the
     * next menu preparation.
     */
    protected var isDeleting: Boolean = false

    /**
     * These are cached on each prepare so the set*ButtonEnabled methods can change them later.
     * They are null before the first prepare or when the menu lacks the id, and then the setters
     * do nothing.
     */
    private var saveMenuItem: MenuItem? = null
    private var editMenuItem: MenuItem? = null
    private var deleteMenuItem: MenuItem? = null

    /**
     * Leaving is blocked only for a saveable view model whose hasChanges holds true. A null view
     * model, a non-saveable one or a null hasChanges all allow going back.
     */
    open fun canGoBack(): Boolean {
        val viewModel = viewModel
        return viewModel !is BaseSaveableViewModel<*> ||
                (viewModel.hasChanges?.let { !(it.get() as Boolean) } ?: true)
    }

    /**
     * The menu is inflated only if at least one button style is not NONE. With all three set to
     * NONE, the fragment adds no actions.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (saveButtonStyle != SaveButtonStyle.NONE ||
                editButtonStyle != EditButtonStyle.NONE ||
                deleteButtonStyle != DeleteButtonStyle.NONE) {
            inflater.inflate(R.menu.menu_save, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Converts 26dp to pixels for icon width and height. For example, at density 2.0 this
        // gives 52px.
        val px: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f,
                resources.displayMetrics)
        saveMenuItem = menu.findItem(R.id.menu_save_button)
        editMenuItem = menu.findItem(R.id.menu_edit_button)
        deleteMenuItem = menu.findItem(R.id.menu_delete_button)
        saveMenuItem?.isVisible = saveButtonStyle != SaveButtonStyle.NONE
        editMenuItem?.isVisible = editButtonStyle != EditButtonStyle.NONE
        // Elvis binds tighter than the comparison, so this reads (id ?: 0) > 0. A null view model,
        // a non-BaseModel model or an unsaved id of 0 hides delete.
        deleteMenuItem?.isVisible = deleteButtonStyle != DeleteButtonStyle.NONE &&
                (viewModel?.model as? BaseModel)?.id ?: 0 > 0

        if (saveButtonStyle != SaveButtonStyle.NONE) {
            // This needs the host to be a DrawerActivity. CHECK picks the check icon, and any
            // other visible style picks the save icon.
            saveMenuItem?.icon = (activity as DrawerActivity)
                    .createHeaderIcon(when (saveButtonStyle) {
                        SaveButtonStyle.CHECK -> R.drawable.ic_check
                        else -> R.drawable.ic_action_save
                    }, px.toInt(), px.toInt())
            setSaveButtonEnabled(!isSaving &&
                    !isDeleting &&
                    optionsMenuEnabled)
        }

        if (editButtonStyle != EditButtonStyle.NONE) {
            editMenuItem?.icon = (activity as DrawerActivity)
                    .createHeaderIcon(R.drawable.ic_action_edit, px.toInt(), px.toInt())
        }

        if (deleteButtonStyle != DeleteButtonStyle.NONE) {
            deleteMenuItem?.icon = (activity as DrawerActivity)
                    .createHeaderIcon(R.drawable.ic_action_delete, px.toInt(), px.toInt())
            setDeleteButtonEnabled(!isSaving &&
                    !isDeleting &&
                    optionsMenuEnabled)
        }

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns true for every item, including ids not handled here. Save and edit invalidate the
     * menu before calling their hook, so it is rebuilt with the current flags.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save_button) {
            SystemUtils.hideKeyboard(activity as Activity?)
            activity?.currentFocus?.clearFocus()
            isSaving = true
            activity?.invalidateOptionsMenu()
            save()
        }
        if (item.itemId == R.id.menu_edit_button) {
            SystemUtils.hideKeyboard(activity as Activity?)
            activity?.currentFocus?.clearFocus()
            activity?.invalidateOptionsMenu()
            edit()
        }
        // Delete only opens the dialog here; the flag, the menu refresh and delete() wait for the
        // positive button.
        if (item.itemId == R.id.menu_delete_button) {
            activity?.let {
                SystemUtils.hideKeyboard(it as Activity)
                it.currentFocus?.clearFocus()
                showConfirmationDialog(it)
            }
        }

        return true
    }

    /**
     * This is empty here, and the subclass is expected to call setSaving(false) when it finishes
     * so the buttons re-enable on the next prepare.
     */
    protected open fun save() {
    }

    protected open fun edit() {
    }

    protected open fun delete() {
    }

    /**
     * The title is tinted along its whole length with the theme's primaryTextColor, and colorBlack
     * is passed as the fallback. Cancel only dismisses the dialog and leaves the flags unchanged.
     */
    open fun showConfirmationDialog(activity: FragmentActivity, title: String = activity.getString(R.string.delete_dialog_header),
            message: String = activity.getString(R.string.delete_dialog_message)) {
        val style: CharSequence = SpannableString(title).apply {
            setSpan(ForegroundColorSpan(UiUtils.themeAttributeToColor(activity, R.attr.primaryTextColor, R.color.colorBlack)),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        AlertDialog.Builder(activity)
                .setTitle(style)
                .setMessage(message)
                .setPositiveButton(R.string.delete) { _, _ ->
                    isDeleting = true
                    activity.invalidateOptionsMenu()
                    delete()
                }.setNegativeButton(R.string.cancel, null)
                .show()
    }

    /**
     * A disabled item is drawn at alpha 130 of 255, which is about 51% opacity.
     */
    open fun setSaveButtonEnabled(enabled: Boolean) {
        saveMenuItem?.isEnabled = enabled
        saveMenuItem?.icon?.alpha = if (enabled) 255 else 130
    }

    open fun setEditButtonEnabled(enabled: Boolean) {
        editMenuItem?.isEnabled = enabled
        editMenuItem?.icon?.alpha = if (enabled) 255 else 130
    }

    open fun setDeleteButtonEnabled(enabled: Boolean) {
        deleteMenuItem?.isEnabled = enabled
        deleteMenuItem?.icon?.alpha = if (enabled) 255 else 130
    }

    /**
     * Looks up the edit action's view in the DrawerActivity toolbar by its menu item id.
     */
    fun getEditMenuButton(): View {
        return (activity as DrawerActivity).mToolbar.findViewById(R.id.menu_edit_button)
    }

    /**
     * Only saveable view models are reset from their model; any other view model, or null, is left
     * alone.
     */
    fun resetViewModel() {
        with(viewModel) {
            if (this is BaseSaveableViewModel<*>) {
                resetStateFromModel()
            }
        }
    }

    /**
     * CHECK and SAVE differ only in the icon; NONE hides the save item.
     */
    enum class SaveButtonStyle {
        SAVE,
        CHECK,
        NONE
    }

    enum class EditButtonStyle {
        EDIT,
        NONE
    }

    enum class DeleteButtonStyle {
        DELETE,
        NONE
    }
}

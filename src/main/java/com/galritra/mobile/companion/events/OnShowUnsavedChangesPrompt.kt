package com.galritra.mobile.companion.events

import com.galritra.mobile.companion.widgets.CwDialog

/**
 * Notifies listeners that a prompt should be shown for unsaved changes.
 */
class OnShowUnsavedChangesPrompt(val listener: CwDialog.CwDialogListener)

package com.galritra.mobile.companion.events

import android.view.View

/**
 * Notifies listeners that the FloatingActionButton was clicked.
 */
class OnFabButtonClicked(var listener: View.OnClickListener?)

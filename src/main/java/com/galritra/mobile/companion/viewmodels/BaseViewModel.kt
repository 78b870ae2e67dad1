/*
 * Serves as the base for single-item view models. It holds the model, the application context, a
 * loading flag, message lists and a disposable bag that subclasses fill with their subscriptions.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.views.drawer.SystemMessage
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel<T>(model: T, context: Context?) : ViewModel() {

    var model: T = model
    val context: Context? = context?.applicationContext

    val isCalling = ObservableBoolean(false)
    val errorMessages = ObservableField<List<SystemMessage>>(arrayListOf())
    val infoMessages = ObservableField<List<SystemMessage>>(arrayListOf())
    protected var disposeBag = CompositeDisposable()
    var theme: Resources.Theme? = null

    /**
     * Besides disposing subscriptions, this hides the bus mask, so a screen closed mid-call does
     * not leave the mask showing.
     */
    override fun onCleared() {
        disposeBag.clear()
        ManageCompanion.bus.post(OnShowMask(false))
        super.onCleared()
    }

}

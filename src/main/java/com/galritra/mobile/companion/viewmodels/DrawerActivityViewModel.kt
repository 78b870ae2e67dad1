/*
 * Holds the drawer screen's observable UI state (masking events, error and info messages, a
 * success text and an offline flag) and logs the user off through the static management REST
 * endpoint, delivering the response to an observer the caller supplies.
 */
package com.galritra.mobile.companion.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.galritra.mobile.companion.endpoints.ManageStaticEndpoints
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.wrappers.CallbackWrapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import kotlin.random.Random

class DrawerActivityViewModel : ViewModel() {

    val maskEvents = ObservableField<Set<String>>(mutableSetOf())
    val errorMessages = ObservableField<MutableList<SystemMessage>>(mutableListOf())
    val infoMessages = ObservableField<MutableList<SystemMessage>>(mutableListOf())
    val successMessage = ObservableField("")
    val isOffline = ObservableField(false)

    private var disposeBag = CompositeDisposable()

    override fun onCleared() {

        // Clearing the bag cancels any subscriptions it holds when the view model is torn down.
        disposeBag.clear()
        super.onCleared()
    }

    fun logout(observer: CallbackWrapper<ResponseBody>) {

        RestService.MANAGE_STATIC
                .get(ManageStaticEndpoints::class.java)
                .logoff(Random.nextDouble(0.0, 1.0).toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}

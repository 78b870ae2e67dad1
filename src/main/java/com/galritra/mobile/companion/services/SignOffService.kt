/*
 * Fetches sign-offs from the main API's ServiceApi, running the request on a new thread and
 * delivering results on the Android main thread.
 */
package com.galritra.mobile.companion.services

import com.galritra.mobile.companion.endpoints.ServiceApi
import com.galritra.mobile.companion.models.SignOff

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SignOffService {
    fun getSignOffs(): Observable<List<SignOff>> {
        // The empty string is passed through unchanged. The proxy comes from the MANAGE client.
        return RestService.MANAGE[ServiceApi::class.java].getSignOffs("")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

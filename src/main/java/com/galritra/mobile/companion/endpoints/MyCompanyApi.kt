/*
 * Declares three Retrofit reads under /system/myCompany: the corporateStructure and crm reads
 * always target the fixed record id 1, while the other read returns a list.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.CorporateStructure
import com.galritra.mobile.companion.models.Crm
import com.galritra.mobile.companion.models.MyCompanyOther
import io.reactivex.Observable
import retrofit2.http.GET

interface MyCompanyApi {
    @GET(endpoint + "/corporateStructure/1")
    fun getCorporateStructure(): Observable<CorporateStructure>

    @GET(endpoint + "/crm/1")
    fun getCrm(): Observable<Crm>

    @GET(endpoint + "/other")
    fun getMyCompanyOther(): Observable<List<MyCompanyOther>>

    companion object {
        const val endpoint = "/system/myCompany"
    }
}

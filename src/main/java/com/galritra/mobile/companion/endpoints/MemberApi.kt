/*
 * Declares Retrofit lookups of members and member info: by numeric id, by identifier string, by
 * filter with paging and a matching count, and for the current member at /system/myMembers.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.Count
import com.galritra.mobile.companion.models.Member
import com.galritra.mobile.companion.models.MemberInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface MemberApi {
    /**
     * Shares its path template with the String overload below, but only this Int form sends the
     * versioned Accept header.
     */
    @GET("$endpoint/{id}")
    @Headers("Accept: application/vnd.galritra.com+json; version=2022.1")
    fun getMember(@Path("id") memberId: Int): Observable<Member>

    @GET("$endpoint/{identifier}")
    fun getMember(@Path("identifier") memberIdentifier: String): Observable<Member>

    @GET("/system/info/members/{identifier}")
    fun getMemberInfo(@Path("identifier") memberIdentifier: String): Observable<MemberInfo>

    /**
     * The caller supplies page size, page and order, and a null conditions leaves out the filter.
     * getMemberInfoCount with the same conditions gives the total needed to work out how many
     * pages exist.
     */
    @GET("/system/info/members")
    fun getMemberInfo(
        @Query("conditions", encoded = true) conditions: String? = null,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
        @Query("orderBy") orderBy: String
    ): Observable<List<MemberInfo>>

    @GET("/system/info/members/count")
    fun getMemberInfoCount(@Query("conditions", encoded = true) conditions: String? = null): Observable<Count>

    @GET(endpoint)
    fun getMembers(@Query("conditions", encoded = true) conditions: String): Observable<List<Member>>

    @GET("/system/myMembers")
    fun getMyMember(): Observable<Member>

    companion object {
        const val endpoint = "/system/members"
    }
}

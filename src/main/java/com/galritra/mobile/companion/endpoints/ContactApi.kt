/*
 * Retrofit interface for contacts that searches them and counts matches for the same conditions,
 * fetches, creates and patches single contacts, and lists contact relationships and types.
 */
package com.galritra.mobile.companion.endpoints

import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.ContactRelationship
import com.galritra.mobile.companion.models.ContactType
import com.galritra.mobile.companion.models.Count
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ContactApi {
    companion object {
        const val endpoint = "/company/contacts"
    }

    /**
     * The sortBy argument is sent under the query name orderBy, and Retrofit leaves it out when it
     * is null. conditions is not marked encoded here, so Retrofit percent-encodes it.
     */
    @GET(endpoint)
    fun searchContacts(
        @Query("conditions") conditions: String,
        @Query("pageSize") pageSize: Int,
        @Query("orderBy") sortBy: String? = null
    ): Observable<List<Contact>>

    @GET("$endpoint/{id}")
    fun getContact(@Path("id") contactId: Int): Observable<Contact>

    @POST(endpoint)
    fun createContact(@Body contact: Contact): Observable<Contact>

    @GET("$endpoint/relationships?pageSize=1000&orderBy=name ASC")
    fun getContactRelationships(): Observable<List<ContactRelationship>>

    @PATCH("$endpoint/{id}")
    fun updateContact(
        @Path("id") contactId: Int,
        @Body patch: JsonNode
    ): Observable<Contact>

    @GET("$endpoint/count")
    fun searchContactsCount(@Query("conditions") conditions: String): Observable<Count>

    /**
     * Types come sorted by description, up to 1000 in one page, with optional conditions.
     */
    @GET("$endpoint/types?pageSize=1000&orderBy=description ASC")
    fun getContactTypes(@Query("conditions") conditions: String? = null): Observable<List<ContactType>>
}

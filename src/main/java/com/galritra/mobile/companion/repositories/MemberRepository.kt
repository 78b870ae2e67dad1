/*
 * Provides the signed-in member's record from the local database and the member API through the
 * base class's getRecordObservable, and stores each member the API returns in the database.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.MemberDao
import com.galritra.mobile.companion.endpoints.MemberApi
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.Member
import com.galritra.mobile.companion.services.RestService
import io.reactivex.Observable

class MemberRepository(context: Context) : BaseRepository<Member>(context) {

    private val memberApi = RestService.MANAGE.get(MemberApi::class.java)

    private val dao: MemberDao = AppDatabase.getDatabase(context).memberDao()

    override fun getDao(): MemberDao = dao

    fun getMyMember(): Observable<Member> {
        // take(1) passes on only the first member emitted by the combined stream and then
        // completes, so any later emission is dropped.
        return getRecordObservable(getMyMemberFromDb(), getMyMemberFromApi())
                .take(1)
    }

    private fun getMyMemberFromDb(): Observable<Member> {
        // The !! throws a NullPointerException when Credentials has no member id.
        return getDao().getMember(Credentials.getInstance().memberId!!)
                .toObservable()
    }

    fun getMyMemberFromApi(): Observable<Member> {
        return memberApi.getMyMember()
                .doOnNext {
                    it?.let {
                        // storeInDb takes a list, so the single member is wrapped in one.
                        storeInDb(mutableListOf(it))
                    }
                }
    }
}

/*
 * Resynchronizes local data by wiping every database table and then reloading member, company,
 * calendar, info and security data from the API through five repositories. The returned
 * Completable signals only success or error, never the loaded values. All repositories are created
 * when the object is constructed, and dispose releases them when the caller is finished.
 */
package com.galritra.mobile.companion.services

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.repositories.CalendarRepository
import com.galritra.mobile.companion.repositories.CwSecurityRepository
import com.galritra.mobile.companion.repositories.InfoRepository
import com.galritra.mobile.companion.repositories.MemberRepository
import com.galritra.mobile.companion.repositories.MyCompanyOtherRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyncService {
    /**
     * The context is force-unwrapped, so constructing SyncService before ManageCompanion.context
     * is set throws a NullPointerException.
     */
    private val memberRepo = MemberRepository(ManageCompanion.context!!)
    private val myCompanyRepo = MyCompanyOtherRepository(ManageCompanion.context!!)
    private val calendarRepo = CalendarRepository(ManageCompanion.context!!)
    private val infoRepo = InfoRepository(ManageCompanion.context!!)
    private val cwSecurityRepo = CwSecurityRepository(ManageCompanion.context!!)

    fun getSyncData(): Completable {
        // Clearing runs on subscription and completes before the API loads below are started.
        val clearTables = Completable.fromAction {
            // Clears all cached tables in the background
            AppDatabase.getDatabase(ManageCompanion.context!!).clearAllTables()
        }.subscribeOn(Schedulers.io())
        // mergeDelayError subscribes to all five loads at once, since the limit of 10 exceeds 5. A
        // failure in one load does not cancel the others, and errors are reported only after all
        // five have finished. If clearing fails, none of the loads start. The tables are not
        // restored when a load fails, so they may stay partly empty. ignoreElements discards the
        // loaded items so that only completion reaches the subscriber.
        return clearTables.andThen(Observable.mergeDelayError(
            Observable.fromIterable(
                listOf(
                    memberRepo.getMyMemberFromApi()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()),
                    myCompanyRepo.getMyCompanyOtherFromApi()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()),
                    calendarRepo.getCalendarsFromApi()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()),
                    infoRepo.getInfoFromApi()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()),
                    cwSecurityRepo.getMySecurity("")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()),
                )
            ).map { observable -> observable }, 10
        )
            .ignoreElements())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Disposes each of the five repositories. It does not affect a subscription to getSyncData,
     * which its subscriber holds.
     */
    fun dispose() {
        memberRepo.dispose()
        myCompanyRepo.dispose()
        calendarRepo.dispose()
        infoRepo.dispose()
        cwSecurityRepo.dispose()
    }
}

/*
 * Holds the signed-in member's profile fields for display. The constructor fills the company name,
 * the name and the avatar from the passed member, using the credentials' member id as the name
 * when the member is null, and then calls getData. getData runs two independent requests. One
 * reloads the member to replace model, name, avatar and memberRecId, and the other fetches in/out
 * board records for the credentials' member id and shows the first. Errors from either request are
 * swallowed, so earlier values remain.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.Member
import com.galritra.mobile.companion.models.OutBoardRecord
import com.galritra.mobile.companion.repositories.MemberRepository
import com.galritra.mobile.companion.services.RestService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyProfileViewModel(member: Member?, context: Context) : BaseViewModel<Member?>(member, context) {
    val avatarUrl: ObservableField<String> = ObservableField()
    val name: ObservableField<String> = ObservableField()
    val companyName: ObservableField<String> = ObservableField()
    val outStatus: ObservableField<OutBoardRecord> = ObservableField()

    private val memberRepo: MemberRepository

    /**
     * Stays 0 until a loaded member provides an id, and a member without an id also leaves it 0.
     */
    var memberRecId: Int = 0

    init {
        memberRepo = MemberRepository(context)
        companyName.set(CompanyInfo.getInstance().companyName)
        name.set(member?.stringDescription ?: Credentials.getInstance().memberId)
        avatarUrl.set(member?.photoHref)
        getData()
    }

    fun getData() {
        disposeBag.add(
                memberRepo.getMyMember()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ member ->
                            model = member
                            // A null member here clears the name and avatar instead of keeping the
                            // values set in the constructor.
                            name.set(member?.stringDescription)
                            avatarUrl.set(member?.photoHref)
                            memberRecId = member?.id ?: 0
                        }, { }))
        disposeBag.add(
                RestService.MANAGE.get(SystemApi::class.java)
                        .getInOutBoardRecords("member/identifier = '${Credentials.getInstance().memberId}'", 1)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ records ->
                            if (records.isNotEmpty()) {
                                // Only the first record is shown, and an empty result leaves any
                                // earlier status in place.
                                outStatus.set(records[0])
                            }
                        }, { }))
    }
}

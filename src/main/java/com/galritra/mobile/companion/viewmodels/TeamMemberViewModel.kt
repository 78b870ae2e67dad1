/*
 * Holds the details of one company team entry. Role, location and department come straight from
 * the entry. Names and email are then fetched from the member endpoint if the entry has a member
 * id, from the contact endpoint if it has only a contact id, and placeholders are set when it has
 * neither.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.endpoints.ContactApi
import com.galritra.mobile.companion.endpoints.MemberApi
import com.galritra.mobile.companion.enums.CommunicationTypeEnum
import com.galritra.mobile.companion.models.CompanyTeam
import com.galritra.mobile.companion.services.RestService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TeamMemberViewModel(team: CompanyTeam, context: Context) : BaseViewModel<CompanyTeam>(team, context) {

    val fName = ObservableField<String>()
    val lName = ObservableField<String>()
    val emailAddress = ObservableField<String>()
    val role = ObservableField<String>()
    val location = ObservableField<String>()
    val department = ObservableField<String>()
    val isMember = ObservableField<Boolean>()
    val isContact = ObservableField<Boolean>()
    /**
     * The constructor argument is kept here so that getMemberDetail can read it after init.
     */
    private val teamMember = team

    init {
        role.set(team.teamRole?.name)
        location.set(team.location?.name)
        department.set(team.department?.name)
        // Both flags can be true at once, but getMemberDetail then fetches only the member.
        isMember.set(team.member?.id != null)
        isContact.set(team.contact?.id != null)
        getMemberDetail()
    }

    private fun getMemberDetail() {
        // isCalling is set before branching, and every branch resets it, including the one that
        // makes no request.
        isCalling.set(true)
        if (teamMember.member?.id != null) {
            disposeBag.add(
                RestService
                    .MANAGE
                    .get(MemberApi::class.java)
                    .getMember(teamMember.member?.id!!)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        fName.set(it.firstName)
                        lName.set(it.lastName)
                        emailAddress.set(it.primaryEmail)
                        isCalling.set(false)
                    }, {
                        // On failure the names and email stay unset, and the error is only logged.
                        Log.d("FetchMember", "onError: failed to get member detail")
                        isCalling.set(false)
                    })
            )
        } else if (teamMember.contact?.id != null) {
            disposeBag.add(
                RestService
                    .MANAGE
                    .get(ContactApi::class.java)
                    .getContact(teamMember.contact?.id!!)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        fName.set(it.firstName)
                        lName.set(it.lastName)
                        it.communicationItems?.let {
                            for (item in it) {
                                // Only email items flagged as default are used. If several match,
                                // the last one wins; if none match, emailAddress stays unset.
                                if (item.communicationType == CommunicationTypeEnum.Email && item.defaultFlag == true) {
                                    emailAddress.set(item.value)
                                }
                            }
                        }
                        isCalling.set(false)
                    }, {
                        Log.d("FetchMember", "onError: failed to get member detail")
                        isCalling.set(false)
                    })
            )
        } else {
            // These placeholders overwrite any role, location or department names set in init. The
            // names and email stay unset.
            role.set("-")
            location.set("-")
            department.set("-")
            isCalling.set(false)
        }
    }
}

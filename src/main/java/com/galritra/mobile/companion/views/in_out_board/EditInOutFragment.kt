/*
 * Shows and saves the current member's in/out status record. The record and member id come in
 * through newInstance, are kept across recreation in the saved-state bundle and are handed to the
 * view model factory in onCreateView. save() takes one of two paths: it deletes an existing record
 * when the out-of-office switch is off, or else it saves through the view model. Either way
 * success closes the page and posts OnOutBoardRecordUpdated on the shared bus. A property callback
 * on the switch is added in onCreateView and removed in onDestroy.
 */
package com.galritra.mobile.companion.views.in_out_board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentEditInOutBinding
import com.galritra.mobile.companion.models.OutBoardRecord
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.EditInOutViewModel
import com.galritra.mobile.companion.viewmodels.factories.EditInOutViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.in_out_board.events.OnOutBoardRecordUpdated
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic

class EditInOutFragment : BaseDetailPageFragment<EditInOutViewModel>() {
    override fun getTitle() = context?.getString(R.string.my_profile_status)

    /**
     * Set by newInstance rather than through fragment arguments, so onSaveInstanceState and
     * onCreate are what carry them across recreation; a null record is swapped for an empty one in
     * onCreateView.
     */
    var outRecord: OutBoardRecord? = null
    var memberRecId = 0

    companion object {
        const val IN_OUT_RECORD_KEY = "in_out_record"
        const val MEMBER_RECID = "member_rec_id"

        @JvmStatic
        fun newInstance(outRecord: OutBoardRecord?, memberRecId: Int = 0) = EditInOutFragment().apply {
            this.outRecord = outRecord
            this.memberRecId = memberRecId
        }
    }

    override val saveButtonStyle get() = BaseDetailFragment.SaveButtonStyle.SAVE
    override fun getNavButtonStyle() = DrawerActivity.NavButtonStyle.BACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (savedInstanceState != null) {
            // Only on recreation; a first launch keeps the values set by newInstance.
            outRecord = savedInstanceState.getParcelable(IN_OUT_RECORD_KEY)
            memberRecId = savedInstanceState.getInt(MEMBER_RECID, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel =
                ViewModelProvider(
                        this, EditInOutViewModelFactory(
                        outRecord ?: OutBoardRecord(), memberRecId, activity!!
                )
                ).get(EditInOutViewModel::class.java).also {
                    // outOfOffice may be null, and then no callback is attached; onDestroy removes
                    // it with the same reference.
                    it.outOfOffice?.addOnPropertyChangedCallback(toggleCallback)
                }

        return FragmentEditInOutBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
        }.root
    }

    override fun save() {
        // Elvis binds tighter than >, so this reads (id ?: 0) > 0. For example, id 5 with the
        // switch off deletes, while a null record or id 0 always falls through to save.
        if (outRecord?.id ?: 0 > 0 && viewModel?.outOfOffice?.get() != true) { // record is out
            viewModel?.delete(object : CompletableObserver {
                override fun onComplete() {
                    viewModel?.showSuccessMessage()
                    onBackPressed()
                    // Null tells subscribers the member no longer has an out record.
                    ManageCompanion.bus.post(OnOutBoardRecordUpdated(null)) // they are back in
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(t: Throwable) {
                    // Clears the saving state and rebuilds the options menu so the save action
                    // reflects that no save is running.
                    setSaving(false)
                    activity?.invalidateOptionsMenu()
                }
            })
            return
        }
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<OutBoardRecord> {
            override fun onSuccess(model: OutBoardRecord) {
                viewModel?.showSuccessMessage()

                onBackPressed()
                // The saved model goes to subscribers such as the board list, which passes it to
                // updateMyRecord.
                ManageCompanion.bus.post(OnOutBoardRecordUpdated(model))
            }

            override fun onError(t: Throwable?) {
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }
        })
    }

    /**
     * Runs on every change to the switch and hides the keyboard whenever it ends up not true,
     * since the out-of-office input is then no longer in use.
     */
    val toggleCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (viewModel?.outOfOffice?.get() != true) {
                SystemUtils.hideKeyboard(this@EditInOutFragment.activity)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so both values are in the bundle that onCreate reads back.
        outState.putParcelable(IN_OUT_RECORD_KEY, outRecord)
        outState.putInt(MEMBER_RECID, memberRecId)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        viewModel?.outOfOffice?.removeOnPropertyChangedCallback(toggleCallback)
        super.onDestroy()
    }
}

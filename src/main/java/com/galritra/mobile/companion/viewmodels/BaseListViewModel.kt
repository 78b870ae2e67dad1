/*
 * Serves as the base for list view models. It holds the bindable list, a loading flag and the
 * message lists, and it splits long id lists into batches. The batch size shrinks as the longest
 * id gains digits. Subclasses fetch in getData, and onCleared disposes their subscriptions.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.galritra.mobile.companion.views.drawer.SystemMessage
import io.reactivex.disposables.CompositeDisposable

abstract class BaseListViewModel<T : BaseViewModel<*>>(context: Context) : ViewModel() {

    var context: Context = context.applicationContext
    var arrayLimit = 100
    val list =  ObservableField<List<T>>()
    val isCalling =  ObservableField<Boolean>(false)
    val errorMessages = ObservableField<List<SystemMessage>>(listOf())
    val infoMessages = ObservableField<List<SystemMessage>>(listOf())
    val disposeBag = CompositeDisposable()

    abstract fun getData()

    override fun onCleared() {
        disposeBag.clear()
        super.onCleared()
    }

    /**
     * The batch size depends on the digit count of the longest id. For example, ids 42 and 1234567
     * give 7 digits and a limit of 75. An empty list gives 0 digits and a limit of 125.
     */
    fun calculateArrayLimit(idList: ArrayList<Int>) {
        var numberOfDigits = 0
        idList.forEach{
            if(it.toString().length > numberOfDigits){
               numberOfDigits = it.toString().length
            }
        }
        when(numberOfDigits){
            0,1,2,3,4,5 -> arrayLimit = 125
            6 -> arrayLimit = 100
            7 -> arrayLimit = 75
            else -> arrayLimit = 65
        }
    }

    /**
     * Takes arrayLimit ids per batch and recurses while more than arrayLimit remain. For example,
     * with a limit of 100, 250 ids give batches of 100, 100 and 50, while 200 ids give 100 and
     * 100. An empty input yields one empty batch.
     */
    fun trimIdList(idList: IntArray, tmpReturnArray: ArrayList<IntArray>) : ArrayList<IntArray> {
        var array = idList
        val sendCount = if (idList.size > arrayLimit) arrayLimit else idList.size
        var sliceArray = array.slice(0..sendCount - 1)
        array = idList.slice(sendCount..idList.lastIndex).toIntArray()

        tmpReturnArray.add(sliceArray.toIntArray())

        return if(array.isNotEmpty() && array.size > arrayLimit){
            trimIdList(array, tmpReturnArray)
        } else {
            if(array.isNotEmpty()){
                tmpReturnArray.add(array)
            }
            tmpReturnArray
        }
    }


}

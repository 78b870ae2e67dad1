/*
 * Turns a configuration type's questions into editable row view models and validates them all
 * together on save. Each row receives only the answer values whose question id matches its own.
 * Saving shows a mask over the bus and checks every row. It then reports either the updated
 * questions or failure to an optional listener, and hides the mask again.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.enums.CwSecurityLevel
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.ConfigurationQuestion
import com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue
import com.galritra.mobile.companion.views.drawer.SystemMessage

class EditConfigQuestionListViewModel(private val typeId: Int,
                                      private val configQuestions: List<ConfigurationQuestion>,
                                      private val questionValues: List<ConfigurationTypeQuestionValue>,
                                      private val passwordSecurity: CwSecurityLevel,
                                      private val configId: Int,
                                      context: Context)
    : BaseListViewModel<EditConfigQuestionRowViewModel>(context) {

    /**
     * Running in init fills list before save can dereference it with !!.
     */
    init {
        getData()
    }

    override fun getData() {

        isCalling.set(true)

        list.set(configQuestions.map { configQuestion ->
            EditConfigQuestionRowViewModel(
                    typeId,
                    configQuestion,
                    questionValues.filter { it.question.id == configQuestion.questionId },
                    passwordSecurity,
                    configId,
                    context)
        }.toMutableList())

        isCalling.set(false)
    }

    fun save(listener: SaveListener?) {

        ManageCompanion.bus.post(OnShowMask(true))

        val models = list.get()!!
        val errors = mutableListOf<SystemMessage>()
        val updatedQuestions = mutableListOf<ConfigurationQuestion>()
        // Folding instead of stopping early checks every row, gathers all errors and marks valid
        // rows as unchanged even when another row fails. For example, rows that are valid, invalid
        // with a message and invalid without one give isValid false and a single error.
        val isValid = models.fold(initial = true) { valid, model ->

            val result = model.isValid()

            when {
                // Build list of updated questions and indicate that question has been saved
                result.first -> {
                    updatedQuestions.add(model.updatedModel())
                    model.hasChanges.set(false)

                    valid
                }
                result.second != null -> {
                    errors.add(result.second!!)

                    false
                }
                else -> false
            }
        }

        if (!isValid) {
            errorMessages.set(errors)
            listener?.onError()
        } else {
            listener?.onSuccess(updatedQuestions.toList())
        }

        // Posted after both outcomes, so the mask shown at the start is removed.
        ManageCompanion.bus.post(OnShowMask(false))
    }

    interface SaveListener {
        fun onSuccess(models: List<ConfigurationQuestion>)
        fun onError()
    }
}

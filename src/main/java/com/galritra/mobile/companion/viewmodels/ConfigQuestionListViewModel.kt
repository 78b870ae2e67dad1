/*
 * Builds one question row view model per question of the given configuration, once, at
 * construction.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import com.galritra.mobile.companion.models.Configuration

class ConfigQuestionListViewModel(val config: Configuration, context: Context)
    : BaseListViewModel<ConfigQuestionRowViewModel>(context) {

    init {
        getData()
    }

    override fun getData() {
        // No questions, nothing to show
        if (config.questions == null) {
            // With no question list, the list field is left as the base class set it.
            return
        }

        val newList = mutableListOf<ConfigQuestionRowViewModel>()
        config.questions?.forEach {
            newList.add(ConfigQuestionRowViewModel(it, context))
        }

        list.set(newList)
    }
}

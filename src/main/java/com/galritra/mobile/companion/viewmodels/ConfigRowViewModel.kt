/*
 * Exposes a configuration's name and type name for a list row; a null type leaves configType null,
 * and isLast is left for callers to set.
 */
package com.galritra.mobile.companion.viewmodels

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.models.Configuration

class ConfigRowViewModel(config: Configuration) : BaseViewModel<Configuration>(config, null) {
    val configName: ObservableField<String> = ObservableField("")
    val configType: ObservableField<String> = ObservableField("")
    var isLast = ObservableField(false)

    init {
        configName.set(config.name)
        configType.set(config.type?.name)
    }
}

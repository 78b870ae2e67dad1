/*
 * Displays one stopwatch as a list row with its reference number, name, icon and background color,
 * all set once from the stopwatch at construction. The icon and color depend on whether the
 * stopwatch refers to a service ticket or a project ticket.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.StopwatchType
import com.galritra.mobile.companion.models.Stopwatch

class StopwatchListRowViewModel(stopwatch : Stopwatch, context: Context) : BaseViewModel<Stopwatch>(stopwatch, context) {
    val ticketNumber = ObservableField<Int>(0)
    val description = ObservableField<String>("")
    val image = ObservableField<Drawable>()
    /**
     * Holds a color resource id, not a resolved color value.
     */
    val backgroundColor = ObservableField<Int>(R.color.blue_a400)
    val stopwatchValue = ObservableField<Stopwatch>()

    init {
        ticketNumber.set(stopwatch.referenceId)
        description.set(stopwatch.name)
        stopwatchValue.set(stopwatch)
        // Only the two ticket types are handled, so any other reference type keeps no image and
        // the blue default background.
        when(stopwatch.referenceType){
            StopwatchType.SERVICE_TICKET -> {
                image.set(context.getDrawable(R.drawable.ic_tickets))
                backgroundColor.set(R.color.blue_a400)
            }
            StopwatchType.PROJECT_TICKET -> {
                image.set(context.getDrawable(R.drawable.ic_project))
                backgroundColor.set(R.color.yellow_a700)
            }
        }
    }
}

// Stand-in for the Kotlin Android Extensions synthetic views of activity_signature (a compiler plugin that ran
// only inside Gradle): each property finds its view by id on the activity.
package kotlinx.android.synthetic.main.activity_signature

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.widgets.CwDrawableView

val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.btnClear: View get() = findViewById(R.id.btnClear)
val Activity.drawableView: CwDrawableView get() = findViewById(R.id.drawableView)

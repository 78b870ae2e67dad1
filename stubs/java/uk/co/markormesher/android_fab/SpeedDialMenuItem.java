// Stand-in for android-fab's SpeedDialMenuItem (library not served): one speed-dial entry, an icon and a label.
package uk.co.markormesher.android_fab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public class SpeedDialMenuItem {
    private final Drawable icon;
    private final String label;

    public SpeedDialMenuItem(Context context, int iconRes, int labelRes) {
        this(context, ContextCompat.getDrawable(context, iconRes), labelRes);
    }

    public SpeedDialMenuItem(Context context, Drawable icon, int labelRes) {
        this.icon = icon;
        this.label = context.getString(labelRes);
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }
}

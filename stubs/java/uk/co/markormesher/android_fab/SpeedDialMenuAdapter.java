// Stand-in for android-fab's SpeedDialMenuAdapter (library not served): supplies the speed-dial menu's items.
package uk.co.markormesher.android_fab;

import android.content.Context;
import android.widget.TextView;

public abstract class SpeedDialMenuAdapter {
    public abstract int getCount();

    public abstract SpeedDialMenuItem getMenuItem(Context context, int position);

    /** Returns true when the menu should close after the tap. */
    public abstract boolean onMenuItemClick(int position);

    public abstract int getBackgroundColour(int position);

    public void onPrepareItemLabel(Context context, int position, TextView label) {
    }

    public abstract float fabRotationDegrees();
}

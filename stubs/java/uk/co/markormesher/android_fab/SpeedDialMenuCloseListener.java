// Stand-in for android-fab's SpeedDialMenuCloseListener (library not served): told when the speed-dial menu closes.
package uk.co.markormesher.android_fab;

public interface SpeedDialMenuCloseListener {
    void onClose(FloatingActionButton floatingActionButton);
}

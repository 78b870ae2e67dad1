// Stand-in for android-fab's FloatingActionButton (library not served): a round button in the bottom end
// corner; with an adapter holding items a tap opens a speed-dial menu over a content cover, otherwise a tap
// goes to the click listener. Lay it out over the whole content (match_parent) so the cover can fill it.
package uk.co.markormesher.android_fab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FloatingActionButton extends FrameLayout {
    private final View cover;
    private final LinearLayout menu;
    private final ImageView button;
    private final GradientDrawable buttonBackground = new GradientDrawable();
    private SpeedDialMenuAdapter adapter;
    private SpeedDialMenuCloseListener closeListener;
    private OnClickListener clickListener;
    private boolean open;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        int margin = (int) (16 * dp), size = (int) (56 * dp);
        cover = new View(context);
        cover.setVisibility(GONE);
        cover.setOnClickListener(v -> closeSpeedDialMenu());
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setGravity(Gravity.END);
        menu.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(margin, margin, margin, 2 * margin + size);
        addView(menu, lp);
        button = new ImageView(context);
        buttonBackground.setShape(GradientDrawable.OVAL);
        button.setBackground(buttonBackground);
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setElevation(6 * dp);
        button.setOnClickListener(v -> {
            if (adapter != null && adapter.getCount() > 0) {
                if (open) closeSpeedDialMenu();
                else openSpeedDialMenu();
            } else if (clickListener != null) {
                clickListener.onClick(this);
            }
        });
        lp = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(margin, margin, margin, margin);
        addView(button, lp);
    }

    /** The click goes to the button only, so the rest of this view lets touches through. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public boolean performClick() {
        return button.performClick();
    }

    public SpeedDialMenuAdapter getSpeedDialMenuAdapter() {
        return adapter;
    }

    public void setSpeedDialMenuAdapter(SpeedDialMenuAdapter adapter) {
        this.adapter = adapter;
        if (adapter == null) closeSpeedDialMenu();
        rebuildSpeedDialMenu();
    }

    public void setOnSpeedDialMenuCloseListener(SpeedDialMenuCloseListener listener) {
        closeListener = listener;
    }

    public void setButtonBackgroundColour(int colour) {
        buttonBackground.setColor(colour);
    }

    public void setContentCoverColour(int colour) {
        cover.setBackgroundColor(colour);
    }

    public void setButtonIconResource(int iconRes) {
        button.setImageResource(iconRes);
    }

    public boolean isSpeedDialMenuOpen() {
        return open;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * The argument is ignored and the view is gone at once; the library animates the hide unless
     * asked for it to be immediate.
     */
    public void hide(boolean immediately) {
        closeSpeedDialMenu();
        setVisibility(GONE);
    }

    /** One row per adapter item: its label, then its icon on the item's background colour. */
    public void rebuildSpeedDialMenu() {
        menu.removeAllViews();
        if (adapter == null) return;
        Context context = getContext();
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < adapter.getCount(); i++) {
            SpeedDialMenuItem item = adapter.getMenuItem(context, i);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            TextView label = new TextView(context);
            label.setText(item.getLabel());
            label.setPadding((int) (8 * dp), (int) (4 * dp), (int) (8 * dp), (int) (4 * dp));
            adapter.onPrepareItemLabel(context, i, label);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(adapter.getBackgroundColour(i));
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.getIcon());
            icon.setBackground(background);
            icon.setScaleType(ImageView.ScaleType.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp));
            lp.setMargins((int) (12 * dp), (int) (8 * dp), (int) (8 * dp), (int) (8 * dp));
            row.addView(label);
            row.addView(icon, lp);
            int position = i;
            OnClickListener tap = v -> {
                if (adapter != null && adapter.onMenuItemClick(position)) closeSpeedDialMenu();
            };
            row.setOnClickListener(tap);
            label.setOnClickListener(tap);
            menu.addView(row);
        }
    }

    /**
     * Opening and closing here just switch visibility and rotation at once, with none of the
     * library's animation of the button and menu.
     */
    private void openSpeedDialMenu() {
        rebuildSpeedDialMenu();
        open = true;
        cover.setVisibility(VISIBLE);
        menu.setVisibility(VISIBLE);
        button.setRotation(adapter.fabRotationDegrees());
    }

    public void closeSpeedDialMenu() {
        if (!open) return;
        open = false;
        cover.setVisibility(GONE);
        menu.setVisibility(GONE);
        button.setRotation(0);
        if (closeListener != null) closeListener.onClose(this);
    }
}

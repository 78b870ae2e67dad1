// Stand-in for the sticky-headers library's StickyHeaderLayoutManager (not served here): a vertical list of a
// SectioningAdapter that draws the header of the section at the top pinned over the list; the next
// section's header pushes it up.
package org.zakariya.stickyheaders;

import android.graphics.Canvas;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderLayoutManager extends LinearLayoutManager {
    private SectioningAdapter.HeaderViewHolder pinned;

    /**
     * The pinned header is only painted over the list by an item decoration, so it takes no
     * touches and is not a child of the list, unlike the library, whose layout manager places the
     * sticky header as a real child view.
     */
    private final RecyclerView.ItemDecoration pinnedHeader = new RecyclerView.ItemDecoration() {
        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (!(parent.getAdapter() instanceof SectioningAdapter) || parent.getChildCount() == 0) return;
            SectioningAdapter adapter = (SectioningAdapter) parent.getAdapter();
            int position = parent.getChildAdapterPosition(parent.getChildAt(0));
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) return;
            int section = adapter.getSectionForAdapterPosition(position);
            if (!adapter.doesSectionHaveHeader(section)) return;
            if (pinned == null) pinned = adapter.onCreateHeaderViewHolder(parent, 0);
            View header = pinned.itemView;
            adapter.onBindHeaderViewHolder(pinned, section, 0);
            header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            int top = 0;
            for (int i = 1; i < parent.getChildCount(); i++) {
                View next = parent.getChildAt(i);
                int p = parent.getChildAdapterPosition(next);
                if (p != RecyclerView.NO_POSITION && p < adapter.getItemCount()
                        && adapter.getItemViewType(p) == SectioningAdapter.TYPE_HEADER) {
                    top = Math.min(0, next.getTop() - header.getMeasuredHeight());
                    break;
                }
            }
            canvas.save();
            canvas.translate(0, top);
            header.draw(canvas);
            canvas.restore();
        }
    };

    public StickyHeaderLayoutManager() {
        super(null);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addItemDecoration(pinnedHeader);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(pinnedHeader);
        pinned = null;
    }
}

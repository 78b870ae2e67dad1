// Stand-in for the sticky-headers library's SectioningAdapter (not served here): a RecyclerView adapter of
// sections, each laid out as [header, ghost header] when it has a header, then its items, then its footer.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class SectioningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_ITEM = 0, TYPE_HEADER = 1, TYPE_GHOST_HEADER = 2, TYPE_FOOTER = 3;

    /** Per adapter position: {type, section, item}; rebuilt after notifyAllSectionsDataSetChanged. */
    private List<int[]> rows;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends RecyclerView.ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public abstract boolean doesSectionHaveHeader(int sectionIndex);

    public abstract boolean doesSectionHaveFooter(int sectionIndex);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType);

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        throw new UnsupportedOperationException("A section has a footer but the adapter makes no footer view");
    }

    public abstract GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType);

    public void notifyAllSectionsDataSetChanged() {
        rows = null;
        notifyDataSetChanged();
    }

    public int getAdapterPositionForSectionHeader(int sectionIndex) {
        List<int[]> r = rows();
        for (int p = 0; p < r.size(); p++) {
            if (r.get(p)[0] == TYPE_HEADER && r.get(p)[1] == sectionIndex) return p;
        }
        return RecyclerView.NO_POSITION;
    }

    int getSectionForAdapterPosition(int position) {
        return rows().get(position)[1];
    }

    private List<int[]> rows() {
        if (rows == null) {
            rows = new ArrayList<>();
            for (int s = 0, n = getNumberOfSections(); s < n; s++) {
                if (doesSectionHaveHeader(s)) {
                    rows.add(new int[] {TYPE_HEADER, s, 0});
                    rows.add(new int[] {TYPE_GHOST_HEADER, s, 0});
                }
                for (int i = 0, c = getNumberOfItemsInSection(s); i < c; i++) rows.add(new int[] {TYPE_ITEM, s, i});
                if (doesSectionHaveFooter(s)) rows.add(new int[] {TYPE_FOOTER, s, 0});
            }
        }
        return rows;
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows().get(position)[0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER: return onCreateHeaderViewHolder(parent, 0);
            case TYPE_GHOST_HEADER: return onCreateGhostHeaderViewHolder(parent);
            case TYPE_FOOTER: return onCreateFooterViewHolder(parent, 0);
            default: return onCreateItemViewHolder(parent, 0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = rows().get(position);
        // Only header and item rows are bound in this stub, and each holder gets user type 0;
        // footer and ghost header holders are made but never bound, while the library also binds
        // those and takes the user types from the adapter.
        if (row[0] == TYPE_HEADER) onBindHeaderViewHolder((HeaderViewHolder) holder, row[1], 0);
        else if (row[0] == TYPE_ITEM) onBindItemViewHolder((ItemViewHolder) holder, row[1], row[2], 0);
    }
}

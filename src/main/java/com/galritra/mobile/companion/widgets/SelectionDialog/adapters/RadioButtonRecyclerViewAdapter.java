/*
 * Single-choice list adapter that stores the selection as a row position. Subclasses sort the list
 * and translate a selection key of type U into checkedPosition. Tapping a row or its radio button
 * moves the selection and rebinds every row. If a click listener was given, the newly selected
 * item is reported to it.
 */
package com.galritra.mobile.companion.widgets.SelectionDialog.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritra.mobile.companion.R;

import java.util.ArrayList;
import java.util.List;

abstract public class RadioButtonRecyclerViewAdapter<T, U>
        extends RecyclerView.Adapter<RadioButtonRecyclerViewAdapter<T, U>.ViewHolder> {
    protected List<T> mList = new ArrayList<>();
    /**
     * -1 means nothing is selected, and getSelected then returns null.
     */
    protected int checkedPosition = -1;
    private OnItemClickListener<T> itemClickListener;

    public RadioButtonRecyclerViewAdapter(List<T> list, U selectedId, OnItemClickListener<T> itemClickListener) {
        // RecyclerView accepts this only while the adapter has no observers, and that holds inside
        // the constructor.
        setHasStableIds(true);
        // setList calls the subclass's sortList and setSelected from this constructor, before the
        // subclass's own fields are initialized. Those overrides can therefore rely only on mList
        // and checkedPosition.
        setList(list, selectedId);
        this.itemClickListener = itemClickListener;
    }

    public RadioButtonRecyclerViewAdapter(List<T> list, U selectedId) {
        this(list, selectedId, null);
    }

    abstract protected void sortList(List<T> list);

    abstract protected void setSelected(U id);

    @Override
    public RadioButtonRecyclerViewAdapter<T, U>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.row_radio_selection_dialog, parent, false));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A null list is ignored. Otherwise the selection is recomputed after sorting, so it points at
     * the model's sorted position.
     */
    public void setList(List<T> list, U selectedId) {
        if (list != null) {
            sortList(list);
            mList = list;
            setSelected(selectedId);
            notifyDataSetChanged();
        }
    }

    private void setSelectedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    public T getSelected() {
        // Returns null when the list is empty or no position is checked.
        return mList.size() > 0 && checkedPosition >= 0 ? mList.get(checkedPosition) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as both the item id and the view type. Every row therefore has its
        // own type, so a view is never reused for a different position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemClickListener<T> {
        void onItemClicked(T selected);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View wrapper;
        public TextView txtName;
        public RadioButton rdoButton;

        ViewHolder(View v) {
            super(v);
            wrapper = v;
            txtName = v.findViewById(R.id.filter_option_name);
            rdoButton = v.findViewById(R.id.filter_option_radio);

            wrapper.setOnClickListener((view) -> {
                // getAdapterPosition returns NO_POSITION (-1) for a row that is not bound. In that
                // case the selection is cleared and the listener receives null.
                setSelectedPosition(getAdapterPosition());
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(getSelected());
                }
            });
            // Same path as the row click, so tapping the radio button itself also moves the
            // selection.
            rdoButton.setOnClickListener((view) -> {
                setSelectedPosition(getAdapterPosition());
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(getSelected());
                }
            });
        }
    }
}

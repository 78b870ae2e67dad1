/*
 * List adapter for rows with a check box. It tracks the checked models in a SparseArray keyed by
 * model id. setList hands the incoming list to the subclass's sortList, adopts that same list and
 * rebuilds the checked set from the given ids. Tapping a row or its box toggles that model's id.
 * getSelected returns the checked models in ascending id order, because SparseArray keeps its keys
 * sorted.
 */
package com.galritra.mobile.companion.widgets.SelectionDialog.adapters;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

abstract public class CheckBoxRecyclerViewAdapter<T extends BaseModel>
        extends RecyclerView.Adapter<CheckBoxRecyclerViewAdapter<T>.ViewHolder> {
    private List<T> mList = new ArrayList<>();
    /**
     * Despite the name, the keys are model ids, not list positions. The values are the models that
     * getSelected returns.
     */
    private SparseArray<T> checkedPositions = new SparseArray<>();

    public CheckBoxRecyclerViewAdapter(List<T> list, List<Integer> selectedIds) {
        setList(list, selectedIds);
    }

    abstract protected void sortList(List<T> list);

    @Override
    public CheckBoxRecyclerViewAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.row_checkbox_selection_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BaseModel model = mList.get(position);
        holder.txtName.setText(model.getStringDescription());
        // indexOfKey is non-negative only when this model's id is checked.
        holder.chkBox.setChecked(checkedPositions.indexOfKey(model.getId()) >= 0);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setList(List<T> list, List<Integer> selectedIds) {
        // A null list is ignored, which leaves the current rows and checks unchanged.
        if (list != null) {
            // sortList receives the caller's list, and that same list object becomes mList.
            sortList(list);
            mList = list;
            setSelectedList(selectedIds);
            notifyDataSetChanged();
        }
    }

    private void setSelectedList(List<Integer> selectedIds) {
        checkedPositions.clear();
        // Ids that match no model are dropped. For example, ids [4, 9] against models with ids 2,
        // 4 and 7 check only model 4. append falls back to put when a key is not larger than the
        // last one, so unordered or repeated ids still end up with one entry each.
        if (mList.size() > 0 && selectedIds != null && selectedIds.size() >= 0) {
            for (int anInt : selectedIds) {
                for (int i = 0; i < mList.size(); i++) {
                    T model = mList.get(i);
                    if (model.getId() == anInt) {
                        checkedPositions.append(model.getId(), model);
                        // Only the first model carrying the id is stored.
                        break;
                    }
                }
            }
        }
    }

    private void changeSelected(T item) {
        // Toggle: a checked id is removed, and an unchecked one is added with its model.
        if (checkedPositions.indexOfKey(item.getId()) >= 0) {
            checkedPositions.remove(item.getId());
        } else {
            checkedPositions.append(item.getId(), item);
        }
        // The whole list is rebound, even though only one row changed.
        notifyDataSetChanged();
    }

    public List<T> getSelected() {
        List<T> selected = new ArrayList<>();
        if (checkedPositions != null && checkedPositions.size() > 0) {
            // valueAt walks the keys in ascending order, so the result follows id order, not list
            // order. For example, checking id 7 and then id 2 returns [model 2, model 7].
            for (int i = 0; i < checkedPositions.size(); i++) {
                selected.add(checkedPositions.valueAt(i));
            }
        }
        return selected;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View wrapper;
        TextView txtName;
        CheckBox chkBox;

        ViewHolder(View v) {
            super(v);
            wrapper = v;
            txtName = v.findViewById(R.id.filter_option_name);
            chkBox = v.findViewById(R.id.filter_option_checkbox);

            // Clicks that arrive while the row has no adapter position (NO_POSITION) are ignored.
            // The row and the box each get a listener, so tapping either one toggles the same
            // model.
            wrapper.setOnClickListener((view) -> { int p = getAdapterPosition(); if (p != RecyclerView.NO_POSITION) changeSelected(mList.get(p)); });
            chkBox.setOnClickListener((view) -> { int p = getAdapterPosition(); if (p != RecyclerView.NO_POSITION) changeSelected(mList.get(p)); });
        }
    }
}

/*
 * Single-choice adapter for models that carry an id. Each row shows the model's description, and
 * the row at checkedPosition is checked and shown in bold. A selected id is mapped to the position
 * of the first model with that id.
 */
package com.galritra.mobile.companion.widgets.SelectionDialog.adapters;

import android.graphics.Typeface;

import com.galritra.mobile.companion.models.BaseModel;

import java.util.List;

public abstract class RadioButtonBaseModelAdapter<T extends BaseModel> extends RadioButtonRecyclerViewAdapter<T, Integer> {

    public RadioButtonBaseModelAdapter(List<T> list, Integer selectedId) {
        super(list, selectedId);
    }

    public RadioButtonBaseModelAdapter(List<T> list, Integer selectedId, OnItemClickListener<T> itemClickListener) {
        super(list, selectedId, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BaseModel model = mList.get(position);
        holder.txtName.setText(model.getStringDescription());
        // Bold follows the checked state, so when the selection moves, the bold text moves with it
        // on the next rebind.
        holder.rdoButton.setChecked(checkedPosition == position);

        if (holder.rdoButton.isChecked()) {
            holder.txtName.setTypeface(null, Typeface.BOLD);
        } else {
            holder.txtName.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    protected void setSelected(Integer selectedId) {
        // selectedId is unboxed here, so it must not be null. A negative id selects nothing. If no
        // model has the id, no row is checked.
        checkedPosition = -1;
        // checkedPosition is reset to -1 first, so an id that is not found clears any earlier
        // choice. For example, with ids [3, 5, 8] and selectedId 5, checkedPosition becomes 1.
        if (mList.size() > 0 && selectedId >= 0) {
            for (int i = 0; i < mList.size(); i++) {
                BaseModel model = mList.get(i);
                if (model.getId() == selectedId) {
                    checkedPosition = i;
                    return;
                }
            }
        }
    }
}

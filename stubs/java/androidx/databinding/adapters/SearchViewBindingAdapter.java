// Stand-in for androidx.databinding.adapters.SearchViewBindingAdapter (databinding-adapters, not
// served): joins a SearchView's query listener to the binding's submit/change callbacks.
package androidx.databinding.adapters;

import android.widget.SearchView;

public class SearchViewBindingAdapter {
    public static void setOnQueryTextListener(SearchView view, final OnQueryTextSubmit submit,
            final OnQueryTextChange change) {
        if (submit == null && change == null) {
            view.setOnQueryTextListener(null);
            return;
        }
        view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return submit != null && submit.onQueryTextSubmit(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return change != null && change.onQueryTextChange(newText);
            }
        });
    }

    public interface OnQueryTextSubmit {
        boolean onQueryTextSubmit(String query);
    }

    public interface OnQueryTextChange {
        boolean onQueryTextChange(String newText);
    }
}

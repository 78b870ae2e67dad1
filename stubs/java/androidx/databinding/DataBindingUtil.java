// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served): inflates a
// layout and makes its generated binding through the app's DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /** The app sets no default component, so bindings get null. */
    public static DataBindingComponent getDefaultComponent() {
        // Always null in this stub, while the library returns the component last passed to its
        // setDefaultComponent, and null only until that is called.
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return useChildren ? bindAdded(component, parent, start, layoutId) : bind(component, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAdded(getDefaultComponent(), content, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        return (T) (existing != null ? existing : sMapper.getDataBinder(component, root, layoutId));
    }

    /** Binds the views a layout added to parent from index start on (several roots for a merge layout). */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindAdded(DataBindingComponent component, ViewGroup parent,
            int start, int layoutId) {
        int count = parent.getChildCount() - start;
        if (count == 1) {
            return bind(component, parent.getChildAt(start), layoutId);
        }
        View[] roots = new View[count];
        for (int i = 0; i < count; i++) {
            roots[i] = parent.getChildAt(start + i);
        }
        ViewDataBinding existing = ViewDataBinding.getBinding(roots[0]);
        return (T) (existing != null ? existing : sMapper.getDataBinder(component, roots, layoutId));
    }
}

// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): the base of
// the generated bindings. It finds the bound views by their tags and ids, watches the observables
// the bindings register, and runs executeBindings on the main thread after a change.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final Map<View, WeakReference<ViewDataBinding>> ROOTS = new WeakHashMap<>();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final View mRoot;
    private final FieldListener[] mFieldListeners;
    private final Runnable mRebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mExecuting;
    private ViewDataBinding mContainingBinding;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mFieldListeners = new FieldListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // the bindings watch observable fields only, which need no lifecycle
    }

    /** Runs the pending bindings now; an included binding runs them through the one that holds it. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main thread (once until it has run). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMain.post(mRebind);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Records this binding as the one of its root view(s), so binding a root again returns it. */
    protected void setRootTag(View view) {
        ROOTS.put(view, new WeakReference<>(this));
        view.addOnAttachStateChangeListener(mKeepAlive);
    }

    /** Held by the root view, so the binding lives as long as its views (the library keeps it in a view tag). */
    private final View.OnAttachStateChangeListener mKeepAlive = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {}

        @Override
        public void onViewDetachedFromWindow(View v) {}
    };

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View root) {
        WeakReference<ViewDataBinding> binding = root == null ? null : ROOTS.get(root);
        return binding == null ? null : binding.get();
    }

    /**
     * Watches observable in slot localFieldId (dropping what the slot watched before); its changes
     * reach onFieldChange, and a rebind follows when that returns true. Null clears the slot.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener old = mFieldListeners[localFieldId];
        if (old != null && old.mTarget == observable) {
            return false;
        }
        if (old != null) {
            old.mTarget.removeOnPropertyChangedCallback(old);
            mFieldListeners[localFieldId] = null;
        }
        if (observable == null) {
            return old != null;
        }
        FieldListener listener = new FieldListener(this, localFieldId, observable);
        mFieldListeners[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        final Observable mTarget;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                mTarget.removeOnPropertyChangedCallback(this);
            } else if (binding.mFieldListeners[mLocalFieldId] == this
                    && binding.onFieldChange(mLocalFieldId, sender, propertyId)) {
                binding.requestRebind();
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, root, layoutId);
    }

    /**
     * Collects the views of a layout into an array of numBindings slots: a view tagged
     * "layout/name_N" or "binding_N" goes to slot N, an untagged view whose id is in viewsWithIds to
     * the slot given there, and an included layout's root (found under the slot setIncludes names)
     * is bound and its binding put in its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent component, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(component, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (tagText != null && (tagText.startsWith("binding_") || isRoot && tagText.startsWith("layout/"))) {
            index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            if (childTag instanceof String && ((String) childTag).startsWith("layout/")) {
                // the root of an included layout: its own binding maps what lies below it
                String childText = (String) childTag;
                String name = childText.substring(7, childText.lastIndexOf('_'));
                int k = includes == null || index < 0 ? -1 : includes.find(index, name);
                if (k >= 0 && bindings[includes.indexes[index][k]] == null) {
                    bindings[includes.indexes[index][k]] =
                            DataBindingUtil.bind(component, child, includes.layoutIds[index][k]);
                }
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** For each slot of a layout, the layouts included under that view and the slots their bindings take. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int find(int index, String name) {
            String[] names = layouts[index];
            for (int k = 0; names != null && k < names.length; k++) {
                if (names[k].equals(name)) {
                    return k;
                }
            }
            return -1;
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static double safeUnbox(Double value) {
        return value == null ? 0 : value;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}

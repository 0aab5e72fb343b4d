/*
 * Implements the call list binding: the constructor maps three views into slots, keeps them and
 * queues a first pass, but executeBindings only clears the dirty flags because no view reads a
 * variable. setActivity stores the MainCallListActivity without marking anything dirty, and
 * setVariable accepts only the activity id.
 */
package kr.e777.daeriya.jang1339.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.e777.daeriya.jang1339.BR;
import kr.e777.daeriya.jang1339.R;

public class ActivityMainCallListBindingImpl extends ActivityMainCallListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the title and slot 2 the list; slot 0 is the root LinearLayout, found without
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_call_list_title, 1);
        sViewsWithIds.put(R.id.main_call_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainCallListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainCallListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set; it keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.activity returns false, so the caller learns the variable is not
        // part of this layout.
        if (BR.activity == variableId) {
            setActivity((kr.e777.daeriya.jang1339.ui.MainCallListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable kr.e777.daeriya.jang1339.ui.MainCallListActivity Activity) {
        // Only stores the reference: no flag is set, no rebind is requested and no change is
        // notified, and executeBindings never reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock is the entire pass; afterwards hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

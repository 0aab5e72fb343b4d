/*
 * Binds the menu screen, and its only work is locating views. mapBindings fills an eight-slot
 * array: slot 0 is the root and slots 1 to 7 come from the id table. The private constructor casts
 * those slots into the base class fields. No expression is bound, so executeBindings only clears
 * the dirty flags and setActivity only stores the reference.
 */
package kr.e777.daeriya.jang1339.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.e777.daeriya.jang1339.BR;
import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.ui.MenuActivity;

/**
 * Only the root LinearLayout is tagged. The menu buttons are found by id into slots 1 to 7;
 * MenuActivity sets their click listeners itself.
 */
public class ActivityMenuBindingImpl extends ActivityMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The value for each id is its slot in the array that mapBindings returns. Slots need not
        // follow the id names; for example, menu_btn05 lands in slot 3 and recommand_btn in slot
        // 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_btn01, 1);
        sViewsWithIds.put(R.id.menu_btn02, 2);
        sViewsWithIds.put(R.id.menu_btn05, 3);
        sViewsWithIds.put(R.id.menu_btn06, 4);
        sViewsWithIds.put(R.id.menu_btn07, 5);
        sViewsWithIds.put(R.id.menu_btn09, 6);
        sViewsWithIds.put(R.id.recommand_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 means one slot for the root plus seven for the ids above. A slot number of 8 or more
        // would not fit this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Slots 1 to 7 are passed in the base
        // constructor's parameter order: six RelativeLayouts and then the ImageView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root as a bound layout once mapping is done. setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.activity == variableId) {
            setActivity((MenuActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MenuActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock that invalidateAll uses, so a flag set at
        // the same moment is not lost. The copy is not used afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

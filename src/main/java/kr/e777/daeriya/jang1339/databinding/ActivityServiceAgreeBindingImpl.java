/*
 * Routes clicks on the agreement screen's two buttons to the activity's onClick through one
 * shared, reusable listener. setActivity stores the activity, sets bit 0x1 and requests a rebind.
 * executeBindings reads and clears the flags and, when either bit of 0x3 is set, gives both
 * buttons the listener, or null when no activity is set. invalidateAll sets 0x2, so the
 * constructor's first pass also reaches that step.
 */
package kr.e777.daeriya.jang1339.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.e777.daeriya.jang1339.BR;
import kr.e777.daeriya.jang1339.ui.ServiceAgreeActivity;

/**
 * Both buttons are tagged (binding_1 and binding_2) and get the activity's onClick.
 */
public class ActivityServiceAgreeBindingImpl extends ActivityServiceAgreeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: both kept buttons are reached through binding tags, so the slots hold only the
     * root and the two buttons.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityServiceAgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the tagged buttons at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityServiceAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Clears the binding tags on both buttons once they have been mapped.
        this.serviceAgreeBtn01.setTag(null);
        this.serviceAgreeBtn02.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings runs the listener step even before
        // any activity is set.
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
            setActivity((ServiceAgreeActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ServiceAgreeActivity Activity) {
        // Trace: flags of 0x2 after construction become 0x3 here, and the next executeBindings
        // points the shared listener at this activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // Schedules executeBindings after observers have been told the activity changed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceAgreeActivity activity = mActivity;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // The listener is created on first use, then only repointed by setValue on later rebinds.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            androidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
        }
        // Runs even with no activity, so both buttons' listeners are cleared to null rather than
        // kept pointing at an old activity.
        if ((dirtyFlags & 0x3L) != 0) {
            this.serviceAgreeBtn01.setOnClickListener(androidViewViewOnClickListener);
            this.serviceAgreeBtn02.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ServiceAgreeActivity value;
        public OnClickListenerImpl setValue(ServiceAgreeActivity value) {
            this.value = value;
            // Returns null for a null value so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity, which is how one handler can tell the two
            // buttons apart.
            this.value.onClick(arg0);
        }
    }
    // dirty flag: 0x1L activity, 0x2L all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

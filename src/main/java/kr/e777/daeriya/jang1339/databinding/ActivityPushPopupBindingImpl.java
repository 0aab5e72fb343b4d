/*
 * Routes clicks on the popup's two buttons to the activity's onClick through a single shared
 * listener. mapBindings fills six slots: root, the two tagged buttons, and three views found by
 * id. setActivity stores the activity, sets bit 0x1 and requests a rebind. executeBindings then
 * reads and clears the flags and, when either bit of 0x3 is set, attaches the listener to both
 * buttons, or null to both when no activity is set.
 */
package kr.e777.daeriya.jang1339.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.e777.daeriya.jang1339.BR;
import kr.e777.daeriya.jang1339.R;
import kr.e777.daeriya.jang1339.ui.PushPopupActivity;

/**
 * Cancel and OK are tagged binding_1 and binding_2 and get the activity's onClick; title, image
 * and message are found by id into slots 3 to 5.
 */
public class ActivityPushPopupBindingImpl extends ActivityPushPopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 come from ids. Slots 1 and 2 are filled from the tagged buttons, so those
        // need no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.push_popup_title, 3);
        sViewsWithIds.put(R.id.push_popup_img, 4);
        sViewsWithIds.put(R.id.push_popup_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityPushPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two tagged buttons and three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPushPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base constructor's order. For example, the content TextView
        // sits in slot 5 but is the second argument, and the OK button in slot 2 is the fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on both buttons now that they have been mapped.
        this.pushPopupCancel.setTag(null);
        this.pushPopupOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings sets both buttons' listeners, or
        // null if no activity has been set yet.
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
            setActivity((PushPopupActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PushPopupActivity Activity) {
        // Trace: flags go from 0x2 after construction to 0x3 here, and the next executeBindings
        // rebinds both buttons to this activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.activity);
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
        PushPopupActivity activity = mActivity;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // One listener object serves both buttons and is reused across rebinds. setValue only
        // repoints it to the current activity.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            androidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
        }
        // Both buttons always get the same value, so clearing the activity removes both listeners
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.pushPopupCancel.setOnClickListener(androidViewViewOnClickListener);
            this.pushPopupOk.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PushPopupActivity value;
        public OnClickListenerImpl setValue(PushPopupActivity value) {
            this.value = value;
            // Returning null for a null value clears the buttons' listeners when the result is
            // passed straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along, which is how the single activity method can tell
            // cancel from OK.
            this.value.onClick(arg0);
        }
    }
    // dirty flag: 0x1L activity, 0x2L all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

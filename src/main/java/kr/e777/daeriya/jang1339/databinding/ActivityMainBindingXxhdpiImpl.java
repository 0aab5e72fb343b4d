/*
 * Connects a 32-slot main screen layout to a MainActivity, routing the clicks of thirteen views to
 * the activity's onClick. Construction gathers the views with mapBindings, passes them to
 * ActivityMainBinding in a fixed order and flags a full rebind. setActivity stores the activity
 * and raises bit 0x1. In executeBindings the flags are taken and zeroed under the object's lock,
 * and one reusable OnClickListenerImpl, or null without an activity, is set on each of the
 * thirteen views. Either bit, 0x1 for the activity or 0x2 for invalidateAll, leads to the same
 * listener pass.
 */
package kr.e777.daeriya.jang1339.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.e777.daeriya.jang1339.BR;
import kr.e777.daeriya.jang1339.R;

public class ActivityMainBindingXxhdpiImpl extends ActivityMainBinding {

    /**
     * No included layouts are declared, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id here is placed at slot 14 to 31 of the bindings array; slots 0 to 13 are
        // assigned by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.money_img, 14);
        sViewsWithIds.put(R.id.money_info, 15);
        sViewsWithIds.put(R.id.total_money, 16);
        sViewsWithIds.put(R.id.my_location_img, 17);
        sViewsWithIds.put(R.id.my_location, 18);
        sViewsWithIds.put(R.id.profit_img, 19);
        sViewsWithIds.put(R.id.profit_txt01, 20);
        sViewsWithIds.put(R.id.profit_txt02, 21);
        sViewsWithIds.put(R.id.my_area_img, 22);
        sViewsWithIds.put(R.id.my_area, 23);
        sViewsWithIds.put(R.id.daeri_call_img, 24);
        sViewsWithIds.put(R.id.daeri_call_txt, 25);
        sViewsWithIds.put(R.id.quick_call_img, 26);
        sViewsWithIds.put(R.id.flower_call_img, 27);
        sViewsWithIds.put(R.id.tacsong_call_img, 28);
        sViewsWithIds.put(R.id.card_img, 29);
        sViewsWithIds.put(R.id.refrigerator_img, 30);
        sViewsWithIds.put(R.id.banner_list, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private kr.e777.daeriya.jang1339.databinding.ActivityMainBindingXxhdpiImpl.OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingXxhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 32 entries, one per indexed view, and is unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingXxhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the ActivityMainBinding constructor parameters; a
        // wrong slot gives a field the wrong view or throws ClassCastException. The first argument
        // 0 registers no observable fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // The captured click targets, and the root further down, each have their tag reset to
        // null.
        this.areaBtn.setTag(null);
        this.benefitBtn.setTag(null);
        this.creditCardCallBtn.setTag(null);
        this.daeriCallBtn.setTag(null);
        this.flowerCallBtn.setTag(null);
        this.locationBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profitBtn.setTag(null);
        this.quickCallBtn.setTag(null);
        this.recommendBtn.setTag(null);
        this.refrigeratorImgBtn.setTag(null);
        this.settingBtn.setTag(null);
        this.tacsongCallBtn.setTag(null);
        this.withdrawBtn.setTag(null);
        // root is tied to this binding by setRootTag, and invalidateAll queues the first binding
        // pass, so listeners are set even before any activity is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is discarded; 0x2 still
                // satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.activity is the activity. Any other id returns false to signal that the variable
        // does not belong to this layout.
        if (BR.activity == variableId) {
            setActivity((kr.e777.daeriya.jang1339.ui.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable kr.e777.daeriya.jang1339.ui.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Raising 0x1 makes the next pass rebuild the listeners; observers of BR.activity are
            // notified and a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a concurrent setActivity
        // leaves a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mActivity gives every view a listener built from the same activity.
        kr.e777.daeriya.jang1339.ui.MainActivity activity = mActivity;
        kr.e777.daeriya.jang1339.databinding.ActivityMainBindingXxhdpiImpl.OnClickListenerImpl androidViewViewOnClickListener = null;

        // Example: flags of 0x2 from invalidateAll, or 0x1 or 0x3 after setActivity, all pass the
        // 0x3 test; flags of 0 do nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A non-null activity reuses the one cached listener, created on first need and
                // repointed here; a null activity leaves the local null.
                if (activity != null) {
                    // read activity::onClick
                    androidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new kr.e777.daeriya.jang1339.databinding.ActivityMainBindingXxhdpiImpl.OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null detaches any earlier listener from each of these views.
            this.areaBtn.setOnClickListener(androidViewViewOnClickListener);
            this.benefitBtn.setOnClickListener(androidViewViewOnClickListener);
            this.creditCardCallBtn.setOnClickListener(androidViewViewOnClickListener);
            this.daeriCallBtn.setOnClickListener(androidViewViewOnClickListener);
            this.flowerCallBtn.setOnClickListener(androidViewViewOnClickListener);
            this.locationBtn.setOnClickListener(androidViewViewOnClickListener);
            this.profitBtn.setOnClickListener(androidViewViewOnClickListener);
            this.quickCallBtn.setOnClickListener(androidViewViewOnClickListener);
            this.recommendBtn.setOnClickListener(androidViewViewOnClickListener);
            this.refrigeratorImgBtn.setOnClickListener(androidViewViewOnClickListener);
            this.settingBtn.setOnClickListener(androidViewViewOnClickListener);
            this.tacsongCallBtn.setOnClickListener(androidViewViewOnClickListener);
            this.withdrawBtn.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private kr.e777.daeriya.jang1339.ui.MainActivity value;
        public OnClickListenerImpl setValue(kr.e777.daeriya.jang1339.ui.MainActivity value) {
            this.value = value;
            // A null activity yields null, so no listener is installed that would call onClick
            // through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Stand-in for DataBinderMapper of the androidx data-binding runtime, which no registry here
 * serves: the generated mapper from a layout root to its binding class.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}

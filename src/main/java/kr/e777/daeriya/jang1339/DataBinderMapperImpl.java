/*
 * Builds the binding object for an inflated layout root. getDataBinder first requires a tag on the
 * root view. It then uses the layout id the caller passes to pick a case, compares the tag with
 * the tag strings known for that layout, and constructs the matching Impl from the given component
 * and root. A known id with an unmatched tag, or an id not in the switch, ends in an
 * IllegalArgumentException, so it never returns null.
 */
package kr.e777.daeriya.jang1339;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1339.databinding.ActivityMainBindingH730dpXxxhdpiImpl;
import kr.e777.daeriya.jang1339.databinding.ActivityMainBindingXxhdpiImpl;
import kr.e777.daeriya.jang1339.databinding.ActivityMainCallListBindingImpl;
import kr.e777.daeriya.jang1339.databinding.ActivityMenuBindingImpl;
import kr.e777.daeriya.jang1339.databinding.ActivityProfitBindingImpl;
import kr.e777.daeriya.jang1339.databinding.ActivityPushPopupBindingImpl;
import kr.e777.daeriya.jang1339.databinding.ActivityServiceAgreeBindingImpl;
import kr.e777.daeriya.jang1339.databinding.ActivitySettingBindingImpl;

/**
 * Maps a bound layout to its binding Impl by the tag on the layout's root. activity_main has one
 * layout variant per configuration, each with its own Impl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The data-binding runtime calls this with the layout id it inflated and that layout's root
     * view. The result is built fresh on every call and is not cached here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag comes from the bound layout's inflation. A root without one was not inflated
        // from a bound layout, so no Impl can be chosen and the call fails at once instead of
        // falling into the switch.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case only breaks when its tag does not match, so a wrong tag and an unknown id both
        // reach the same exception below.
        switch (layoutId) {
            // activity_main has no default-folder tag here. A root inflated from a configuration
            // other than these two variants falls through to the exception.
            case R.layout.activity_main:
                if ("layout-xxhdpi/activity_main_0".equals(tag)) return new ActivityMainBindingXxhdpiImpl(component, view);
                if ("layout-h730dp-xxxhdpi/activity_main_0".equals(tag)) return new ActivityMainBindingH730dpXxxhdpiImpl(component, view);
                break;
            case R.layout.activity_main_call_list:
                if ("layout/activity_main_call_list_0".equals(tag)) return new ActivityMainCallListBindingImpl(component, view);
                break;
            case R.layout.activity_menu:
                if ("layout/activity_menu_0".equals(tag)) return new ActivityMenuBindingImpl(component, view);
                break;
            case R.layout.activity_profit:
                if ("layout/activity_profit_0".equals(tag)) return new ActivityProfitBindingImpl(component, view);
                break;
            case R.layout.activity_push_popup:
                if ("layout/activity_push_popup_0".equals(tag)) return new ActivityPushPopupBindingImpl(component, view);
                break;
            case R.layout.activity_service_agree:
                if ("layout/activity_service_agree_0".equals(tag)) return new ActivityServiceAgreeBindingImpl(component, view);
                break;
            case R.layout.activity_setting:
                if ("layout/activity_setting_0".equals(tag)) return new ActivitySettingBindingImpl(component, view);
                break;
        }
        // For example, the id for activity_menu with a tag of "layout/activity_menu_1" fails the
        // equals check, breaks, and is reported here with both the id and the tag it received.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
}

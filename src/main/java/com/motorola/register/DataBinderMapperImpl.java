/*
 * Maps Android layout resource ids to data-binding classes for the 22 layouts listed here, so the
 * data-binding library can build the right ViewDataBinding for an inflated view. A resource id
 * from R.layout is first turned into a small local number from 1 to 22 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag string and constructs the matching binding class. getLayoutId goes the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variable ids through InnerBrLookup. All lookup tables are filled once in static initializers and
 * are only read afterward, and collectDependencies returns one further mapper from the androidx
 * base-adapters library.
 */
package com.motorola.register;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.motorola.register.databinding.ActivityAboutBindingImpl;
import com.motorola.register.databinding.ActivityContactUsBindingImpl;
import com.motorola.register.databinding.ActivityDisplayTestBindingImpl;
import com.motorola.register.databinding.ActivityHardwareTestDoneBindingImpl;
import com.motorola.register.databinding.ActivityHardwareTestHomeBindingImpl;
import com.motorola.register.databinding.ActivityHardwareTestResultBindingImpl;
import com.motorola.register.databinding.ActivityIntroductionBindingImpl;
import com.motorola.register.databinding.ActivityMainBindingImpl;
import com.motorola.register.databinding.ActivityOssBindingImpl;
import com.motorola.register.databinding.ActivityRegistrationBindingImpl;
import com.motorola.register.databinding.ActivityScanBindingImpl;
import com.motorola.register.databinding.ActivityScreenVerificationBindingImpl;
import com.motorola.register.databinding.ActivityServicePlanBindingImpl;
import com.motorola.register.databinding.ActivityTouchScreenTestBindingImpl;
import com.motorola.register.databinding.ActivityWebViewBindingImpl;
import com.motorola.register.databinding.DialogAboutOpenSourceBindingImpl;
import com.motorola.register.databinding.ViewEditEmailBindingImpl;
import com.motorola.register.databinding.ViewHowToFindImeiBindingImpl;
import com.motorola.register.databinding.ViewMotoCareActivePlanBindingImpl;
import com.motorola.register.databinding.ViewMotoCareActivePlanInfoBindingImpl;
import com.motorola.register.databinding.ViewOfflineWidgetBindingImpl;
import com.motorola.register.databinding.ViewRegistrationInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts"; no constant may be 0 or repeat another,
   * or two layouts would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 2;

  private static final int LAYOUT_ACTIVITYDISPLAYTEST = 3;

  private static final int LAYOUT_ACTIVITYHARDWARETESTDONE = 4;

  private static final int LAYOUT_ACTIVITYHARDWARETESTHOME = 5;

  private static final int LAYOUT_ACTIVITYHARDWARETESTRESULT = 6;

  private static final int LAYOUT_ACTIVITYINTRODUCTION = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYOSS = 9;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 10;

  private static final int LAYOUT_ACTIVITYSCAN = 11;

  private static final int LAYOUT_ACTIVITYSCREENVERIFICATION = 12;

  private static final int LAYOUT_ACTIVITYSERVICEPLAN = 13;

  private static final int LAYOUT_ACTIVITYTOUCHSCREENTEST = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_DIALOGABOUTOPENSOURCE = 16;

  private static final int LAYOUT_VIEWEDITEMAIL = 17;

  private static final int LAYOUT_VIEWHOWTOFINDIMEI = 18;

  private static final int LAYOUT_VIEWMOTOCAREACTIVEPLAN = 19;

  private static final int LAYOUT_VIEWMOTOCAREACTIVEPLANINFO = 20;

  private static final int LAYOUT_VIEWOFFLINEWIDGET = 21;

  private static final int LAYOUT_VIEWREGISTRATIONINFO = 22;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the capacity of 22 matches
   * the number of entries put below, so the array does not have to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout resource is paired with its local number; a layout left out of this block makes
    // both getDataBinder overloads return null for it, even if the switch has a case for its
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_display_test, LAYOUT_ACTIVITYDISPLAYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_hardware_test_done, LAYOUT_ACTIVITYHARDWARETESTDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_hardware_test_home, LAYOUT_ACTIVITYHARDWARETESTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_hardware_test_result, LAYOUT_ACTIVITYHARDWARETESTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_oss, LAYOUT_ACTIVITYOSS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_screen_verification, LAYOUT_ACTIVITYSCREENVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_service_plan, LAYOUT_ACTIVITYSERVICEPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_touch_screen_test, LAYOUT_ACTIVITYTOUCHSCREENTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.dialog_about_open_source, LAYOUT_DIALOGABOUTOPENSOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.view_edit_email, LAYOUT_VIEWEDITEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.view_how_to_find_imei, LAYOUT_VIEWHOWTOFINDIMEI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.view_moto_care_active_plan, LAYOUT_VIEWMOTOCAREACTIVEPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.view_moto_care_active_plan_info, LAYOUT_VIEWMOTOCAREACTIVEPLANINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.view_offline_widget, LAYOUT_VIEWOFFLINEWIDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.motorola.register.R.layout.view_registration_info, LAYOUT_VIEWREGISTRATIONINFO);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId = R.layout.activity_about maps to
   * 1, the view's tag must equal "layout/activity_about_0", and a new ActivityAboutBindingImpl is
   * returned. An unknown layoutId gives 0 from the lookup and the method returns null. A known
   * layout with a null tag throws RuntimeException, and a known layout with any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of layouts outside this table are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 22 cases either returns a new binding or throws, so control reaches the final
      // return null only when the id was not in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The tag is compared exactly, suffix included; equals is called on the string literal,
          // so a tag of any non-String type fails the match and reaches the throw instead of
          // causing a cast error.
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYTEST: {
          if("layout/activity_display_test_0".equals(tag)) {
            return new ActivityDisplayTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_display_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHARDWARETESTDONE: {
          if("layout/activity_hardware_test_done_0".equals(tag)) {
            return new ActivityHardwareTestDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hardware_test_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHARDWARETESTHOME: {
          if("layout/activity_hardware_test_home_0".equals(tag)) {
            return new ActivityHardwareTestHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hardware_test_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHARDWARETESTRESULT: {
          if("layout/activity_hardware_test_result_0".equals(tag)) {
            return new ActivityHardwareTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hardware_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTION: {
          if("layout/activity_introduction_0".equals(tag)) {
            return new ActivityIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
        }
        // Same check as the other cases: only the exact "_0" tag is accepted for this layout, and
        // any other value is reported with the value received.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOSS: {
          if("layout/activity_oss_0".equals(tag)) {
            return new ActivityOssBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENVERIFICATION: {
          if("layout/activity_screen_verification_0".equals(tag)) {
            return new ActivityScreenVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEPLAN: {
          if("layout/activity_service_plan_0".equals(tag)) {
            return new ActivityServicePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUCHSCREENTEST: {
          if("layout/activity_touch_screen_test_0".equals(tag)) {
            return new ActivityTouchScreenTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_touch_screen_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The dialog layout is bound the same way as the screen layouts; the mapper tells layouts
        // apart only by resource id and tag string, not by what kind of window uses them.
        case  LAYOUT_DIALOGABOUTOPENSOURCE: {
          if("layout/dialog_about_open_source_0".equals(tag)) {
            return new DialogAboutOpenSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_about_open_source is invalid. Received: " + tag);
        }
        // Layouts for smaller views are bound through this same path, each with its own tag check,
        // so a view inflated from one of them must keep its root tag.
        case  LAYOUT_VIEWEDITEMAIL: {
          if("layout/view_edit_email_0".equals(tag)) {
            return new ViewEditEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_email is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOWTOFINDIMEI: {
          if("layout/view_how_to_find_imei_0".equals(tag)) {
            return new ViewHowToFindImeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_how_to_find_imei is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOTOCAREACTIVEPLAN: {
          if("layout/view_moto_care_active_plan_0".equals(tag)) {
            return new ViewMotoCareActivePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_moto_care_active_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOTOCAREACTIVEPLANINFO: {
          if("layout/view_moto_care_active_plan_info_0".equals(tag)) {
            return new ViewMotoCareActivePlanInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_moto_care_active_plan_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFLINEWIDGET: {
          if("layout/view_offline_widget_0".equals(tag)) {
            return new ViewOfflineWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offline_widget is invalid. Received: " + tag);
        }
        // The last case, matching the highest local number 22; a layout added to the tables needs
        // a new constant, a lookup entry, a tag entry and a case here.
        case  LAYOUT_VIEWREGISTRATIONINFO: {
          if("layout/view_registration_info_0".equals(tag)) {
            return new ViewRegistrationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_registration_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any id not put in INTERNAL_LAYOUT_ID_LOOKUP, including 0.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. A null or empty array returns null before
   * any lookup. For a known layout it still requires views[0] to carry a tag, but the switch has
   * no cases, so after that check every call returns null for all 22 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id; a null tag and an unknown string
   * both give 0. Example: "layout/view_edit_email_0" returns R.layout.view_edit_email, while
   * "layout/view_edit_email_1" returns 0 because only the "_0" tags are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the value is kept boxed and checked before
    // unboxing, which avoids a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id. Only id 0 is known, giving "_all"; any other id
   * gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the androidx
   * base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when the class is first used, that is, on the first
   * convertBrIdToString call, following Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Initialized lazily on the first getLayoutId call, like InnerBrLookup. Its 22 keys must stay
   * identical to the tag literals checked in getDataBinder, or a tag resolved here would then be
   * rejected there with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the "_0" tag of a layout and each value its resource id, the same ids used as
      // keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_about_0", com.motorola.register.R.layout.activity_about);
      sKeys.put("layout/activity_contact_us_0", com.motorola.register.R.layout.activity_contact_us);
      sKeys.put("layout/activity_display_test_0", com.motorola.register.R.layout.activity_display_test);
      sKeys.put("layout/activity_hardware_test_done_0", com.motorola.register.R.layout.activity_hardware_test_done);
      sKeys.put("layout/activity_hardware_test_home_0", com.motorola.register.R.layout.activity_hardware_test_home);
      sKeys.put("layout/activity_hardware_test_result_0", com.motorola.register.R.layout.activity_hardware_test_result);
      sKeys.put("layout/activity_introduction_0", com.motorola.register.R.layout.activity_introduction);
      sKeys.put("layout/activity_main_0", com.motorola.register.R.layout.activity_main);
      sKeys.put("layout/activity_oss_0", com.motorola.register.R.layout.activity_oss);
      sKeys.put("layout/activity_registration_0", com.motorola.register.R.layout.activity_registration);
      sKeys.put("layout/activity_scan_0", com.motorola.register.R.layout.activity_scan);
      sKeys.put("layout/activity_screen_verification_0", com.motorola.register.R.layout.activity_screen_verification);
      sKeys.put("layout/activity_service_plan_0", com.motorola.register.R.layout.activity_service_plan);
      sKeys.put("layout/activity_touch_screen_test_0", com.motorola.register.R.layout.activity_touch_screen_test);
      sKeys.put("layout/activity_web_view_0", com.motorola.register.R.layout.activity_web_view);
      sKeys.put("layout/dialog_about_open_source_0", com.motorola.register.R.layout.dialog_about_open_source);
      sKeys.put("layout/view_edit_email_0", com.motorola.register.R.layout.view_edit_email);
      sKeys.put("layout/view_how_to_find_imei_0", com.motorola.register.R.layout.view_how_to_find_imei);
      sKeys.put("layout/view_moto_care_active_plan_0", com.motorola.register.R.layout.view_moto_care_active_plan);
      sKeys.put("layout/view_moto_care_active_plan_info_0", com.motorola.register.R.layout.view_moto_care_active_plan_info);
      sKeys.put("layout/view_offline_widget_0", com.motorola.register.R.layout.view_offline_widget);
      sKeys.put("layout/view_registration_info_0", com.motorola.register.R.layout.view_registration_info);
    }
  }
}

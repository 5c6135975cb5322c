/*
 * Maps five layout resources of this module to their binding classes. getDataBinder turns the
 * layout id into a small internal number, checks that the root view's tag matches that layout, and
 * builds the binding. A layout this module does not know gives null. collectDependencies adds the
 * mappers of two libraries so their layouts resolve too. LayoutIdMap and BrIdMap hold the reverse
 * lookups, from tag to layout id and from binding id to property name.
 */
package com.sellalio.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellalio.camera.databinding.ActivityAlertModeBindingImpl;
import com.sellalio.camera.databinding.ActivityAlertModelBaseBindingImpl;
import com.sellalio.camera.databinding.ActivityAlertWhiteLightModeBindingImpl;
import com.sellalio.camera.databinding.ActivityDevPirBindingImpl;
import com.sellalio.camera.databinding.ViewAlertTinePointBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not our layout".
   */
  private static final int LAYOUT_ACTIVITYALERTMODE = 1;

  private static final int LAYOUT_ACTIVITYALERTMODELBASE = 2;

  private static final int LAYOUT_ACTIVITYALERTWHITELIGHTMODE = 3;

  private static final int LAYOUT_ACTIVITYDEVPIR = 4;

  private static final int LAYOUT_VIEWALERTTINEPOINT = 5;

  /**
   * The capacity of 5 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_mode, LAYOUT_ACTIVITYALERTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_model_base, LAYOUT_ACTIVITYALERTMODELBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_white_light_mode, LAYOUT_ACTIVITYALERTWHITELIGHTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_pir, LAYOUT_ACTIVITYDEVPIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_alert_tine_point, LAYOUT_VIEWALERTTINEPOINT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.activity_dev_pir maps to 4. If the tag is "layout/activity_dev_pir_0",
    // an ActivityDevPirBindingImpl is returned. A layout from another module maps to 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with a RuntimeException, before any
        // binding is built.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALERTMODE: {
          if ("layout/activity_alert_mode_0".equals(tag)) {
            return new ActivityAlertModeBindingImpl(bindingComponent, view);
          }
          // The view carries a tag from a different layout or version than the id says, so binding
          // it would be wrong. The mismatch is reported instead of built.
          throw new IllegalArgumentException("The tag for activity_alert_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALERTMODELBASE: {
          if ("layout/activity_alert_model_base_0".equals(tag)) {
            return new ActivityAlertModelBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_alert_model_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALERTWHITELIGHTMODE: {
          if ("layout/activity_alert_white_light_mode_0".equals(tag)) {
            return new ActivityAlertWhiteLightModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_alert_white_light_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVPIR: {
          if ("layout/activity_dev_pir_0".equals(tag)) {
            return new ActivityDevPirBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dev_pir is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALERTTINEPOINT: {
          if ("layout/view_alert_tine_point_0".equals(tag)) {
            return new ViewAlertTinePointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_tine_point is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or a tag not in LayoutIdMap both give 0, the same value used to mean "unknown
    // layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id that is not between 0 and 3, since nothing else is registered in
    // BrIdMap.
    String tmpVal = BrIdMap.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This overload is for layouts with several root views. A null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for our layouts this only checks that the first view's tag is not
      // null, then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class BrIdMap {
    private BrIdMap() {
    }

    /**
     * Id 0, "_all", stands for every property. Ids 1 to 3 name the bindable properties used in the
     * layouts.
     */
    public static final SparseArray<String> brIds = new SparseArray<String>(4);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "isSmartAlertOn");
      brIds.put(2, "presenter");
      brIds.put(3, "time");
    }
  }

  public static class LayoutIdMap {
    private LayoutIdMap() {
    }

    /**
     * The keys are the same tag strings that getDataBinder checks, each mapped to its layout
     * resource id.
     */
    public static final HashMap<String, Integer> layoutIds;
    static {
      layoutIds = new HashMap<String, Integer>(5);
      layoutIds.put("layout/activity_alert_mode_0", R.layout.activity_alert_mode);
      layoutIds.put("layout/activity_alert_model_base_0", R.layout.activity_alert_model_base);
      layoutIds.put("layout/activity_alert_white_light_mode_0", R.layout.activity_alert_white_light_mode);
      layoutIds.put("layout/activity_dev_pir_0", R.layout.activity_dev_pir);
      layoutIds.put("layout/view_alert_tine_point_0", R.layout.view_alert_tine_point);
    }
  }
}

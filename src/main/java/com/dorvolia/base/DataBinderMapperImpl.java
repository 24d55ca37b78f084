/*
 * Resolves data binding objects for ten layouts of this module. A layout resource id is first
 * mapped to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks
 * the root view's tag against the expected "layout/<name>_0" string before building the matching
 * binding class. InnerLayoutIdLookup holds the reverse path, from that tag string back to the
 * resource id, for getLayoutId. Both tables are filled once in static initializers and list the
 * same ten layouts. Library bindings are reached through collectDependencies.
 */
package com.dorvolia.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import unnamed.DialogPermissionBindingImpl;
import unnamed.DialogPrivacyBinding;
import unnamed.DialogQuitBinding;
import unnamed.ItemAddScreenShotBinding;
import unnamed.ItemFeedBackBinding;
import unnamed.ItemFeedBackMenuBinding;
import unnamed.ItemScreenShotBinding;
import unnamed.LayoutNameContentBinding;
import unnamed.MsgTabLayoutBinding;
import unnamed.WarnNameContentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGPERMISSION = 1;

  private static final int LAYOUT_DIALOGPRIVACY = 2;

  private static final int LAYOUT_DIALOGQUIT = 3;

  private static final int LAYOUT_ITEMADDSCREENSHOT = 4;

  private static final int LAYOUT_ITEMFEEDBACK = 5;

  private static final int LAYOUT_ITEMFEEDBACKMENU = 6;

  private static final int LAYOUT_ITEMSCREENSHOT = 7;

  private static final int LAYOUT_LAYOUTNAMECONTENT = 8;

  private static final int LAYOUT_MSGTABLAYOUT = 9;

  private static final int LAYOUT_WARNNAMECONTENT = 10;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_* numbers, with capacity for the ten entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit, LAYOUT_DIALOGQUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_screen_shot, LAYOUT_ITEMADDSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back_menu, LAYOUT_ITEMFEEDBACKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_shot, LAYOUT_ITEMSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_name_content, LAYOUT_LAYOUTNAMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_tab_layout, LAYOUT_MSGTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warn_name_content, LAYOUT_WARNNAMECONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_quit yields 3, while a layout id not put in the static block yields
    // 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root inflated from a binding layout carries a tag such as "layout/dialog_quit_0";
      // without a tag the view cannot be matched, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single "_0" tag for its layout, so a view tagged with another
      // layout's string throws IllegalArgumentException rather than getting the wrong binding
      // class.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUIT: {
          if ("layout/dialog_quit_0".equals(tag)) {
            return new DialogQuitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSCREENSHOT: {
          if ("layout/item_add_screen_shot_0".equals(tag)) {
            return new ItemAddScreenShotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_screen_shot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if ("layout/item_feed_back_0".equals(tag)) {
            return new ItemFeedBackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKMENU: {
          if ("layout/item_feed_back_menu_0".equals(tag)) {
            return new ItemFeedBackMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENSHOT: {
          if ("layout/item_screen_shot_0".equals(tag)) {
            return new ItemScreenShotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_shot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAMECONTENT: {
          if ("layout/layout_name_content_0".equals(tag)) {
            return new LayoutNameContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_name_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGTABLAYOUT: {
          if ("layout/msg_tab_layout_0".equals(tag)) {
            return new MsgTabLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WARNNAMECONTENT: {
          if ("layout/warn_name_content_0".equals(tag)) {
            return new WarnNameContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for warn_name_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; every path still ends in null,
    // since no case here builds a binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/msg_tab_layout_0" returns R.layout.msg_tab_layout; a tag with any other
    // suffix, such as "_1", is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id. The layouts bind no variables, so only BR._all (0) is known.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the library's base adapters mapper is listed, so layouts it owns are resolved there,
    // not here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from binding tag string to layout resource id, used by
   * getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_quit_0", R.layout.dialog_quit);
      sKeys.put("layout/item_add_screen_shot_0", R.layout.item_add_screen_shot);
      sKeys.put("layout/item_feed_back_0", R.layout.item_feed_back);
      sKeys.put("layout/item_feed_back_menu_0", R.layout.item_feed_back_menu);
      sKeys.put("layout/item_screen_shot_0", R.layout.item_screen_shot);
      sKeys.put("layout/layout_name_content_0", R.layout.layout_name_content);
      sKeys.put("layout/msg_tab_layout_0", R.layout.msg_tab_layout);
      sKeys.put("layout/warn_name_content_0", R.layout.warn_name_content);
    }
  }
}

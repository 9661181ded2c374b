/*
 * Maps the app's ten layout resource ids to their binding classes, and maps between tag strings,
 * layout ids and binding-variable names. getDataBinder first turns a resource id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * single expected tag string before constructing the matching binding. getLayoutId runs the other
 * way, from tag string to resource id, and convertBrIdToString turns a numeric variable id into
 * its name. The three tables are filled in static initializers and never written elsewhere in this
 * class; collectDependencies returns the library's base adapter mapper.
 */
package com.zalbenex.www;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zalbenex.www.databinding.ActivityLocalFileBindingImpl;
import com.zalbenex.www.databinding.ActivityReadBindingImpl;
import com.zalbenex.www.databinding.DialogFragmentAutoReadBindingImpl;
import com.zalbenex.www.databinding.DialogFragmentReadBindingImpl;
import com.zalbenex.www.databinding.FooterBookShelfBindingImpl;
import com.zalbenex.www.databinding.FragmentShelfBindingImpl;
import com.zalbenex.www.databinding.ItemCatalogBindingImpl;
import com.zalbenex.www.databinding.ItemFileBindingImpl;
import com.zalbenex.www.databinding.ItemReadBgBindingImpl;
import com.zalbenex.www.databinding.ItemShelfBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0 can mean "not one of these layouts", which is what
   * SparseIntArray.get returns for an absent key.
   */
  private static final int LAYOUT_ACTIVITYLOCALFILE = 1;

  private static final int LAYOUT_ACTIVITYREAD = 2;

  private static final int LAYOUT_DIALOGFRAGMENTAUTOREAD = 3;

  private static final int LAYOUT_DIALOGFRAGMENTREAD = 4;

  private static final int LAYOUT_FOOTERBOOKSHELF = 5;

  private static final int LAYOUT_FRAGMENTSHELF = 6;

  private static final int LAYOUT_ITEMCATALOG = 7;

  private static final int LAYOUT_ITEMFILE = 8;

  private static final int LAYOUT_ITEMREADBG = 9;

  private static final int LAYOUT_ITEMSHELF = 10;

  /**
   * Keyed by R.layout resource id with a local constant as value; the capacity of 10 matches the
   * ten entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_file, LAYOUT_ACTIVITYLOCALFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_auto_read, LAYOUT_DIALOGFRAGMENTAUTOREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_read, LAYOUT_DIALOGFRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_book_shelf, LAYOUT_FOOTERBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shelf, LAYOUT_FRAGMENTSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog, LAYOUT_ITEMCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_bg, LAYOUT_ITEMREADBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf, LAYOUT_ITEMSHELF);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id missing from the table this yields 0, so the check below fails and the
    // method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Unlike an unknown layout id, a known layout whose root view has no tag is treated as an
      // error and throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCALFILE: {
          // Each case accepts only the exact tag string for its own layout ending in _0; any other
          // tag on that view, even a tag valid for another layout, throws IllegalArgumentException
          // rather than returning null.
          if("layout/activity_local_file_0".equals(tag)) {
            return new ActivityLocalFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREAD: {
          if("layout/activity_read_0".equals(tag)) {
            return new ActivityReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTAUTOREAD: {
          if("layout/dialog_fragment_auto_read_0".equals(tag)) {
            return new DialogFragmentAutoReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_auto_read is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTREAD: {
          if("layout/dialog_fragment_read_0".equals(tag)) {
            return new DialogFragmentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERBOOKSHELF: {
          if("layout/footer_book_shelf_0".equals(tag)) {
            return new FooterBookShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_book_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHELF: {
          if("layout/fragment_shelf_0".equals(tag)) {
            return new FragmentShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOG: {
          if("layout/item_catalog_0".equals(tag)) {
            return new ItemCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADBG: {
          if("layout/item_read_bg_0".equals(tag)) {
            return new ItemReadBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHELF: {
          if("layout/item_shelf_0".equals(tag)) {
            return new ItemShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shelf is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] read below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload; unknown layouts again fall through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart by the result.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_file_0" gives R.layout.item_file, while an unlisted tag gives null
    // here and 0 from the method; unboxing happens only after the null check, so an unknown tag
    // cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 19 return a name, for example 3 returns "book"; any other id returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class its table is filled on first use, the first time convertBrIdToString
   * reads sKeys; id 0 maps to "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bgColor");
      sKeys.put(3, "book");
      sKeys.put(4, "chapter");
      sKeys.put(5, "checked");
      sKeys.put(6, "color");
      sKeys.put(7, "count");
      sKeys.put(8, "file");
      sKeys.put(9, "isChecked");
      sKeys.put(10, "isNightMode");
      sKeys.put(11, "isSelectAll");
      sKeys.put(12, "isSelected");
      sKeys.put(13, "layoutManager");
      sKeys.put(14, "matchMode");
      sKeys.put(15, "menuVisiable");
      sKeys.put(16, "pageLoader");
      sKeys.put(17, "presenter");
      sKeys.put(18, "title");
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Holds the reverse direction of the tag checks in getDataBinder: each tag string accepted there
   * maps back to its R.layout id. It is filled the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_local_file_0", R.layout.activity_local_file);
      sKeys.put("layout/activity_read_0", R.layout.activity_read);
      sKeys.put("layout/dialog_fragment_auto_read_0", R.layout.dialog_fragment_auto_read);
      sKeys.put("layout/dialog_fragment_read_0", R.layout.dialog_fragment_read);
      sKeys.put("layout/footer_book_shelf_0", R.layout.footer_book_shelf);
      sKeys.put("layout/fragment_shelf_0", R.layout.fragment_shelf);
      sKeys.put("layout/item_catalog_0", R.layout.item_catalog);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_read_bg_0", R.layout.item_read_bg);
      sKeys.put("layout/item_shelf_0", R.layout.item_shelf);
    }
  }
}

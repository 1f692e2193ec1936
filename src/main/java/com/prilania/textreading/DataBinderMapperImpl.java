/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap inflated views,
 * and maps binding-variable ids to their names. A layout resource id is first turned into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id and
 * checks that the root view's tag names the same layout before building the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString reads InnerBrLookup. The lookup tables are static, filled once when
 * their class is initialized, and only read afterwards.
 */
package com.prilania.textreading;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilania.textreading.databinding.ActivityDigestAlbumBindingImpl;
import com.prilania.textreading.databinding.ActivityDigestListBindingImpl;
import com.prilania.textreading.databinding.ActivityDigestSentenceDetailBindingImpl;
import com.prilania.textreading.databinding.ActivityDigestSentenceShareBindingImpl;
import com.prilania.textreading.databinding.ActivityLauncherBindingImpl;
import com.prilania.textreading.databinding.ActivityMainBindingImpl;
import com.prilania.textreading.databinding.ActivitySearchBindingImpl;
import com.prilania.textreading.databinding.ActivitySentenceClassesBindingImpl;
import com.prilania.textreading.databinding.ActivitySentenceDetailBindingImpl;
import com.prilania.textreading.databinding.ActivitySentenceListBindingImpl;
import com.prilania.textreading.databinding.ActivitySentenceShareBindingImpl;
import com.prilania.textreading.databinding.ActivityVipBindingImpl;
import com.prilania.textreading.databinding.ActivityVipPayBindingImpl;
import com.prilania.textreading.databinding.FraMainMyBindingImpl;
import com.prilania.textreading.databinding.FraMainOneBindingImpl;
import com.prilania.textreading.databinding.FraMainThreeBindingImpl;
import com.prilania.textreading.databinding.FraMainTwoBindingImpl;
import com.prilania.textreading.databinding.FragmentDigestListBindingImpl;
import com.prilania.textreading.databinding.FragmentSentenceListBindingImpl;
import com.prilania.textreading.databinding.LayoutDigestSentenceItemBindingImpl;
import com.prilania.textreading.databinding.LayoutSentenceBannerItemBindingImpl;
import com.prilania.textreading.databinding.LayoutSentenceItemBindingImpl;
import com.prilania.textreading.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lite.xing.csqingyuyd.R;

/**
 * Keeps no instance state; every method answers from the static tables, so one instance can serve
 * any number of calls.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run densely from 1 to 23, one per layout. The value 0 is left unused because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads 0 as a layout it does
   * not handle.
   */
  private static final int LAYOUT_ACTIVITYDIGESTALBUM = 1;

  private static final int LAYOUT_ACTIVITYDIGESTLIST = 2;

  private static final int LAYOUT_ACTIVITYDIGESTSENTENCEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYDIGESTSENTENCESHARE = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSEARCH = 7;

  private static final int LAYOUT_ACTIVITYSENTENCECLASSES = 8;

  private static final int LAYOUT_ACTIVITYSENTENCEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYSENTENCELIST = 10;

  private static final int LAYOUT_ACTIVITYSENTENCESHARE = 11;

  private static final int LAYOUT_ACTIVITYVIP = 12;

  private static final int LAYOUT_ACTIVITYVIPPAY = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_FRAMAINONE = 15;

  private static final int LAYOUT_FRAMAINTHREE = 16;

  private static final int LAYOUT_FRAMAINTWO = 17;

  private static final int LAYOUT_FRAGMENTDIGESTLIST = 18;

  private static final int LAYOUT_FRAGMENTSENTENCELIST = 19;

  private static final int LAYOUT_LAYOUTDIGESTSENTENCEITEM = 20;

  private static final int LAYOUT_LAYOUTSENTENCEBANNERITEM = 21;

  private static final int LAYOUT_LAYOUTSENTENCEITEM = 22;

  private static final int LAYOUT_LAYOUTTITLEBAR = 23;

  /**
   * Keyed by R.layout resource id and valued by the local ids above. The initial capacity of 23
   * matches the 23 entries put below, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout is put exactly once. A resource id left out of this block makes getDataBinder
    // return null for that layout instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digest_album, LAYOUT_ACTIVITYDIGESTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digest_list, LAYOUT_ACTIVITYDIGESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digest_sentence_detail, LAYOUT_ACTIVITYDIGESTSENTENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digest_sentence_share, LAYOUT_ACTIVITYDIGESTSENTENCESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence_classes, LAYOUT_ACTIVITYSENTENCECLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence_detail, LAYOUT_ACTIVITYSENTENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence_list, LAYOUT_ACTIVITYSENTENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence_share, LAYOUT_ACTIVITYSENTENCESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digest_list, LAYOUT_FRAGMENTDIGESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sentence_list, LAYOUT_FRAGMENTSENTENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_digest_sentence_item, LAYOUT_LAYOUTDIGESTSENTENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sentence_banner_item, LAYOUT_LAYOUTSENTENCEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sentence_item, LAYOUT_LAYOUTSENTENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  /**
   * Builds a fresh list on each call holding two mappers from other modules: the base-adapters
   * mapper of the data binding library and the one in com.viterbi.common.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids 0 to 3 give a name. Any other id gives null, because SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single root view. An unknown layout id gives null without the view
   * being touched. For a known layout the view's tag must be present and must equal that layout's
   * marker string; otherwise a RuntimeException or IllegalArgumentException is thrown. Example:
   * R.layout.activity_main localizes to 6, so a view tagged "layout/activity_main_0" gets a new
   * ActivityMainBindingImpl, while a view tagged "layout/activity_search_0" throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table comes back as 0 here, which skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts not handled here never
      // need one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws. The 23 cases cover every value put in
      // INTERNAL_LAYOUT_ID_LOOKUP, so no known layout falls through to the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIGESTALBUM: {
          // With the literal on the left, equals accepts a tag of any type; a tag that is not a
          // String simply fails the match and leads to the throw.
          if ("layout/activity_digest_album_0".equals(tag)) {
            return new ActivityDigestAlbumBindingImpl(component, view);
          }
          // The message carries the received tag, so a view inflated from a different layout can
          // be told apart from one with a wrong marker.
          throw new IllegalArgumentException("The tag for activity_digest_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGESTLIST: {
          if ("layout/activity_digest_list_0".equals(tag)) {
            return new ActivityDigestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digest_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGESTSENTENCEDETAIL: {
          if ("layout/activity_digest_sentence_detail_0".equals(tag)) {
            return new ActivityDigestSentenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digest_sentence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGESTSENTENCESHARE: {
          if ("layout/activity_digest_sentence_share_0".equals(tag)) {
            return new ActivityDigestSentenceShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digest_sentence_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENTENCECLASSES: {
          if ("layout/activity_sentence_classes_0".equals(tag)) {
            return new ActivitySentenceClassesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sentence_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENTENCEDETAIL: {
          if ("layout/activity_sentence_detail_0".equals(tag)) {
            return new ActivitySentenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sentence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENTENCELIST: {
          if ("layout/activity_sentence_list_0".equals(tag)) {
            return new ActivitySentenceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sentence_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENTENCESHARE: {
          if ("layout/activity_sentence_share_0".equals(tag)) {
            return new ActivitySentenceShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sentence_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGESTLIST: {
          if ("layout/fragment_digest_list_0".equals(tag)) {
            return new FragmentDigestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digest_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENTENCELIST: {
          if ("layout/fragment_sentence_list_0".equals(tag)) {
            return new FragmentSentenceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sentence_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIGESTSENTENCEITEM: {
          if ("layout/layout_digest_sentence_item_0".equals(tag)) {
            return new LayoutDigestSentenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_digest_sentence_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENTENCEBANNERITEM: {
          if ("layout/layout_sentence_banner_item_0".equals(tag)) {
            return new LayoutSentenceBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sentence_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENTENCEITEM: {
          if ("layout/layout_sentence_item_0".equals(tag)) {
            return new LayoutSentenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sentence_item is invalid. Received: " + tag);
        }
        // Last case. Adding a layout takes a new constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP,
        // a case like this one and an InnerLayoutIdLookup entry, all using the same name and tag.
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id localized to 0, that is, when it was never put in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Reverses the tag mapping: a tag such as "layout/fra_main_one_0" yields R.layout.fra_main_one.
   * A null tag returns 0 before the map is touched. An unknown tag also gives 0, because the map
   * returns null and the ternary avoids unboxing it.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout with several root views; only views[0] is inspected. A null or empty
   * array returns null at once. For a known layout, a first view without a tag throws. In every
   * other case the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same localization as the single-view method: 0 means the layout is not handled
    // here, and the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds four binding-variable names keyed by id and is read only by convertBrIdToString. As a
   * nested class it is initialized on first use, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
      sKeys.put(2, "titleRight");
      sKeys.put(3, "titleStr");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Its keys are the same 23 strings getDataBinder
   * compares tags against, so both must change together. Like InnerBrLookup, it is filled on first
   * access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is "layout/", then the resource name, then "_0", the same form as the literals in
      // getDataBinder.
      sKeys.put("layout/activity_digest_album_0", R.layout.activity_digest_album);
      sKeys.put("layout/activity_digest_list_0", R.layout.activity_digest_list);
      sKeys.put("layout/activity_digest_sentence_detail_0", R.layout.activity_digest_sentence_detail);
      sKeys.put("layout/activity_digest_sentence_share_0", R.layout.activity_digest_sentence_share);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_sentence_classes_0", R.layout.activity_sentence_classes);
      sKeys.put("layout/activity_sentence_detail_0", R.layout.activity_sentence_detail);
      sKeys.put("layout/activity_sentence_list_0", R.layout.activity_sentence_list);
      sKeys.put("layout/activity_sentence_share_0", R.layout.activity_sentence_share);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fragment_digest_list_0", R.layout.fragment_digest_list);
      sKeys.put("layout/fragment_sentence_list_0", R.layout.fragment_sentence_list);
      sKeys.put("layout/layout_digest_sentence_item_0", R.layout.layout_digest_sentence_item);
      sKeys.put("layout/layout_sentence_banner_item_0", R.layout.layout_sentence_banner_item);
      sKeys.put("layout/layout_sentence_item_0", R.layout.layout_sentence_item);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
    }
  }
}

/*
 * Turns Android layout resource ids and root-view tags into this app's generated binding objects
 * for 32 layouts, using tables filled once in static initialisers. A binding request first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a private number from 1 to 32,
 * then checks the root view's tag against the one expected string for that layout before
 * constructing the matching BindingImpl. getLayoutId runs the other way, from a tag string back to
 * a resource id, and convertBrIdToString turns a numeric binding-variable id into its name.
 * collectDependencies hands back six further mappers from the imported packages so that their
 * layouts can be resolved alongside these.
 */
package com.belvelix.wsmh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvelix.wsmh.databinding.ActivityAboutBindingImpl;
import com.belvelix.wsmh.databinding.ActivityAnswerBindingImpl;
import com.belvelix.wsmh.databinding.ActivityAnswerV2BindingImpl;
import com.belvelix.wsmh.databinding.ActivityAuthBindingImpl;
import com.belvelix.wsmh.databinding.ActivityBindInvitationBindingImpl;
import com.belvelix.wsmh.databinding.ActivityCreateFeedBackBindingImpl;
import com.belvelix.wsmh.databinding.ActivityFeedBackBindingImpl;
import com.belvelix.wsmh.databinding.ActivityFeedBackItemBindingImpl;
import com.belvelix.wsmh.databinding.ActivityGuideBindingImpl;
import com.belvelix.wsmh.databinding.ActivityHomeBindingImpl;
import com.belvelix.wsmh.databinding.ActivityInvitationBindingImpl;
import com.belvelix.wsmh.databinding.ActivityLogOffBindingImpl;
import com.belvelix.wsmh.databinding.ActivityMainBindingImpl;
import com.belvelix.wsmh.databinding.ActivityMainBookItemBindingImpl;
import com.belvelix.wsmh.databinding.ActivityMainVideoItemBindingImpl;
import com.belvelix.wsmh.databinding.ActivityMimeBindingImpl;
import com.belvelix.wsmh.databinding.ActivityQrcodeBindingImpl;
import com.belvelix.wsmh.databinding.ActivityRedPacketMainBindingImpl;
import com.belvelix.wsmh.databinding.ActivitySearchBindingImpl;
import com.belvelix.wsmh.databinding.ActivitySearchQrResultBindingImpl;
import com.belvelix.wsmh.databinding.ActivitySearchResultItemBindingImpl;
import com.belvelix.wsmh.databinding.ActivitySplashBindingImpl;
import com.belvelix.wsmh.databinding.ActivityVideoBindingImpl;
import com.belvelix.wsmh.databinding.ActivityWebBindingImpl;
import com.belvelix.wsmh.databinding.FragmentAnswerBindingImpl;
import com.belvelix.wsmh.databinding.FragmentMeBindingImpl;
import com.belvelix.wsmh.databinding.FragmentVideoBindingImpl;
import com.belvelix.wsmh.databinding.LayoutAnswerVidoeItemBindingImpl;
import com.belvelix.wsmh.databinding.LayoutEmptyBindingImpl;
import com.belvelix.wsmh.databinding.LayoutRecommendVideoItemBindingImpl;
import com.belvelix.wsmh.databinding.LayoutSelectImg1BindingImpl;
import com.belvelix.wsmh.databinding.LayoutSelectImgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout means keeping five places in step: the import, a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup; missing any one makes that layout return null or 0, or fail its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, so 0 is kept free to mean "layout not handled by this mapper", which is what the > 0
   * checks in both getDataBinder overloads rely on.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYANSWER = 2;

  private static final int LAYOUT_ACTIVITYANSWERV2 = 3;

  private static final int LAYOUT_ACTIVITYAUTH = 4;

  private static final int LAYOUT_ACTIVITYBINDINVITATION = 5;

  private static final int LAYOUT_ACTIVITYCREATEFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACKITEM = 8;

  private static final int LAYOUT_ACTIVITYGUIDE = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYINVITATION = 11;

  private static final int LAYOUT_ACTIVITYLOGOFF = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMAINBOOKITEM = 14;

  private static final int LAYOUT_ACTIVITYMAINVIDEOITEM = 15;

  private static final int LAYOUT_ACTIVITYMIME = 16;

  private static final int LAYOUT_ACTIVITYQRCODE = 17;

  private static final int LAYOUT_ACTIVITYREDPACKETMAIN = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSEARCHQRRESULT = 20;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTITEM = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYVIDEO = 23;

  private static final int LAYOUT_ACTIVITYWEB = 24;

  private static final int LAYOUT_FRAGMENTANSWER = 25;

  private static final int LAYOUT_FRAGMENTME = 26;

  private static final int LAYOUT_FRAGMENTVIDEO = 27;

  private static final int LAYOUT_LAYOUTANSWERVIDOEITEM = 28;

  private static final int LAYOUT_LAYOUTEMPTY = 29;

  private static final int LAYOUT_LAYOUTRECOMMENDVIDEOITEM = 30;

  private static final int LAYOUT_LAYOUTSELECTIMG = 31;

  private static final int LAYOUT_LAYOUTSELECTIMG1 = 32;

  /**
   * Keyed by R.layout resource id with the LAYOUT_ constant as value; the initial capacity of 32
   * equals the number of puts below, and the table is only read after the static block has filled
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each resource id is put once, and no two share a local id, so every value held here is one
    // of the 32 case labels in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_v2, LAYOUT_ACTIVITYANSWERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invitation, LAYOUT_ACTIVITYBINDINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_feed_back, LAYOUT_ACTIVITYCREATEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back_item, LAYOUT_ACTIVITYFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_book_item, LAYOUT_ACTIVITYMAINBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_video_item, LAYOUT_ACTIVITYMAINVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mime, LAYOUT_ACTIVITYMIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_packet_main, LAYOUT_ACTIVITYREDPACKETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_qr_result, LAYOUT_ACTIVITYSEARCHQRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result_item, LAYOUT_ACTIVITYSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_answer_vidoe_item, LAYOUT_LAYOUTANSWERVIDOEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommend_video_item, LAYOUT_LAYOUTRECOMMENDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_img, LAYOUT_LAYOUTSELECTIMG);
    // Example: R.layout.layout_select_img_1 maps to 32, which selects the last case and requires
    // the tag "layout/layout_select_img_1_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_img_1, LAYOUT_LAYOUTSELECTIMG1);
  }

  /**
   * Builds the binding for a single root view: for a layout in the table it returns a new
   * BindingImpl, and for any other layout id it returns null without looking at the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.activity_web yields 24 here, which selects the LAYOUT_ACTIVITYWEB
    // case; an id not in the table yields 0 and falls straight through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view paired with an unknown
      // layout id still gets null rather than an exception; a null view with a known layout id
      // throws a NullPointerException here.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to its expected string, so
      // this is reported as a hard error rather than as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, but since every value stored in INTERNAL_LAYOUT_ID_LOOKUP has
      // a case, each known layout either returns a binding or throws inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so a tag of a non-String type simply compares unequal
          // and leads to the IllegalArgumentException below instead of a ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message quotes the received tag, which helps tell a view inflated from a different
          // layout apart from one whose tag was changed after inflation.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new ActivityAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWERV2: {
          // Each expected tag is "layout/" plus the layout file name plus "_0", so for
          // activity_answer_v2 the name's own suffix stays and "_0" is appended after it.
          if ("layout/activity_answer_v2_0".equals(tag)) {
            return new ActivityAnswerV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINVITATION: {
          if ("layout/activity_bind_invitation_0".equals(tag)) {
            return new ActivityBindInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEFEEDBACK: {
          if ("layout/activity_create_feed_back_0".equals(tag)) {
            return new ActivityCreateFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKITEM: {
          if ("layout/activity_feed_back_item_0".equals(tag)) {
            return new ActivityFeedBackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATION: {
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFF: {
          if ("layout/activity_log_off_0".equals(tag)) {
            return new ActivityLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINBOOKITEM: {
          if ("layout/activity_main_book_item_0".equals(tag)) {
            return new ActivityMainBookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINVIDEOITEM: {
          if ("layout/activity_main_video_item_0".equals(tag)) {
            return new ActivityMainVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIME: {
          if ("layout/activity_mime_0".equals(tag)) {
            return new ActivityMimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACKETMAIN: {
          if ("layout/activity_red_packet_main_0".equals(tag)) {
            return new ActivityRedPacketMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHQRRESULT: {
          if ("layout/activity_search_qr_result_0".equals(tag)) {
            return new ActivitySearchQrResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_qr_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULTITEM: {
          if ("layout/activity_search_result_item_0".equals(tag)) {
            return new ActivitySearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWER: {
          if ("layout/fragment_answer_0".equals(tag)) {
            return new FragmentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANSWERVIDOEITEM: {
          if ("layout/layout_answer_vidoe_item_0".equals(tag)) {
            // The tag and class names keep the spelling of the layout file, so they must be
            // changed together with that file name.
            return new LayoutAnswerVidoeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_answer_vidoe_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECOMMENDVIDEOITEM: {
          if ("layout/layout_recommend_video_item_0".equals(tag)) {
            return new LayoutRecommendVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recommend_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTIMG: {
          if ("layout/layout_select_img_0".equals(tag)) {
            return new LayoutSelectImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTIMG1: {
          if ("layout/layout_select_img_1_0".equals(tag)) {
            return new LayoutSelectImg1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_img_1 is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Overload for bindings whose layout yields several root views; it returns null for a null or
   * empty array before doing any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id translation as the single-view overload, so only the 32 layouts above
    // pass this check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for every layout in the table the method returns null once
      // the first view's tag check has passed, and throws if that tag is null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, returning 0 both for a null tag and for a
   * tag that is not among the 32 entries.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_me_0" gives R.layout.fragment_me, whereas "layout/fragment_me"
    // without the "_0" suffix is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a missing entry's null Integer would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding-variable id into its name; ids 0 to 6 have names, and any other
   * id returns null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 6 gives "viewModel", 1 gives "clickListener", and 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Every call builds a new list of six newly constructed mappers; the initial capacity of 6
   * matches the number of adds, and nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Entries are added in a fixed order, and the returned list keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: under Java class-initialisation rules its table is filled only on first
   * access to sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven puts, for the ids 0 through 6 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Ids are dense from 0, so the highest known id is 6; a caller that gets null back has
      // passed an id outside this range.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "empty");
      sKeys.put(3, "entity");
      sKeys.put(4, "itemClickListener");
      sKeys.put(5, "url");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is exactly the string that the
   * single-view overload expects for that layout, so a tag accepted there resolves here to the
   * same resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Also filled on first access, in getLayoutId, by the Java class-initialisation rules; it
     * holds 32 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // If a key here differs from the literal in the matching getDataBinder case, the tag
      // resolves to a layout id whose binding request will then fail its tag check.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_answer_0", R.layout.activity_answer);
      sKeys.put("layout/activity_answer_v2_0", R.layout.activity_answer_v2);
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_bind_invitation_0", R.layout.activity_bind_invitation);
      sKeys.put("layout/activity_create_feed_back_0", R.layout.activity_create_feed_back);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_feed_back_item_0", R.layout.activity_feed_back_item);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_invitation_0", R.layout.activity_invitation);
      sKeys.put("layout/activity_log_off_0", R.layout.activity_log_off);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_book_item_0", R.layout.activity_main_book_item);
      sKeys.put("layout/activity_main_video_item_0", R.layout.activity_main_video_item);
      sKeys.put("layout/activity_mime_0", R.layout.activity_mime);
      sKeys.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      sKeys.put("layout/activity_red_packet_main_0", R.layout.activity_red_packet_main);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_qr_result_0", R.layout.activity_search_qr_result);
      sKeys.put("layout/activity_search_result_item_0", R.layout.activity_search_result_item);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_answer_0", R.layout.fragment_answer);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/layout_answer_vidoe_item_0", R.layout.layout_answer_vidoe_item);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_recommend_video_item_0", R.layout.layout_recommend_video_item);
      sKeys.put("layout/layout_select_img_0", R.layout.layout_select_img);
      // The key ends in "_1_0" because "_0" is appended to the file name layout_select_img_1,
      // which keeps it distinct from "layout/layout_select_img_0" above.
      sKeys.put("layout/layout_select_img_1_0", R.layout.layout_select_img_1);
    }
  }
}

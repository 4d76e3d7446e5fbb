/*
 * Connects this module's layout resources to their binding classes, so that a tagged root view
 * inflated from one of these layouts can be wrapped in the right binding object. A static table
 * turns each layout resource id into a small index from 1 to 31. getDataBinder switches on that
 * index, checks the root view's tag against the one string that layout expects, and builds the
 * binding. getLayoutId goes the other way, from a tag string back to a resource id, through a
 * second table whose keys must stay in step with those tag checks. convertBrIdToString names the
 * bindable property ids, and collectDependencies returns two more mappers that cover layouts
 * outside this module.
 */
package com.lormetec.subsidyforhomeappliances;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormetec.subsidyforhomeappliances.databinding.DialogAddDiaryBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.DialogBaseLayoutBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.DialogEtLayoutBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.DialogHintLayoutBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.DialogListLayoutBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.DialogPermissonCommentBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.EmptyListLayoutBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentDiaryBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentGamePageBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentHomePageBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentMineBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentOpenWebBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPhoneBrandBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPhoneModelBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPhonePageBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPhonePriceBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPlanPageBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPlatformBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentPlatformPageBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentTabHomeBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.FragmentVipBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.ItemBannerBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.ItemBrandBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.ItemCouponBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.ItemDialogBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.ItemDiaryBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.ItemGoodBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.ItemMenuBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.ItemModelBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.ItemPlanBindingImpl;
import com.lormetec.subsidyforhomeappliances.databinding.ItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All three lookup tables are static and are filled once by static initializers. Every instance
 * therefore shares them, and no method here changes them after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indices start at 1 and run contiguously to 31. Index 0 is not used, because the lookup
   * returns 0 for layouts it does not know.
   */
  private static final int LAYOUT_DIALOGADDDIARY = 1;

  /**
   * Each constant is used twice: once as a value put into sLayoutIdToIndex and once as a case
   * label in getDataBinder. Two constants with the same value would not compile as separate case
   * labels, so a duplicate number shows up at build time rather than at run time.
   */
  private static final int LAYOUT_DIALOGBASELAYOUT = 2;

  private static final int LAYOUT_DIALOGETLAYOUT = 3;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 4;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 5;

  private static final int LAYOUT_DIALOGPERMISSONCOMMENT = 6;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 7;

  private static final int LAYOUT_FRAGMENTDIARY = 8;

  private static final int LAYOUT_FRAGMENTGAMEPAGE = 9;

  /**
   * Indices 8 to 21 belong to the fragment layouts, in the same order as their puts and their
   * cases below.
   */
  private static final int LAYOUT_FRAGMENTHOMEPAGE = 10;

  private static final int LAYOUT_FRAGMENTMINE = 11;

  private static final int LAYOUT_FRAGMENTOPENWEB = 12;

  private static final int LAYOUT_FRAGMENTPHONEBRAND = 13;

  private static final int LAYOUT_FRAGMENTPHONEMODEL = 14;

  private static final int LAYOUT_FRAGMENTPHONEPAGE = 15;

  private static final int LAYOUT_FRAGMENTPHONEPRICE = 16;

  private static final int LAYOUT_FRAGMENTPLANPAGE = 17;

  private static final int LAYOUT_FRAGMENTPLATFORM = 18;

  private static final int LAYOUT_FRAGMENTPLATFORMPAGE = 19;

  private static final int LAYOUT_FRAGMENTTABHOME = 20;

  private static final int LAYOUT_FRAGMENTVIP = 21;

  /**
   * Indices 22 to 31 belong to the item layouts. They continue straight on from the fragments with
   * no gap.
   */
  private static final int LAYOUT_ITEMBANNER = 22;

  private static final int LAYOUT_ITEMBRAND = 23;

  private static final int LAYOUT_ITEMCOUPON = 24;

  private static final int LAYOUT_ITEMDIALOG = 25;

  private static final int LAYOUT_ITEMDIARY = 26;

  private static final int LAYOUT_ITEMGOOD = 27;

  private static final int LAYOUT_ITEMMENU = 28;

  private static final int LAYOUT_ITEMMODEL = 29;

  private static final int LAYOUT_ITEMPLAN = 30;

  /**
   * This is the highest index. It must agree with the capacity of sLayoutIdToIndex, the number of
   * puts, and the number of cases in getDataBinder.
   */
  private static final int LAYOUT_ITEMVIP = 31;

  /**
   * Maps resource ids to the local indices 1 to 31. SparseIntArray.get returns 0 for a missing
   * key, so 0 has to stay free to mean "not one of these layouts"; an index of 0 would make its
   * layout unreachable. The capacity of 31 matches the number of entries put below.
   */
  public static final SparseIntArray sLayoutIdToIndex = new SparseIntArray(31);

  static {
    // Keys are the int ids from R.layout and values are the constants above. The block runs once,
    // when the class is initialized, so the table is full before getDataBinder can read it.
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.dialog_add_diary, LAYOUT_DIALOGADDDIARY);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.dialog_permisson_comment, LAYOUT_DIALOGPERMISSONCOMMENT);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_diary, LAYOUT_FRAGMENTDIARY);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_game_page, LAYOUT_FRAGMENTGAMEPAGE);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_open_web, LAYOUT_FRAGMENTOPENWEB);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_phone_brand, LAYOUT_FRAGMENTPHONEBRAND);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_phone_model, LAYOUT_FRAGMENTPHONEMODEL);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_phone_page, LAYOUT_FRAGMENTPHONEPAGE);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_phone_price, LAYOUT_FRAGMENTPHONEPRICE);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_plan_page, LAYOUT_FRAGMENTPLANPAGE);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_platform, LAYOUT_FRAGMENTPLATFORM);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_platform_page, LAYOUT_FRAGMENTPLATFORMPAGE);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.item_banner, LAYOUT_ITEMBANNER);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.item_brand, LAYOUT_ITEMBRAND);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.item_diary, LAYOUT_ITEMDIARY);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.item_good, LAYOUT_ITEMGOOD);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.item_menu, LAYOUT_ITEMMENU);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.item_model, LAYOUT_ITEMMODEL);
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.item_plan, LAYOUT_ITEMPLAN);
    // Adding a layout takes four matching changes: a constant, a put here, a case in
    // getDataBinder, and a key in InnerLayoutIdLookup. If the put is missing, get returns 0 for
    // that id, and getDataBinder returns null for it without throwing.
    sLayoutIdToIndex.put(com.lormetec.subsidyforhomeappliances.R.layout.item_vip, LAYOUT_ITEMVIP);
  }

  /**
   * Builds a binding for one root view in two steps: translate the resource id into a local index,
   * then check the view's tag before constructing. The result is null for layouts this module does
   * not know. It is an exception for a known layout whose tag is missing or differs.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_vip gives 31. The id of a layout that is not in the table gives
    // 0, which skips to the final return null.
    int localizedLayoutId = sLayoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 31. A view from some
      // other layout may therefore have no tag and still get null back instead of an exception.
      Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as "no binding". The
      // caller gets a RuntimeException here, never null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string by calling equals on the literal. A tag
      // of any type can be compared this way without a cast, and it matches only a String with
      // exactly that spelling.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDDIARY: {
          // Example: index 1 builds DialogAddDiaryBindingImpl only for the tag
          // "layout/dialog_add_diary_0". A tag such as "layout/item_vip_0" fails the check and
          // reaches the throw, whose message names the expected layout and the tag actually
          // received.
          if("layout/dialog_add_diary_0".equals(tag)) {
            return new DialogAddDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSONCOMMENT: {
          if("layout/dialog_permisson_comment_0".equals(tag)) {
            return new DialogPermissonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisson_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        // The fragment cases follow the same pattern. The component and the view are passed to the
        // binding constructor unchanged, and the tag string is built from the layout name with a
        // "layout/" prefix and an "_0" suffix.
        case  LAYOUT_FRAGMENTDIARY: {
          if("layout/fragment_diary_0".equals(tag)) {
            return new FragmentDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEPAGE: {
          if("layout/fragment_game_page_0".equals(tag)) {
            return new FragmentGamePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENWEB: {
          if("layout/fragment_open_web_0".equals(tag)) {
            return new FragmentOpenWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEBRAND: {
          if("layout/fragment_phone_brand_0".equals(tag)) {
            return new FragmentPhoneBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEMODEL: {
          if("layout/fragment_phone_model_0".equals(tag)) {
            return new FragmentPhoneModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEPAGE: {
          if("layout/fragment_phone_page_0".equals(tag)) {
            return new FragmentPhonePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEPRICE: {
          if("layout/fragment_phone_price_0".equals(tag)) {
            return new FragmentPhonePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANPAGE: {
          if("layout/fragment_plan_page_0".equals(tag)) {
            return new FragmentPlanPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATFORM: {
          if("layout/fragment_platform_0".equals(tag)) {
            return new FragmentPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLATFORMPAGE: {
          if("layout/fragment_platform_page_0".equals(tag)) {
            return new FragmentPlatformPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_platform_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        // The item cases work the same way. A mismatch here throws IllegalArgumentException, not
        // the RuntimeException used for a missing tag, so the two failures can be told apart.
        case  LAYOUT_ITEMBANNER: {
          if("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRAND: {
          if("layout/item_brand_0".equals(tag)) {
            return new ItemBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIARY: {
          if("layout/item_diary_0".equals(tag)) {
            return new ItemDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODEL: {
          if("layout/item_model_0".equals(tag)) {
            return new ItemModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAN: {
          if("layout/item_plan_0".equals(tag)) {
            return new ItemPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
        }
        // Last case, matching the highest index, 31. Every index from 1 to 31 has exactly one
        // case, so a positive index always ends in either a return or a throw inside the switch.
        case  LAYOUT_ITEMVIP: {
          if("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the index is positive but matches no case. With indices 1 to 31 all
    // handled, that can only happen if a constant is added without a case.
    return null;
  }

  /**
   * Array form of getDataBinder. It shares the id translation and the tag rule of the single-view
   * form but does not construct a binding itself.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view form. An unknown layout gets 0 and falls through to
    // the final null without any tag check.
    int localizedLayoutId = sLayoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Any later views in the array are not examined.
      Object tag = views[0].getTag();
      // For a known layout, an untagged first view throws, just as in the single-view form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here. None of the 31 layouts gets a binding built from a
    // view array in this method.
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id, using InnerLayoutIdLookup. 0 means "no such
   * layout here", which is the same value sLayoutIdToIndex uses for a miss.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. That is the same answer an unknown tag gets.
    if(tag == null) {
      return 0;
    }
    // Example: "layout/fragment_mine_0" returns R.layout.fragment_mine. Both
    // "layout/fragment_mine_1" and "fragment_mine" are not keys and return 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer objects. Checking for null before unboxing stops a missing key from
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a bindable property id in InnerBrLookup, with no fallback value.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 15 makes this
    // method return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Each one covers the layouts of its
    // own library, and this class covers only the layouts listed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper from the data binding library covers the library's own base adapter layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper, from another module's package, handles that module's layouts. The switch above
    // never sees them.
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    // A new list is built on every call, so changes a caller makes to it do not affect later
    // calls.
    return result;
  }

  /**
   * Maps bindable property ids 0 to 15 to their names for convertBrIdToString. The capacity of 16
   * equals the number of entries, and the ids run with no gaps.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 maps to "_all". The remaining ids follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      // Example: convertBrIdToString(2) returns "item" and convertBrIdToString(15) returns
      // "viewModel".
      sKeys.put(2, "item");
      sKeys.put(3, "loadMoreState");
      sKeys.put(4, "onClickBack");
      sKeys.put(5, "onClickCancel");
      sKeys.put(6, "onClickClose");
      sKeys.put(7, "onClickConfirm");
      // Ids 4 to 10 name the click and listener properties. They are looked up the same way as the
      // data properties around them.
      sKeys.put(8, "onClickGotoComment");
      sKeys.put(9, "onClickJump");
      sKeys.put(10, "onItemClickListener");
      sKeys.put(11, "page");
      sKeys.put(12, "position");
      sKeys.put(13, "title");
      sKeys.put(14, "url");
      // A new property would take id 16. SparseArray grows past its initial capacity by itself, so
      // only the capacity hint would go stale.
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder. Every key must be exactly the string that the
   * matching case compares against, or getLayoutId and getDataBinder will disagree about which
   * layouts exist. The initial capacity of 31 matches the 31 entries.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a HashMap asked for 31 rounds up to 32 buckets with a
     * threshold of 24. The 25th put therefore resizes the table once, and lookups are still
     * correct after it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key must be the exact literal used in the matching case, including the "layout/"
      // prefix and the "_0" suffix. This entry pairs with the check for index 1.
      sKeys.put("layout/dialog_add_diary_0", com.lormetec.subsidyforhomeappliances.R.layout.dialog_add_diary);
      sKeys.put("layout/dialog_base_layout_0", com.lormetec.subsidyforhomeappliances.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_et_layout_0", com.lormetec.subsidyforhomeappliances.R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", com.lormetec.subsidyforhomeappliances.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_list_layout_0", com.lormetec.subsidyforhomeappliances.R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_permisson_comment_0", com.lormetec.subsidyforhomeappliances.R.layout.dialog_permisson_comment);
      sKeys.put("layout/empty_list_layout_0", com.lormetec.subsidyforhomeappliances.R.layout.empty_list_layout);
      sKeys.put("layout/fragment_diary_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_diary);
      sKeys.put("layout/fragment_game_page_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_game_page);
      sKeys.put("layout/fragment_home_page_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_mine);
      sKeys.put("layout/fragment_open_web_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_open_web);
      sKeys.put("layout/fragment_phone_brand_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_phone_brand);
      sKeys.put("layout/fragment_phone_model_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_phone_model);
      sKeys.put("layout/fragment_phone_page_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_phone_page);
      sKeys.put("layout/fragment_phone_price_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_phone_price);
      sKeys.put("layout/fragment_plan_page_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_plan_page);
      // Only the "_0" suffix separates this key from "layout/fragment_platform_page_0" two lines
      // below in the prefix it shares. Lookups are exact matches, so the two never collide.
      sKeys.put("layout/fragment_platform_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_platform);
      sKeys.put("layout/fragment_platform_page_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_platform_page);
      sKeys.put("layout/fragment_tab_home_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_vip_0", com.lormetec.subsidyforhomeappliances.R.layout.fragment_vip);
      sKeys.put("layout/item_banner_0", com.lormetec.subsidyforhomeappliances.R.layout.item_banner);
      sKeys.put("layout/item_brand_0", com.lormetec.subsidyforhomeappliances.R.layout.item_brand);
      sKeys.put("layout/item_coupon_0", com.lormetec.subsidyforhomeappliances.R.layout.item_coupon);
      sKeys.put("layout/item_dialog_0", com.lormetec.subsidyforhomeappliances.R.layout.item_dialog);
      sKeys.put("layout/item_diary_0", com.lormetec.subsidyforhomeappliances.R.layout.item_diary);
      sKeys.put("layout/item_good_0", com.lormetec.subsidyforhomeappliances.R.layout.item_good);
      sKeys.put("layout/item_menu_0", com.lormetec.subsidyforhomeappliances.R.layout.item_menu);
      sKeys.put("layout/item_model_0", com.lormetec.subsidyforhomeappliances.R.layout.item_model);
      sKeys.put("layout/item_plan_0", com.lormetec.subsidyforhomeappliances.R.layout.item_plan);
      // Thirty-one keys, one for each case in getDataBinder. A layout listed here but not in
      // sLayoutIdToIndex would get a resource id from getLayoutId, yet getDataBinder would return
      // null for it.
      sKeys.put("layout/item_vip_0", com.lormetec.subsidyforhomeappliances.R.layout.item_vip);
    }
  }
}

/*
 * Resolves data-binding objects for this module's layouts by translating between three kinds of
 * keys: Android layout resource ids from R.layout, small local codes held in the LAYOUT_
 * constants, and root view tag strings of the form "layout/<name>_0". A static table turns a
 * resource id into a local code. getDataBinder switches on that code, checks the view's tag
 * against the expected string and constructs the matching binding class. getLayoutId runs the
 * reverse direction, from tag string to resource id, through a lazily built map, and
 * convertBrIdToString reads a one-entry id-to-name table. collectDependencies supplies mappers for
 * three other modules.
 */
package com.yt.jalvadex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yt.jalvadex.databinding.ActivityAddAddressBindingImpl;
import com.yt.jalvadex.databinding.ActivityAddressBindingImpl;
import com.yt.jalvadex.databinding.ActivityAddressDialogBindingImpl;
import com.yt.jalvadex.databinding.ActivityAfterSaleDetailBindingImpl;
import com.yt.jalvadex.databinding.ActivityAftersaleDetailBindingImpl;
import com.yt.jalvadex.databinding.ActivityApplyAfterSalesBindingImpl;
import com.yt.jalvadex.databinding.ActivityApplyBarterBindingImpl;
import com.yt.jalvadex.databinding.ActivityBalanceBindingImpl;
import com.yt.jalvadex.databinding.ActivityBindCardBindingImpl;
import com.yt.jalvadex.databinding.ActivityBlindBoxBindingImpl;
import com.yt.jalvadex.databinding.ActivityBlindBoxDetailBindingImpl;
import com.yt.jalvadex.databinding.ActivityBlindBoxRuleBindingImpl;
import com.yt.jalvadex.databinding.ActivityBuyCardBindingImpl;
import com.yt.jalvadex.databinding.ActivityBuySthListBindingImpl;
import com.yt.jalvadex.databinding.ActivityCashGifBindingImpl;
import com.yt.jalvadex.databinding.ActivityCategoryListBindingImpl;
import com.yt.jalvadex.databinding.ActivityCheckSaleBindingImpl;
import com.yt.jalvadex.databinding.ActivityConfirmedCollectionBindingImpl;
import com.yt.jalvadex.databinding.ActivityDialogBlindGoodsPayBindingImpl;
import com.yt.jalvadex.databinding.ActivityDialogGoodsPayBindingImpl;
import com.yt.jalvadex.databinding.ActivityDialogPayCardBindingImpl;
import com.yt.jalvadex.databinding.ActivityDrawDownCardBindingImpl;
import com.yt.jalvadex.databinding.ActivityExchangeListBindingImpl;
import com.yt.jalvadex.databinding.ActivityGiveGiftsListBindingImpl;
import com.yt.jalvadex.databinding.ActivityGoodsDetailBindingImpl;
import com.yt.jalvadex.databinding.ActivityGrownMan2BindingImpl;
import com.yt.jalvadex.databinding.ActivityGrownManBindingImpl;
import com.yt.jalvadex.databinding.ActivityHotRankingBindingImpl;
import com.yt.jalvadex.databinding.ActivityLiveBindingImpl;
import com.yt.jalvadex.databinding.ActivityLoginBindingImpl;
import com.yt.jalvadex.databinding.ActivityLogisticsDetailBindingImpl;
import com.yt.jalvadex.databinding.ActivityMainFreeConversionBindingImpl;
import com.yt.jalvadex.databinding.ActivityMainMallBindingImpl;
import com.yt.jalvadex.databinding.ActivityMainMineBindingImpl;
import com.yt.jalvadex.databinding.ActivityMainOrderBindingImpl;
import com.yt.jalvadex.databinding.ActivityMainUnKnownBindingImpl;
import com.yt.jalvadex.databinding.ActivityMainViewBindingImpl;
import com.yt.jalvadex.databinding.ActivityMaterialFlowBindingImpl;
import com.yt.jalvadex.databinding.ActivityMeOrderBindingImpl;
import com.yt.jalvadex.databinding.ActivityNewProductTrialBindingImpl;
import com.yt.jalvadex.databinding.ActivityNewProductTrialDetailBindingImpl;
import com.yt.jalvadex.databinding.ActivityNewlyedZoneBindingImpl;
import com.yt.jalvadex.databinding.ActivityOneClickLoginBindingImpl;
import com.yt.jalvadex.databinding.ActivityOrderDetailBindingImpl;
import com.yt.jalvadex.databinding.ActivityPayDetailBindingImpl;
import com.yt.jalvadex.databinding.ActivityPlayCompleteBindingImpl;
import com.yt.jalvadex.databinding.ActivitySearchKeyBindingImpl;
import com.yt.jalvadex.databinding.ActivitySearchListBindingImpl;
import com.yt.jalvadex.databinding.ActivitySeasonBindingImpl;
import com.yt.jalvadex.databinding.ActivitySettingBindingImpl;
import com.yt.jalvadex.databinding.ActivitySettingCropBindingImpl;
import com.yt.jalvadex.databinding.ActivitySettingIntroduceBindingImpl;
import com.yt.jalvadex.databinding.ActivitySettingNickBindingImpl;
import com.yt.jalvadex.databinding.ActivitySuggestBindingImpl;
import com.yt.jalvadex.databinding.ActivityUnlimitedRepurchaseBindingImpl;
import com.yt.jalvadex.databinding.ActivityUserInfoBindingImpl;
import com.yt.jalvadex.databinding.ActivityWebviewBindingImpl;
import com.yt.jalvadex.databinding.ActivityWeekRankingBindingImpl;
import com.yt.jalvadex.databinding.ActivityWelcomeBindingImpl;
import com.yt.jalvadex.databinding.DialogAddAddressBindingImpl;
import com.yt.jalvadex.databinding.DialogPickerAddressBindingImpl;
import com.yt.jalvadex.databinding.FraGiveGiftsBindingImpl;
import com.yt.jalvadex.databinding.FraGrownMan2BindingImpl;
import com.yt.jalvadex.databinding.FraGrownManBindingImpl;
import com.yt.jalvadex.databinding.FraNewYearChildBindingImpl;
import com.yt.jalvadex.databinding.FraSeasonBindingImpl;
import com.yt.jalvadex.databinding.FraUnlimitedBindingImpl;
import com.yt.jalvadex.databinding.FragBlindBoxBindingImpl;
import com.yt.jalvadex.databinding.FragGoodsDetailBindingImpl;
import com.yt.jalvadex.databinding.FragHomeMallBindingImpl;
import com.yt.jalvadex.databinding.FragHomeOrderBindingImpl;
import com.yt.jalvadex.databinding.FragHomeStore2BindingImpl;
import com.yt.jalvadex.databinding.FragMemberBindingImpl;
import com.yt.jalvadex.databinding.FragNewHomeMallBindingImpl;
import com.yt.jalvadex.databinding.FragNewIntegerBindingImpl;
import com.yt.jalvadex.databinding.FragNewYearBindingImpl;
import com.yt.jalvadex.databinding.FragOrderChildBindingImpl;
import com.yt.jalvadex.databinding.FragUserCenterIntegerBindingImpl;
import com.yt.jalvadex.databinding.FragmentAddressCheckBindingImpl;
import com.yt.jalvadex.databinding.FragmentSearchProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its four lookups override DataBinderMapper methods. All state sits in static tables filled in
 * static initializers, and nothing in this class writes to them afterwards, so instances carry no
 * fields of their own and any two instances answer every lookup the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a local code: INTERNAL_LAYOUT_ID_LOOKUP stores it as a value and
   * getDataBinder uses it as a switch label. Declaration order carries no meaning, only the number
   * does, which is why activity_blind_box at 9 can sit first. The codes must stay positive,
   * because getDataBinder treats 0 as not found. They must also stay distinct, because two equal
   * case labels in the switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYBLINDBOX = 9;

  /**
   * Lowest code in use; the codes run from 1 to 80 with no gaps. Any unused positive number would
   * serve for a new layout, but that layout also needs an entry in the static block, a case in
   * getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSDIALOG = 3;

  /**
   * Code 4 belongs to activity_after_sale_detail, spelled with an underscore between after and
   * sale, and selects ActivityAfterSaleDetailBindingImpl. The similarly named
   * activity_aftersale_detail has its own code 80 and a different binding class, so the two are
   * kept apart everywhere.
   */
  private static final int LAYOUT_ACTIVITYAFTERSALEDETAIL = 4;

  /**
   * Declared ahead of LAYOUT_ACTIVITYAPPLYAFTERSALES although its number is one higher. The switch
   * in getDataBinder matches by value, so reordering these declarations has no effect on which
   * binding is built.
   */
  private static final int LAYOUT_ACTIVITYAPPLYBARTER = 6;

  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALES = 5;

  private static final int LAYOUT_ACTIVITYBALANCE = 7;

  private static final int LAYOUT_ACTIVITYBINDCARD = 8;

  private static final int LAYOUT_ACTIVITYBLINDBOXDETAIL = 10;

  private static final int LAYOUT_ACTIVITYBLINDBOXRULE = 11;

  private static final int LAYOUT_ACTIVITYBUYCARD = 12;

  private static final int LAYOUT_ACTIVITYCASHGIF = 14;

  private static final int LAYOUT_ACTIVITYBUYSTHLIST = 13;

  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 15;

  private static final int LAYOUT_ACTIVITYCHECKSALE = 16;

  private static final int LAYOUT_ACTIVITYDIALOGBLINDGOODSPAY = 18;

  private static final int LAYOUT_ACTIVITYCONFIRMEDCOLLECTION = 17;

  private static final int LAYOUT_ACTIVITYDIALOGGOODSPAY = 19;

  /**
   * Code 24 is declared before 21 and 20. As with the other constants, only the value links
   * activity_goods_detail in the static table to the case that builds
   * ActivityGoodsDetailBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 24;

  private static final int LAYOUT_ACTIVITYDRAWDOWNCARD = 21;

  private static final int LAYOUT_ACTIVITYDIALOGPAYCARD = 20;

  private static final int LAYOUT_ACTIVITYEXCHANGELIST = 22;

  private static final int LAYOUT_ACTIVITYGIVEGIFTSLIST = 23;

  /**
   * activity_grown_man2 takes 26 and activity_grown_man takes 25. Each has its own code, tag
   * string and binding class. Pairing R.layout.activity_grown_man with this code in the static
   * table would make getDataBinder expect "layout/activity_grown_man2_0" and reject the real tag
   * with IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYGROWNMAN2 = 26;

  private static final int LAYOUT_ACTIVITYGROWNMAN = 25;

  private static final int LAYOUT_ACTIVITYHOTRANKING = 27;

  private static final int LAYOUT_ACTIVITYLOGIN = 29;

  private static final int LAYOUT_ACTIVITYLIVE = 28;

  private static final int LAYOUT_ACTIVITYLOGISTICSDETAIL = 30;

  private static final int LAYOUT_ACTIVITYMAINFREECONVERSION = 31;

  /**
   * Code 42 is declared among the 30s; activity_one_click_login reaches
   * ActivityOneClickLoginBindingImpl through this value alone, not through its position.
   */
  private static final int LAYOUT_ACTIVITYONECLICKLOGIN = 42;

  private static final int LAYOUT_ACTIVITYMAINUNKNOWN = 35;

  private static final int LAYOUT_ACTIVITYMAINMALL = 32;

  private static final int LAYOUT_ACTIVITYMAINMINE = 33;

  private static final int LAYOUT_ACTIVITYMAINORDER = 34;

  private static final int LAYOUT_ACTIVITYMAINVIEW = 36;

  private static final int LAYOUT_ACTIVITYMATERIALFLOW = 37;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTTRIAL = 39;

  private static final int LAYOUT_ACTIVITYMEORDER = 38;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTTRIALDETAIL = 40;

  private static final int LAYOUT_ACTIVITYNEWLYEDZONE = 41;

  private static final int LAYOUT_ACTIVITYSEARCHKEY = 46;

  private static final int LAYOUT_ACTIVITYPAYDETAIL = 44;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 43;

  private static final int LAYOUT_ACTIVITYPLAYCOMPLETE = 45;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 47;

  private static final int LAYOUT_ACTIVITYSETTING = 49;

  private static final int LAYOUT_ACTIVITYSETTINGCROP = 50;

  private static final int LAYOUT_ACTIVITYSETTINGINTRODUCE = 51;

  private static final int LAYOUT_ACTIVITYSETTINGNICK = 52;

  private static final int LAYOUT_ACTIVITYSUGGEST = 53;

  private static final int LAYOUT_ACTIVITYUNLIMITEDREPURCHASE = 54;

  private static final int LAYOUT_ACTIVITYUSERINFO = 55;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 56;

  private static final int LAYOUT_ACTIVITYWEEKRANKING = 57;

  private static final int LAYOUT_ACTIVITYWELCOME = 58;

  /**
   * Codes 59 and 60 cover the two dialog_ layouts. From 59 through 79 the declaration order
   * matches the numbering.
   */
  private static final int LAYOUT_DIALOGADDADDRESS = 59;

  private static final int LAYOUT_DIALOGPICKERADDRESS = 60;

  /**
   * Pairs with fra_give_gifts in the static table. The fra_ and frag_ layouts are separate
   * resources with separate codes, so LAYOUT_FRAGROWNMAN below stands for fra_grown_man.
   */
  private static final int LAYOUT_FRAGIVEGIFTS = 61;

  private static final int LAYOUT_FRAGROWNMAN = 62;

  private static final int LAYOUT_FRAGROWNMAN2 = 63;

  private static final int LAYOUT_FRANEWYEARCHILD = 64;

  private static final int LAYOUT_FRASEASON = 65;

  private static final int LAYOUT_FRAUNLIMITED = 66;

  private static final int LAYOUT_FRAGBLINDBOX = 67;

  private static final int LAYOUT_FRAGGOODSDETAIL = 68;

  private static final int LAYOUT_FRAGHOMEMALL = 69;

  private static final int LAYOUT_FRAGHOMEORDER = 70;

  private static final int LAYOUT_FRAGHOMESTORE2 = 71;

  private static final int LAYOUT_FRAGMEMBER = 72;

  private static final int LAYOUT_FRAGNEWHOMEMALL = 73;

  private static final int LAYOUT_FRAGNEWINTEGER = 74;

  private static final int LAYOUT_FRAGNEWYEAR = 75;

  private static final int LAYOUT_FRAGORDERCHILD = 76;

  private static final int LAYOUT_FRAGUSERCENTERINTEGER = 77;

  private static final int LAYOUT_FRAGMENTADDRESSCHECK = 78;

  /**
   * Code 79 ends the run that is declared in numeric order. The constants for 80 and 48 follow it
   * in the source.
   */
  private static final int LAYOUT_FRAGMENTSEARCHPRODUCT = 79;

  /** activity_aftersale_detail (AfterSaleDetailActivity's layout), added after the 79. */
  private static final int LAYOUT_ACTIVITYAFTERSALEDETAIL2 = 80;

  /**
   * Code 48 for activity_season fills the slot between LAYOUT_ACTIVITYSEARCHLIST at 47 and
   * LAYOUT_ACTIVITYSETTING at 49, even though it is declared last. activity_season and fra_season
   * are different layouts, with codes 48 and 65.
   */
  private static final int LAYOUT_ACTIVITYSEASON = 48;

  /**
   * Keyed by R.layout resource id and valued by LAYOUT_ code. SparseIntArray stores int pairs
   * without boxing, and its get(key) returns 0 for an absent key, which is the not-found signal
   * getDataBinder tests for. The constructor argument only sizes the initial storage.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Filled once when the class initializes, before any getDataBinder call can read it. put
    // replaces an existing value, so listing the same resource id twice would keep only the later
    // code. For example, R.layout.activity_add_address is stored with value 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_dialog, LAYOUT_ACTIVITYADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_detail, LAYOUT_ACTIVITYAFTERSALEDETAIL);
    // Both after-sale layouts are registered: this entry sends activity_aftersale_detail to 80,
    // and the one above sends activity_after_sale_detail to 4. A view inflated from either layout
    // therefore finds its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aftersale_detail, LAYOUT_ACTIVITYAFTERSALEDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_after_sales, LAYOUT_ACTIVITYAPPLYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_barter, LAYOUT_ACTIVITYAPPLYBARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_card, LAYOUT_ACTIVITYBINDCARD);
    // activity_blind_box pairs with 9, between activity_bind_card at 8 and
    // activity_blind_box_detail at 10. The constant's early declaration has no effect on this
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blind_box, LAYOUT_ACTIVITYBLINDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blind_box_detail, LAYOUT_ACTIVITYBLINDBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blind_box_rule, LAYOUT_ACTIVITYBLINDBOXRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_card, LAYOUT_ACTIVITYBUYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_sth_list, LAYOUT_ACTIVITYBUYSTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_gif, LAYOUT_ACTIVITYCASHGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_sale, LAYOUT_ACTIVITYCHECKSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmed_collection, LAYOUT_ACTIVITYCONFIRMEDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_blind_goods_pay, LAYOUT_ACTIVITYDIALOGBLINDGOODSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_goods_pay, LAYOUT_ACTIVITYDIALOGGOODSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_pay_card, LAYOUT_ACTIVITYDIALOGPAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_down_card, LAYOUT_ACTIVITYDRAWDOWNCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_list, LAYOUT_ACTIVITYEXCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_give_gifts_list, LAYOUT_ACTIVITYGIVEGIFTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grown_man, LAYOUT_ACTIVITYGROWNMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grown_man2, LAYOUT_ACTIVITYGROWNMAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_ranking, LAYOUT_ACTIVITYHOTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_detail, LAYOUT_ACTIVITYLOGISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_free_conversion, LAYOUT_ACTIVITYMAINFREECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_mall, LAYOUT_ACTIVITYMAINMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_mine, LAYOUT_ACTIVITYMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_order, LAYOUT_ACTIVITYMAINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_un_known, LAYOUT_ACTIVITYMAINUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_view, LAYOUT_ACTIVITYMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material_flow, LAYOUT_ACTIVITYMATERIALFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_order, LAYOUT_ACTIVITYMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_product_trial, LAYOUT_ACTIVITYNEWPRODUCTTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_product_trial_detail, LAYOUT_ACTIVITYNEWPRODUCTTRIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newlyed_zone, LAYOUT_ACTIVITYNEWLYEDZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_click_login, LAYOUT_ACTIVITYONECLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_detail, LAYOUT_ACTIVITYPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_complete, LAYOUT_ACTIVITYPLAYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_key, LAYOUT_ACTIVITYSEARCHKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_list, LAYOUT_ACTIVITYSEARCHLIST);
    // activity_season reaches code 48 here. Without this entry, getDataBinder would look up 0 for
    // R.layout.activity_season and return null instead of an ActivitySeasonBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_season, LAYOUT_ACTIVITYSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_crop, LAYOUT_ACTIVITYSETTINGCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_introduce, LAYOUT_ACTIVITYSETTINGINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_nick, LAYOUT_ACTIVITYSETTINGNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest, LAYOUT_ACTIVITYSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlimited_repurchase, LAYOUT_ACTIVITYUNLIMITEDREPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_ranking, LAYOUT_ACTIVITYWEEKRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_address, LAYOUT_DIALOGADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker_address, LAYOUT_DIALOGPICKERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_give_gifts, LAYOUT_FRAGIVEGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_grown_man, LAYOUT_FRAGROWNMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_grown_man2, LAYOUT_FRAGROWNMAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_new_year_child, LAYOUT_FRANEWYEARCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_season, LAYOUT_FRASEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_unlimited, LAYOUT_FRAUNLIMITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_blind_box, LAYOUT_FRAGBLINDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_goods_detail, LAYOUT_FRAGGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_mall, LAYOUT_FRAGHOMEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_order, LAYOUT_FRAGHOMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_store2, LAYOUT_FRAGHOMESTORE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_member, LAYOUT_FRAGMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_new_home_mall, LAYOUT_FRAGNEWHOMEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_new_integer, LAYOUT_FRAGNEWINTEGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_new_year, LAYOUT_FRAGNEWYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_order_child, LAYOUT_FRAGORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_user_center_integer, LAYOUT_FRAGUSERCENTERINTEGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_check, LAYOUT_FRAGMENTADDRESSCHECK);
    // Last entry. A layout whose resource id never appears in this block gets null from
    // getDataBinder, even if a case exists for its code, because the lookup yields 0 before the
    // switch is reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_product, LAYOUT_FRAGMENTSEARCHPRODUCT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The flow goes from resource
   * id to local code through INTERNAL_LAYOUT_ID_LOOKUP, then from code to case, then through a tag
   * check before construction. Returns null when layoutId is not in the table. Throws
   * RuntimeException when the view has no tag, and IllegalArgumentException when the tag differs
   * from the string the case expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id absent from the table, such as any layout id
    // not registered in the static block. No exception is raised at this step.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test works because every LAYOUT_ constant lies between 1 and 80. A code of 0 means
    // not found, so the method skips the tag check and falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the code is known, so views from unregistered layouts are never
      // required to carry a tag. The tag is typed Object; only a String equal to the expected text
      // passes the checks below.
      final Object tag = view.getTag();
      // A registered layout with an untagged root is signalled with an unchecked exception rather
      // than a null result. Callers therefore cannot confuse it with the unknown-layout case,
      // which returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern. It compares the tag with "layout/<layout name>_0" and then
      // either constructs the binding class named after the layout, passing component and view
      // straight through, or throws. Every case either returns or throws, so no case falls through
      // into the next one.
      switch(localizedLayoutId) {
        // Worked trace: a view inflated from R.layout.activity_add_address gets code 1 from the
        // table and lands here. With the tag "layout/activity_add_address_0" it yields a new
        // ActivityAddAddressBindingImpl.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          // The string literal is the receiver of equals, so a non-String tag such as an Integer
          // just compares false. It then reaches the throw below rather than causing a
          // ClassCastException.
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses the tag's toString. A tag of "layout/activity_address_0"
          // arriving here would be reported as that exact text.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSDIALOG: {
          if ("layout/activity_address_dialog_0".equals(tag)) {
            return new ActivityAddressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_dialog is invalid. Received: " + tag);
        }
        // activity_after_sale_detail, code 4, expects the tag spelled with after_sale and builds
        // ActivityAfterSaleDetailBindingImpl. The next case handles the layout that spells it
        // aftersale.
        case  LAYOUT_ACTIVITYAFTERSALEDETAIL: {
          if ("layout/activity_after_sale_detail_0".equals(tag)) {
            return new ActivityAfterSaleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale_detail is invalid. Received: " + tag);
        }
        // Code 80 builds ActivityAftersaleDetailBindingImpl, whose name differs from the previous
        // case's class only in letter case. A view tagged "layout/activity_after_sale_detail_0"
        // arriving with this layout id throws here; it does not fall back to the other case.
        case  LAYOUT_ACTIVITYAFTERSALEDETAIL2: {
          if ("layout/activity_aftersale_detail_0".equals(tag)) {
            return new ActivityAftersaleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aftersale_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYAFTERSALES: {
          if ("layout/activity_apply_after_sales_0".equals(tag)) {
            return new ActivityApplyAfterSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_after_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYBARTER: {
          if ("layout/activity_apply_barter_0".equals(tag)) {
            return new ActivityApplyBarterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_barter is invalid. Received: " + tag);
        }
        // Example with a wrong tag: R.layout.activity_balance gives code 7, but a root tagged
        // "layout/activity_bind_card_0" fails the comparison. The result is an
        // IllegalArgumentException that names activity_balance and echoes that tag.
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDCARD: {
          if ("layout/activity_bind_card_0".equals(tag)) {
            return new ActivityBindCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLINDBOX: {
          if ("layout/activity_blind_box_0".equals(tag)) {
            return new ActivityBlindBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blind_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLINDBOXDETAIL: {
          if ("layout/activity_blind_box_detail_0".equals(tag)) {
            return new ActivityBlindBoxDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blind_box_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLINDBOXRULE: {
          if ("layout/activity_blind_box_rule_0".equals(tag)) {
            return new ActivityBlindBoxRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blind_box_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYCARD: {
          if ("layout/activity_buy_card_0".equals(tag)) {
            return new ActivityBuyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYSTHLIST: {
          if ("layout/activity_buy_sth_list_0".equals(tag)) {
            return new ActivityBuySthListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_sth_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHGIF: {
          if ("layout/activity_cash_gif_0".equals(tag)) {
            return new ActivityCashGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYLIST: {
          if ("layout/activity_category_list_0".equals(tag)) {
            return new ActivityCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKSALE: {
          if ("layout/activity_check_sale_0".equals(tag)) {
            return new ActivityCheckSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMEDCOLLECTION: {
          if ("layout/activity_confirmed_collection_0".equals(tag)) {
            return new ActivityConfirmedCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmed_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGBLINDGOODSPAY: {
          if ("layout/activity_dialog_blind_goods_pay_0".equals(tag)) {
            return new ActivityDialogBlindGoodsPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_blind_goods_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGGOODSPAY: {
          if ("layout/activity_dialog_goods_pay_0".equals(tag)) {
            return new ActivityDialogGoodsPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_goods_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGPAYCARD: {
          if ("layout/activity_dialog_pay_card_0".equals(tag)) {
            return new ActivityDialogPayCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_pay_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWDOWNCARD: {
          if ("layout/activity_draw_down_card_0".equals(tag)) {
            return new ActivityDrawDownCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_down_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGELIST: {
          if ("layout/activity_exchange_list_0".equals(tag)) {
            return new ActivityExchangeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIVEGIFTSLIST: {
          if ("layout/activity_give_gifts_list_0".equals(tag)) {
            return new ActivityGiveGiftsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_give_gifts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROWNMAN: {
          if ("layout/activity_grown_man_0".equals(tag)) {
            return new ActivityGrownManBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grown_man is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROWNMAN2: {
          if ("layout/activity_grown_man2_0".equals(tag)) {
            return new ActivityGrownMan2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grown_man2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTRANKING: {
          if ("layout/activity_hot_ranking_0".equals(tag)) {
            return new ActivityHotRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICSDETAIL: {
          if ("layout/activity_logistics_detail_0".equals(tag)) {
            return new ActivityLogisticsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINFREECONVERSION: {
          if ("layout/activity_main_free_conversion_0".equals(tag)) {
            return new ActivityMainFreeConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_free_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINMALL: {
          if ("layout/activity_main_mall_0".equals(tag)) {
            return new ActivityMainMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINMINE: {
          if ("layout/activity_main_mine_0".equals(tag)) {
            return new ActivityMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINORDER: {
          if ("layout/activity_main_order_0".equals(tag)) {
            return new ActivityMainOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINUNKNOWN: {
          if ("layout/activity_main_un_known_0".equals(tag)) {
            return new ActivityMainUnKnownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_un_known is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINVIEW: {
          if ("layout/activity_main_view_0".equals(tag)) {
            return new ActivityMainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALFLOW: {
          if ("layout/activity_material_flow_0".equals(tag)) {
            return new ActivityMaterialFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEORDER: {
          if ("layout/activity_me_order_0".equals(tag)) {
            return new ActivityMeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPRODUCTTRIAL: {
          if ("layout/activity_new_product_trial_0".equals(tag)) {
            return new ActivityNewProductTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPRODUCTTRIALDETAIL: {
          if ("layout/activity_new_product_trial_detail_0".equals(tag)) {
            return new ActivityNewProductTrialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product_trial_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLYEDZONE: {
          if ("layout/activity_newlyed_zone_0".equals(tag)) {
            return new ActivityNewlyedZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newlyed_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONECLICKLOGIN: {
          if ("layout/activity_one_click_login_0".equals(tag)) {
            return new ActivityOneClickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_click_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYDETAIL: {
          if ("layout/activity_pay_detail_0".equals(tag)) {
            return new ActivityPayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYCOMPLETE: {
          if ("layout/activity_play_complete_0".equals(tag)) {
            return new ActivityPlayCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHKEY: {
          if ("layout/activity_search_key_0".equals(tag)) {
            return new ActivitySearchKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLIST: {
          if ("layout/activity_search_list_0".equals(tag)) {
            return new ActivitySearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
        }
        // Declared last among the constants but matched here by its value 48. A case's position in
        // the switch is independent of both declaration order and numeric order.
        case  LAYOUT_ACTIVITYSEASON: {
          if ("layout/activity_season_0".equals(tag)) {
            return new ActivitySeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCROP: {
          if ("layout/activity_setting_crop_0".equals(tag)) {
            return new ActivitySettingCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGINTRODUCE: {
          if ("layout/activity_setting_introduce_0".equals(tag)) {
            return new ActivitySettingIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGNICK: {
          if ("layout/activity_setting_nick_0".equals(tag)) {
            return new ActivitySettingNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGEST: {
          if ("layout/activity_suggest_0".equals(tag)) {
            return new ActivitySuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLIMITEDREPURCHASE: {
          if ("layout/activity_unlimited_repurchase_0".equals(tag)) {
            return new ActivityUnlimitedRepurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlimited_repurchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEEKRANKING: {
          if ("layout/activity_week_ranking_0".equals(tag)) {
            return new ActivityWeekRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_week_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // The two dialog_ layouts use the same tag rule as the activity_ ones. Every tag in this
        // class starts with "layout/", whatever prefix the resource name itself carries.
        case  LAYOUT_DIALOGADDADDRESS: {
          if ("layout/dialog_add_address_0".equals(tag)) {
            return new DialogAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKERADDRESS: {
          if ("layout/dialog_picker_address_0".equals(tag)) {
            return new DialogPickerAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker_address is invalid. Received: " + tag);
        }
        // fra_ layouts keep their fra_ spelling inside the tag. "layout/fra_give_gifts_0" is
        // accepted here, and "layout/frag_give_gifts_0" would be rejected.
        case  LAYOUT_FRAGIVEGIFTS: {
          if ("layout/fra_give_gifts_0".equals(tag)) {
            return new FraGiveGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_give_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGROWNMAN: {
          if ("layout/fra_grown_man_0".equals(tag)) {
            return new FraGrownManBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_grown_man is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGROWNMAN2: {
          if ("layout/fra_grown_man2_0".equals(tag)) {
            return new FraGrownMan2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_grown_man2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRANEWYEARCHILD: {
          if ("layout/fra_new_year_child_0".equals(tag)) {
            return new FraNewYearChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_new_year_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRASEASON: {
          if ("layout/fra_season_0".equals(tag)) {
            return new FraSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_season is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAUNLIMITED: {
          if ("layout/fra_unlimited_0".equals(tag)) {
            return new FraUnlimitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_unlimited is invalid. Received: " + tag);
        }
        // The frag_ layouts start here. frag_blind_box at 67 and activity_blind_box at 9 are
        // distinct cases with distinct binding classes.
        case  LAYOUT_FRAGBLINDBOX: {
          if ("layout/frag_blind_box_0".equals(tag)) {
            return new FragBlindBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_blind_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGOODSDETAIL: {
          if ("layout/frag_goods_detail_0".equals(tag)) {
            return new FragGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOMEMALL: {
          if ("layout/frag_home_mall_0".equals(tag)) {
            return new FragHomeMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOMEORDER: {
          if ("layout/frag_home_order_0".equals(tag)) {
            return new FragHomeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOMESTORE2: {
          if ("layout/frag_home_store2_0".equals(tag)) {
            return new FragHomeStore2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_store2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMEMBER: {
          if ("layout/frag_member_0".equals(tag)) {
            return new FragMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNEWHOMEMALL: {
          if ("layout/frag_new_home_mall_0".equals(tag)) {
            return new FragNewHomeMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_new_home_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNEWINTEGER: {
          if ("layout/frag_new_integer_0".equals(tag)) {
            return new FragNewIntegerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_new_integer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNEWYEAR: {
          if ("layout/frag_new_year_0".equals(tag)) {
            return new FragNewYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_new_year is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGORDERCHILD: {
          if ("layout/frag_order_child_0".equals(tag)) {
            return new FragOrderChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_order_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGUSERCENTERINTEGER: {
          if ("layout/frag_user_center_integer_0".equals(tag)) {
            return new FragUserCenterIntegerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_user_center_integer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSCHECK: {
          if ("layout/fragment_address_check_0".equals(tag)) {
            return new FragmentAddressCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_check is invalid. Received: " + tag);
        }
        // Last case. After the switch, control reaches return null only when the code was 0,
        // because every nonzero code in the table has a case that returns or throws.
        case  LAYOUT_FRAGMENTSEARCHPRODUCT: {
          if ("layout/fragment_search_product_0".equals(tag)) {
            return new FragmentSearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_product is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId. The view's tag is not
    // read on this path.
    return null;
  }

  /**
   * Variant for layouts whose inflation produced several top-level views, passed as an array. It
   * uses the same id lookup and tag presence check as the single-view overload, but reads the tag
   * from views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below never indexes an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-for-absent rule as the single-view overload. An
    // unregistered layout skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and the remaining elements are not examined. views[0]
      // must be non-null, or getTag fails with NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so a registered layout with a tagged first root still ends at
      // return null. Only an untagged first root changes the outcome, by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string, such as "layout/activity_welcome_0", to its resource
   * id, R.layout.activity_welcome. Returns 0 for a null tag and for any string not in the map,
   * including a right name with a different suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return avoids touching InnerLayoutIdLookup at all for a null tag, so that class's
    // map is not built just to answer a null.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the tag map is built on the first non-null call rather than when this class loads. The JVM
    // runs that initializer only once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a non-null value. A miss becomes 0, which Android never uses as
    // a valid resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id back to its name through InnerBrLookup. The table holds only id 0,
   * named "_all", so any other id, negative ones included, gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, so callers receive null for an unknown id rather than an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns new mapper instances for three other modules on each call. The list is freshly
   * allocated every time, so a caller can keep or modify it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper is added first, and list order follows the add order. Each
    // entry is written with its fully qualified name because all three share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.etebarian.meowbottomnavigation package, created with a no-argument
    // constructor like the other two.
    result.add(new com.etebarian.meowbottomnavigation.DataBinderMapperImpl());
    // Mapper of the com.yt.mylibrary package, added last.
    result.add(new com.yt.mylibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Keeping it in a nested class means its SparseArray is
   * created only when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray maps int ids to names without boxing the keys, and capacity 1 fits its single
     * entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, mapped to "_all"; every other id misses in convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId. Its keys are the same
   * "layout/<name>_0" strings that the cases of getDataBinder compare against. Adding or renaming
   * a layout therefore means editing both places consistently.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys are matched by equals and hashCode, not by identity, so a tag string built at
     * runtime with the same text still hits.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Entries follow the same layout order as INTERNAL_LAYOUT_ID_LOOKUP. A put with an existing
      // key would overwrite the earlier resource id.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_dialog_0", R.layout.activity_address_dialog);
      // Both after-sale spellings appear as separate keys. getLayoutId therefore tells
      // "layout/activity_after_sale_detail_0" and "layout/activity_aftersale_detail_0" apart and
      // returns their different resource ids.
      sKeys.put("layout/activity_after_sale_detail_0", R.layout.activity_after_sale_detail);
      sKeys.put("layout/activity_aftersale_detail_0", R.layout.activity_aftersale_detail);
      sKeys.put("layout/activity_apply_after_sales_0", R.layout.activity_apply_after_sales);
      sKeys.put("layout/activity_apply_barter_0", R.layout.activity_apply_barter);
      sKeys.put("layout/activity_balance_0", R.layout.activity_balance);
      sKeys.put("layout/activity_bind_card_0", R.layout.activity_bind_card);
      sKeys.put("layout/activity_blind_box_0", R.layout.activity_blind_box);
      sKeys.put("layout/activity_blind_box_detail_0", R.layout.activity_blind_box_detail);
      sKeys.put("layout/activity_blind_box_rule_0", R.layout.activity_blind_box_rule);
      sKeys.put("layout/activity_buy_card_0", R.layout.activity_buy_card);
      sKeys.put("layout/activity_buy_sth_list_0", R.layout.activity_buy_sth_list);
      sKeys.put("layout/activity_cash_gif_0", R.layout.activity_cash_gif);
      sKeys.put("layout/activity_category_list_0", R.layout.activity_category_list);
      sKeys.put("layout/activity_check_sale_0", R.layout.activity_check_sale);
      sKeys.put("layout/activity_confirmed_collection_0", R.layout.activity_confirmed_collection);
      sKeys.put("layout/activity_dialog_blind_goods_pay_0", R.layout.activity_dialog_blind_goods_pay);
      sKeys.put("layout/activity_dialog_goods_pay_0", R.layout.activity_dialog_goods_pay);
      sKeys.put("layout/activity_dialog_pay_card_0", R.layout.activity_dialog_pay_card);
      sKeys.put("layout/activity_draw_down_card_0", R.layout.activity_draw_down_card);
      sKeys.put("layout/activity_exchange_list_0", R.layout.activity_exchange_list);
      sKeys.put("layout/activity_give_gifts_list_0", R.layout.activity_give_gifts_list);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_grown_man_0", R.layout.activity_grown_man);
      sKeys.put("layout/activity_grown_man2_0", R.layout.activity_grown_man2);
      sKeys.put("layout/activity_hot_ranking_0", R.layout.activity_hot_ranking);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logistics_detail_0", R.layout.activity_logistics_detail);
      sKeys.put("layout/activity_main_free_conversion_0", R.layout.activity_main_free_conversion);
      sKeys.put("layout/activity_main_mall_0", R.layout.activity_main_mall);
      sKeys.put("layout/activity_main_mine_0", R.layout.activity_main_mine);
      sKeys.put("layout/activity_main_order_0", R.layout.activity_main_order);
      sKeys.put("layout/activity_main_un_known_0", R.layout.activity_main_un_known);
      sKeys.put("layout/activity_main_view_0", R.layout.activity_main_view);
      sKeys.put("layout/activity_material_flow_0", R.layout.activity_material_flow);
      sKeys.put("layout/activity_me_order_0", R.layout.activity_me_order);
      sKeys.put("layout/activity_new_product_trial_0", R.layout.activity_new_product_trial);
      sKeys.put("layout/activity_new_product_trial_detail_0", R.layout.activity_new_product_trial_detail);
      sKeys.put("layout/activity_newlyed_zone_0", R.layout.activity_newlyed_zone);
      sKeys.put("layout/activity_one_click_login_0", R.layout.activity_one_click_login);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_detail_0", R.layout.activity_pay_detail);
      sKeys.put("layout/activity_play_complete_0", R.layout.activity_play_complete);
      sKeys.put("layout/activity_search_key_0", R.layout.activity_search_key);
      sKeys.put("layout/activity_search_list_0", R.layout.activity_search_list);
      // The activity_season tag resolves to R.layout.activity_season. The local code 48 plays no
      // part in this direction of lookup.
      sKeys.put("layout/activity_season_0", R.layout.activity_season);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_crop_0", R.layout.activity_setting_crop);
      sKeys.put("layout/activity_setting_introduce_0", R.layout.activity_setting_introduce);
      sKeys.put("layout/activity_setting_nick_0", R.layout.activity_setting_nick);
      sKeys.put("layout/activity_suggest_0", R.layout.activity_suggest);
      sKeys.put("layout/activity_unlimited_repurchase_0", R.layout.activity_unlimited_repurchase);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_week_ranking_0", R.layout.activity_week_ranking);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/dialog_add_address_0", R.layout.dialog_add_address);
      sKeys.put("layout/dialog_picker_address_0", R.layout.dialog_picker_address);
      // fra_ tags map to fra_ resources. "layout/fra_grown_man_0" and "layout/fra_grown_man2_0"
      // are separate keys just below, one per layout.
      sKeys.put("layout/fra_give_gifts_0", R.layout.fra_give_gifts);
      sKeys.put("layout/fra_grown_man_0", R.layout.fra_grown_man);
      sKeys.put("layout/fra_grown_man2_0", R.layout.fra_grown_man2);
      sKeys.put("layout/fra_new_year_child_0", R.layout.fra_new_year_child);
      sKeys.put("layout/fra_season_0", R.layout.fra_season);
      sKeys.put("layout/fra_unlimited_0", R.layout.fra_unlimited);
      sKeys.put("layout/frag_blind_box_0", R.layout.frag_blind_box);
      sKeys.put("layout/frag_goods_detail_0", R.layout.frag_goods_detail);
      sKeys.put("layout/frag_home_mall_0", R.layout.frag_home_mall);
      sKeys.put("layout/frag_home_order_0", R.layout.frag_home_order);
      sKeys.put("layout/frag_home_store2_0", R.layout.frag_home_store2);
      sKeys.put("layout/frag_member_0", R.layout.frag_member);
      sKeys.put("layout/frag_new_home_mall_0", R.layout.frag_new_home_mall);
      sKeys.put("layout/frag_new_integer_0", R.layout.frag_new_integer);
      sKeys.put("layout/frag_new_year_0", R.layout.frag_new_year);
      sKeys.put("layout/frag_order_child_0", R.layout.frag_order_child);
      sKeys.put("layout/frag_user_center_integer_0", R.layout.frag_user_center_integer);
      sKeys.put("layout/fragment_address_check_0", R.layout.fragment_address_check);
      // Last key. A tag with any suffix other than _0, for instance
      // "layout/fragment_search_product_1", is not in the map and makes getLayoutId return 0.
      sKeys.put("layout/fragment_search_product_0", R.layout.fragment_search_product);
    }
  }
}

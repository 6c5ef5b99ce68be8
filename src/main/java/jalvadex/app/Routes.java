/*
 * Holds the string paths that name the app's screens, dialog-style activities and fragments as
 * public static final constants. Callers read them directly. Most paths begin with the HXYT_ROOT
 * segment "/hxyt", and many end in a segment naming the kind of component. Nothing here resolves
 * or checks a path: each constant is only a key, so a destination and every caller that targets it
 * must use the identical string.
 */
package jalvadex.app;

import org.jetbrains.annotations.NotNull;

/**
 * 文件描述：路由记录类
 */
public final class Routes {

    /**
     * Single shared instance. All paths are static, so callers can reach them without it.
     */
    @NotNull
    public final static Routes INSTANCE = new Routes();
//应用主线
    @NotNull
    public final static String MAIN = "/hxyt/main/activity";
    @NotNull
    public final static String STORE = "/hxyt/store/activity";
    /**
     * The bare prefix, not a destination. The other "/hxyt" paths are written out in full rather
     * than built from this value, so changing it alone leaves every other path unchanged.
     */
    @NotNull
    public final static String HXYT_ROOT = "/hxyt";
    @NotNull
    public final static String DEBUG = "/hxyt/debug/activity";
    @NotNull
    public final static String WEBVIEW = "/hxyt/webview/activity";
    @NotNull
    public final static String PERMISSIONS = "/hxyt/permissions/activity";
    @NotNull
    public final static String SCAN_CODE_BUY = "/hxyt/scanCodeBuy/activity";
    @NotNull
    public final static String CODE_PASS = "/hxyt/codePass/activity";
    @NotNull
    public final static String CATEGORY_LIST = "/hxyt/categoryList/activity";
    @NotNull
    public final static String EXCHANGE_LIST = "/hxyt/exchangeList/activity";
    @NotNull
    public final static String BUY_STH_LIST = "/hxyt/buySthList/activity";
    @NotNull
    public final static String BARGAIN_WITHDRAWAL = "/hxyt/bargainWithdrawal/activity";
    @NotNull
    public final static String GIVE_GIFTS_LIST = "/hxyt/giveGiftsList/activity";
    @NotNull
    public final static String BARGAIN = "/hxyt/bargain/activity";
    @NotNull
    public final static String CASH_GIFT = "/hxyt/cashGift/activity";
    /**
     * The paths from here on that contain "/active/" carry that extra segment between the root and
     * the page name, and their detail and rule pages keep it too.
     */
    @NotNull
    public final static String BLIND_BOX = "/hxyt/active/blindBox/activity";
    @NotNull
    public final static String BALANCE = "/hxyt/balance/activity";
    @NotNull
    public final static String BLIND_BOX_DETAIL = "/hxyt/active/blindBoxDetail/activity";
    @NotNull
    public final static String LIVE = "/hxyt/active/live/activity";
    @NotNull
    public final static String NEW_PRODUCT_TRIAL = "/hxyt/active/newProductTrial/activity";
    @NotNull
    public final static String BLIND_BOX_RULE = "/hxyt/active/blindBoxRule/activity";
    @NotNull
    public final static String NEW_PRODUCT_TRIAL_DETAIL = "/hxyt/active/newProductTrialDetail/activity";
    @NotNull
    public final static String MEMBER_ZONE = "/hxyt/active/memberZone/activity";
    @NotNull
    public final static String DRAW_DOWN_CARD = "/hxyt/active/drawDownCard/activity";
    @NotNull
    public final static String NEWLYWED_ZONE = "/hxyt/active/newlywedZone/activity";
    @NotNull
    public final static String CONFIRMED_COLLECTION_CARD = "/hxyt/active/confirmedCollectionCard/activity";
    @NotNull
    public final static String SEASON = "/hxyt/active/season/activity";
    @NotNull
    public final static String UNLIMITED_REPURCHASE = "/hxyt/active/unlimitedRepurchase/activity";
    @NotNull
    public final static String GROWN_MAN = "/hxyt/active/grownMan/activity";
    @NotNull
    public final static String GROWN_MAN_2 = "/hxyt/active/grownMan2/activity";
    @NotNull
    public final static String PRODUCT_DETAIL = "/hxyt/productDetail/activity";
    @NotNull
    public final static String MESSAGE_INFO = "/hxyt/message/info/activity";
    @NotNull
    public final static String HOT_RANKING = "/hxyt/active/hotRangking/activity";
    @NotNull
    public final static String WEEK_RANKING = "/hxyt/active/weekRangking/activity";
    /**
     * These two end in "fragment" rather than "activity" and sit under "/hxyt/main", so they name
     * fragments inside the main screen's path space.
     */
    @NotNull
    public final static String SHOPPING_CART_FRAGMENT = "/hxyt/main/shopping/cart/fragment";
    @NotNull
    public final static String RELEASE_FRAGMENT = "/hxyt/main/release/fragment";
    /**
     * From here most paths end in capitalised "Activity". Java string comparison is
     * case-sensitive, so "/activity" and "/Activity" forms are different keys.
     */
    @NotNull
    public final static String ORDER_PAY = "/hxyt/order/pay/Activity";
    /**
     * These three dialog paths share the "/pay/dialogActivity" tail and differ only in their
     * second segment: "card", "order" or "orderBlind".
     */
    @NotNull
    public final static String CARD_PAY_DIALOG = "/hxyt/card/pay/dialogActivity";
    @NotNull
    public final static String ORDER_PAY_DIALOG = "/hxyt/order/pay/dialogActivity";
    @NotNull
    public final static String ORDER_BLIND_PAY_DIALOG = "/hxyt/orderBlind/pay/dialogActivity";
    @NotNull
    public final static String ORDER_DETAIL = "/hxyt/orderDetail/Activity";
    /**
     * SEARCH_LIST and SEARCH_KEY end in a plain word with no component-kind segment.
     */
    @NotNull
    public final static String SEARCH_LIST = "/hxyt/search/list";
    @NotNull
    public final static String PRODUCT_DETAIL_DRAWER = "/hxyt/productDetail/drawerActivity";
    @NotNull
    public final static String ZERO_PRODUCT_DETAIL = "/hxyt/zeroProductDetail/activity";
    @NotNull
    public final static String SEARCH_KEY = "/hxyt/search/key";
    @NotNull
    public final static String USER_CENTER_INTEGER = "/hxyt/user/center/integer/activity";
    @NotNull
    public final static String PICKER_DIALOG = "/hxyt/pickerDialog/Activity";
    @NotNull
    public final static String SETTING = "/hxyt/setting/Activity";
    @NotNull
    public final static String SUGGEST = "/hxyt/suggest/Activity";
    @NotNull
    public final static String SETTING_NICK = "/hxyt/settingNick/Activity";
    @NotNull
    public final static String SUGGEST_INTRODUCE = "/hxyt/suggestIntroduce/Activity";
    @NotNull
    public final static String USER_INFO = "/hxyt/userInfo/Activity";
    @NotNull
    public final static String SETTING_CROP = "/hxyt/settingCrop/Activity";
    @NotNull
    public final static String LOGISTICS_DETAIL = "/hxyt/logisticsDetail/Activity";
    /**
     * One of the two paths that do not start with "/hxyt".
     */
    @NotNull
    public final static String GOODS_BIG_IMAGE = "/goods/big/image";
    /**
     * The other path outside "/hxyt", rooted at "/payResult".
     */
    @NotNull
    public final static String PAY_COMPLETE = "/payResult/payComplete/Activity";
    @NotNull
    public final static String VIDEO_RECORD = "/hxyt/video/record";
    @NotNull
    public final static String SERVICE_DIALOG = "/hxyt/service/dialog";
    @NotNull
    public final static String LOGIN_DATA = "/hxyt/loginData/Activity";
    /**
     * Nests one level below LOGIN_DATA's path, but it is a separate key and not derived from that
     * constant.
     */
    @NotNull
    public final static String LOGIN_DATA_DIALOG = "/hxyt/loginData/dialog/Activity";
    @NotNull
    public final static String SALE_DETAIL = "/hxyt/saleDetail/Activity";
    @NotNull
    public final static String ORDER = "/hxyt/order/Activity";
    @NotNull
    public final static String CHECK_SALE = "/hxyt/checkSale/Activity";
    @NotNull
    public final static String SALE_ORDER = "/hxyt/saleOrder/Activity";
    @NotNull
    public final static String MATERIAL_FLOW = "/hxyt/materialFlow/Activity";
    @NotNull
    public final static String APPLY_AFTER_SALE = "/hxyt/applyAfterSale/Activity";
    @NotNull
    public final static String SALE_LOGISTICS = "/hxyt/saleLogistics/Activity";
    @NotNull
    public final static String APPLY_BARTER = "/hxyt/applyBarter/Activity";
    /**
     * The WX, Wechat, phone, full-screen and dialog login paths are all different strings, and
     * none is an alias of another.
     */
    @NotNull
    public final static String LOGIN_WX = "/hxyt/loginWX/Activity";
    @NotNull
    public final static String VISITOR = "/hxyt/visitor/Activity";
    @NotNull
    public final static String LOGIN_WECHAT = "/hxyt/loginWechat/Activity";
    /**
     * Here "Activity" is joined to the page name in one segment, with no slash before it.
     */
    @NotNull
    public final static String ONE_LOGIN_PHONE = "/hxyt/oneLoginPhoneActivity";
    @NotNull
    public final static String LOGIN_WECHAT_FULL_SCREEN = "/hxyt/loginWechat/fullScreen/Activity";
    @NotNull
    public final static String LOGIN_PHONE_FULL_SCREEN = "/hxyt/loginPhoneFullScreen/Activity";
    @NotNull
    public final static String ME_ADDRESS = "/hxyt/meAddress/Activity";
    @NotNull
    public final static String BUY_CARD = "/hxyt/buyCard/Activity";
    @NotNull
    public final static String CHANGE_PHONE = "/hxyt/changePhone/Activity";
    @NotNull
    public final static String ADD_ADDRESS = "/hxyt/addAddress/Activity";
    @NotNull
    public final static String LOGIN_PHONE = "/hxyt/loginPhone/Activity";
    /**
     * Not nested under ME_ADDRESS: "meAddressDialog" is its own segment.
     */
    @NotNull
    public final static String ME_ADDRESS_DIALOG = "/hxyt/meAddressDialog/Activity";
    @NotNull
    public final static String SUBSCRIBE_LIST = "/hxyt/subscribeList/Activity";
    @NotNull
    public final static String SUBSCRIBE_DATA = "/hxyt/subscribeData/Activity";
    @NotNull
    public final static String BIND_CARD = "/hxyt/bindCard/Activity";
    @NotNull
    public final static String LOGIN_DIALOG_PHONE = "/hxyt/loginDialogPhone/Activity";

    /**
     * Keeps code outside the class from creating instances other than INSTANCE.
     */
    private Routes() {
    }

}

/*
 * Holds the server API request paths as public static strings, grouped by area: common, login,
 * cards, products, blind boxes, map, orders, payment, after-sale, addresses and statistics. Most
 * are relative and start with a service prefix such as mallv2/, users/, config/, cms/ or api/,
 * while ipCheckUrl is a full URL. A closing block gives screen-facing alias names that copy the
 * values of the fields above, so several names can resolve to one path.
 */
package jalvadex.api;

/**
 * The fields are neither final nor private, so any code can reassign a path at run time. An alias
 * in the closing block keeps the value it copied during class initialization and does not follow
 * such a change.
 */
public class ApiEndpoints {
    //===============================通用==================================================================================
    public static String addShopPath = "mallv2/common/addShop";
    /**
     * 获取系统时间
     */
    public static String systemTimePath = "mallv2/common/getSystemTime";
    /**
     * 公共
     */
    public static String sysConfigByPrimaryKeyPath = "config/sysConfigInner/selectByPrimaryKey";

    /**
     * Sits under the cms service, while sysConfigByPrimaryKeyPath sits under config/.
     * sysConfigParamPath in the alias block is a second name for this string.
     */
    public static String sysConfigByKeyPath = "cms/classifyChannel/querySysConfigByKey";
    /**
     * 获取假用户
     */
    public static String fakeUsersPath = "mallv2/common/getFakeUsers?number=30";
    /**
     * 获取版本
     */
    public static String versionPath  = "mallv2/common/getVersionV2";

    /**
     * Shares the mallv2/common/ prefix with the other general entries and has no query part, so
     * callers add any parameters themselves.
     */
    public static String ideaResponsePath  = "mallv2/common/ideaResponse";

    /**
     * 获取热门搜索关键字
     */
    public static String hotWordsListPath = "mallv2/h5/activity/hotWordsList";

    //===============================登录相关==================================================================================
    /**
     * 发送短信
     */
    public static String smsCodePath = "users/sms/getSmsCode";

    /**
     * 一键登录
     */
    public static String phoneAuthLoginPath = "users/login/phoneAuthLogin";
    /**
     * 验证码登录快速登录
     */
    public static String fastLoginPath = "users/login/fastLogin";

    /**
     * 退出登录
     */
    public static String loginOutPath = "users/users/loginOut";

    /**
     * 实体卡绑定
     */
    public static String appBindShopCardPath = "users/user/card/appBindShopCard";

    /**
     * 注销
     */
    public static String destroyAccountPath = "users/users/destory";

    /**
     * 登录用户信息
     */
    public static String loginUserInfoPath = "users/users/getLoginUserInfo";

    /**
     * 文件上传
     */
    public static String ossUploadPath = "users/oss/upload";

    //===============================福利金==================================================================================
    /**
     * 福利金列表
     */
    public static String myCardListPath = "users/user/card/myCardList";

    /**
     * Sits under users/users/ with the login-out, destroy and login-info paths, not under the
     * users/user/card/ prefix of the card list above it.
     */
    public static String accountModificationPath = "users/users/accountModification";

    //===============================商品==================================================================================
    /**
     * 盲盒详情
     */
    public static String blindBoxDetailPath = "mallv2/product/blindBoxDetail";
    /**
     * These three entries share the mallv2/h5/activity/ prefix with hotWordsListPath. Screens
     * reach this one through YT_MALL_PRODUCT_LIST and MALL_PRODUCT_LIST.
     */
    public static String activityProductListPath = "mallv2/h5/activity/getActivityProductList";
    /**
     * Differs from activityProductListPath only in its last segment, getActivityProducts against
     * getActivityProductList. YT_MALL_PRODUCTS and MALL_PRODUCTS both resolve here.
     */
    public static String activityProductsPath = "mallv2/h5/activity/getActivityProducts";
    /**
     * Reached from screens as YT_MALL_EXCHANGE_CONFIG.
     */
    public static String appViewConfigPath = "mallv2/h5/activity/getAppViewConfig";

    //===============================盲盒==================================================================================
    /**
     * 盲盒列表
     */
    public static String blindBoxListPath = "mallv2/product/blindBoxList";

    /** Orders a product of a blind box (GET query); answers the order number. */
    public static String blindBoxOrderPath = "mallv2/order/createBlindBoxOrder";
    /**
     * 商品详情
     */
    public static String productDetailPath = "mallv2/product/getProductDetail";
    /**
     * 栏目
     */
    public static String columnPath = "mallv2/activity/getColumn";

    //===============================地图==================================================================================
    /**
     * 经纬度解析
     */
    public static String reverseGeocodingPath = "mallv2/location/reverse_geocoding";

    //===============================订单==================================================================================
    /**
     * 售后列表
     */
    public static String afterSaleListPath = "mallv2/order/after/list";
    /**
     * 商城订单列表
     */
    public static String appOrderListPath = "mallv2/order/getAppOrderList";

    /**
     * 售后详情
     */
    public static String afterSaleDetailPath = "mallv2/order/after/detail";

    /**
     * 订单优惠
     */
    public static String updateOrderDiscountPath = "mallv2/order/updatOrderDiscount";

    /**
     * 删除订单
     */
    public static String deleteOrderPath = "mallv2/order/deleteOrder";

    /**
     * 职务列表
     */
    public static String dutyListPath = "config/duty/list";

    /**
     * 订单详情
     */
    public static String mallOrderDetailPath = "mallv2/order/getMallOrderDetail";

    /**
     * 获取订单信息
     */
    public static String orderInfoByInfoIdPath = "mallv2/order/getOrderInfoByInfoId";

    /**
     * 订单校验
     */
    public static String checkOrderAddressPath = "mallv2/order/checkOrderAddress";

    /**
     * 物流信息
     */
    public static String orderExpressPath = "mallv2/order/getOrderInfoExpress";

    /**
     * 查看物流
     */
    public static String checkLogisticsPath = "mallv2/order/checkLogistics";

    /**
     * 收货
     */
    public static String receivingGoodsPath = "mallv2/order/receivingGoods";

    /**
     * 退货物流信息
     */
    public static String returnGoodsProgressPath = "mallv2/return/goods/getReturnGoodsProgress";


    //===============================下单操作==================================================================================
    /**
     * 卡订单下单
     */
    public static String createCardOrderPath = "mallv2/order/createCardOrder";
    /**
     * 创建商城订单
     */
    public static String createMallOrderPath = "mallv2/order/createMallOrder";

    //===============================售后操作==================================================================================

    /**
     * 售后补充
     */
    public static String submitSupplementPath = "mallv2/order/after/submitSupplement";

    /**
     * 售后申请
     */
    public static String afterSaleApplyPath = "mallv2/order/after/apply";

    /**
     * 取消订单
     */
    public static String cancelOrderPath = "mallv2/order/cancelOrder";

    /**
     * 撤回售后
     */
    public static String afterSaleCancelPath = "mallv2/order/after/cancel";

    /**
     * 货到付款
     */
    public static String cashOnDeliveryPath = "mallv2/order/cashOnDelivery";

    //===============================支付==================================================================================

    /**
     * 微信支付
     */
    public static String wechatPayPath = "mallv2/order/wechatPay";

    /**
     * 卡订单支付
     */
    public static String payCardOrderPath = "mallv2/order/payCardOrder";


    /**
     * 微信会员支付
     */
    public static String wxMemberOrderPath = "mallv2/order/wxDoUnifiedMemberOrder";

    /**
     * 支付宝会员支付
     */
    public static String alipayMemberOrderPath = "mallv2/alipay/alipayMemberOrder";

    /**
     * 支付宝支付
     */
    public static String aliPayPath = "mallv2/alipay/aliPay";

    /**
     * 退货下单
     */
    public static String returnGoodsCreatePath = "mallv2/return/goods/create";

    //===============================收货地址==================================================================================
    /**
     * 收货地址
     */
    //修改默认地址
    public static String editDefaultAddressPath = "users/users/editDefaultAddress";

    //修改地址
    public static String modifyAddressPath = "users/users/modifyAddress";

    //添加地址
    public static String addAddressPath = "users/users/addAddress";

    //地址列表
    public static String addressListPath = "users/users/myAddressList";

    //退货商品列表
    public static String returnGoodsListsPath = "mallv2/return/goods/lists";

    /**
     * 地址删除
     */
    public static String removeAddressPath = "users/users/removeAddress";

    /**
     * 售后撤回
     */
    public static String returnGoodsRevokePath = "mallv2/return/goods/revoke";

    /**
     * 快递公司
     */
    public static String expressCompanyPath = "mallv2/return/goods/getExpressCompany";

    /**
     * 客户端点击统计数据埋点
     */
    public static String clickStatisticsPath = "mallv2/statistics/clikStatisticsData";
    //激活接口
    public static String activationPath = "mallv2/app/data/activation";

    //用户活跃
    public static String userActivePath = "mallv2/app/data/userActive";

    /**
     * Lives under mallv2/common/ beside the general entries, not under the mallv2/app/data/ prefix
     * of the activation and user-active paths just above.
     */
    public static String analysisDataPath = "mallv2/common/analysisData";

    //开通会员
    public static String openMemberPath = "mallv2/order/openMember";

    //根据ip获取地址
    public static String addressByIpPath = "mallv2/common/addressByIp";

    //游客访问
    public static String visitorVisitPath = "users/login/visitorVisit";

    //当前订单是否支付完成
    public static String isPayOrderPath = "mallv2/order/isPayOrder";

    /**
     * Shares the mallv2/evaluation/ prefix with searchProductPath below.
     */
    public static String evaluationViewPath = "mallv2/evaluation/evaluationView";

    /**
     * The event tracking entries all share one prefix: pageView here, then sessionEnd,
     * activeReport, pageLeave, userClick, viewScroll and sessionStart below. Like the other
     * paths they are joined to the server's base URL (ApiUrls.buildFullUrl).
     */
    public static String eventPageViewUrl = "api/eventPoint/pageView";

    /**
     * Carries a Url suffix like the other event entries, yet is relative like the Path fields.
     */
    public static String eventSessionEndUrl = "api/eventPoint/sessionEnd";

    /**
     * The only absolute address in this class: it already holds its own scheme, host and query.
     * Joining it to the server base, as is done for the relative entries, would give an unusable
     * address.
     */
    public static String ipCheckUrl = "https://ip-check.example/v1/api/check?type=0";

    public static String searchProductPath = "mallv2/evaluation/searchProduct";

    public static String eventActiveReportUrl = "api/eventPoint/activeReport";

    /**
     * Under users/userScore/, and reached from screens as NEW_APP_MY_SCORE_FLOW.
     */
    public static String myScoreFlowPath = "users/userScore/myScoreFlow";

    public static String eventPageLeaveUrl = "api/eventPoint/pageLeave";

    public static String eventUserClickUrl = "api/eventPoint/userClick";

    public static String eventViewScrollUrl = "api/eventPoint/viewScroll";

    public static String eventSessionStartUrl = "api/eventPoint/sessionStart";
    /**
     * Shares users/user/card/ with myCardListPath and appBindShopCardPath. It is declared above
     * the alias block, which NEW_APP_MY_CARD_FLOW_LIST depends on.
     */
    public static String myCardFlowListPath = "users/user/card/myCardFlowList";

    //=============================== names the screens use for the paths above ===============================
    public static String YT_MALL_PRODUCTS = activityProductsPath;
    /**
     * Aliases must stay below the fields they copy. Java runs static initializers in textual order
     * and rejects a forward reference by simple name, so moving an alias above its source fails to
     * compile. Two names often share one source; for example, MALL_PRODUCTS and YT_MALL_PRODUCTS
     * both equal activityProductsPath.
     */
    public static String MALL_PRODUCTS = activityProductsPath;
    public static String YT_MALL_PRODUCT_LIST = activityProductListPath;
    public static String MALL_PRODUCT_LIST = activityProductListPath;
    public static String YT_MALL_EXCHANGE_CONFIG = appViewConfigPath;
    public static String YT_BLIND_BOX_LIST = blindBoxListPath;
    public static String YT_BLIND_BOX_DETAIL = blindBoxDetailPath;
    public static String YT_MALL_PRODUCT_DETAIL = productDetailPath;
    public static String PRODUCT_DETAIL_PATH = productDetailPath;
    /**
     * Carries the fixed query ?number=30 from fakeUsersPath, so any extra parameter must be joined
     * with & rather than a second ?.
     */
    public static String YT_COMMON_FAKE_USERS = fakeUsersPath;
    public static String HOT_WORDS_LIST = hotWordsListPath;
    /**
     * Same string as HOT_WORDS_LIST on the line above.
     */
    public static String NEW_APP_SEARCH_HOTSEARCH = hotWordsListPath;
    /**
     * MEMBER_USER_ADDRESS_LIST and ADDRESS_LIST_PATH both resolve to users/users/myAddressList.
     */
    public static String MEMBER_USER_ADDRESS_LIST = addressListPath;
    public static String ADDRESS_LIST_PATH = addressListPath;
    /**
     * Resolves to addAddressPath, users/users/addAddress.
     */
    public static String UPDATE_ADDRESS = addAddressPath;
    public static String YT_UNLIMITTED_TABS = columnPath;
    public static String NEW_COMMON_APP_PRIMARY_KEY = sysConfigByPrimaryKeyPath;
    /**
     * Second name for the cms key lookup. The config/ primary-key lookup is reached as
     * NEW_COMMON_APP_PRIMARY_KEY instead.
     */
    public static String sysConfigParamPath = sysConfigByKeyPath;
    public static String NEW_SEND_GENERATE_AUTH_CODE = smsCodePath;
    /**
     * Resolves to fastLoginPath, the verification-code quick login. phoneAuthLoginPath has no
     * alias in this block.
     */
    public static String NEW_LOGIN_PHONE_REGISTER = fastLoginPath;
    /**
     * Resolves to the card binding path users/user/card/appBindShopCard.
     */
    public static String NEW_LOGIN_BING_CARD = appBindShopCardPath;
    public static String NEW_MEMBER_INFO = loginUserInfoPath;
    public static String NEW_APP_MY_CARD_FLOW_LIST = myCardFlowListPath;
    public static String NEW_APP_MY_SCORE_FLOW = myScoreFlowPath;
    /**
     * PAY_CARD_ORDER_PATH and CREATE_CARD_ORDER_PATH both sit under mallv2/order/ and pair the
     * card order's pay and create steps.
     */
    public static String PAY_CARD_ORDER_PATH = payCardOrderPath;
    public static String CREATE_CARD_ORDER_PATH = createCardOrderPath;
    public static String APP_ORDER_LIST_PATH = appOrderListPath;
    public static String AFTER_SALE_LIST_PATH = afterSaleListPath;
    /**
     * These three after-sale aliases all resolve under mallv2/order/after/.
     */
    public static String YT_ORDER_AFTER_DETAIL = afterSaleDetailPath;
    public static String YT_ORDER_AFTER_SUBMIT_SUPPLEMENT = submitSupplementPath;
    public static String YT_ORDER_AFTER_APPLY = afterSaleApplyPath;
    /**
     * YT_ORDER_CHILD_DETAIL resolves to getOrderInfoByInfoId, while YT_ORDER_DETAIL below resolves
     * to getMallOrderDetail.
     */
    public static String YT_ORDER_CHILD_DETAIL = orderInfoByInfoIdPath;
    public static String YT_ORDER_DETAIL = mallOrderDetailPath;
    public static String YT_LOGISTICS_EXPRESS_DETAIL = orderExpressPath;
    public static String YT_CONFIG_DUTY_LIST = dutyListPath;
    /**
     * Resolves to addShopPath, the first entry of the common block.
     */
    public static String YT_COMMON_ADD_SHOP = addShopPath;
}

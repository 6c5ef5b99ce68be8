/*
 * Collects this library's R ids by kind into nested holders, so other code reads
 * ResourceIds.ViewIds.tv and the like instead of R. Each field copies its R value when its holder
 * class is first loaded; there is no logic here, only constants. A holder's name does not fix the
 * kind: WideIds and LayoutIds both hold layouts, DimenIds2 holds styles and LayoutIds2 holds a
 * color, so check the R type on the right before using an entry. Styleable pairs attribute arrays
 * with the TypedArray indices that go with them.
 */
package com.yt.mylibrary;

import com.yt.mylibrary.R;

/**
 * The library's resources under the names its code uses (a name may differ from the resource's
 * own; two names may share one resource).
 */
public final class ResourceIds {

    /**
     * R.id values for findViewById and similar view lookups. Most Java names equal the id name;
     * biViewpager and frameLayout are the exceptions and read other ids.
     */
    public static final class ViewIds {
        /**
         * RECYCLER_VIEW and recycler_view are two different ids, as are TEXT_VIEW and tv, so a
         * view that carries one id is not found through the other.
         */
        public static final int RECYCLER_VIEW = R.id.RECYCLER_VIEW;
        public static final int TEXT_VIEW = R.id.TEXT_VIEW;
        public static final int backIv = R.id.backIv;
        public static final int banner = R.id.banner;
        public static final int banner_image = R.id.banner_image;
        /**
         * Reads R.id.viewPager, the same value as viewPager below, so both names find the same
         * view in a layout.
         */
        public static final int biViewpager = R.id.viewPager;
        public static final int btn_iv = R.id.btn_iv;
        public static final int buttonView = R.id.buttonView;
        public static final int container = R.id.container;
        public static final int contentView = R.id.contentView;
        public static final int cover_image = R.id.cover_image;
        public static final int discover_thumb = R.id.discover_thumb;
        public static final int discover_title = R.id.discover_title;
        public static final int f_price = R.id.f_price;
        public static final int f_price_layout = R.id.f_price_layout;
        /**
         * Reads R.id.mainContainer: the view found is the one whose XML id is mainContainer,
         * whatever its class.
         */
        public static final int frameLayout = R.id.mainContainer;
        public static final int goods_image = R.id.goods_image;
        public static final int goods_marker = R.id.goods_marker;
        public static final int goods_price = R.id.goods_price;
        public static final int goods_title = R.id.goods_title;
        public static final int index_iv = R.id.index_iv;
        public static final int index_tv = R.id.index_tv;
        public static final int index_view = R.id.index_view;
        public static final int itemImageId = R.id.itemImageId;
        public static final int iv = R.id.iv;
        public static final int iv_close = R.id.iv_close;
        public static final int llAdd = R.id.llAdd;
        /**
         * loadingContainer, loadingImage and loadingText are separate ids from loading_text and
         * loading_switcher below, so a layout that uses one set is not found through the other.
         */
        public static final int loadingContainer = R.id.loadingContainer;
        public static final int loadingImage = R.id.loadingImage;
        public static final int loadingText = R.id.loadingText;
        public static final int loading_switcher = R.id.loading_switcher;
        public static final int loading_text = R.id.loading_text;
        /**
         * Ids of the three view stubs; each stub's prefix recurs in a *_text id here and in a
         * *_hint string in StringIds.
         */
        public static final int loading_view_stub = R.id.loading_view_stub;
        public static final int network_error_text = R.id.network_error_text;
        public static final int network_error_view_stub = R.id.network_error_view_stub;
        public static final int no_more_text = R.id.no_more_text;
        public static final int no_more_view_stub = R.id.no_more_view_stub;
        public static final int o_price = R.id.o_price;
        public static final int old_price = R.id.old_price;
        public static final int pb = R.id.pb;
        public static final int photo_view = R.id.photo_view;
        public static final int pileViewId = R.id.pileViewId;
        public static final int playButton = R.id.playButton;
        public static final int prent_view = R.id.prent_view;
        public static final int price = R.id.price;
        public static final int price_2 = R.id.price_2;
        /**
         * These product_h_view ids share their names with the layouts product_h_view1 to 5 in
         * WideIds, yet R.id and R.layout values differ, so WideIds.product_h_view1 passed to
         * findViewById does not find the view with this id.
         */
        public static final int product_h_view1 = R.id.product_h_view1;
        public static final int product_h_view2 = R.id.product_h_view2;
        public static final int product_h_view3 = R.id.product_h_view3;
        public static final int product_h_view4 = R.id.product_h_view4;
        public static final int product_h_view5 = R.id.product_h_view5;
        public static final int product_h_view6 = R.id.product_h_view6;
        public static final int product_h_view7 = R.id.product_h_view7;
        /**
         * There are five vertical ids against seven horizontal ones, and WideIds has a
         * view_product_v1 layout but no product_v_view layouts.
         */
        public static final int product_v_view1 = R.id.product_v_view1;
        public static final int product_v_view2 = R.id.product_v_view2;
        public static final int product_v_view3 = R.id.product_v_view3;
        public static final int product_v_view4 = R.id.product_v_view4;
        public static final int product_v_view5 = R.id.product_v_view5;
        /**
         * progressBar, progressBarDetail, progress_bar and pb are four separate ids.
         */
        public static final int progressBar = R.id.progressBar;
        public static final int progressBarDetail = R.id.progressBarDetail;
        public static final int progress_bar = R.id.progress_bar;
        public static final int ranking_flag_icon = R.id.ranking_flag_icon;
        public static final int recycler_view = R.id.recycler_view;
        public static final int rightBtn = R.id.rightBtn;
        public static final int rlImg = R.id.rlImg;
        public static final int stock_count_tv = R.id.stock_count_tv;
        public static final int tag_text = R.id.tag_text;
        public static final int tag_tv = R.id.tag_tv;
        public static final int titleTv = R.id.titleTv;
        public static final int titleView = R.id.titleView;
        public static final int toastIcon = R.id.toastIcon;
        public static final int toastText = R.id.toastText;
        public static final int tv = R.id.tv;
        public static final int tvExitApp = R.id.tvExitApp;
        public static final int tvExitCancel = R.id.tvExitCancel;
        public static final int tvExitConfirm = R.id.tvExitConfirm;
        public static final int tvLogoutMessage = R.id.tvLogoutMessage;
        public static final int tvLogoutPrimary = R.id.tvLogoutPrimary;
        public static final int tvLogoutSecondary = R.id.tvLogoutSecondary;
        public static final int tvLogoutTitle = R.id.tvLogoutTitle;
        public static final int tv_addr = R.id.tv_addr;
        public static final int tv_camera_camera = R.id.tv_camera_camera;
        public static final int tv_camera_hint = R.id.tv_camera_hint;
        public static final int tv_camera_off = R.id.tv_camera_off;
        public static final int tv_camera_photo = R.id.tv_camera_photo;
        public static final int tv_hint_confirm = R.id.tv_hint_confirm;
        public static final int tv_hint_content = R.id.tv_hint_content;
        public static final int tv_hint_off = R.id.tv_hint_off;
        public static final int tv_hint_title = R.id.tv_hint_title;
        public static final int tv_name = R.id.tv_name;
        /**
         * Same value as biViewpager above.
         */
        public static final int viewPager = R.id.viewPager;
        public static final int view_hint_off_line = R.id.view_hint_off_line;
        public static final int volume_tv = R.id.volume_tv;
        public static final int web_error_layout = R.id.web_error_layout;
        public static final int web_error_retry = R.id.web_error_retry;
        public static final int web_error_title = R.id.web_error_title;
    }

    /**
     * Despite the holder name, every entry is an R.layout id, the same kind LayoutIds holds. Java
     * names come in three styles: the file name (dialog_hint), camelCase (activityBigImg for
     * activity_big_img) and a purpose (loadingLayout for dialog_loading). Search by the R name to
     * find a layout's uses.
     */
    public static final class WideIds {
        public static final int pop_addresses = R.layout.pop_addresses;
        public static final int dialog_addresses = R.layout.dialog_addresses;
        public static final int item_address_pop = R.layout.item_address_pop;
        public static final int item_address_dialog = R.layout.item_address_dialog;
        public static final int item_big_img = R.layout.item_big_img;
        public static final int item_more_exchange_goods = R.layout.item_more_exchange_goods;
        public static final int item_product_h1 = R.layout.item_product_h1;
        public static final int item_product_h2 = R.layout.item_product_h2;
        public static final int item_product_h3 = R.layout.item_product_h3;
        public static final int item_product_h4 = R.layout.item_product_h4;
        public static final int item_product_h5 = R.layout.item_product_h5;
        public static final int item_product_h6 = R.layout.item_product_h6;
        public static final int item_product_h7 = R.layout.item_product_h7;
        public static final int item_product_v1 = R.layout.item_product_v1;
        public static final int item_product_v2 = R.layout.item_product_v2;
        public static final int item_product_v3 = R.layout.item_product_v3;
        public static final int item_product_v4 = R.layout.item_product_v4;
        public static final int item_product_v5 = R.layout.item_product_v5;
        /**
         * product_h_view1 to 5 are layouts named like the R.id entries in ViewIds. The h6, h7 and
         * v1 layouts use the view_product_ file names instead.
         */
        public static final int product_h_view1 = R.layout.product_h_view1;
        public static final int product_h_view2 = R.layout.product_h_view2;
        public static final int product_h_view3 = R.layout.product_h_view3;
        public static final int product_h_view4 = R.layout.product_h_view4;
        public static final int product_h_view5 = R.layout.product_h_view5;
        public static final int view_product_h6 = R.layout.view_product_h6;
        public static final int view_product_h7 = R.layout.view_product_h7;
        public static final int view_product_v1 = R.layout.view_product_v1;
        public static final int dialog_hint = R.layout.dialog_hint;
        /**
         * Names differ from files here: loadingLayout is dialog_loading, tipsLayout is dialog_tips
         * and toastLayout is toast_custom.
         */
        public static final int loadingLayout = R.layout.dialog_loading;
        public static final int tipsLayout = R.layout.dialog_tips;
        public static final int toastLayout = R.layout.toast_custom;
        public static final int dialog_camera = R.layout.dialog_camera;
        public static final int dialogExit = R.layout.dialog_exit;
        public static final int dialogLogout = R.layout.dialog_logout;
        /**
         * These four are the keys of both lookup tables in DataBinderMapperImpl. Pointing one at
         * another layout changes what that mapper binds, and a new data-bound layout needs entries
         * there as well as here.
         */
        public static final int activityBigImg = R.layout.activity_big_img;
        public static final int activityPermissons = R.layout.activity_permissons;
        public static final int itemFootLoading = R.layout.item_foot_loading;
        public static final int itemPublishImgSort = R.layout.item_publish_img_sort;
        public static final int item_mall_banner = R.layout.item_mall_banner;
        public static final int item_banner_image = R.layout.item_banner_image;
        /**
         * Upper-case names for layout_smooth_scroll and item_smooth_scroll; SCROLL_ITEM is the
         * item file.
         */
        public static final int SMOOTH_SCROLL_LAYOUT = R.layout.layout_smooth_scroll;
        public static final int SCROLL_ITEM = R.layout.item_smooth_scroll;
        /**
         * The pile entries are spread over four holders: these two layouts, ViewIds.pileViewId,
         * DimenIds.pileItemSize and the Styleable pileView array.
         */
        public static final int pileViewLayout = R.layout.layout_pile_view;
        public static final int pileItemLayout = R.layout.item_pile_image;
        /**
         * liveControllerLayout reads layout_live_controller and liveDetailLayout reads
         * layout_live_detail_controller, while layout_tiktok_controller keeps its file name.
         */
        public static final int liveControllerLayout = R.layout.layout_live_controller;
        public static final int liveDetailLayout = R.layout.layout_live_detail_controller;
        public static final int layout_tiktok_controller = R.layout.layout_tiktok_controller;
        public static final int videoLiveLayout = R.layout.layout_video_live;
    }

    /**
     * These are also R.layout ids. loading_footer here and itemFootLoading in WideIds are
     * different files (loading_footer and item_foot_loading).
     */
    public static final class LayoutIds {
        public static final int loading_footer = R.layout.loading_footer;
        public static final int indicator_view = R.layout.indicator_view;
        public static final int tag_item = R.layout.tag_item;
        public static final int color_tag_item = R.layout.color_tag_item;
    }

    /**
     * R.dimen ids whose resource names carry the ml_ prefix that the Java names drop, so padding
     * reads R.dimen.ml_padding. Resolve them with Resources.getDimensionPixelSize or getDimension
     * to get a size.
     */
    public static final class DimenIds {
        public static final int banner_spacing = R.dimen.ml_banner_spacing;
        public static final int dialogMargin = R.dimen.ml_dialogMargin;
        public static final int horizontalPadding = R.dimen.ml_horizontalPadding;
        public static final int oneLineHeight = R.dimen.ml_oneLineHeight;
        public static final int padding = R.dimen.ml_padding;
        public static final int pileItemSize = R.dimen.ml_pileItemSize;
        public static final int pop_offset = R.dimen.ml_pop_offset;
        public static final int product_v_view1_height = R.dimen.ml_product_v_view1_height;
        public static final int tagGap = R.dimen.ml_tagGap;
        public static final int tagHeight = R.dimen.ml_tagHeight;
        public static final int tagMarginStart = R.dimen.ml_tagMarginStart;
        public static final int tagPaddingEnd = R.dimen.ml_tagPaddingEnd;
        public static final int tagTextOffset = R.dimen.ml_tagTextOffset;
        public static final int textSize = R.dimen.ml_textSize;
        public static final int titleTextSize = R.dimen.ml_titleTextSize;
        public static final int twoLineHeight = R.dimen.ml_twoLineHeight;
    }

    /**
     * Despite the holder name, all four are R.style ids. dialogStyle and address_dialog both read
     * ml_dialog, so they are one style under two names.
     */
    public static final class DimenIds2 {
        public static final int dialogStyle = R.style.ml_dialog;
        public static final int windowAnimations = R.style.ml_dialog_fade;
        public static final int dialog_bottom_anim = R.style.ml_dialog_bottom_anim;
        public static final int address_dialog = R.style.ml_dialog;
    }

    /**
     * Its one entry repeats DimenIds2.dialog_bottom_anim; either may be used, since both read
     * ml_dialog_bottom_anim.
     */
    public static final class StyleIds {
        public static final int dialogAnim = R.style.ml_dialog_bottom_anim;
    }

    /**
     * R.drawable ids with the ml_ prefix dropped. The numbered sets differ in range: index runs 1
     * to 5, ranking_bg and ranking_flag have 1 to 3 plus other, and ranking_index has only 1 to 3.
     */
    public static final class DrawableIds2 {
        public static final int DEFAULT_THUMB = R.drawable.ml_default_thumb;
        public static final int failIcon = R.drawable.ml_failicon;
        public static final int index_1 = R.drawable.ml_index_1;
        public static final int index_2 = R.drawable.ml_index_2;
        public static final int index_3 = R.drawable.ml_index_3;
        public static final int index_4 = R.drawable.ml_index_4;
        public static final int index_5 = R.drawable.ml_index_5;
        public static final int ranking_bg_1 = R.drawable.ml_ranking_bg_1;
        public static final int ranking_bg_2 = R.drawable.ml_ranking_bg_2;
        public static final int ranking_bg_3 = R.drawable.ml_ranking_bg_3;
        public static final int ranking_bg_other = R.drawable.ml_ranking_bg_other;
        public static final int ranking_flag_1 = R.drawable.ml_ranking_flag_1;
        public static final int ranking_flag_2 = R.drawable.ml_ranking_flag_2;
        public static final int ranking_flag_3 = R.drawable.ml_ranking_flag_3;
        public static final int ranking_flag_other = R.drawable.ml_ranking_flag_other;
        public static final int ranking_index_1 = R.drawable.ml_ranking_index_1;
        public static final int ranking_index_2 = R.drawable.ml_ranking_index_2;
        public static final int ranking_index_3 = R.drawable.ml_ranking_index_3;
        /**
         * successIcon and failIcon read ml_successicon and ml_failicon; the Java names add
         * capitals that the resource names lack.
         */
        public static final int successIcon = R.drawable.ml_successicon;
        public static final int tagIcon = R.drawable.ml_tagicon;
        public static final int webview_progress_bar = R.drawable.ml_webview_progress_bar;
    }

    /**
     * R.color ids. Resolve them with ContextCompat.getColor or Resources.getColor, since the field
     * is an id, not a color value.
     */
    public static final class ColorIds {
        public static final int footer_hint_text = R.color.ml_footer_hint_text;
    }

    /**
     * Despite the holder name, its entry is an R.color id, resolved the same way as ColorIds.
     */
    public static final class LayoutIds2 {
        public static final int textLinkColor = R.color.ml_text_link;
    }

    /**
     * R.string ids for Context.getString. Each reads the ml_-prefixed resource of the same name,
     * so loading_hint reads ml_loading_hint.
     */
    public static final class StringIds {
        public static final int loading_hint = R.string.ml_loading_hint;
        public static final int no_more_hint = R.string.ml_no_more_hint;
        public static final int network_error_hint = R.string.ml_network_error_hint;
    }

    /**
     * Each int[] is an attribute set to pass to obtainStyledAttributes. Each int after it is an
     * index into the TypedArray that call returns and is valid only with its own array. For
     * example, obtainStyledAttributes(attrs, roundImageView) followed by
     * getDimension(roundImageView_radius, 0f) reads the ml_radius attribute.
     */
    public static final class Styleable {
        /**
         * Java names drop the ml_ of the attribute, so CustomImageView_imageTint holds index
         * CustomImageView_ml_imageTint.
         */
        public static final int[] CustomImageView = R.styleable.CustomImageView;
        public static final int CustomImageView_imageTint = R.styleable.CustomImageView_ml_imageTint;
        public static final int CustomImageView_useDefaultPlaceholder = R.styleable.CustomImageView_ml_useDefaultPlaceholder;
        public static final int CustomImageView_urlCheckEnabled = R.styleable.CustomImageView_ml_urlCheckEnabled;
        public static final int CustomImageView_roundingRadius = R.styleable.CustomImageView_ml_roundingRadius;
        public static final int[] roundImageView = R.styleable.roundImageView;
        public static final int roundImageView_radius = R.styleable.roundImageView_ml_radius;
        public static final int roundImageView_topLeftRadius = R.styleable.roundImageView_ml_topLeftRadius;
        public static final int roundImageView_topRightRadius = R.styleable.roundImageView_ml_topRightRadius;
        public static final int roundImageView_bottomLeftRadius = R.styleable.roundImageView_ml_bottomLeftRadius;
        public static final int roundImageView_bottomRightRadius = R.styleable.roundImageView_ml_bottomRightRadius;
        public static final int[] pileView = R.styleable.pileView;
        public static final int pileView_lineSpacing = R.styleable.pileView_ml_lineSpacing;
        public static final int pileView_overlap = R.styleable.pileView_ml_overlap;
        public static final int pileView_singleLine = R.styleable.pileView_ml_singleLine;
        public static final int[] unevenLayout = R.styleable.unevenLayout;
        public static final int unevenLayout_horizontalSpacing = R.styleable.unevenLayout_ml_horizontalSpacing;
        public static final int unevenLayout_verticalSpacing = R.styleable.unevenLayout_ml_verticalSpacing;
        public static final int unevenLayout_maxLines = R.styleable.unevenLayout_ml_maxLines;
        public static final int[] CustomTextView = R.styleable.CustomTextView;
        /**
         * These drawable indices belong to CustomTextView's own array, not to the platform's
         * android:drawableLeft and its siblings.
         */
        public static final int CustomTextView_drawableLeft = R.styleable.CustomTextView_ml_drawableLeft;
        public static final int CustomTextView_drawableTop = R.styleable.CustomTextView_ml_drawableTop;
        public static final int CustomTextView_drawableRight = R.styleable.CustomTextView_ml_drawableRight;
        public static final int CustomTextView_drawableBottom = R.styleable.CustomTextView_ml_drawableBottom;
        /**
         * The ten VerificationInput indices drop the table prefix (inputCount reads
         * VerificationInput_ml_inputCount), so only their place here ties them to this array.
         */
        public static final int[] VerificationInput = R.styleable.VerificationInput;
        public static final int inputCount = R.styleable.VerificationInput_ml_inputCount;
        public static final int horizontalMargin = R.styleable.VerificationInput_ml_horizontalMargin;
        public static final int verticalMargin = R.styleable.VerificationInput_ml_verticalMargin;
        public static final int itemSpacing = R.styleable.VerificationInput_ml_itemSpacing;
        public static final int focusBackground = R.styleable.VerificationInput_ml_focusBackground;
        public static final int unfocusedBackground = R.styleable.VerificationInput_ml_unfocusedBackground;
        /**
         * inputType and textColor are indices into VerificationInput's array, not android.R.attr
         * values, though they share those attribute names.
         */
        public static final int inputType = R.styleable.VerificationInput_ml_inputType;
        public static final int textColor = R.styleable.VerificationInput_ml_textColor;
        public static final int itemWidth = R.styleable.VerificationInput_ml_itemWidth;
        public static final int itemHeight = R.styleable.VerificationInput_ml_itemHeight;
    }

    /**
     * A separate holder for one more attribute set: MediumBoldTextView and its single index,
     * mediumWidth, read from MediumBoldTextView_ml_mediumWidth.
     */
    public static final class StyleableIds {
        public static final int[] MediumBoldTextView = R.styleable.MediumBoldTextView;
        public static final int mediumWidth = R.styleable.MediumBoldTextView_ml_mediumWidth;
    }
}

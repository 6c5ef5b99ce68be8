/*
 * Adapts a guess-you-like feed that mixes product cards, a blind-box card and an image carousel in
 * one list. getItemViewType takes each item's own view type, and getLayoutId maps that type to a
 * layout. bindItem casts the item to the bean class for its type and hands it to the matching
 * product view. Type 1 is a carousel: bindBannerItem draws its pages, and taps go to
 * onBannerItemClick, which routes to a page and records a click event.
 */
package com.yt.mylibrary.product;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.stx.xhb.xbanner.XBanner;
import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.base.adapter.ListBaseAdapter;
import com.yt.mylibrary.base.adapter.SuperViewHolder;
import com.yt.mylibrary.bean.product.BaseMallGoodsBean;
import com.yt.mylibrary.bean.product.BlindBoxListBean;
import com.yt.mylibrary.bean.product.MallGoodsBannerOneBean;
import com.yt.mylibrary.bean.product.MallGoodsBean;
import com.yt.mylibrary.bean.product.MallGoodsChildBannerBean;
import com.yt.mylibrary.product.view.ProductVView1;
import com.yt.mylibrary.product.view.ProductVView2;
import com.yt.mylibrary.product.view.ProductVView3;
import com.yt.mylibrary.product.view.ProductVView4;
import com.yt.mylibrary.product.view.ProductVView5;
import com.yt.mylibrary.utils.ScreenUtil;
import com.yt.mylibrary.widget.image.CustomImageView;

import java.util.List;

import jalvadex.dynamic.ActionType;
import jalvadex.dynamic.AppStatisticsUtil;
import jalvadex.json.JsonObject;
import jalvadex.router.Router;
import com.stx.xhb.xbanner.transformers.Transformer;

/**
 * @Description: 商城猜你喜欢适配器
 */
public class MallLikeGoodsAdapter extends ListBaseAdapter<BaseMallGoodsBean> {
    /**
     * Type codes: 0, 2, 4 and 5 are MallGoodsBean product cards, 1 is a MallGoodsBannerOneBean
     * carousel, and 3 is a BlindBoxListBean card.
     */
    public final static int VIEW_TYPE_0 = 0;
    public final static int VIEW_TYPE_1 = 1;
    public final static int VIEW_TYPE_2 = 2;
    public final static int VIEW_TYPE_3 = 3;
    public final static int VIEW_TYPE_4 = 4;
    public final static int VIEW_TYPE_5 = 5;

    public MallLikeGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Type 1 uses the carousel layout item_mall_banner. Types not listed, including 0, fall
        // back to item_product_v1.
        return viewType == VIEW_TYPE_2 ? ResourceIds.WideIds.item_product_v2 : (viewType == VIEW_TYPE_1 ? ResourceIds.WideIds.item_mall_banner
                : (viewType == VIEW_TYPE_3 ? ResourceIds.WideIds.item_product_v3
                : (viewType == VIEW_TYPE_4 ? ResourceIds.WideIds.item_product_v4 : (viewType == VIEW_TYPE_5 ? ResourceIds.WideIds.item_product_v5 : ResourceIds.WideIds.item_product_v1))));
    }

    @Override
    public void bindItem(SuperViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_1:
                // Each case casts to a specific bean class, so an item's reported view type must
                // match its actual class or the cast throws.
                MallGoodsBannerOneBean mallGoodsBannerOneBean = (MallGoodsBannerOneBean) items.get(position);
                List<MallGoodsChildBannerBean> mallGoodsChildBannerBeans = mallGoodsBannerOneBean.getMallGoodsChildBannerBeans();
                XBanner banner = holder.findView(ResourceIds.ViewIds.banner);
                banner.setPageTransformer(Transformer.Default);
                // The 3000 ms auto-play interval is set only when there is more than one page;
                // with zero or one page it is left unchanged.
                if (mallGoodsChildBannerBeans.size() > 1) {
                    banner.setAutoPalyTime(3000);
                }
                // The page binder and the click listener are registered before setBannerData
                // supplies the pages, and item_banner_image is used as each page's layout.
                banner.loadImage((banner1, o, view, i) -> this.bindBannerItem(banner1, o, view, i));


                banner.setOnItemClickListener((banner1, o, view, i) -> this.onBannerItemClick(banner1, o, view, i));

                banner.setBannerData(ResourceIds.WideIds.item_banner_image, mallGoodsChildBannerBeans);
                break;
            case VIEW_TYPE_0:
                MallGoodsBean mallGoodsBean1 = (MallGoodsBean) items.get(position);
                ProductVView1 productVView1 = holder.findView(ResourceIds.ViewIds.product_v_view1);
                productVView1.bindData(mallGoodsBean1, position);
                break;
            case VIEW_TYPE_2:
                MallGoodsBean mallGoodsBean2 = (MallGoodsBean) items.get(position);
                ProductVView2 productVView2 = holder.findView(ResourceIds.ViewIds.product_v_view2);
                productVView2.bindData(mallGoodsBean2, position);
                break;
            case VIEW_TYPE_3:
                BlindBoxListBean mallGoodsBean3 = (BlindBoxListBean) items.get(position);
                ProductVView3 productVView3 = holder.findView(ResourceIds.ViewIds.product_v_view3);
                productVView3.bindData(mallGoodsBean3, position);
                break;
            case VIEW_TYPE_4:
                MallGoodsBean mallGoodsBean4 = (MallGoodsBean) items.get(position);
                ProductVView4 productVView4 = holder.findView(ResourceIds.ViewIds.product_v_view4);
                productVView4.bindData(mallGoodsBean4, position);
                break;
            case VIEW_TYPE_5:
                MallGoodsBean mallGoodsBean5 = (MallGoodsBean) items.get(position);
                ProductVView5 productVView5 = holder.findView(ResourceIds.ViewIds.product_v_view5);
                productVView5.bindData(mallGoodsBean5, position);
                break;
        }
    }

    /**
     * Loads one carousel page. With a 1080 px screen and a 30 px banner_spacing, maxWidthSize is
     * (1080 - 30) / 2 = 525, so the remote image is requested at most 525 px wide.
     */
    private void bindBannerItem(XBanner xBanner, Object model, View view, int i) {
        CustomImageView banner_ad_iv = view.findViewById(ResourceIds.ViewIds.banner_image); //广告图
        String bannerUrl = ((MallGoodsChildBannerBean) model).getImg();
        int screenWidth = ScreenUtil.getScreenWidth(context);
        int maxWidthSize = (screenWidth - context.getResources().getDimensionPixelOffset(ResourceIds.DimenIds.banner_spacing)) / 2;
        // A non-empty remote address takes priority. Otherwise, a locationImg other than -1 names
        // a local image resource. The view's tag is set to whichever source was used.
        if (!TextUtils.isEmpty(bannerUrl)) {
            banner_ad_iv.setImageMaxWidth(bannerUrl, maxWidthSize);
            banner_ad_iv.setTag(bannerUrl);
        } else {
            int locationImg = ((MallGoodsChildBannerBean) model).getLocationImg();
            if (locationImg != -1) {
                //从本地加载流广告背景
                banner_ad_iv.setImage(locationImg);
                banner_ad_iv.setTag(locationImg);
            } else {
                //从服务器加载流广告背景
                banner_ad_iv.setImageMaxWidth(((MallGoodsChildBannerBean) model).getImg(), maxWidthSize);
                banner_ad_iv.setTag(((MallGoodsChildBannerBean) model).getImg());
            }
        }

    }

    /**
     * Navigates by the page's androidPath when it is non-empty. The blind-box detail path gets
     * columnId from the page id plus the page's price text, the purchase-list path gets mode
     * "new", and any other path opens with no extras.
     */
    private void onBannerItemClick(XBanner xBanner, Object model, View view, int i) {
        MallGoodsChildBannerBean mallGoodsChildBannerBean = (MallGoodsChildBannerBean) model;
        if (!mallGoodsChildBannerBean.getAndroidPath().isEmpty()) {
            if (mallGoodsChildBannerBean.getAndroidPath().equals("/hxyt/active/blindBoxDetail/activity")) {
                Router.getInstance().build("/hxyt/active/blindBoxDetail/activity")
                        .withString("columnId", mallGoodsChildBannerBean.getId() + "")
                        .withString("productPrice", mallGoodsChildBannerBean.getPriceDesc())
                        .navigation();
            } else if (mallGoodsChildBannerBean.getAndroidPath().equals(
                    "/hxyt/buySthList/activity")) {
                Router.getInstance().build("/hxyt/buySthList/activity")
                        .withString("mode",
                                "new")
                        .navigation();
            } else {
                Router.getInstance().build(mallGoodsChildBannerBean.getAndroidPath())
                        .navigation();
            }

        }
        // The click is recorded whether or not a route was followed. The context is cast to
        // Activity for the statistics call.
        JsonObject json = new JsonObject();
        json.put("clikType", "营销活动点击事件:瀑布流广告点");
        AppStatisticsUtil.trackPage((Activity) context, ActionType.CLICK.value, "model_main_page", "main_recommend", json);
    }

    @Override
    public int getItemViewType(int position) {
        // A view type outside 1 to 5 becomes 0. For example, an item reporting 6 is laid out with
        // item_product_v1 and bound as a MallGoodsBean through ProductVView1.
        int index = 0;
        if (this.items.get(position).getViewType() == 1) {
            index = 1;
        } else if (this.items.get(position).getViewType() == 2) {
            index = 2;
        } else if (this.items.get(position).getViewType() == 3) {
            index = 3;
        } else if (this.items.get(position).getViewType() == 4) {
            index = 4;
        } else if (this.items.get(position).getViewType() == 5) {
            index = 5;
        }
        return index;
    }
}

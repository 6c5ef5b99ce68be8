/*
 * Starts other screens through the jalvadex Router by route path, putting extras as strings or
 * ints. Each method builds a postcard for a fixed route and navigates with the given context or
 * activity; the view arguments are accepted but never read. navigation() also sends a free-form
 * link either to the web page route or to a route that takes its query parameters as extras.
 */
package com.yt.mylibrary.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.yt.mylibrary.bean.product.BaseMallGoodsBean
import com.yt.mylibrary.bean.product.MallGoodsBean
import jalvadex.router.Router

/** The app's common jumps: product detail, search, login, pay complete, and any route or link. */
object BaseJumpUtil {

    /** Product detail of a goods row; fromPage names the list it was tapped in. */
    @JvmStatic
    @JvmOverloads
    fun startShopDetail(activity: Activity?, view: View?, goods: BaseMallGoodsBean, fromPage: String, columnId: String = "") {
        // Only MallGoodsBean rows open a detail; banner, blind box and other row types return
        // without doing anything.
        val bean = goods as? MallGoodsBean ?: return
        // A non-empty productId wins, otherwise id is used as text: productId "" and id 42 give
        // "42". With neither, nothing opens.
        val id = bean.productId?.takeIf { it.isNotEmpty() } ?: bean.id?.toString() ?: return
        Router.getInstance().build("/hxyt/productDetail/activity")
            .withString("id", id)
            .withString("thumb", bean.productImg ?: "")
            .withString("fromPage", fromPage)
            .withString("columnId", columnId)
            .navigation(activity)
    }

    /** Product detail by id (from an H5 page). */
    @JvmStatic
    fun startShopDetail(
        activity: Activity?, view: View?, thumb: String, id: String, shelvesId: String,
        isInvite: Boolean, plateId: Int, fromSubjectId: String?, uniqueId: String?
    ) {
        // isInvite travels as a string extra, "1" when true and empty otherwise, while plateId is
        // an int extra.
        Router.getInstance().build("/hxyt/productDetail/activity")
            .withString("id", id)
            .withString("thumb", thumb)
            .withString("shelvesId", shelvesId)
            .withString("isInvite", if (isInvite) "1" else "")
            .withInt("plateId", plateId)
            .withString("fromSubjectId", fromSubjectId ?: "")
            .withString("uniqueId", uniqueId ?: "")
            .navigation(activity)
    }

    /** The search screen with a suggested key. */
    @JvmStatic
    fun openSearch(activity: Activity?, key: String?, flag: Int) {
        Router.getInstance().build("/hxyt/search/key")
            .withString("key", key ?: "")
            .withInt("flag", flag)
            .navigation(activity)
    }

    @JvmStatic
    fun startLogin(context: Context?) {
        Router.getInstance().build("/hxyt/loginPhone/Activity").navigation(context)
    }

    @JvmStatic
    fun login(context: Context?) {
        startLogin(context)
    }

    /** After payment: the order's detail. */
    @JvmStatic
    fun openPlayComplete(activity: Activity, orderId: String?) {
        Router.getInstance().build("/hxyt/orderDetail/Activity")
            .withString("orderId", orderId ?: "")
            .navigation(activity)
    }

    /**
     * Opens a link: a web address in the in-app web page, else an app route whose query
     * parameters become string extras ("/hxyt/search/key?key=tea").
     */
    @JvmStatic
    fun navigation(context: Context?, path: String?) {
        if (path.isNullOrEmpty()) return
        if (path.startsWith("http://") || path.startsWith("https://")) {
            Router.getInstance().build("/hxyt/webview/activity").withString("url", path).navigation(context)
            return
        }
        val uri = Uri.parse(path)
        // The query is left out of the route. When the Uri has no path part, the whole text is
        // used as the route.
        var postcard = Router.getInstance().build(uri.path ?: path)
        for (name in uri.queryParameterNames) {
            // Each parameter becomes a string extra with its first decoded value:
            // "?key=tea&flag=2" puts key "tea" and flag "2", both as strings.
            postcard = postcard.withString(name, uri.getQueryParameter(name))
        }
        postcard.navigation(context)
    }

    /** A web address in the system browser. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A context that is not an activity has no task to start into, so without
        // FLAG_ACTIVITY_NEW_TASK startActivity would throw.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

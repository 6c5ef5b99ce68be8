/*
 * Sends real requests through ApiClient and ApiClient2 to the server run by ServerRule, and waits
 * with ServerRule.waitFor until each one completes. Callback requests report into a Recorder; the
 * coroutine client is called inside a coroutine launched on the main dispatcher. The last two
 * tests cover authentication. A token the server never issued ends in an empty failure and clears
 * the stored token, and after sign-out a request no longer returns member data.
 */
package jalvadex.api2

import android.app.Activity
import com.yt.mylibrary.app.BaseApplication
import com.yt.mylibrary.bean.user.UserInfoCache
import jalvadex.api.ApiEndpoints
import jalvadex.json.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shopserver.ServerRule

/** The app's network layer (ApiClient, ApiClient2) against the shop's server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ShopServerRequestsTest {
    @get:Rule
    val rule = ServerRule()
    private lateinit var activity: Activity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun waitFor(done: () -> Boolean) = ServerRule.waitFor(done)

    /**
     * Keeps what the client reported: data on success, error text on failure, and finished once
     * onFinish runs, which is the flag the tests wait on.
     */
    private class Recorder : ResultCallback {
        var data: JsonObject? = null
        var error: String? = null
        var finished = false
        override fun onSuccess(dataObj: JsonObject) { data = dataObj }
        override fun onFail(error: String) { this.error = error }
        override fun onFinish() { finished = true }
    }

    @Test
    fun systemConfigLoadsThroughApiClient() {
        // Extra parameters go on the otherwise empty request; key selects the configuration entry
        // the server returns.
        val params = EmptyRequest()
        params.addParam("key", "new_year_config")
        val cb = Recorder()
        ApiClient.getInstance(activity).get(ApiEndpoints.NEW_COMMON_APP_PRIMARY_KEY, params, cb)
        waitFor { cb.finished }
        // signed as the stand-in checks it, and its answer handed to the caller
        assertNotNull(cb.data!!.getJsonObject("paramValue"))
    }

    @Test
    fun fakeBuyersLoadThroughApiClient2() {
        var result: JsonObject? = null
        var done = false
        // done is set inside the coroutine after the call returns, so the test waits on that flag
        // instead of a callback.
        GlobalScope.launch(Dispatchers.Main) {
            result = ApiClient2.getInstance(activity)
                .getTyped(ApiEndpoints.YT_COMMON_FAKE_USERS, JsonObject::class.java)
            done = true
        }
        waitFor { done }
        assertNotNull(result!!.getJsonArray("data").getJsonObject(0))
    }

    @Test
    fun badTokenGets401AndClearsTheUser() {
        UserInfoCache.saveToken("not-a-token-the-server-issued")
        val cb = Recorder()
        ApiClient.getInstance(activity).get(ApiEndpoints.NEW_MEMBER_INFO, EmptyRequest(), cb)
        waitFor { cb.finished }
        // The rejected token ends in an empty failure message and no data, and the stored token is
        // cleared as well.
        assertEquals("", cb.error)
        assertEquals(null, cb.data)
        assertEquals("", UserInfoCache.getToken(BaseApplication.getInstance()))
    }

    @Test
    fun requestsAfterSignOutNoLongerCarryTheUser() {
        // Signs in through the rule, so UserInfoCache holds a token that this server issued.
        rule.signIn(activity, "13800138000")
        val before = Recorder()
        ApiClient.getInstance(activity).get(ApiEndpoints.NEW_MEMBER_INFO, EmptyRequest(), before)
        waitFor { before.finished }
        assertNotNull(before.data)

        // Clears the cached user while the same client instance is reused, so the client must not
        // keep the earlier token.
        UserInfoCache.removeUserInfo(activity)
        val after = Recorder()
        ApiClient.getInstance(activity).get(ApiEndpoints.NEW_MEMBER_INFO, EmptyRequest(), after)
        waitFor { after.finished }
        assertEquals(null, after.data)   // asked to sign in, not answered as the earlier user
    }
}

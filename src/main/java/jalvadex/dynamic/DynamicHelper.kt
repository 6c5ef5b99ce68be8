/*
 * Sends dynamicId, type and duration as a JSON object to the evaluation-view endpoint through the
 * shared ApiClient. DynamicCallback handles the reply with the caller's activity.
 */
package jalvadex.dynamic

import android.app.Activity
import jalvadex.api.ApiEndpoints
import jalvadex.api2.ApiClient
import jalvadex.json.JsonObject

object DynamicHelper {

    // 根据现有类型和时长请求接口
    fun submitDynamic(activity: Activity, dynamicId: String, type: String, duration: String) {
        var json = JsonObject()
        json.put("dynamicId",dynamicId)
        json.put("type",type)
        json.put("duration",duration)
        // All three values go into the JSON exactly as the caller passed them, as strings.
        ApiClient.getInstance(activity)
            .postJsonObject(ApiEndpoints.evaluationViewPath,json,DynamicCallback(activity))
    }


}

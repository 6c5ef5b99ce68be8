/*
 * Reads the privacy-consent flag through MySharedPrences; 0 is passed as the default, so a missing
 * pref counts as not agreed.
 */
package com.yt.mylibrary.utils.system

import android.content.Context
import com.yt.mylibrary.utils.shared.MySharedPrences

/** Whether the user agreed to the privacy policy (pref hx_is_new_user_pri set to 1). */
object PrivateUtils {
    @JvmStatic
    fun isAgreePri(context: Context): Boolean =
        MySharedPrences.getInt(context, "hx_is_new_user_pri", 0) == 1
}

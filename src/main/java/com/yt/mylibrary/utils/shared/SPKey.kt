/*
 * Holds the constant string keys under which stored values are saved: device ids, the user's
 * token, ids and info, search history, liked products, update and invite data, push settings and
 * daily dialog state. As const vals they are inlined at compile time wherever they are used.
 */
package com.yt.mylibrary.utils.shared

/**
 * @desc: sp key
 */
object SPKey {
    const val KEY_ANDROID_ID = "key_android_id"
    const val KEY_IMEI = "key_imei"
    const val KEY_SEARCH_HISTORY_STR = "key_search_history_str"
    const val KEY_USER_TOKEN_STR = "key_user_token_str"
    const val KEY_USER_INFO_OPENID = "key_user_info_openid"
    const val KEY_USER_INFO_APPOPENID = "key_user_info_appopenid"
    const val KEY_USER_INFO_STR = "key_user_info_str"
    const val KEY_USER_ID_STR = "key_user_id_str"
    const val KEY_LIKE_PRODUCTS_STR = "key_like_products_str"
    const val KEY_UPDATE_VERSION = "key_update_version"
    const val KEY_INVITE_GOODS_ID = "key_invite_goods_id"

    //推送
    const val KEY_PUSH_ENABLED = "key_push_enabled"
    const val KEY_RECOMMEND_ENABLED = "key_recommend_enabled"
    const val KEY_PUSH_PUSH_ID = "key_push_push_id"

    const val COMMON_KEY_PRI = "hx_is_new_user_pri"

    /**
     * Unlike the keys above, these four end in an underscore, so each names the start of a key
     * rather than a complete one.
     */
    const val KEY_RED_PACK_DIALOG_TODAY = "key_red_pack_dialog_day_"
    const val KEY_BUTIE_DIALOG_TODAY = "key_butie_dialog_day_"
    const val KEY_BUTIE_SHOWN_TODAY = "key_butie_shown_day_"
    const val KEY_BUTIE_AMOUNT_TODAY = "key_butie_day_"

}

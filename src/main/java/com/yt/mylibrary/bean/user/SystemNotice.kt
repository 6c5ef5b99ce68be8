/*
 * Carries one system notice for a receiver, with the senders' ids, names and avatars held as
 * separate lists.
 */
package com.yt.mylibrary.bean.user

import java.util.ArrayList

data class SystemNotice(
    var senderIds: String?,
    var receiverId: String?,
    var senderIdList: ArrayList<String>,
    var senderNameList: ArrayList<String>,//发送者用户名
    var senderHeadImgList: ArrayList<String>,//发送者头像
    var msgType: Int,
    var msgBody: String? = "",//消息内容
    var dynamicId: String?,
    var dynamicUrl: String?,
    var createTime: String,
    var friendRelation: Int?//发送者好友关系状态
) {
    //当前提供给前端的系统消息
    fun isAvailable(): Boolean {
        // The range is inclusive, so type 1 or 6 passes while 0 or 7 does not.
        return msgType in 1..6
    }
}

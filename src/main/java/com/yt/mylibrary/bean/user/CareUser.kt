/*
 * Plain data class for a followed user's avatar, nickname, id and relation.
 */
package com.yt.mylibrary.bean.user

data class CareUser (
     var headImg: String?,
     var nickname: String?,
     var userId: String?,
     var friendRelation: Int?
    )

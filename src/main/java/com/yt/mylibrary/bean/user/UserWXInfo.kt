package com.yt.mylibrary.bean.user

/** The WeChat account bound to the user (kept beside UserInfo by UserInfoCache). */
class UserWXInfo

package com.yt.mylibrary.bean.event

//个人信息更新通知
class UserInfoSavedEvent

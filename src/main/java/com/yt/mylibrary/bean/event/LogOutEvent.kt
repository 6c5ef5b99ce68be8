package com.yt.mylibrary.bean.event

//退出登录通知
class LogOutEvent {
}

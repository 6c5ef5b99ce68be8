/*
 * Holds a tab index, a page index and a tab name, all three required.
 */
package com.yt.mylibrary.bean.event

data class MainTabSwitch(var index: Int, var pageIndex:Int, var tabName:String)

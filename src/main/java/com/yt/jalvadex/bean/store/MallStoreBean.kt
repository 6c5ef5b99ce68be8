/*
 * Declares an empty class that has no fields, parameters or methods.
 */
package com.yt.jalvadex.bean.store

class MallStoreBean

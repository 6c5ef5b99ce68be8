/*
 * Mutable holder for one entry of a shipment's tracking history; every field starts as an empty
 * string but may be set to null.
 */
package com.yt.jalvadex.bean.after

/**
 * One tracking line of a shipment (an entry of the express answer's infoText): what happened
 * (context) and when (time); status is the label the screens put on the newest line.
 */
class LogisticsBean {
    var status: String? = ""
    var context: String? = ""
    var time: String? = ""
}

/*
 * Single-method hook that hands one location result to an implementer.
 */
package jalvadex.client;

import com.baidu.location.BDLocation;

/**
 * 内部定位结果回调
 */

public interface LocationReceiver {


    void receiveLocation(BDLocation location);
}

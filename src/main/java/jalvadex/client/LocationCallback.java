/*
 * Abstract base for location listeners: subclasses must implement onReceiveLocation, while the
 * four other hooks do nothing by default and need overriding only when wanted.
 */
package jalvadex.client;

import com.baidu.location.BDLocation;

/**
 * 对外提供的定位回调,获取定位结果等信息
 */
public abstract  class LocationCallback {


    /**
     * 获取定位结果算法回调
     * @param location 定位结果
     */
    public abstract void onReceiveLocation(BDLocation location);

    public void onReceiveVdrLocation(BDLocation location){

    }

    public void  onConnectHotSpotMessage(String s, int i){

    }

    public void onReceiveLocString(String info){

    }

    public void  onLocDiagnosticMessage(int msgId,int type,String msg){

    }
}

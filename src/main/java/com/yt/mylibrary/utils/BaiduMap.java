/*
 * Gets a single device location fix and sends its coordinates to the
 * ApiEndpoints.reverseGeocodingPath endpoint. start builds a LocationClient on the application
 * context, registers a callback, configures options and starts the client. When a location
 * arrives, the callback issues a GET with lat and lng through ApiClient, and the caller's
 * ResultCallback receives the response.
 */
package com.yt.mylibrary.utils;

import android.app.Activity;

import com.baidu.location.BDLocation;
import com.yt.mylibrary.app.BaseApplication;

import jalvadex.api.ApiEndpoints;
import jalvadex.api2.ApiClient;
import jalvadex.api2.EmptyRequest;
import jalvadex.api2.ResultCallback;
import jalvadex.client.LocationCallback;
import jalvadex.client.LocationClient;
import jalvadex.client.LocationClientOption;

public class BaiduMap {


    private static void getLocation(Activity activity, double latitude, double longitude, ResultCallback resultCallback) {
        EmptyRequest request = new EmptyRequest();
        request.put("lat", latitude);
        request.put("lng", longitude);
        ApiClient.getInstance(activity).get(ApiEndpoints.reverseGeocodingPath, request, resultCallback);
    }


    public static void start(Activity activity, ResultCallback resultCallback) {
        try {
            LocationClient mLocationClient = new LocationClient(BaseApplication.getInstance().getApplicationContext());
            //注册监听函数
            mLocationClient.registerLocationCallback(new LocationCallback() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // A null location sends no request, but the client is still stopped below.
                    if (null != location) {
                        double latitude = location.getLatitude();//获取纬度信息
                        double longitude = location.getLongitude();//获取经度信息
                        location.getRadius();
                        location.getCoorType();
                        location.getLocType();
                        LogUtil.Companion.d("BaiduMap","longitude="+longitude+", latitude="+latitude);
                        getLocation(activity,latitude,longitude,resultCallback);
                    }
                    // Stopping after the first delivery makes each start call produce at most one
                    // request, and every call creates a fresh client.
                    try {
                        mLocationClient.stop();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            //配置定位参数
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度

            // bd09ll sets the coordinate system of the returned latitude and longitude, and those
            // values go unchanged into the request.
            option.setCoordType("bd09ll");//设置返回经纬度坐标类型

            option.setFirstLocPriority(LocationClientOption.FirstLocPriority.SPEED_IN_FIRST_LOC);//首次定位速度优先

            option.setScanInterval(1000);

            option.setOpenGps(true);

            option.setNeedSensors(true);

            option.setIgnoreKillProcess(false);

            option.setAutoNotify(false);

            option.setMaxInterval(300000);

            option.setMockGnss(false);

            option.setNeedDeviceCache(true);

            mLocationClient.setLocOption(option);

            mLocationClient.startInternal();
        }catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

package com.yt.mylibrary.utils;

import android.app.Activity;

import com.baidu.location.BDLocation;
import com.yt.mylibrary.app.BaseApplication;

import jalvadex.api.ApiEndpoints;
import jalvadex.api2.ApiClient;
import jalvadex.api2.EmptyRequest;
import jalvadex.api2.ResultCallback;
import jalvadex.client.Oooo0;
import jalvadex.client.o00Oo0;
import jalvadex.client.o00Ooo;

public class BaiduMap {


    private static void getLocation(Activity activity, double latitude, double longitude, ResultCallback resultCallback) {
        EmptyRequest request = new EmptyRequest();
        request.put("lat", latitude);
        request.put("lng", longitude);
        ApiClient.getInstance(activity).get(ApiEndpoints.reverseGeocodingPath, request, resultCallback);
    }


    public static void start(Activity activity, ResultCallback resultCallback) {
        try {
            o00Oo0 mLocationClient = new o00Oo0(BaseApplication.getInstance().getApplicationContext());
            //注册监听函数
            mLocationClient.o0OoOo0(new Oooo0() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    if (null != location) {
                        double latitude = location.Oooo0o();//获取纬度信息
                        double longitude = location.OoooO0O();//获取经度信息
                        location.OooooOo();
                        location.OooOOO0();
                        location.Oooo0oO();
                        LogUtil.Companion.d("BaiduMap","longitude="+longitude+", latitude="+latitude);
                        getLocation(activity,latitude,longitude,resultCallback);
                    }
                    try {
                        mLocationClient.o0ooOO0();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            //配置定位参数
            o00Ooo option = new o00Ooo();
            option.Oooo00O(o00Ooo.OooO0o.Hight_Accuracy);//设置定位模式为高精度

            option.OooOo0O("bd09ll");//设置返回经纬度坐标类型

            option.OooOoO0(o00Ooo.OooO0OO.SPEED_IN_FIRST_LOC);//首次定位速度优先

            option.OoooO0O(1000);

            option.Oooo0oo(true);

            option.Oooo00o(true);

            option.OooOoO(false);

            option.OooO00o(false);

            option.OoooOOO(300000);

            option.OooOo0o(false);

            option.Oooo0OO(true);

            mLocationClient.o00oO0o(option);

            mLocationClient.o00oO0O();
        }catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location), not served by any
// registry: one location result. The in-tree SDK code calls it by the SDK's names where known, else by its obfuscated member names; each
// is declared under that name, with what its callers use it for. new BDLocation(json) reads the
// result JSON that the in-tree GpsManager.getLocationJson writes:
// {"result":{"error":"61",...},"content":{"point":{"x":lng,"y":lat},"radius":..,"d":..,"s":..,
// "n":..,"is_mock":..,"h":..}}; result.time is the fix time "yyyy-MM-dd HH:mm:ss".
package com.baidu.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class BDLocation implements Parcelable {
    private int locType = 0;
    private String time;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius = 0f;
    private float speed = 0f;
    private float direction = -1f;
    private double altitude = Double.MIN_VALUE;
    private int satelliteNumber = -1;
    private int mockGps = 0;
    private String coorType;
    private String networkLocationType;
    private String gnssProvider;
    private int locationWhere;
    private long delaySeconds;
    private Bundle extraInfo;
    private String locationDescribe;
    private List<Poi> poiList;
    private PoiRegion poiRegion;
    private OooO00o address;

    public BDLocation() {
    }

    /** Reads a result JSON; fields it lacks keep their defaults, and so does a text that is no JSON. */
    public BDLocation(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject root = new JSONObject(json);
            JSONObject result = root.optJSONObject("result");
            if (result != null) {
                locType = Integer.parseInt(result.optString("error", "0"));
                time = result.optString("time", null);
            }
            JSONObject content = root.optJSONObject("content");
            if (content != null) {
                JSONObject point = content.optJSONObject("point");
                if (point != null) {
                    longitude = Double.parseDouble(point.getString("x"));
                    latitude = Double.parseDouble(point.getString("y"));
                }
                radius = (float) content.optDouble("radius", radius);
                direction = (float) content.optDouble("d", direction);
                speed = (float) content.optDouble("s", speed);
                satelliteNumber = content.optInt("n", satelliteNumber);
                mockGps = content.optInt("is_mock", mockGps);
                altitude = content.optDouble("h", altitude);
            }
        } catch (Exception e) {
            locType = 0;
        }
    }

    public BDLocation(BDLocation other) {
        locType = other.locType;
        time = other.time;
        latitude = other.latitude;
        longitude = other.longitude;
        radius = other.radius;
        speed = other.speed;
        direction = other.direction;
        altitude = other.altitude;
        satelliteNumber = other.satelliteNumber;
        mockGps = other.mockGps;
        coorType = other.coorType;
        networkLocationType = other.networkLocationType;
        gnssProvider = other.gnssProvider;
        locationWhere = other.locationWhere;
        delaySeconds = other.delaySeconds;
        extraInfo = other.extraInfo == null ? null : new Bundle(other.extraInfo);
        locationDescribe = other.locationDescribe;
        poiList = other.poiList == null ? null : new ArrayList<>(other.poiList);
        poiRegion = other.poiRegion;
        address = other.address;
    }

    /** Time of the fix, "yyyy-MM-dd HH:mm:ss" (LocationCache2 parses it to seconds). */
    public String getTime() { return time; }

    /** Result code: 61 GPS fix, 161 network fix, 62/63/67/... failures, 0 none. */
    public int getLocType() { return locType; }
    public void setLocType(int type) { locType = type; }

    public double getLatitude() { return latitude; }
    public void setLatitude(double lat) { latitude = lat; }

    public double getLongitude() { return longitude; }
    public void setLongitude(double lng) { longitude = lng; }

    /** Accuracy radius in metres. */
    public float getRadius() { return radius; }

    /** Heading in degrees. */
    public float getDirection() { return direction; }
    public void setDirection(float degrees) { direction = degrees; }

    public double getAltitude() { return altitude; }

    public int getSatelliteNumber() { return satelliteNumber; }

    /** Mock-GPS level of a GPS fix (0 = real). */
    public int OoooOOO() { return mockGps; }

    /** A check state that only the Baidu server sets; -1 (unchecked) for every result made here. */
    public int o0ooOO0() { return -1; }

    /** Coordinate type (gcj02, bd09ll, ...); null until set. */
    public String getCoorType() { return coorType; }
    public void setCoorType(String type) { coorType = type; }

    /** How a network fix was made: "wf" (Wi-Fi) or "cl" (cell); null (only the server says). */
    public String getNetworkLocationType() { return networkLocationType; }

    public void setGnssProvider(String provider) { gnssProvider = provider; }

    /** The indoor place kind ("subway" ...): only the server says, so null here. */
    public String oo000o() { return null; }

    /** Indoors: only the server says, so false here. */
    public boolean o00000O() { return false; }

    public void o000O(int where) { locationWhere = where; }

    public void o0000O0O(long seconds) { delaySeconds = seconds; }

    public void setExtrInfo(Bundle extras) { extraInfo = extras; }

    public String getLocationDescribe() { return locationDescribe; }
    public void setLocationDescribe(String describe) { locationDescribe = describe; }

    public List<Poi> getPoiList() { return poiList; }
    public void setPoiList(List<Poi> pois) { poiList = pois; }

    public PoiRegion getPoiRegion() { return poiRegion; }
    public void setPoiRegion(PoiRegion region) { poiRegion = region; }

    public OooO00o getAddress() { return address; }
    public void setAddr(OooO00o addr) { address = addr; }
    public boolean hasAddr() { return address != null; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(locType);
        out.writeString(time);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeFloat(radius);
        out.writeFloat(speed);
        out.writeFloat(direction);
        out.writeDouble(altitude);
        out.writeInt(satelliteNumber);
        out.writeInt(mockGps);
        out.writeString(coorType);
        out.writeString(networkLocationType);
        out.writeString(gnssProvider);
        out.writeInt(locationWhere);
        out.writeLong(delaySeconds);
        out.writeBundle(extraInfo);
        out.writeString(locationDescribe);
        out.writeValue(poiList == null ? null : new ArrayList<>(poiList));
        out.writeValue(poiRegion);
        out.writeInt(address == null ? 0 : 1);
        if (address != null) {
            for (String part : new String[]{address.OooO00o_4, address.OooO0O0_3, address.OooO0OO, address.OooO0Oo,
                    address.OooO0o0, address.OooO0o, address.OooOO0O, address.OooO0oO, address.OooO0oo, address.OooOO0}) {
                out.writeString(part);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private BDLocation(Parcel in) {
        locType = in.readInt();
        time = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        radius = in.readFloat();
        speed = in.readFloat();
        direction = in.readFloat();
        altitude = in.readDouble();
        satelliteNumber = in.readInt();
        mockGps = in.readInt();
        coorType = in.readString();
        networkLocationType = in.readString();
        gnssProvider = in.readString();
        locationWhere = in.readInt();
        delaySeconds = in.readLong();
        extraInfo = in.readBundle(BDLocation.class.getClassLoader());
        locationDescribe = in.readString();
        poiList = (List<Poi>) in.readValue(BDLocation.class.getClassLoader());
        poiRegion = (PoiRegion) in.readValue(BDLocation.class.getClassLoader());
        if (in.readInt() == 1) {
            address = new OooO00o.OooO0O0().OooOOOo(in.readString()).OooOOo0(in.readString())
                    .OooOOoo(in.readString()).OooOOO(in.readString()).OooOOOO(in.readString())
                    .OooOOo(in.readString()).OooOo0O(in.readString()).OooOo00(in.readString())
                    .OooOo0(in.readString()).OooOO0o(in.readString()).OooOOO0();
        }
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            return new BDLocation(in);
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}

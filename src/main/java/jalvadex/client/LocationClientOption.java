/*
 * Mutable holder of location request settings: callers start from the defaults or copy another
 * instance, then adjust values through setters that check, clamp or silently ignore input, and
 * isSameOption compares two holders field by field. Several setters write more than one field at
 * once, such as setLocationMode pairing gpsEnabled with sensorMode and setScanSpan deriving
 * maxLocInterval and locSensitivity. setScenario applies a preset through the other setters, so
 * their checks still run. The int constants above are the accepted sensor mode and sensitivity
 * codes and the interval limits the setters test against.
 */
package jalvadex.client;

import android.text.TextUtils;

/**
 * 定位参数选项算法
 */
public final class LocationClientOption {

    /** 高精度定位模式 **/
    public static final int HIGH_ACCURACY = 1;

    /**  传感器定位模式 */
    public static final int DEVICE_SENSORS = 2;

    /**  低功耗定位模式 */
    public static final int BATTERY_SAVING = 3;

    /** 模糊定位模式*/
    public static final int FUZZY_LOCATING = 4;

    /**  定位灵敏度 */
    public static final int SENSITIVITY_HIGH = 1;
    /**  定位灵敏度 */
    public static final int SENSITIVITY_MEDIUM = 2;
    /**  定位灵敏度*/
    public static final int SENSITIVITY_LOW = 3;

    /** 最大定位间隔的下限*/
    public static final int MIN_MAX_INTERVAL = 10000;

    /** 传输间隔 **/
    public static final int TRANSPORT_INTERVAL_MS = 1000;

    /**
     * 首次定位策略
     */
    public enum FirstLocPriority {
        /**
         * 在首次定位过程中，优先速度
         */
        SPEED_IN_FIRST_LOC,

        /**
         * 在首次定位过程中，优先精度
         */
        ACCURACY_IN_FIRST_LOC
    }

    /**  场景,在不同的场景下使用不用的定位参数 */
    public enum ScenarioType {
        /** 签到  */
        SignIn,

        /** 运动*/
        Sport,

        /** 出行*/
        Transport
    }

    /** 定位模式 */
    public enum LocationMode {
         /**  高精度定位模式 */
        Hight_Accuracy,
        /**  低功耗模式 */
        Battery_Saving,
         /**  传感器模式 */
        Device_Sensors,
        /** 模糊定位模式*/
        Fuzzy_Locating
    }

    /**  坐标类型 */
    public String coordType = "gcj02";

    /**
     * all 或 noaddr
     */
    public String addrType = "noaddr";

    /**
     * Turned on by the Hight_Accuracy and Device_Sensors modes and off by Battery_Saving and
     * Fuzzy_Locating. setOpenGps and setGpsEnabledLegacy write it directly, so whichever call runs
     * last wins.
     */
    public boolean gpsEnabled = false;

    /**
     * Only non-negative values get in through setScanInterval; setScenario stores 0, 3000 or
     * TRANSPORT_INTERVAL_MS depending on the scenario.
     */
    public int scanInterval = 0;

    /**
     * setTimeOut stores any value unchecked, including zero or negative numbers.
     */
    public int timeOut = 12000;

    /**
     * setProdName cuts anything longer than 64 characters before storing it.
     */
    public String prodName = "SDK6.0";

    /**  传感器模式  默认是高精度定位 */
    public int sensorMode = HIGH_ACCURACY;

    /** 默认是 false  */
    public boolean needSensors = false;

    public boolean needDirection = true;

    public boolean openGnss = false;

    /**
     * setServiceName stores the value unchecked, null included.
     */
    public String serviceName = "com.baidu.location.service_v2.9";

    /** autoNotify  默认是true */
    public boolean autoNotify = true;

    public boolean ignoreKillProcess = true;

    /**  室内定位  默认是false */
    public boolean needDetailPoi = false;

    public boolean satelliteEnabled = false;

    public boolean rgcEnabled = false;

    /**
     * wifiEnabled and indoorEnabled are written only by the copy constructor and setFlags.
     */
    public boolean wifiEnabled = false;

    public boolean indoorEnabled = false;

    public boolean ignoreCache = false;

    /** 默认是 true */
    public boolean needDeviceCache = true;

    /** poi */
    public boolean poiEnabled = false;

    /** 最大定位间隔*/
    public  int maxLocInterval = 0;

    /** 定位灵敏度 */
    public float locSensitivity = 0.5f;

    /** 定位间隔 */
    public int spanMs = 0;

    /**
     * Taken as given from the second argument of setScanSpan, in the same call that sets spanMs.
     */
    public int flushSpan = 0;

    /** 最大定位 时间间隔*/
    public int maxInterval = Integer.MAX_VALUE;

    /**  定位模式 */
    protected LocationMode locationMode;

    /**
     * Holds 1 or -2 when written through setPriorityFlag; starts at 1.
     */
    public int priorityFlag = 1;

    public boolean needDetailAddr = false;

    public FirstLocPriority firstLocPriority
            = FirstLocPriority.SPEED_IN_FIRST_LOC;

    public LocationClientOption() {
    }

    /**
     * 拷贝
     * @param landa option
     */
    public LocationClientOption(LocationClientOption landa) {
        // Copies every field one by one. Strings and enums are immutable, so the copy shares no
        // mutable state with the source, and a null source throws NullPointerException. A field
        // added to the class must also be added here and in isSameOption, or copies silently lose
        // it.
        this.coordType = landa.coordType;
        this.addrType = landa.addrType;
        this.gpsEnabled = landa.gpsEnabled;
        this.scanInterval = landa.scanInterval;
        this.timeOut = landa.timeOut;
        this.prodName = landa.prodName;
        this.sensorMode = landa.sensorMode;
        this.needSensors = landa.needSensors;
        this.serviceName = landa.serviceName;
        this.needDirection = landa.needDirection;
        this.autoNotify = landa.autoNotify;
        this.ignoreKillProcess = landa.ignoreKillProcess;
        this.openGnss = landa.openGnss;
        this.locationMode = landa.locationMode;
        this.satelliteEnabled = landa.satelliteEnabled;
        this.rgcEnabled = landa.rgcEnabled;
        this.wifiEnabled = landa.wifiEnabled;
        this.indoorEnabled = landa.indoorEnabled;
        this.needDetailPoi = landa.needDetailPoi;
        this.ignoreCache = landa.ignoreCache;
        this.maxLocInterval = landa.maxLocInterval;
        this.locSensitivity = landa.locSensitivity;
        this.spanMs = landa.spanMs;
        this.flushSpan = landa.flushSpan;
        this.maxInterval = landa.maxInterval;
        this.needDeviceCache = landa.needDeviceCache;
        this.poiEnabled = landa.poiEnabled;
        this.priorityFlag = landa.priorityFlag;
        this.needDetailAddr = landa.needDetailAddr;
        this.firstLocPriority = landa.firstLocPriority;
    }


    /**
     * Null until setLocationMode or setScenario runs; the default constructor leaves it unset even
     * though sensorMode already starts at HIGH_ACCURACY.
     */
    public LocationMode getLocationMode() {
        return this.locationMode;
    }

    public void setAutoNotify(boolean landa) {
        this.autoNotify = landa;
    }

    /**
     * Package-private. It is 0 until setScanSpan succeeds, and from then on it is at least 180000.
     */
    int getMaxLocInterval() {
        return this.maxLocInterval;
    }

    /**
     * After setScanSpan this is 0.5f, 0.3f or 0.1f; before that it keeps the 0.5f default.
     */
    float getLocSensitivity() {
        return this.locSensitivity;
    }

    public void setNeedDirection(boolean landa) {
        this.needDirection = landa;
    }

    public int getFlushSpan() {
        return this.flushSpan;
    }

    public String getAddrType() {
        return this.addrType;
    }

    public int getSpanMs() {
        return this.spanMs;
    }

    public String getCoordType() {
        return this.coordType;
    }

    public int getSensorMode() {
        return this.sensorMode;
    }

    public String getProdName() {
        return this.prodName;
    }

    public int getScanInterval() {
        return this.scanInterval;
    }

    public int getTimeOut() {
        return this.timeOut;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public boolean isSatelliteEnabled() {
        return this.satelliteEnabled;
    }

    public boolean isRgcEnabled() {
        return this.rgcEnabled;
    }

    public boolean isGpsEnabled() {
        return this.gpsEnabled;
    }

    public boolean isPoiEnabled() {
        return this.poiEnabled;
    }

    /**
     * 返回是否打开 GPS
     * @return boolean
     * @see #isGpsEnabled()
     */
    @Deprecated
    public boolean isIgnoreCache() {
        return this.gpsEnabled;
    }

    /**
     * 设置 openGnss
     * @param landa boolean
     * @see #setMockGnss(boolean)
     */
    @Deprecated
    public void setOpenGnss(boolean landa) {
        // Writes the same field as setMockGnss, so the two are interchangeable.
        this.openGnss = landa;
    }

    /**
     * 以字符串设置地址类型,"all" 表示需要地址
     * @param landa String
     * @see #setAddrType(boolean)
     */
    @Deprecated
    public void setAddrTypeFromString(String landa) {
        // Null or empty input is ignored and addrType keeps its value. Otherwise only the exact,
        // case-sensitive text "all" selects "all", and any other text, for example "ALL", stores
        // "noaddr".
        if (TextUtils.isEmpty(landa)) {
            return;
        }
        setAddrType("all".equals(landa));
    }

    /**
     * 比较两个定位参数是否相同
     */
    public boolean isSameOption(LocationClientOption landa) {
        // Strings are compared with equals, so a null string field on this side throws
        // NullPointerException. Primitives and the float sensitivity use ==, and enums are
        // compared by identity. A null argument also throws NullPointerException.
        return coordType.equals(landa.coordType)
                && addrType.equals(landa.addrType)
                && gpsEnabled == landa.gpsEnabled
                && scanInterval == landa.scanInterval
                && timeOut == landa.timeOut
                && prodName.equals(landa.prodName)
                && needSensors == landa.needSensors
                && sensorMode == landa.sensorMode
                && needDirection == landa.needDirection
                && autoNotify == landa.autoNotify
                && needDeviceCache == landa.needDeviceCache
                && ignoreKillProcess == landa.ignoreKillProcess
                && satelliteEnabled == landa.satelliteEnabled
                && rgcEnabled == landa.rgcEnabled
                && wifiEnabled == landa.wifiEnabled
                && indoorEnabled == landa.indoorEnabled
                && needDetailPoi == landa.needDetailPoi
                && maxLocInterval == landa.maxLocInterval
                && locSensitivity == landa.locSensitivity
                && spanMs == landa.spanMs
                && flushSpan == landa.flushSpan
                && maxInterval == landa.maxInterval
                && poiEnabled == landa.poiEnabled
                && priorityFlag == landa.priorityFlag
                && needDetailAddr == landa.needDetailAddr
                && ignoreCache == landa.ignoreCache
                && locationMode == landa.locationMode
                && openGnss == landa.openGnss
                && firstLocPriority == landa.firstLocPriority;
    }

    public void setCoordType(String landa) {
        // The input is lower-cased first, so "BD09LL" is stored as "bd09ll". Any value other than
        // gcj02, bd09 or bd09ll leaves coordType unchanged without an error, and null throws
        // NullPointerException.
        String landa2 = landa.toLowerCase();
        if (landa2.equals("gcj02")
                || landa2.equals("bd09")
                || landa2.equals("bd09ll")) {
            this.coordType = landa2;
        }
    }

    /**
     * 设置 openGnss
     * @param landa boolean
     */
    public void setMockGnss(boolean landa) {
        this.openGnss = landa;
    }

    public void setIgnoreKillProcess(boolean landa) {
        this.ignoreKillProcess = landa;
    }

    /**
     * 设置首次定位策略模式
     * @param landa FirstLocPriority
     */
    public void setFirstLocPriority(FirstLocPriority landa) {
        this.firstLocPriority = landa;
    }

    /**
     * 设置 needDetailAddr
     * @param landa boolean
     */
    public void setNeedPriorityFlag(boolean landa) {
        this.needDetailAddr = landa;
    }

    /**
     * 设置是否忽略缓存
     * @param landa boolean
     */
    public void setIgnoreCache(boolean landa) {
        this.ignoreCache = landa;
    }

    /**
     * 是否包含 detail
     * @param isHasAll boolean
     */
    public void setAddrType(boolean isHasAll) {
        this.addrType = isHasAll ? "all" : "noaddr";
    }

    public void setSatelliteEnabled(boolean isEnabled) {
        this.satelliteEnabled = isEnabled;
    }

    public void setRgcEnabled(boolean landa) {
        this.rgcEnabled = landa;
    }

    /**
     * 设置是否打开 GPS
     * @param landa boolean
     * @see #isGpsEnabled()
     */
    @Deprecated
    public void setGpsEnabledLegacy(boolean landa) {
        this.gpsEnabled = landa;
    }

    /**
     * 设置场景
     * @param landa ScenarioType
     */
    public void setScenario(ScenarioType landa) {
        // Null is ignored. Each preset goes through the public setters rather than the fields, so
        // setLocationMode also sets gpsEnabled and sensorMode, and the checks in setScanInterval
        // and setMaxInterval still decide what is stored.
        if (landa == null) {
           return;
        }
        if (landa == ScenarioType.SignIn) {
            setLocationMode(LocationMode.Hight_Accuracy);
            setNeedSensors(false);
            setScanInterval(0);
            setNeedDeviceCache(true);
            setAddrType(true);
            setRgcEnabled(true);
            setIgnoreCache(true);
            setSatelliteEnabled(true);
            setMaxInterval(LocationClientOption.MIN_MAX_INTERVAL);
        } else if (landa == ScenarioType.Sport) {
            setLocationMode(LocationMode.Hight_Accuracy);
            setNeedSensors(true);
            // Sport scans every 3000, Transport uses TRANSPORT_INTERVAL_MS (1000) and SignIn uses
            // 0. Only SignIn turns rgcEnabled and satelliteEnabled on.
            setScanInterval(3000);
            setNeedDeviceCache(true);
            setAddrType(true);
            setRgcEnabled(false);
            setIgnoreCache(true);
            setSatelliteEnabled(false);
            setMaxInterval(LocationClientOption.TRANSPORT_INTERVAL_MS);
        } else if (landa == ScenarioType.Transport) {
            setLocationMode(LocationMode.Hight_Accuracy);
            setNeedSensors(true);
            setScanInterval(LocationClientOption.TRANSPORT_INTERVAL_MS);
            setNeedDeviceCache(true);
            setAddrType(true);
            setRgcEnabled(false);
            setIgnoreCache(true);
            setSatelliteEnabled(false);
            setMaxInterval(LocationClientOption.TRANSPORT_INTERVAL_MS);
        }
    }

    /**
     * 设置 priorityFlag: true 为 1, false 为 -2
     * @param priority boolean
     */
    public void setPriorityFlag(boolean priority) {
        if (priority) {
            this.priorityFlag = 1;
        } else if (!priority) {
            this.priorityFlag = -2;
        } else {
            this.priorityFlag = 0;
        }
    }

    /**
     * 设置定位模式
     * @param landa LocationMode
     * @see #isGpsEnabled()
     */
    public void setLocationMode(LocationMode landa) {
        // Each mode fixes a pair. Hight_Accuracy sets GPS on with HIGH_ACCURACY, Battery_Saving
        // sets it off with BATTERY_SAVING, Device_Sensors sets it on with DEVICE_SENSORS and
        // Fuzzy_Locating sets it off with FUZZY_LOCATING. A null mode makes the switch throw
        // NullPointerException before anything is written.
        switch (landa) {
            case Hight_Accuracy:
                this.gpsEnabled = true;
                this.sensorMode = LocationClientOption.HIGH_ACCURACY;
                break;
            case Battery_Saving:
                this.gpsEnabled = false;
                this.sensorMode = LocationClientOption.BATTERY_SAVING;
                break;
            case Device_Sensors:
                this.sensorMode = LocationClientOption.DEVICE_SENSORS;
                this.gpsEnabled = true;
                break;
            case Fuzzy_Locating:
                this.sensorMode = LocationClientOption.FUZZY_LOCATING;
                this.gpsEnabled = false;
                break;
            default:
                throw new IllegalArgumentException(
                        "Illegal this mode : " + landa);
        }
        // Stored only after the switch succeeds, so a thrown exception leaves locationMode,
        // gpsEnabled and sensorMode as they were.
        this.locationMode = landa;
    }

    public void setNeedSensors(boolean landa) {
        this.needSensors = landa;
    }

    public void setIndoorEnabled(boolean enabled) {
        this.needDetailPoi = enabled;
    }

    public void setNeedDeviceCache(boolean landa) {
        this.needDeviceCache = landa;
    }

    public void setDefaultScan() {
        // Traced through setScanSpan, this gives spanMs 0, flushSpan 0, maxLocInterval 180000 and
        // locSensitivity 0.5f.
        setScanSpan(0, 0, 1);
    }

    public void setNeedDetailPoi(boolean landa) {
        this.poiEnabled = landa;
    }

    /**
     * The first argument becomes spanMs, the second becomes flushSpan, and the third must be one
     * of the SENSITIVITY codes.
     */
    public void setScanSpan(int landa, int landaLanda, int locSensitivity) {
        // maxLocInterval is derived from the span: it is 180000 for any span up to 180000 and
        // otherwise the span plus 1000. A span of 200000 gives 201000, and a span of 5000 gives
        // 180000.
        int intValue = 180000;
        if (landa > 180000) {
            intValue = landa + 1000;
        }
        // Without overflow intValue is at least 180000 and passes this check. A span within 1000
        // of Integer.MAX_VALUE wraps landa + 1000 to a negative number, and then this throws.
        if (intValue < LocationClientOption.MIN_MAX_INTERVAL) {
            throw new IllegalArgumentException(
                    "Illegal this maxLocInterval : " + intValue
                            + " , maxLocInterval must >= "
                            + LocationClientOption.MIN_MAX_INTERVAL);
        }
        float landa2 = 0.0f;
        // Sensitivity codes map to weights: HIGH gives 0.5f, MEDIUM gives 0.3f and LOW gives 0.1f.
        // Any other code throws.
        switch (locSensitivity) {
            case SENSITIVITY_HIGH:
                landa2 = 0.5f;
                break;
            case SENSITIVITY_MEDIUM:
                landa2 = 0.3f;
                break;
            case SENSITIVITY_LOW:
                landa2 = 0.1f;
                break;
            default:
                throw new IllegalArgumentException(
                        "Illegal this locSensitivity : "
                                + locSensitivity);
        }
        // All four fields are written only after both checks pass, so a rejected call changes
        // nothing.
        this.locSensitivity = landa2;
        this.maxLocInterval = intValue;
        this.spanMs = landa;
        this.flushSpan = landaLanda;
    }

    public void setOpenGps(boolean landa) {
        this.gpsEnabled = landa;
    }

    /**
     * 一次设置多个标记
     * @param landa boolean
     * @param bool boolean
     * @param locBean boolean
     * @see #setSatelliteEnabled(boolean)
     */
    @Deprecated
    public void setFlags(boolean landa, boolean bool, boolean locBean) {
        // Overwrites satelliteEnabled as well, so it replaces whatever setSatelliteEnabled or
        // setScenario stored earlier.
        this.satelliteEnabled = landa;
        this.wifiEnabled = bool;
        this.indoorEnabled = locBean;
    }

    public void setProdName(String landa) {
        // Keeps only the first 64 characters, so a 70-character name is stored as 64. Null throws
        // NullPointerException from length().
        if (landa.length() > 64) {
            landa = landa.substring(0, 64);
        }
        this.prodName = landa;
    }
    /**
     * 设置 SensorMode,只接受 HIGH_ACCURACY 和 BATTERY_SAVING
     * @param landa int
     * @see #setLocationMode(LocationMode)
     */
    @Deprecated
    public void setSensorModeLegacy(int landa) {
        // Only HIGH_ACCURACY (1) and BATTERY_SAVING (3) are accepted, and other codes are ignored.
        // Unlike setLocationMode, this leaves gpsEnabled and locationMode unchanged.
        if (landa == LocationClientOption.HIGH_ACCURACY
                || landa == LocationClientOption.BATTERY_SAVING) {
            this.sensorMode = landa;
        }
    }

    public void setScanInterval(int landa) {
        // Negative values are dropped silently, so -1 keeps the previous interval while 0 is
        // stored.
        if (landa >= 0) {
            this.scanInterval = landa;
        }
    }

    public void setServiceName(String landa) {
        this.serviceName = landa;
    }

    public void setMaxInterval(int landa) {
        // Values below MIN_MAX_INTERVAL are dropped silently: 5000 leaves maxInterval as it was,
        // while 10000 is stored.
        if (landa >= LocationClientOption.MIN_MAX_INTERVAL) {
            this.maxInterval = landa;
        }
    }

    public void setTimeOut(int landa) {
        // There is no range check here, unlike setScanInterval and setMaxInterval.
        this.timeOut = landa;
    }
}

/*
 * Reads serving and neighbouring cells from the platform telephony service, keeps a history of up
 * to three distinct serving cells that a temp file carries across restarts, and renders them as
 * "&key=value" fragments. start loads that history and, on older platforms, registers a listener
 * whose events call refreshCells. getCurrentCell refreshes a stale or invalid record and, from API
 * 30, requests per-SIM updates and waits briefly for a callback. refreshCells builds a CellRecord
 * through fetchCellRecord and buildCellRecord, and addToHistory decides what is kept. currentCell,
 * cellHistory and the static errorCode and simState are shared by callers, listeners and
 * callbacks.
 */
package jalvadex.cell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.TelephonyManager.CellInfoCallback;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.baidu.location.f;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jalvadex.net.LocationUtils;

/**
 * The NewApi suppression removes lint's level warnings, so every newer telephony call here depends
 * on the Build.VERSION.SDK_INT checks written around it.
 */
@SuppressLint("NewApi")
public class CellCollector {

    /**
     * Set to 1 when buildLocationRecord fails to read the operator or SIM state, and to 3 when it
     * fails to read a CDMA location; nothing in this class resets it. formatCellReport packs it
     * above simState in "&cs=".
     */
    public static int errorCode;
    /**
     * Last value of getSimState, written by buildLocationRecord and fetchCellRecord and shared by
     * every caller because it is static.
     */
    public static int simState;
    /**
     * Written only by fetchCellRecord and read through getCellListString.
     */
    private static String cellListString;
    private TelephonyManager telephonyManager = null;
    /**
     * Per-subscription managers for SIM slots 0 and 1, made in getCurrentCell from
     * telephonyManager, rebuilt when the slot's subscription id changes, and dropped by stop.
     */
    private TelephonyManager subZeroManager = null;
    private TelephonyManager subOneManager = null;
    private SubscriptionManager subscriptionManager = null;

    /**
     * Latest accepted serving cell. It starts as an empty record, is replaced only in
     * addToHistory, and onSignalStrengthsChanged updates its signalStrength in place.
     */
    private CellRecord currentCell = new CellRecord();
    /**
     * Separate copy of the last currentCell that passed isComplete; getCurrentCell borrows its mcc
     * and mnc for records that only carry lac and cid, and saveHistory falls back to it when the
     * history list is null.
     */
    private CellRecord lastCell = null;

    /**
     * Oldest-first list of at most three valid cells; it is null before start and after stop, and
     * addToHistory reads its size without a null check, so records must not reach it before start.
     */
    private List<CellRecord> cellHistory = null;

    private CellStateListener stateListener = null;

    private boolean started = false;
    /**
     * True after loadHistory restored at least one valid record from the file, and reset to false
     * once a newly observed cell is added.
     */
    private boolean hasCachedCells = false;
    /**
     * Toggled by the two per-slot callbacks so that, with two SIMs, only every second reply
     * triggers a refresh.
     */
    private boolean alternate = true;
    private boolean dualSim = false;
    /**
     * Gates the per-subscription update requests in getCurrentCell; when false the default manager
     * is asked instead.
     */
    private boolean subscriptionEnabled = false;
    /**
     * Subscription ids used on the previous request, so a slot's manager is rebuilt only when its
     * id changes; -1 means no valid id.
     */
    private int lastSubIdZero = -1;
    private int lastSubIdOne = -1;

    /**
     * Wall-clock time of the last asynchronous request; getCurrentCell issues at most one per 30
     * seconds.
     */
    private long lastUpdateTime = 0;
    /**
     * Monitor on which getCurrentCell waits up to 100 ms and which notifyUpdate signals after a
     * callback refresh.
     */
    private final Object lock = new Object();

    /**
     * Built with no Looper argument, so it binds to the looper of the thread whose first
     * getInstance call initialises the holder class; that thread must have a Looper or
     * construction throws. onCellInfoChanged posts its refresh here.
     */
    private Handler handler = new Handler();

    private SubZeroCellCallback subZeroCallback;
    private SubOneCellCallback subOneCallback;
    private RefreshCellCallback refreshCallback;

    /**
     * True only at API 30 or higher when CellInfoCallback resolves; it decides both whether start
     * registers the legacy listener and whether getCurrentCell makes asynchronous requests.
     */
    private boolean cellInfoCallbackSupported = false;
    /**
     * start registers the legacy listener below this API level even when the callback class
     * exists.
     */
    private int minSdkForListen = 30;

    /**
     * Cached lazily by buildLocationRecord on the first CDMA location so Class.forName runs once.
     */
    private static Class<?> cdmaLocationClass;

    /**
     * Private so the only instance comes from InstanceHolder; the callback check runs only at API
     * 30 and up and otherwise leaves the flag false.
     */
    private CellCollector() {
        if (Build.VERSION.SDK_INT >= 30) {
            this.cellInfoCallbackSupported = jalvadex.net.LocationUtils
                    .isClassAvailable("android.telephony.TelephonyManager$CellInfoCallback");
        }
    }

    /**
     * Holder-class idiom: the JVM creates the instance lazily and thread-safely on the first call.
     */
    public static CellCollector getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Platform cell identities report an unavailable field as Integer.MAX_VALUE; this maps that
     * sentinel to -1 and passes every other value through, so 2147483647 becomes -1 and 460 stays
     * 460.
     */
    private static int mapMaxToUnknown(int value) {
        if (value == Integer.MAX_VALUE) {
            return -1;
        }
        return value;
    }

    /**
     * Asks LocationUtils.invokeIntMethod to call a method named getHwTac on the identity; any
     * Throwable, such as the method being absent on the device, yields -1.
     */
    public static int readHwTac(CellIdentityNr id) {
        try {
            return jalvadex.net.LocationUtils.invokeIntMethod(id, "getHwTac");
        } catch (Throwable ignored) {
            return -1;
        }
    }

    /**
     * Pulls a TAC out of the identity's toString text: null text or text without "mNrTac" gives
     * -1. For "{mNrTac = 1234}" the spaces are removed, the lazy group stops at the first closing
     * brace, and 1234 is returned; "mNrTac=ab}" gives -1, and text with "mNrTac" but no following
     * brace matches nothing and also gives -1.
     */
    public static int parseNrTac(String value) {
        if (value == null || !value.contains("mNrTac")) {
            return -1;
        }

        // Removing spaces lets "mNrTac = 5" match the pattern, which allows no whitespace around
        // the equals sign.
        value = value.replace(" ", "");
        String pattern = "mNrTac=(.+?)\\}";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(value);
        int matchedInt = -1;

        // the last match wins; an unparsable match resets the result
        while (m.find()) {
            if (m.groupCount() >= 1) {
                try {
                    matchedInt = Integer.parseInt(m.group(1));
                } catch (Throwable ignored) {
                    matchedInt = -1;
                }
            }
        }
        return matchedInt;
    }

    private static String joinCells(List<CellRecord2> cells) {
        if (cells != null && cells.size() > 0) {
        }
        return null;
    }

    /**
     * Converts one CellInfo into a CellRecord by its runtime type, setting cellPosition to 1 for
     * CDMA, 2 GSM, 3 LTE, 4 WCDMA, 5 TD-SCDMA and 6 NR; networkType is 'c' only for CDMA and 'g'
     * for the rest. An unmatched type returns a record carrying only the timestamp. lastCell and
     * tm are read only for the CDMA mcc, and null comes back below API 17.
     */
    @SuppressLint("NewApi")
    public static CellRecord buildCellRecord(CellInfo cellInfo, CellRecord lastCell, TelephonyManager tm) {
        int apiLevel = Build.VERSION.SDK_INT;
        // The CellInfo classes begin at API 17, so there is nothing to read below it.
        if (apiLevel < 17) {
            return null;
        }

        CellRecord cellRecord = new CellRecord();
        // Marks GSM, CDMA and LTE as done so the later block, which holds types from API 18
        // onward, is skipped for them.
        boolean handled = false;

        if (cellInfo instanceof CellInfoGsm) {
            CellInfoGsm gsmCell = (CellInfoGsm) cellInfo;
            CellIdentityGsm identity = gsmCell.getCellIdentity();
            cellRecord.mcc = mapMaxToUnknown(identity.getMcc());
            cellRecord.mnc = mapMaxToUnknown(identity.getMnc());
            cellRecord.lac = mapMaxToUnknown(identity.getLac());
            cellRecord.cid = mapMaxToUnknown(identity.getCid());
            cellRecord.networkType = 'g';
            cellRecord.signalStrength = gsmCell.getCellSignalStrength().getAsuLevel();
            cellRecord.cellPosition = 2;
            // getCellConnectionStatus exists from API 28; below that cellSignal keeps the record's
            // default.
            if (apiLevel >= 28) {
                cellRecord.cellSignal = cellInfo.getCellConnectionStatus();
            }
            handled = true;
        } else if (cellInfo instanceof CellInfoCdma) {
            CellInfoCdma cdmaCell = (CellInfoCdma) cellInfo;
            CellIdentityCdma identity = cdmaCell.getCellIdentity();
            // Latitude and longitude are stored without mapping, so an unavailable value stays
            // Integer.MAX_VALUE, which is what formatCellReport tests before writing "&cdmall=".
            cellRecord.lacSet = identity.getLatitude();
            cellRecord.cidSet = identity.getLongitude();
            cellRecord.mnc = mapMaxToUnknown(identity.getSystemId());
            cellRecord.lac = mapMaxToUnknown(identity.getNetworkId());
            cellRecord.cid = mapMaxToUnknown(identity.getBasestationId());
            cellRecord.networkType = 'c';
            cellRecord.signalStrength = cdmaCell.getCellSignalStrength().getCdmaDbm();
            cellRecord.cellPosition = 1;
            if (apiLevel >= 28) {
                cellRecord.cellSignal = cellInfo.getCellConnectionStatus();
            }
            int mcc;
            // A CDMA identity has no MCC: a positive mcc from the previous record is reused,
            // otherwise the first three digits of the network operator are parsed, so "46003"
            // gives 460 and "abc" throws, is caught and gives -1.
            if (lastCell != null && lastCell.mcc > 0) {
                cellRecord.mcc = lastCell.mcc;
            } else {
                mcc = -1;
                try {
                    String op = tm.getNetworkOperator();
                    if (op != null && op.length() > 0 && op.length() >= 3) {
                        mcc = Integer.valueOf(op.substring(0, 3));
                        if (mcc < 0) {
                            mcc = -1;
                        }
                    }
                } catch (Exception ignored) {
                    mcc = -1;
                }
                // Only a positive MCC is stored; otherwise the field keeps the record's default.
                if (mcc > 0) {
                    cellRecord.mcc = mcc;
                }
            }
            handled = true;
        } else if (cellInfo instanceof CellInfoLte) {
            CellInfoLte lteCell = (CellInfoLte) cellInfo;
            CellIdentityLte identity = lteCell.getCellIdentity();
            cellRecord.mcc = mapMaxToUnknown(identity.getMcc());
            cellRecord.mnc = mapMaxToUnknown(identity.getMnc());
            cellRecord.lac = mapMaxToUnknown(identity.getTac());
            cellRecord.cid = mapMaxToUnknown(identity.getCi());
            cellRecord.networkType = 'g';
            cellRecord.signalStrength = lteCell.getCellSignalStrength().getAsuLevel();
            cellRecord.cellPosition = 3;
            if (apiLevel >= 28) {
                cellRecord.cellSignal = cellInfo.getCellConnectionStatus();
            }
            handled = true;
        }

        // The whole block is caught as one, so a failure in any getter leaves the fields set so
        // far and the record is still returned.
        if (apiLevel >= 18 && !handled) {
            try {
                if (cellInfo instanceof CellInfoWcdma) {
                    CellInfoWcdma wcdmaCell = (CellInfoWcdma) cellInfo;
                    CellIdentityWcdma identity = wcdmaCell.getCellIdentity();
                    cellRecord.mcc = mapMaxToUnknown(identity.getMcc());
                    cellRecord.mnc = mapMaxToUnknown(identity.getMnc());
                    cellRecord.lac = mapMaxToUnknown(identity.getLac());
                    cellRecord.cid = mapMaxToUnknown(identity.getCid());
                    cellRecord.networkType = 'g';
                    cellRecord.signalStrength = wcdmaCell.getCellSignalStrength().getAsuLevel();
                    cellRecord.cellPosition = 4;
                    if (apiLevel >= 28) {
                        cellRecord.cellSignal = cellInfo.getCellConnectionStatus();
                    }
                } else {
                    // getMccString, getMncString and the NR classes need API 29; below it a
                    // TD-SCDMA or NR cell keeps only its timestamp.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (cellInfo instanceof CellInfoTdscdma) {
                            CellInfoTdscdma tdscdmaCell = (CellInfoTdscdma) cellInfo;
                            CellIdentityTdscdma identity = tdscdmaCell.getCellIdentity();
                            // A null or non-numeric MCC or MNC string leaves the field at its
                            // default rather than failing the record.
                            if (identity.getMccString() != null) {
                                try {
                                    cellRecord.mcc = Integer.valueOf(identity.getMccString());
                                } catch (Throwable ignored) {
                                }
                            }
                            if (identity.getMncString() != null) {
                                try {
                                    cellRecord.mnc = Integer.valueOf(identity.getMncString());
                                } catch (Throwable ignored) {
                                }
                            }
                            cellRecord.lac = mapMaxToUnknown(identity.getLac());
                            cellRecord.cid = mapMaxToUnknown(identity.getCid());
                            cellRecord.networkType = 'g';
                            cellRecord.signalStrength = tdscdmaCell.getCellSignalStrength().getAsuLevel();
                            cellRecord.cellPosition = 5;
                            cellRecord.cellSignal = cellInfo.getCellConnectionStatus();
                        } else if (cellInfo instanceof CellInfoNr) {
                            // getCellIdentity on CellInfoNr returns the base CellIdentity, so the
                            // cast is caught and a failure leaves identity null and skips every
                            // identity field.
                            CellIdentityNr identity = null;
                            try {
                                identity = (CellIdentityNr) ((CellInfoNr) cellInfo).getCellIdentity();
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                            if (identity != null) {
                                if (identity.getMccString() != null) {
                                    try {
                                        cellRecord.mcc = Integer.valueOf(identity.getMccString());
                                    } catch (Throwable ignored) {
                                    }
                                }
                                if (identity.getMncString() != null) {
                                    try {
                                        cellRecord.mnc = Integer.valueOf(identity.getMncString());
                                    } catch (Throwable ignored) {
                                    }
                                }

                                // TAC fallback chain: the platform getter, then getHwTac by
                                // reflection, then the toString parse, each tried only while lac
                                // is still -1. For example getTac unavailable gives -1, a failed
                                // reflection keeps -1, and "mNrTac=77}" in the text then gives 77.
                                cellRecord.lac = mapMaxToUnknown(identity.getTac());
                                if (cellRecord.lac == -1) {
                                    try {
                                        cellRecord.lac = mapMaxToUnknown(readHwTac(identity));
                                    } catch (Throwable ignored) {
                                    }
                                }
                                if (cellRecord.lac == -1) {
                                    try {
                                        cellRecord.lac = mapMaxToUnknown(parseNrTac(identity.toString()));
                                    } catch (Throwable ignored) {
                                    }
                                }
                                // When every source gave -1, lac is reset to the raw getTac value,
                                // which is Integer.MAX_VALUE when the platform has no TAC.
                                if (cellRecord.lac == -1) {
                                    cellRecord.lac = identity.getTac();
                                }
                                // NCI is a long whose unavailable sentinel is Long.MAX_VALUE; in
                                // that case cid keeps its default.
                                if (identity.getNci() != Long.MAX_VALUE) {
                                    cellRecord.cid = identity.getNci();
                                }

                                cellRecord.networkType = 'g';
                                cellRecord.cellPosition = 6;
                                cellRecord.cellSignal = cellInfo.getCellConnectionStatus();
                                CellSignalStrengthNr signalStrength = (CellSignalStrengthNr) ((CellInfoNr) cellInfo).getCellSignalStrength();
                                cellRecord.signalStrength = signalStrength.getAsuLevel();
                                // For a valid cell the eight NR signal values are joined as
                                // "csiRsrp|csiRsrq|csiSinr|dbm|level|ssRsrp|ssRsrq|ssSinr";
                                // buildNeighborString sends it under "&ncnr=" and formatCellReport
                                // under "&clnrs=".
                                if (cellRecord.isValidCell()) {
                                    cellRecord.neighborList = String.format(
                                            Locale.US,
                                            "%d|%d|%d|%d|%d|%d|%d|%d",
                                            signalStrength.getCsiRsrp(),
                                            signalStrength.getCsiRsrq(),
                                            signalStrength.getCsiSinr(),
                                            signalStrength.getDbm(),
                                            signalStrength.getLevel(),
                                            signalStrength.getSsRsrp(),
                                            signalStrength.getSsRsrq(),
                                            signalStrength.getSsSinr()
                                    );
                                }
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // CellInfo stamps are boot-relative, so the cell's age is subtracted from wall-clock now:
        // with elapsedRealtime at 500000 ms and a stamp of 498000 ms the cell is 2000 ms old.
        // Before API 30 the stamp is in nanoseconds and is divided by 1000000; an Error such as a
        // missing method falls back to the current time.
        try {
            long elapsedMillis;
            if (apiLevel >= 30) {
                elapsedMillis = SystemClock.elapsedRealtime() - cellInfo.getTimestampMillis();
                cellRecord.timestamp = System.currentTimeMillis() - elapsedMillis;
            } else {
                elapsedMillis = (SystemClock.elapsedRealtimeNanos() - cellInfo.getTimeStamp()) / 1000000L;
                cellRecord.timestamp = System.currentTimeMillis() - elapsedMillis;
            }
        } catch (Error ignored) {
            cellRecord.timestamp = System.currentTimeMillis();
        }

        return cellRecord;
    }

    /**
     * Legacy entry used by refreshCells; it never marks the record as a new cell.
     */
    private CellRecord recordLocation(CellLocation location) {
        return buildLocationRecord(location, false);
    }

    /**
     * Builds a record from the pre-CellInfo CellLocation API, tagging it with apiLevel 1, taking
     * mcc and mnc from the operator string and lac and cid from the location, then passes it to
     * addToHistory. It returns null without a location or before start has set telephonyManager.
     */
    private CellRecord buildLocationRecord(CellLocation location, boolean forceNew) {
        if (location == null || telephonyManager == null) {
            return null;
        }

        CellRecord cellRecord = new CellRecord();
        cellRecord.apiLevel = 1;
        if (forceNew) {
            cellRecord.markNewCell();
        }
        cellRecord.timestamp = System.currentTimeMillis();

        try {
            // Operator "46011abc" gives mcc 460 and, after keeping only the leading digits of
            // "11abc", mnc 11. An operator of exactly "460" leaves an empty MNC part that
            // Integer.valueOf rejects, and one shorter than three characters fails in substring;
            // both land in the catch, which sets errorCode to 1 and skips the SIM state read.
            String operator = telephonyManager.getNetworkOperator();
            if (operator != null && operator.length() > 0) {
                if (operator.length() >= 3) {
                    int mcc = Integer.valueOf(operator.substring(0, 3));
                    // A negative parsed MCC or MNC falls back to the value in currentCell.
                    if (mcc < 0) {
                        mcc = currentCell.mcc;
                    }
                    cellRecord.mcc = mcc;
                }
                String mncPart = operator.substring(3);
                if (mncPart != null) {
                    char[] chars = mncPart.toCharArray();
                    int endIndex = 0;
                    while (endIndex < chars.length && Character.isDigit(chars[endIndex])) {
                        endIndex = endIndex + 1;
                    }
                    mncPart = mncPart.substring(0, endIndex);
                }
                int mnc = Integer.valueOf(mncPart);
                if (mnc < 0) {
                    mnc = currentCell.mnc;
                }
                cellRecord.mnc = mnc;
            }
            // SIM state is read only after the operator parse succeeds, so a parse failure leaves
            // simState at its previous value.
            simState = telephonyManager.getSimState();
        } catch (Exception ex) {
            errorCode = 1;
        }

        if (location instanceof GsmCellLocation) {
            GsmCellLocation gsmLoc = (GsmCellLocation) location;
            // Values are taken raw, without the MAX_VALUE mapping that buildCellRecord applies.
            cellRecord.lac = gsmLoc.getLac();
            cellRecord.cid = gsmLoc.getCid();
            cellRecord.networkType = 'g';
        } else if (location instanceof CdmaCellLocation) {
            cellRecord.networkType = 'c';
            // The class lookup is cached; if it fails the record returns here without being added
            // to history.
            if (cdmaLocationClass == null) {
                try {
                    cdmaLocationClass = Class.forName("android.telephony.cdma.CdmaCellLocation");
                } catch (Exception ignored) {
                    cdmaLocationClass = null;
                    return cellRecord;
                }
            }

            if (cdmaLocationClass != null && cdmaLocationClass.isInstance(location)) {
                try {
                    int systemId = ((CdmaCellLocation) location).getSystemId();
                    // A negative system id falls back to currentCell's mnc; the id is stored as
                    // mnc, the base station id as cid and the network id as lac, matching
                    // buildCellRecord's CDMA layout.
                    if (systemId < 0) {
                        systemId = currentCell.mnc;
                    }
                    cellRecord.mnc = systemId;
                    cellRecord.cid = ((CdmaCellLocation) location).getBaseStationId();
                    cellRecord.lac = ((CdmaCellLocation) location).getNetworkId();
                    // Base station latitude and longitude are stored only when below
                    // Integer.MAX_VALUE, so lacSet and cidSet otherwise keep their defaults; the
                    // variable is reused for the longitude.
                    int lat = ((CdmaCellLocation) location).getBaseStationLatitude();
                    if (lat < Integer.MAX_VALUE) {
                        cellRecord.lacSet = lat;
                    }
                    lat = ((CdmaCellLocation) location).getBaseStationLongitude();
                    if (lat < Integer.MAX_VALUE) {
                        cellRecord.cidSet = lat;
                    }
                } catch (Exception ex) {
                    errorCode = 3;
                    return cellRecord;
                }
            }
        }

        // Only records that reach this point can become currentCell.
        addToHistory(cellRecord);
        return cellRecord;
    }

    /**
     * Builds a CellRecord2 summary of any cell, registered or not: type is 1 GSM, 2 CDMA, 3 LTE, 4
     * WCDMA, 5 TD-SCDMA and 6 NR, signal is 1 when registered, and lac holds the connection
     * status. LTE returns an ExtendedCellRecord and NR a CellSignal carrying extra radio fields;
     * NR below API 29 and other types give null.
     */
    private static CellRecord2 buildCellEntry(CellInfo cellInfo, TelephonyManager tm) {
        long timeDiff;
        int apiLevel = Build.VERSION.SDK_INT;
        CellRecord2 cellTwo;

        if (cellInfo instanceof CellInfoGsm) {
            cellTwo = new CellRecord2();
            CellIdentityGsm identity = ((CellInfoGsm) cellInfo).getCellIdentity();
            cellTwo.type = 1;
            if (cellInfo.isRegistered()) {
                cellTwo.signal = 1;
            }
            cellTwo.operator = identity.getMccString();
            cellTwo.network = identity.getMncString();
            cellTwo.lac = cellInfo.getCellConnectionStatus();
            try {
                if (apiLevel >= 30) {
                    timeDiff = SystemClock.elapsedRealtime() - cellInfo.getTimestampMillis();
                    cellTwo.timestamp = System.currentTimeMillis() - timeDiff;
                } else {
                    timeDiff = (SystemClock.elapsedRealtimeNanos() - cellInfo.getTimeStamp()) / 1000000L;
                    cellTwo.timestamp = System.currentTimeMillis() - timeDiff;
                }
            } catch (Error err) {
                cellTwo.timestamp = System.currentTimeMillis();
            }
            return cellTwo;
        }

        if (cellInfo instanceof CellInfoCdma) {
            cellTwo = new CellRecord2();
            CellIdentityCdma identity = ((CellInfoCdma) cellInfo).getCellIdentity();
            cellTwo.type = 2;
            String networkId = null;
            // The system id becomes the network string unless it is the MAX_VALUE sentinel, in
            // which case network stays null.
            if (identity.getSystemId() != Integer.MAX_VALUE) {
                networkId = String.valueOf(identity.getSystemId());
            }
            cellTwo.network = networkId;
            if (cellInfo.isRegistered()) {
                cellTwo.signal = 1;
            }
            cellTwo.lac = cellInfo.getCellConnectionStatus();

            try {
                // CDMA carries no MCC string, so operator takes the first three characters of the
                // network operator when at least three are present.
                String op = tm.getNetworkOperator();
                if (!TextUtils.isEmpty(op) && op.length() >= 3) {
                    cellTwo.operator = op.substring(0, 3);
                }
            } catch (Exception ignored) {
            }

            try {
                if (apiLevel >= 30) {
                    timeDiff = SystemClock.elapsedRealtime() - cellInfo.getTimestampMillis();
                    cellTwo.timestamp = System.currentTimeMillis() - timeDiff;
                } else {
                    timeDiff = (SystemClock.elapsedRealtimeNanos() - cellInfo.getTimeStamp()) / 1000000L;
                    cellTwo.timestamp = System.currentTimeMillis() - timeDiff;
                }
            } catch (Error err) {
                cellTwo.timestamp = System.currentTimeMillis();
            }
            return cellTwo;
        }

        if (cellInfo instanceof CellInfoWcdma) {
            cellTwo = new CellRecord2();
            CellIdentityWcdma identity = ((CellInfoWcdma) cellInfo).getCellIdentity();
            cellTwo.type = 4;
            if (cellInfo.isRegistered()) {
                cellTwo.signal = 1;
            }
            cellTwo.operator = identity.getMccString();
            cellTwo.network = identity.getMncString();
            cellTwo.lac = cellInfo.getCellConnectionStatus();
            try {
                if (apiLevel >= 30) {
                    timeDiff = SystemClock.elapsedRealtime() - cellInfo.getTimestampMillis();
                    cellTwo.timestamp = System.currentTimeMillis() - timeDiff;
                } else {
                    timeDiff = (SystemClock.elapsedRealtimeNanos() - cellInfo.getTimeStamp()) / 1000000L;
                    cellTwo.timestamp = System.currentTimeMillis() - timeDiff;
                }
            } catch (Error err) {
                cellTwo.timestamp = System.currentTimeMillis();
            }
            return cellTwo;
        }

        if (cellInfo instanceof CellInfoTdscdma) {
            cellTwo = new CellRecord2();
            CellIdentityTdscdma identity = ((CellInfoTdscdma) cellInfo).getCellIdentity();
            cellTwo.type = 5;
            if (cellInfo.isRegistered()) {
                cellTwo.signal = 1;
            }
            cellTwo.operator = identity.getMccString();
            cellTwo.network = identity.getMncString();
            cellTwo.lac = cellInfo.getCellConnectionStatus();
            try {
                if (apiLevel >= 30) {
                    timeDiff = SystemClock.elapsedRealtime() - cellInfo.getTimestampMillis();
                    cellTwo.timestamp = System.currentTimeMillis() - timeDiff;
                } else {
                    timeDiff = (SystemClock.elapsedRealtimeNanos() - cellInfo.getTimeStamp()) / 1000000L;
                    cellTwo.timestamp = System.currentTimeMillis() - timeDiff;
                }
            } catch (Error err) {
                cellTwo.timestamp = System.currentTimeMillis();
            }
            return cellTwo;
        }

        if (cellInfo instanceof CellInfoLte) {
            ExtendedCellRecord lteRecord = new ExtendedCellRecord();
            CellInfoLte lteInfo = (CellInfoLte) cellInfo;
            CellIdentityLte identity = lteInfo.getCellIdentity();
            CellSignalStrengthLte signal = lteInfo.getCellSignalStrength();

            cellTwo = lteRecord;
            cellTwo.type = 3;
            if (cellInfo.isRegistered()) {
                cellTwo.signal = 1;
            }
            // Identity values are stored as read, without MAX_VALUE mapping: extraValue1 CI, 2
            // PCI, 3 TAC, 4 EARFCN, 5 bandwidth, and 11 timing advance.
            lteRecord.extraValue1 = identity.getCi();
            lteRecord.extraValue2 = identity.getPci();
            lteRecord.extraValue3 = identity.getTac();
            lteRecord.extraValue11 = signal.getTimingAdvance();

            cellTwo.operator = identity.getMccString();
            cellTwo.network = identity.getMncString();
            cellTwo.lac = cellInfo.getCellConnectionStatus();
            lteRecord.extraValue5 = identity.getBandwidth();
            lteRecord.extraValue4 = identity.getEarfcn();
            if (apiLevel >= 29) {
                // Signal powers are stored as magnitudes, so an RSSI of -95 dBm becomes 95;
                // getRssi needs API 29.
                lteRecord.extraValue6 = Math.abs(signal.getRssi());
            }
            lteRecord.extraValue7 = Math.abs(signal.getRsrp());
            // cid also receives the RSRP magnitude, which is the value CellTimeComparator orders
            // by, so RSRP -80 (80) sorts before -100 (100).
            cellTwo.cid = Math.abs(signal.getRsrp());
            lteRecord.extraValue8 = signal.getRsrq();
            lteRecord.extraValue9 = signal.getRssnr();
            lteRecord.extraValue10 = signal.getCqi();
            try {
                if (apiLevel >= 30) {
                    timeDiff = SystemClock.elapsedRealtime() - cellInfo.getTimestampMillis();
                } else {
                    timeDiff = (SystemClock.elapsedRealtimeNanos() - cellInfo.getTimeStamp()) / 1000000L;
                }
                cellTwo.timestamp = System.currentTimeMillis() - timeDiff;
            } catch (Error err) {
                cellTwo.timestamp = System.currentTimeMillis();
            }
            return cellTwo;
        }

        if (cellInfo instanceof CellInfoNr && apiLevel >= 29) {
            CellSignal signalRecord = new CellSignal();
            cellTwo = signalRecord;
            CellIdentityNr identity = null;
            try {
                identity = (CellIdentityNr) ((CellInfoNr) cellInfo).getCellIdentity();
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // The signal strength is read even when the identity cast failed, so signal fields are
            // filled while type stays at its default.
            CellSignalStrengthNr signalStrength = (CellSignalStrengthNr) ((CellInfoNr) cellInfo).getCellSignalStrength();
            if (identity != null) {
                cellTwo.type = 6;
                cellTwo.operator = identity.getMccString();
                cellTwo.network = identity.getMncString();
                // As named: timestamp2 takes the NCI, signalStrength the PCI, psc the TAC and
                // arfcn the NR-ARFCN.
                signalRecord.timestamp2 = identity.getNci();
                signalRecord.signalStrength = identity.getPci();
                signalRecord.psc = identity.getTac();
                // The reflection and toString fallbacks are each tried only while psc still equals
                // Integer.MAX_VALUE.
                if (signalRecord.psc == Integer.MAX_VALUE) {
                    try {
                        signalRecord.psc = readHwTac(identity);
                    } catch (Throwable ignored) {
                    }
                }
                if (signalRecord.psc == Integer.MAX_VALUE) {
                    try {
                        signalRecord.psc = parseNrTac(identity.toString());
                    } catch (Throwable ignored) {
                    }
                }
                signalRecord.arfcn = identity.getNrarfcn();
            }
            if (cellInfo.isRegistered()) {
                cellTwo.signal = 1;
            }
            cellTwo.lac = cellInfo.getCellConnectionStatus();
            // SS-RSRP magnitude goes to both bsic and cid, so NR entries sort by it the same way
            // LTE entries sort by RSRP.
            signalRecord.bsic = Math.abs(signalStrength.getSsRsrp());
            cellTwo.cid = Math.abs(signalStrength.getSsRsrp());
            signalRecord.rat = signalStrength.getSsRsrq();
            signalRecord.asu = signalStrength.getSsSinr();
            signalRecord.lac2 = Math.abs(signalStrength.getCsiRsrp());
            signalRecord.cid2 = signalStrength.getCsiRsrq();
            signalRecord.pci = signalStrength.getCsiSinr();
            try {
                if (apiLevel >= 30) {
                    timeDiff = SystemClock.elapsedRealtime() - cellInfo.getTimestampMillis();
                } else {
                    timeDiff = (SystemClock.elapsedRealtimeNanos() - cellInfo.getTimeStamp()) / 1000000L;
                }
                cellTwo.timestamp = System.currentTimeMillis() - timeDiff;
            } catch (Error err) {
                cellTwo.timestamp = System.currentTimeMillis();
            }
            return cellTwo;
        }

        return null;
    }

    /**
     * An empty list gives null and a single entry is returned as is. Otherwise the entries after
     * the first are sorted in place through a subList view, which reorders the backing list, so
     * cids [90, 110, 70, 100] become [90, 70, 100, 110] with the first kept in front; the result
     * is a view over the whole list.
     */
    private static List<CellRecord2> sortAndTrim(List<CellRecord2> cells) {
        if (cells.size() == 0) {
            return null;
        }
        if (cells.size() == 1) {
            return cells;
        }
        List<CellRecord2> sub = cells.subList(1, cells.size());
        Collections.sort(sub, new CellTimeComparator());
        return cells.subList(0, cells.size());
    }

    /**
     * Drops invalid records and any equal to currentCell by isSameCell; otherwise the record
     * becomes currentCell. It is appended to history unless the last entry has the same cid and
     * lac, the oldest entry goes once there are more than three, so [A, B, C] plus D gives [B, C,
     * D], and the list is saved to the file.
     */
    private void addToHistory(CellRecord record) {
        if (!record.isValidCell()) {
            return;
        }
        if (currentCell != null && currentCell.isSameCell(record)) {
            return;
        }
        currentCell = record;
        if (currentCell.isValidCell()) {
            CellRecord last = (cellHistory.size() == 0)
                    ? null
                    : cellHistory.get(cellHistory.size() - 1);
            if (last != null && last.cid == currentCell.cid && last.lac == currentCell.lac) {
                return;
            }
            cellHistory.add(currentCell);
            if (cellHistory.size() > 3) {
                cellHistory.remove(0);
            }
            saveHistory();
            // Cleared because the history now holds a live cell rather than only ones restored
            // from the file.
            hasCachedCells = false;
        } else if (cellHistory != null) {
            cellHistory.clear();
        }
    }

    @SuppressLint("NewApi")
    private String buildNeighborString(CellRecord current) {
        StringBuilder nearbySb = new StringBuilder();
        StringBuilder nrSb = null;

        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= 17) {
            try {
                List<CellInfo> allCells = telephonyManager.getAllCellInfo();
                if (allCells != null && allCells.size() > 0) {
                    nearbySb.append("&nc=");
                    for (CellInfo info : allCells) {
                        if (info.isRegistered()) {
                            continue;
                        }
                        // currentCell, not the current argument, is passed so CDMA neighbours
                        // borrow its mcc.
                        CellRecord recordTwo = buildCellRecord(info, currentCell, telephonyManager);
                        if (recordTwo == null) {
                            continue;
                        }
                        if (recordTwo.lac == -1 || recordTwo.cid == -1) {
                            // skip invalid
                        } else if (current != null && current.lac == recordTwo.lac) {
                            nearbySb.append("|").append(recordTwo.cid).append("|").append(recordTwo.signalStrength).append(";");
                        } else {
                            nearbySb.append(recordTwo.lac).append("|").append(recordTwo.cid).append("|").append(recordTwo.signalStrength).append(";");
                        }

                        // Valid NR neighbours (cellPosition 6) with signal details also go into a
                        // separate "&ncnr=" segment as "key_details;", appended after the "&nc="
                        // part.
                        if (Build.VERSION.SDK_INT > 28 && recordTwo.cellPosition == 6
                                && recordTwo.neighborList != null && recordTwo.isValidCell()) {
                            if (nrSb == null) {
                                nrSb = new StringBuilder();
                                nrSb.append("&ncnr=");
                            }
                            nrSb.append(recordTwo.toCellKey()).append("_").append(recordTwo.neighborList).append(";");
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        if (nrSb != null) {
            return nearbySb.toString() + nrSb.toString();
        }
        return nearbySb.toString();
    }

    /**
     * Returns null for a missing or empty list and otherwise strips newline characters so the
     * value stays on one query line.
     */
    public static String getCellListString() {
        if (cellListString == null || cellListString.length() == 0) {
            return null;
        }
        return cellListString.replace("\n", "");
    }

    /**
     * Restores history saved within the last 60 seconds. The file holds a long save time and an
     * int count, which is skipped, then three 32-byte slots of long time, int mcc, int mnc, int
     * lac, long cid and int type, 108 bytes in all. Type 1 maps to 'g', 2 to 'c' and anything else
     * to char 0; slots with time 0 are padding and skipped.
     */
    private void loadHistory() {
        String tempDir = LocationUtils.getTempDataDir();
        if (tempDir == null) {
            return;
        }

        File file = new File(tempDir + File.separator + "lcvif2.dat");
        if (file.exists()) {
            try {
                RandomAccessFile raf = new RandomAccessFile(file, "rw");
                raf.seek(0L);
                long savedTime = raf.readLong();
                // A file saved 61000 ms ago is deleted and nothing is restored; clock changes can
                // make the difference negative, which keeps the file.
                if (System.currentTimeMillis() - savedTime > 60000L) {
                    raf.close();
                    file.delete();
                    return;
                }

                raf.readInt();
                for (int i = 0; i < 3; i++) {
                    long ts = raf.readLong();
                    int mcc = raf.readInt();
                    int mnc = raf.readInt();
                    int lac = raf.readInt();
                    long cid = raf.readLong();
                    int netType = raf.readInt();
                    char networkType = 0;
                    if (netType == 1) {
                        networkType = 'g';
                    }
                    if (netType == 2) {
                        networkType = 'c';
                    }

                    if (ts != 0) {
                        CellRecord record = new CellRecord(lac, cid, mcc, mnc, 0, networkType, -1);
                        record.timestamp = ts;
                        if (record.isValidCell()) {
                            hasCachedCells = true;
                            cellHistory.add(record);
                        }
                    }
                }
                raf.close();
            } catch (Exception ex) {
                file.delete();
            }
        }
    }

    /**
     * Run from the asynchronous callbacks: refreshes currentCell, then wakes a getCurrentCell call
     * waiting on lock so it can return the new record before its 100 ms timeout.
     */
    private void notifyUpdate() {
        try {
            refreshCells();
            synchronized (lock) {
                lock.notifyAll();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Rewrites the history file from scratch. With no list but a lastCell it first assigns a
     * one-entry list to cellHistory, so after stop the field is non-null again and the file holds
     * only lastCell.
     */
    private void saveHistory() {
        if (cellHistory == null && lastCell == null) {
            return;
        }
        if (cellHistory == null && lastCell != null) {
            cellHistory = new LinkedList<>();
            cellHistory.add(lastCell);
        }

        String tempDir = LocationUtils.getTempDataDir();
        if (tempDir == null) {
            return;
        }
        if (cellHistory == null) {
            return;
        }

        File file = new File(tempDir + File.separator + "lcvif2.dat");
        int count = cellHistory.size();

        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            // header: newest timestamp and count, then three fixed-size slots padded at the front
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            raf.seek(0L);
            // With an empty list get(count - 1) throws, the catch swallows it, and the freshly
            // created empty file remains, which loadHistory later deletes on its failed read.
            raf.writeLong(cellHistory.get(count - 1).timestamp);
            raf.writeInt(count);

            // For count 2 one padding slot (time 0, fields -1, type 2) is written before the two
            // real slots, so real entries always fill the last slots oldest first.
            for (int i = 0; i < 3 - count; i++) {
                raf.writeLong(0L);
                raf.writeInt(-1);
                raf.writeInt(-1);
                raf.writeInt(-1);
                raf.writeLong(-1L);
                raf.writeInt(2);
            }

            for (int i = 0; i < count; i++) {
                raf.writeLong(cellHistory.get(i).timestamp);
                raf.writeInt(cellHistory.get(i).mcc);
                raf.writeInt(cellHistory.get(i).mnc);
                raf.writeInt(cellHistory.get(i).lac);
                raf.writeLong(cellHistory.get(i).cid);
                if (cellHistory.get(i).networkType == 'g') {
                    raf.writeInt(1);
                } else if (cellHistory.get(i).networkType == 'c') {
                    raf.writeInt(2);
                } else {
                    // Types other than 'g' and 'c' are saved as 3, which loadHistory restores as
                    // char 0.
                    raf.writeInt(3);
                }
            }

            raf.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Asks the default manager for fresh cell info; the reply reaches RefreshCellCallback on the
     * executor from f.OooO0OO(). requestCellInfoUpdate needs API 29, and getCurrentCell only calls
     * this inside its API check.
     */
    private void requestCellUpdate() {
        if (refreshCallback == null) {
            refreshCallback = new RefreshCellCallback();
        }

        telephonyManager.requestCellInfoUpdate(f.OooO0OO().getMainExecutor(), refreshCallback);
    }

    /**
     * Synchronized so listener posts, callbacks and getCurrentCell do not interleave updates to
     * currentCell and the history. At API 28 and below, when getAllCellInfo gives no valid serving
     * cell, the legacy getCellLocation path is tried.
     */
    private synchronized void refreshCells() {
        CellRecord fetched = fetchCellRecord(currentCell, telephonyManager, false);
        if (fetched != null) {
            addToHistory(fetched);
        }

        if (Build.VERSION.SDK_INT <= 28 && (fetched == null || !fetched.isValidCell())) {
            CellLocation location = null;
            try {
                location = telephonyManager.getCellLocation();
            } catch (Throwable ignored) {
            }
            if (location != null) {
                recordLocation(location);
            }
        }
    }

    /**
     * Returns the record of the first valid registered cell, or null when the list is empty, none
     * qualify, or anything throws. Each further valid registered cell overwrites the primary's
     * extraInfo and cellKey, so with registered cells A, B and C all valid, A is returned carrying
     * C's values. It also refreshes simState and cellListString as side effects.
     */
    public static CellRecord fetchCellRecord(CellRecord previousRecord, TelephonyManager tm, boolean forceRefresh) {
        if (Build.VERSION.SDK_INT < 17) {
            return null;
        }
        try {
            simState = tm.getSimState();
            List<CellInfo> cells = tm.getAllCellInfo();
            List<CellRecord2> realCells = new ArrayList<>();
            if (cells == null || cells.size() <= 0) {
                return null;
            }

            CellRecord currentCellRecord = null;
            for (CellInfo info : cells) {
                if (info.isRegistered()) {
                    boolean hasActive = currentCellRecord != null;
                    CellRecord tempRecord = buildCellRecord(info, previousRecord, tm);
                    if (tempRecord == null) {
                        continue;
                    }
                    // An invalid registered cell is discarded, so a later valid one can still
                    // become the primary.
                    if (!tempRecord.isValidCell()) {
                        tempRecord = null;
                    } else if (hasActive && currentCellRecord != null) {
                        currentCellRecord.extraInfo = tempRecord.toLegacyQueryString();
                        currentCellRecord.cellKey = tempRecord.toCellKey();
                    }
                    if (currentCellRecord == null) {
                        currentCellRecord = tempRecord;
                    }
                }
            }

            cellListString = joinCells(sortAndTrim(realCells));
            return currentCellRecord;
        } catch (Throwable ex) {
            return null;
        }
    }

    /**
     * Below API 17 a bare "&nc=" becomes null; at 17 and up the built string, empty or not, is
     * returned unchanged. A Throwable leaves the result as "".
     */
    public String getNeighborCellString(CellRecord current) {
        String result = "";
        try {
            String neighbors = buildNeighborString(current);
            int apiLevel = Build.VERSION.SDK_INT;
            if (neighbors != null && !neighbors.equals("") && !neighbors.equals("&nc=")) {
                return neighbors;
            }
            if (apiLevel >= 17) {
                return neighbors;
            }
            result = neighbors;
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        if (result != null && result.equals("&nc=")) {
            return null;
        }
        return result;
    }

    /**
     * Renders the record as query fragments: networkType 'g', mcc 460, mnc 0, lac 4100, cid 12345
     * and signal 20 start as "&nw=g&cl=460|0|4100|12345&cl_s=20", followed by time, api level,
     * cell position and the optional NR details and connection status.
     */
    public String formatCellReport(CellRecord current) {
        StringBuffer sb = new StringBuffer(128);
        sb.append("&nw=");
        sb.append(current.networkType);
        sb.append(String.format(
                Locale.CHINA,
                "&cl=%d|%d|%d|%d&cl_s=%d",
                current.mcc,
                current.mnc,
                current.lac,
                current.cid,
                current.signalStrength
        ));

        // Written only when both values are below Integer.MAX_VALUE; cidSet, which buildCellRecord
        // fills with longitude, comes first, and each is divided by 14400 to six decimals, so
        // 1728000 gives 120.000000.
        if (current.lacSet < Integer.MAX_VALUE && current.cidSet < Integer.MAX_VALUE) {
            sb.append(String.format(
                    Locale.CHINA,
                    "&cdmall=%.6f|%.6f",
                    current.cidSet / 14400.0,
                    current.lacSet / 14400.0
            ));
        }

        sb.append("&cl_t=").append(current.timestamp);
        sb.append("&cl_api=").append(current.apiLevel);
        sb.append("&clp=").append(current.cellPosition);
        if (current.neighborList != null) {
            sb.append("&clnrs=").append(current.neighborList);
        }
        // Integer.MAX_VALUE here stands for an unknown connection status, so the fragment is left
        // out.
        if (current.cellSignal != Integer.MAX_VALUE) {
            sb.append("&cl_cs=").append(current.cellSignal);
        }

        // Each history entry writes only the fields that differ from the current record and then
        // its age in seconds: against current 460|0|4100|12345, an entry with cid 12000 seen 45 s
        // ago gives "|||12000|45;".
        try {
            if (cellHistory != null && cellHistory.size() > 0) {
                int count = cellHistory.size();
                sb.append("&clt=");
                for (int i = 0; i < count; i++) {
                    CellRecord record = cellHistory.get(i);
                    if (record == null) {
                        continue;
                    }
                    if (record.mcc != current.mcc) {
                        sb.append(record.mcc);
                    }
                    sb.append("|");
                    if (record.mnc != current.mnc) {
                        sb.append(record.mnc);
                    }
                    sb.append("|");
                    if (record.lac != current.lac) {
                        sb.append(record.lac);
                    }
                    sb.append("|");
                    if (record.cid != current.cid) {
                        sb.append(record.cid);
                    }
                    sb.append("|");
                    sb.append((System.currentTimeMillis() - record.timestamp) / 1000L);
                    sb.append(";");
                }
            }
        } catch (Exception ignored) {
        }

        // A SIM state above 100 is reset to 0 in the shared field; "&cs=" carries errorCode times
        // 256 plus simState, so errorCode 1 and state 5 give 261.
        if (simState > 100) {
            simState = 0;
        }
        sb.append("&cs=" + ((errorCode << 8) + simState));
        if (current.extraInfo != null) {
            sb.append(current.extraInfo);
        }
        // When getCellListString returns null, StringBuffer appends the text "null".
        sb.append("&cl_list=").append(getCellListString());
        return sb.toString();
    }

    /**
     * Runs once until stop and only when f.Oooo0O0 is true. A fresh history list is created before
     * loadHistory fills it; if no telephony manager is obtained the method returns without setting
     * started, so a later call retries.
     */
    public synchronized void start() {
        if (started) {
            return;
        }
        if (!f.Oooo0O0) {
            return;
        }

        telephonyManager = (TelephonyManager) f.OooO0OO().getSystemService(Context.TELEPHONY_SERVICE);
        cellHistory = new LinkedList<>();
        stateListener = new CellStateListener();
        loadHistory();

        if (telephonyManager == null || stateListener == null) {
            return;
        }

        if (Build.VERSION.SDK_INT < this.minSdkForListen || !this.cellInfoCallbackSupported) {
            try {
                // Any exception here, such as a SecurityException for missing permissions, is
                // swallowed; started is still set and updates then come only from getCurrentCell.
                telephonyManager.listen(stateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_CELL_INFO);
            } catch (Exception ignored) {
            }
        }
        started = true;
    }

    /**
     * Unregisters the listener and drops the managers and history; saveHistory then runs against a
     * null list, so the file is rewritten with lastCell alone when one exists. currentCell and
     * lastCell are kept.
     */
    public synchronized void stop() {
        if (!started) {
            return;
        }
        if (stateListener != null && telephonyManager != null) {
            telephonyManager.listen(stateListener, PhoneStateListener.LISTEN_NONE);
        }
        stateListener = null;
        telephonyManager = null;
        subZeroManager = null;
        subOneManager = null;
        cellHistory.clear();
        cellHistory = null;
        saveHistory();
        started = false;
    }

    /**
     * 0 before start, after stop, or when the read throws.
     */
    public int getNetworkType() {
        if (telephonyManager == null) {
            return 0;
        }
        int netType = 0;
        try {
            netType = telephonyManager.getNetworkType();
        } catch (Exception ignored) {
        }
        return netType;
    }

    public int getSourceType() {
        return 0;
    }

    public boolean hasCachedCells() {
        return this.hasCachedCells;
    }

    /**
     * Refreshes when the cached record is missing, not recent by isRecent, or invalid, and then
     * returns currentCell. Since cellInfoCallbackSupported is only set at API 30 and up, the
     * asynchronous request branch runs only there. Before returning, complete records are copied
     * into lastCell and GSM-type records with only lac and cid borrow lastCell's mcc and mnc.
     */
    public CellRecord getCurrentCell() {
        CellRecord maybeOld = currentCell;
        if ((maybeOld == null || !maybeOld.isRecent() || !currentCell.isValidCell()) && telephonyManager != null) {
            try {
                refreshCells();
                if (Build.VERSION.SDK_INT >= 29 && this.cellInfoCallbackSupported) {
                    long now = System.currentTimeMillis();
                    // Throttle: a call 20 s after the last request skips it, one 31 s after sends
                    // it.
                    if (now - lastUpdateTime > 30000L) {
                        lastUpdateTime = System.currentTimeMillis();
                        boolean queued = false;
                        if (subscriptionEnabled) {
                            try {
                                if (subscriptionManager == null) {
                                    subscriptionManager = (SubscriptionManager) f.OooO0OO().getSystemService("telephony_subscription_service");
                                }
                                // getSubscriptionIds takes a SIM slot index; only the first id of
                                // each slot is used and -1 marks an empty slot.
                                int[] subIdsZero = subscriptionManager.getSubscriptionIds(0);
                                int[] subIdsOne = subscriptionManager.getSubscriptionIds(1);
                                int subZero = -1;
                                int subOne = -1;
                                if (subIdsZero != null && subIdsZero.length > 0) {
                                    subZero = subIdsZero[0];
                                }
                                if (subIdsOne != null && subIdsOne.length > 0) {
                                    subOne = subIdsOne[0];
                                }
                                // dualSim needs valid ids in both slots; it makes the two
                                // callbacks alternate so one pair of replies yields one refresh.
                                dualSim = SubscriptionManager.isValidSubscriptionId(subZero) && SubscriptionManager.isValidSubscriptionId(subOne);

                                if (!SubscriptionManager.isValidSubscriptionId(subZero)) {
                                    subZeroManager = null;
                                } else {
                                    // The per-slot manager is reused while the slot's id is
                                    // unchanged and rebuilt when it differs from the one used last
                                    // time.
                                    if (subZeroManager == null) {
                                        subZeroManager = telephonyManager.createForSubscriptionId(subZero);
                                    } else if (lastSubIdZero != subZero) {
                                        subZeroManager = null;
                                        subZeroManager = telephonyManager.createForSubscriptionId(subZero);
                                    }
                                    if (subZeroCallback == null) {
                                        subZeroCallback = new SubZeroCellCallback();
                                    }
                                    if (subZeroManager != null) {
                                        subZeroManager.requestCellInfoUpdate(f.OooO0OO().getMainExecutor(), subZeroCallback);
                                        queued = true;
                                    }
                                }

                                if (!SubscriptionManager.isValidSubscriptionId(subOne)) {
                                    subOneManager = null;
                                } else {
                                    if (subOneManager == null) {
                                        subOneManager = telephonyManager.createForSubscriptionId(subOne);
                                    } else if (lastSubIdOne != subOne) {
                                        subOneManager = null;
                                        subOneManager = telephonyManager.createForSubscriptionId(subOne);
                                    }
                                    if (subOneCallback == null) {
                                        subOneCallback = new SubOneCellCallback();
                                    }
                                    if (subOneManager != null) {
                                        subOneManager.requestCellInfoUpdate(f.OooO0OO().getMainExecutor(), subOneCallback);
                                        queued = true;
                                    }
                                }

                                lastSubIdZero = subZero;
                                lastSubIdOne = subOne;
                            } catch (Exception ignored) {
                            }
                        }

                        // The default manager is asked when no per-slot request went out:
                        // subscriptions disabled, both slots empty, or an exception before any
                        // request.
                        if (!queued) {
                            requestCellUpdate();
                        }

                        // Waits at most 100 ms; notifyUpdate ends the wait early when a reply
                        // arrives sooner, and a later reply still refreshes currentCell for the
                        // next call.
                        synchronized (lock) {
                            try {
                                lock.wait(100L);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // A complete record is copied into a separate object, so later in-place signal updates on
        // currentCell do not change lastCell itself.
        if (currentCell != null && currentCell.isComplete()) {
            lastCell = null;
            lastCell = new CellRecord(currentCell);
        }

        // Only 'g' records are patched, and the patch changes currentCell in place, including the
        // record stored in history.
        if (currentCell != null && currentCell.hasLacAndCidOnly() && lastCell != null && currentCell.networkType == 'g') {
            currentCell.mnc = lastCell.mnc;
            currentCell.mcc = lastCell.mcc;
        }

        return currentCell;
    }

    /**
     * Yields "&sim=-1" before start, after stop or on failure, otherwise the platform state such
     * as "&sim=5".
     */
    public String getSimStateParam() {
        int state = -1;
        try {
            if (telephonyManager != null) {
                state = telephonyManager.getSimState();
            }
        } catch (Exception ignored) {
        }
        return "&sim=" + state;
    }

    /**
     * Loaded on first access to instance, which makes the singleton lazy without explicit locking.
     */
    private static class InstanceHolder {
        private static final CellCollector instance = new CellCollector();
    }

    /**
     * Raw Comparator used by sortAndTrim that orders CellRecord2 entries by ascending cid through
     * subtraction; the casts throw ClassCastException for any other type.
     */
    private static class CellTimeComparator implements Comparator {
        private CellTimeComparator() {
        }

        public int compareByTime(CellRecord2 left, CellRecord2 right) {
            return left.cid - right.cid;
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareByTime((CellRecord2) o1, (CellRecord2) o2);
        }
    }

    /**
     * Registered only through start's legacy path, and only for signal strength and cell info
     * events.
     */
    private class CellStateListener extends PhoneStateListener {
        public CellStateListener() {
        }

        @Override
        public void onCellInfoChanged(final List<CellInfo> cellInfo) {
            if (cellInfo == null) {
                return;
            }

            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        refreshCells();
                    } catch (Exception ignored) {
                    }
                }
            });
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            // The current record is updated in place: GSM-type cells other than LTE, WCDMA,
            // TD-SCDMA and NR take the GSM signal value, and CDMA cells take dBm.
            if (currentCell != null) {
                // cellPosition 2 is GSM from buildCellRecord, and records from the legacy path
                // keep the default position, so these take the GSM value; LTE, WCDMA, TD-SCDMA and
                // NR records keep the ASU level set when they were built.
                if (currentCell.networkType == 'g'
                        && (currentCell.cellPosition < 3 || currentCell.cellPosition > 6)) {
                    currentCell.signalStrength = signalStrength.getGsmSignalStrength();
                } else if (currentCell.networkType == 'c') {
                    currentCell.signalStrength = signalStrength.getCdmaDbm();
                }
            }
        }
    }

    /**
     * Receives replies to requestCellUpdate; a non-null list triggers notifyUpdate, and errors are
     * only printed.
     */
    private class RefreshCellCallback extends CellInfoCallback {
        @Override
        public void onCellInfo(List<CellInfo> cellInfo) {
            if (cellInfo == null) {
                return;
            }
            notifyUpdate();
        }

        public void onError(int errorCode, Throwable detail) {
            if (detail != null) {
                detail.printStackTrace();
            }
        }
    }

    /**
     * Reply to slot 1's request. With two SIMs each reply from either slot flips alternate and
     * refreshes only when it becomes true: starting true, the first reply sets false with no
     * refresh and the second sets true and refreshes. With one SIM every reply refreshes.
     */
    private class SubOneCellCallback extends CellInfoCallback {
        @Override
        public void onCellInfo(List<CellInfo> cellInfo) {
            if (cellInfo == null) {
                return;
            }

            if (dualSim) {
                alternate = !alternate;
            }

            if (!dualSim || alternate) {
                notifyUpdate();
            }
        }
    }

    /**
     * Shares alternate with SubOneCellCallback, so the refresh pairing counts replies from both
     * slots together rather than per slot.
     */
    private class SubZeroCellCallback extends CellInfoCallback {
        @Override
        public void onCellInfo(List<CellInfo> cellInfo) {
            if (cellInfo == null) {
                return;
            }

            if (dualSim) {
                alternate = !alternate;
            }

            if (!dualSim || alternate) {
                notifyUpdate();
            }
        }
    }
}

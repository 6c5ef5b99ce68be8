/*
 * Groups integer codes, flags and string keys as constants in nested classes; nothing here holds
 * state or runs logic.
 */
package jalvadex.client;

public class LocationConstants {

    /**
     * ResultCode is an inner class, but its members are compile-time constants. They are read as
     * LocationConstants.ResultCode.RESULT_OK without needing any instance.
     */
    public class ResultCode {
        public static final int RESULT_OK = 0;
        public static final int RESULT_FIRST = 1;
        public static final int RESULT_SECOND = 2;
        public static final int RESULT_THIRD = 3;

        public static final int CODE_101 = 101;
        public static final int CODE_102 = 102;
        public static final int CODE_112 = 112;
        public static final int CODE_113 = 113;
        public static final int ERROR_MINUS_1 = -1;
        public static final int ERROR_MINUS_2 = -2;
        public static final int ERROR_MINUS_3 = -3;
        public static final int ERROR_MINUS_4 = -4;
        public static final int ERROR_MINUS_5 = -5;
        public static final int ERROR_MINUS_6 = -6;

        public static final int ERROR_MINUS_7 = -7;

        public static final int ERROR_MINUS_8 = -8;
    }

    /**
     * ErrorCode repeats the values -1 to -6 from ResultCode, so a bare int cannot show which group
     * it was taken from.
     */
    public class ErrorCode {

        public static final int ERROR_MINUS_1 = -1;
        public static final int ERROR_MINUS_2 = -2;
        public static final int ERROR_MINUS_3 = -3;

        public static final int ERROR_MINUS_4 = -4;

        public static final int ERROR_MINUS_5 = -5;

        public static final int ERROR_MINUS_6 = -6;
    }

    public static class Flag {
        public static final int FLAG_ONE = 1;
        public static final int FLAG_TWO = 2;
    }

    /**
     * Every key begins with the prefix "indoor_".
     */
    public static class IndoorKeys {

        public static final String KEY_AREA = "indoor_area";
        public static final String KEY_PARK_UID = "indoor_park_uid";
        public static final String KEY_PARKING_LOT_UID = "indoor_parking_lot_uid";
        public static final String KEY_PARKING_LOT_NUM = "indoor_parking_lot_num";
        public static final String KEY_USER_STATUS = "indoor_user_status";
        public static final String KEY_LOC_NAME = "indoor_loc_name";
        public static final String KEY_LOC_TYPE = "indoor_loc_type";
    }
}

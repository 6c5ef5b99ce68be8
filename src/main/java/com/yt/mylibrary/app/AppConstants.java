/*
 * Holds process-wide static values that screens read: placeholder third-party keys, the agreement
 * token, the agreement page addresses and the seasonal channel window. All state is in static
 * fields. Each INSTANCE object carries no state of its own, so every caller sees the same values.
 * The agreement and privacy addresses are rebuilt from ApiUrls.getImageBaseUrl() on every call, so
 * they follow any change to that base.
 */
package com.yt.mylibrary.app;

/**
 * Keys and switches shared by the app. Third-party keys are placeholders: this build signs in to
 * no outside service.
 */
public class AppConstants {

    public static class ThirdPartyKeys {
        public static final ThirdPartyKeys INSTANCE = new ThirdPartyKeys();
        public static String wxAppId = "wx_app_id";
        public static String baiduMapAk = "baidu_map_ak";

        public static String getWxAppId() {
            return wxAppId;
        }

        public static String getBaiduMapAk() {
            return baiduMapAk;
        }
    }

    /**
     * The agreement pages (served beside the H5 pages), and the temporary token a payment flow
     * keeps under the name agreementVersion (LoginActivity sets it, ApiClient sends it).
     */
    public static class AppPolicyState {
        public static final AppPolicyState INSTANCE = new AppPolicyState();
        public static String agreementVersion = "";

        public static String getAgreementVersion() {
            return agreementVersion;
        }

        public static void setAgreementVersion(String version) {
            // Null is stored as an empty string, so getAgreementVersion never returns null and
            // callers can append it without a check.
            agreementVersion = version == null ? "" : version;
        }

        public static String getAgreementUrl() {
            // The parts are joined with no separator, so the base URL must end with a slash for
            // the path to come out right.
            return ApiUrls.getImageBaseUrl() + "agreement/user";
        }

        public static String getPrivacyUrl() {
            return ApiUrls.getImageBaseUrl() + "agreement/privacy";
        }
    }

    public static class links {
        public static final Policy policy = new Policy();

        /** The agreement pages read through an object (as SettingActivity does). */
        public static class Policy {
            public String getPrivacyUrl() {
                return AppPolicyState.getPrivacyUrl();
            }
        }
    }

    /** The time window (epoch ms) of the seasonal channel, loaded from new_year_config. */
    public static class ChannelGate {
        public static long startTime;
        public static long endTime;

        public static boolean isWithinWindow() {
            long now = System.currentTimeMillis();
            // A startTime of 0 (never loaded) keeps the window closed whatever endTime holds. Both
            // ends are inclusive: with start 1000 and end 2000 the window is open at now 1000 and
            // 2000 and closed at 2001.
            return startTime > 0 && now >= startTime && now <= endTime;
        }
    }
}

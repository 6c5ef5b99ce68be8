/*
 * Static pass-throughs from the app to LocationClient's global settings. The class holds no state
 * and cannot be instantiated.
 */
package jalvadex.location;

import jalvadex.client.LocationClient;

/** The app's entry to the location SDK's global switches (WelcomeActivity). */
public final class LocationSdk {
    private LocationSdk() {
    }

    /** The LBS key the client hands to the location service. */
    public static void setAuthKey(String key) {
        LocationClient.setAuthKey(key);
    }

    /** Until this is true, building a LocationClient throws. */
    public static void setAgreedPrivacy(boolean agreed) {
        LocationClient.setAgreedPrivacy(agreed);
    }
}

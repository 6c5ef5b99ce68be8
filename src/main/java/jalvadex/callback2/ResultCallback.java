/*
 * Receives a JsonObject on success, an error message on failure, and a finish signal.
 */
package jalvadex.callback2;

import jalvadex.json.JsonObject;

public interface ResultCallback {

    void onSuccess(JsonObject object);

    void finish();

    void error(String message);
}

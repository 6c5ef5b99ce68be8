/*
 * Receives a typed list on success, an error message on failure, and a finish signal.
 */
package jalvadex.callback2;

import java.util.List;

public interface ListCallback<T> {

    void onSuccess(List<T> list);

    void finish();

    void error(String message);
}

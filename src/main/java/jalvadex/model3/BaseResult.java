/*
 * Minimal outcome: success defaults to false, message to empty text.
 */
package jalvadex.model3;

public class BaseResult {
    public boolean success = false;

    public String message = "";
}

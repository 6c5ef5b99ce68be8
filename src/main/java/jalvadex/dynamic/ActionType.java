/*
 * Names three user actions with string values; fromValue returns the first exact match, or null
 * for unknown or null input.
 */
package jalvadex.dynamic;

public enum ActionType {

    VIEW("VIEW"),
    CLICK("CLICK"),
    SHOW("SHOW");

    public final String value;

    ActionType(String value) {
        this.value = value;
    }

    public static ActionType fromValue(String value) {
        for (ActionType action : ActionType.values()) {
            if (action.value.equals(value)) {
                return action;
            }
        }
        return null;
    }

}

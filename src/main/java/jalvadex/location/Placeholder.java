package jalvadex.location;

/**
 * Empty final class with no members.
 */
public final class Placeholder {
}

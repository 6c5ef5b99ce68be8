/*
 * Declares a final class with an empty body and no members.
 */
package jalvadex.resources;

public final class ResourceRef {}

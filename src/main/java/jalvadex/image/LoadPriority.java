/*
 * Declares four priority levels whose ordinal order runs from IMMEDIATE (0) to LOW (3).
 */
package jalvadex.image;

public enum LoadPriority {
    IMMEDIATE,

    HIGH,

    NORMAL,

    LOW
}

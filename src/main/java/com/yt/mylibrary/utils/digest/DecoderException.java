/*
 * A checked exception with a message and an optional cause; callers must catch or declare it.
 */
package com.yt.mylibrary.utils.digest;

/** Thrown when decodering fails. */
public class DecoderException extends Exception {

    public DecoderException(String message) {
        super(message);
    }

    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}

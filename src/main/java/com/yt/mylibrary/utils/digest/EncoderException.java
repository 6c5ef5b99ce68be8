/*
 * A checked exception with a message and an optional cause, which callers must catch or declare.
 */
package com.yt.mylibrary.utils.digest;

/** Thrown when encodering fails. */
public class EncoderException extends Exception {

    public EncoderException(String message) {
        super(message);
    }

    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}

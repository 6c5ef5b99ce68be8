/*
 * Generic encoding contract over Object; failures throw the checked EncoderException.
 */
package com.yt.mylibrary.utils.digest;

public interface Encoder {

    Object encode(Object source) throws EncoderException;
}

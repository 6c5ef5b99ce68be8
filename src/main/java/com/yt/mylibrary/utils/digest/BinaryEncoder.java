/*
 * Narrows Encoder to byte arrays, reporting failures through EncoderException.
 */
package com.yt.mylibrary.utils.digest;

public interface BinaryEncoder extends Encoder {

    byte[] encode(byte[] source) throws EncoderException;
}

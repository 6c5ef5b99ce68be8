/*
 * Narrows Decoder to byte arrays, reporting bad input through DecoderException.
 */
package com.yt.mylibrary.utils.digest;

public interface BinaryDecoder extends Decoder {

    byte[] decode(byte[] source) throws DecoderException;
}

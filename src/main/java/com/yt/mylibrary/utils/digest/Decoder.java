/*
 * Generic decoding contract over Object; failures throw the checked DecoderException.
 */
package com.yt.mylibrary.utils.digest;

public interface Decoder {

    Object decode(Object source) throws DecoderException;
}

/*
 * Decodes UTF-8 by indexing the buffers' backing arrays directly, so both buffers must expose an
 * accessible array. decodeLoop hands each call to decodeBytes, which copies a leading ASCII run,
 * then decodes one- to four-byte sequences one at a time, writing code points above U+FFFF as
 * surrogate pairs. When it must stop, resultAt turns array indices back into buffer positions and
 * picks OVERFLOW or UNDERFLOW, while malformedAt rewinds to the start of the bad sequence and asks
 * malformedLength how many bytes to report.
 */
package jalvadex.utf8;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;

public class Utf8Decoder extends CharsetDecoder {
    private static final Charset utf8Charset = Charset.forName("UTF-8");

    /**
     * One char per byte is both the average and the maximum, since a four-byte sequence yields
     * only two chars.
     */
    public Utf8Decoder() {
        super(utf8Charset, 1.0F, 1.0F);
    }

    /**
     * The last argument is the length of the sequence being decoded: OVERFLOW only if that whole
     * sequence is already in the input, so output space was the limit; e.g. a three-byte lead with
     * two bytes left gives UNDERFLOW, asking for more input, and 0 always gives UNDERFLOW.
     */
    private static CoderResult resultAt(Buffer buf, int inPos, int inSize, Buffer outBuf, int outPos, int outSize) {
        buf.position(inPos - buf.arrayOffset());
        outBuf.position(outPos - outBuf.arrayOffset());
        return outSize != 0 && inSize - inPos >= outSize ? CoderResult.OVERFLOW : CoderResult.UNDERFLOW;
    }

    private CoderResult decodeBytes(ByteBuffer buf, CharBuffer out) {
        byte v;
        byte[] ins = buf.array();
        // Positions and limits are made absolute array indices by adding arrayOffset; resultAt and
        // malformedAt subtract it again.
        int inPos = buf.arrayOffset() + buf.position();
        int inSize = buf.arrayOffset() + buf.limit();
        char[] outs = out.array();
        int outPos = out.arrayOffset() + out.position();
        int outSize = out.arrayOffset() + out.limit();
        // i first marks the end of the ASCII fast run, outPos plus the smaller of the free input
        // and output space, so neither array is overrun; later it holds the fourth byte.
        int i;
        // Fast path for a leading run of ASCII bytes
        for (i = outPos + Math.min(inSize - inPos, outSize - outPos); outPos < i && (v = ins[inPos]) >= (byte) 0; outPos++) {
            inPos++;
            outs[outPos] = (char) v;
        }
        while (inPos < inSize) {
            int result;
            int oPos;
            v = ins[inPos];
            if (v >= (byte) 0) {
                if (outPos < outSize) {
                    outs[outPos] = (char) v;
                    inPos++;
                    outPos++;
                } else {
                    return resultAt(buf, inPos, inSize, out, outPos, 1);
                }
            } else if (v >> 5 == -2) {
                // Reached when the signed lead shifted right 5 is -2, i.e. the lead starts with
                // bits 110; needs two input bytes and one output char.
                if (inSize - inPos < 2 || outPos >= outSize) {
                    return resultAt(buf, inPos, inSize, out, outPos, 2);
                }
                result = ins[inPos + 1];
                if (isInvalidTwoByte(v, result)) {
                    return malformedAt(buf, inPos, out, outPos, 2);
                }
                oPos = outPos + 1;
                // Sign-extended high bits of both bytes cancel and 0xf80 clears the marker bits,
                // e.g. 0xC3 0xA9 gives 0xF69 ^ 0xF80 = 0xE9.
                outs[outPos] = (char) ((v << 6) ^ result ^ 0xf80);
                inPos += 2;
                outPos = oPos;
            } else if (v >> 4 == -2) {
                if (inSize - inPos < 3 || outPos >= outSize) {
                    return resultAt(buf, inPos, inSize, out, outPos, 3);
                }
                result = ins[inPos + 1];
                oPos = ins[inPos + 2];
                // Rejects a second or third byte that is not 10xxxxxx, and 0xE0 followed by
                // 0x80–0x9F, an overlong form.
                if (isInvalidThreeByte(v, result, oPos)) {
                    return malformedAt(buf, inPos, out, outPos, 3);
                }
                // E.g. 0xE2 0x82 0xAC yields 0xFFFE20AC before the cast, and the char cast keeps
                // 0x20AC.
                outs[outPos] = (char) ((v << 12) ^ (result << 6) ^ oPos ^ 0x1f80);
                inPos += 3;
                outPos++;
            } else if (v >> 3 != -2) {
                // Any lead not starting with 11110, such as a stray continuation byte, goes to
                // malformedAt as a one-byte sequence.
                return malformedAt(buf, inPos, out, outPos, 1);
            } else {
                if (inSize - inPos >= 4 && outSize - outPos >= 2) {
                    result = ins[inPos + 1];
                    oPos = ins[inPos + 2];
                    i = ins[inPos + 3];
                    // Three payload bits from the lead plus six from each continuation byte, e.g.
                    // 0xF0 0x9F 0x98 0x80 gives 0x1F600.
                    int curlen = ((v & 7) << 18) | ((result & 63) << 12) | ((oPos & 63) << 6) | (i & 63);
                    // Values below 0x10000 are overlong and values above 0x10FFFF are out of
                    // Unicode range.
                    if (isInvalidFourByte(result, oPos, i) || curlen < 65536 || curlen > 1114111) {
                        return malformedAt(buf, inPos, out, outPos, 4);
                    }
                    // Supplementary code point: write as a surrogate pair
                    curlen -= 65536;
                    oPos = outPos + 1;
                    // E.g. 0x1F600 - 0x10000 = 0xF600, giving high surrogate 0xD83D and low
                    // surrogate 0xDE00.
                    outs[outPos] = (char) (((curlen >> 10) & 0x3ff) | 0xd800);
                    outPos = oPos + 1;
                    outs[oPos] = (char) ((curlen & 1023) | 0xdc00);
                    inPos += 4;
                } else {
                    return resultAt(buf, inPos, inSize, out, outPos, 4);
                }
            }
        }
        // All input was consumed, so length 0 yields UNDERFLOW.
        return resultAt(buf, inPos, inSize, out, outPos, 0);
    }

    /**
     * Lead bits 1–4 all zero means 0xC0 or 0xC1, which could only encode values below 0x80.
     */
    private static boolean isInvalidTwoByte(int b1, int b2) {
        if ((b1 & 30) == 0 || (b2 & 0xc0) != 128) {
            return true;
        }
        return false;
    }

    private static boolean isInvalidThreeByte(int b1, int b2, int b3) {
        if ((b1 != -32 || (b2 & 0xe0) != 128) && (b2 & 0xc0) == 128 && (b3 & 0xc0) == 128) {
            return false;
        }
        return true;
    }

    private static boolean isInvalidFourByte(int b1, int b2, int b3) {
        if ((b1 & 0xc0) != 128 || (b2 & 0xc0) != 128 || (b3 & 0xc0) != 128) {
            return true;
        }
        return false;
    }

    /**
     * Called after the lead byte was read; checks up to length - 1 following bytes and reports
     * only the bytes before the first non-continuation byte.
     */
    private static CoderResult malformedSequence(ByteBuffer bb, int length) {
        for (int i = 1; i < length; i++) {
            if (isNotContinuation(bb.get())) {
                return CoderResult.malformedForLength(i);
            }
        }
        return CoderResult.malformedForLength(length);
    }

    /**
     * Masking with 0xC0 works on sign-extended bytes too, since only bits 6–7 are compared.
     */
    private static boolean isNotContinuation(int b) {
        return (b & 0xc0) != 128;
    }

    /**
     * malformedLength reads forward from the position, so the input is rewound to the sequence
     * start both before and after it, leaving the position at the malformed bytes as
     * CharsetDecoder expects.
     */
    private static CoderResult malformedAt(ByteBuffer inBuf, int inPos, CharBuffer outBuf, int outPos, int length) {
        ((Buffer) inBuf).position(inPos - inBuf.arrayOffset());
        CoderResult cr = malformedLength(inBuf, length);
        ((Buffer) inBuf).position(inPos - inBuf.arrayOffset());
        ((Buffer) outBuf).position(outPos - outBuf.arrayOffset());
        return cr;
    }

    // Works out how many bytes of a bad sequence of the given expected length are malformed
    public static CoderResult malformedLength(ByteBuffer bb, int length) {
        switch (length) {
            case 1:
                byte b = bb.get();
                // 111110xx and 1111110x leads are the five- and six-byte forms; they report their
                // full length only when every byte after them is present and is a continuation
                // byte, and UNDERFLOW when too few bytes remain.
                if ((b >> 2) == -2) {
                    if (bb.remaining() < 4) {
                        return CoderResult.UNDERFLOW;
                    }
                    return malformedSequence(bb, 5);
                } else if ((b >> 1) != -2) {
                    return CoderResult.malformedForLength(1);
                } else {
                    if (bb.remaining() < 5) {
                        return CoderResult.UNDERFLOW;
                    }
                    return malformedSequence(bb, 6);
                }
            case 2:
                // A two-byte failure is either a bad lead or a bad second byte, and in both cases
                // only the lead is reported.
                return CoderResult.malformedForLength(1);
            case 3: {
                int b1 = bb.get();
                int b2 = bb.get();
                // An overlong 0xE0 form or a bad second byte reports one byte; otherwise the third
                // byte failed, so two are reported.
                if ((b1 == -32 && (b2 & 0xe0) == 128) || isNotContinuation(b2)) {
                    return CoderResult.malformedForLength(1);
                }
                return CoderResult.malformedForLength(2);
            }
            case 4: {
                int b1 = bb.get() & 0xff;
                int b2 = bb.get() & 0xff;
                // Leads above 0xF4, 0xF0 without 0x90–0xBF next (overlong), or 0xF4 without
                // 0x80–0x8F next (above U+10FFFF) report one byte.
                if (b1 > 244 || ((b1 == 240 && (b2 < 144 || b2 > 191)) || (b1 == 244 && (b2 & 0xf0) != 128))) {
                    return CoderResult.malformedForLength(1);
                }
                if (isNotContinuation(b2)) {
                    return CoderResult.malformedForLength(1);
                }
                // A bad third byte reports two; otherwise the fourth byte is blamed and three are
                // reported.
                if (isNotContinuation(bb.get())) {
                    return CoderResult.malformedForLength(2);
                }
                return CoderResult.malformedForLength(3);
            }
            default:
                // Only lengths 1 to 4 are ever passed by decodeBytes.
                throw new IllegalStateException();
        }
    }

    /**
     * CharsetDecoder.decode calls this repeatedly, refilling input or growing output according to
     * the OVERFLOW or UNDERFLOW returned.
     */
    @Override
    protected CoderResult decodeLoop(ByteBuffer in, CharBuffer out) {
        return decodeBytes(in, out);
    }
}

/*
 * Copies a byte range between a FileChannel and an okio Buffer in either direction. Each method
 * repeats the channel's transfer call until the requested count has moved, advancing the file
 * position and shrinking the remaining count by what each call reported.
 */
package jalvadex.channel

import java.io.IOException
import java.nio.channels.FileChannel
import okio.Buffer as Buffer2

class FileChannelTransfer(private val fileChannel: FileChannel) {
    fun transferTo(position: Long, sink: Buffer2, count: Long) {
        // A negative count is rejected, while zero skips the loop and moves nothing.
        if (count < 0) {
            throw IndexOutOfBoundsException()
        }
        var pos = position
        var remaining = count

        while (remaining > 0) {
            val bytesTransferred = fileChannel.transferTo(pos, remaining, sink)
            pos += bytesTransferred
            remaining -= bytesTransferred.toLong()
        }
    }

    @Throws(IOException::class)
    fun transferFrom(position: Long, source: Buffer2, count: Long) {
        // The source buffer must hold at least count bytes; for example, count 10 with a 6-byte
        // buffer throws before any transfer.
        if (count < 0 || count > source.size) {
            throw IndexOutOfBoundsException()
        }
        var pos = position
        var remaining = count

        while (remaining > 0) {
            val bytesTransferred = fileChannel.transferFrom(source, pos, remaining)
            pos += bytesTransferred
            remaining -= bytesTransferred
        }
    }
}

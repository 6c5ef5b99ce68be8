/*
 * Lets Glide read the same ByteBuffer more than once: the factory wraps each buffer in a rewinder,
 * and every rewindAndGet moves that shared buffer's position back to zero before handing it out,
 * leaving its limit as it was.
 */
package jalvadex.data;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements com.bumptech.glide.load.data.DataRewinder<ByteBuffer> {
	private final ByteBuffer buffer;

	public ByteBufferRewinder(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	/**
	 * The cast binds the call to Buffer.position(int), which exists on every Java runtime, rather
	 * than the ByteBuffer override added in Java 9.
	 */
	@NonNull
	@Override
	public ByteBuffer rewindAndGet() {
		((Buffer) buffer).position(0);
		return buffer;
	}

	@Override
	public void cleanup() {
		// Do nothing.
	}

	public static class Factory implements com.bumptech.glide.load.data.DataRewinder.Factory<ByteBuffer> {
		@NonNull
		@Override
		public Class<ByteBuffer> getDataClass() {
			return ByteBuffer.class;
		}

		@NonNull
		@Override
		public com.bumptech.glide.load.data.DataRewinder<ByteBuffer> build(ByteBuffer data) {
			return new ByteBufferRewinder(data);
		}
	}
}

package jalvadex.data;

import androidx.annotation.NonNull;

import jalvadex.resource.RecyclableResource;
import jalvadex.util.ArrayUtils;

/**
 * Size is the array length in bytes. recycle releases nothing, so the same array stays usable
 * after the resource is recycled.
 */
public class BytesResource implements RecyclableResource<byte[]> {
    private final byte[] data;

    public BytesResource(byte[] bytes) {
        data = ArrayUtils.checkNotNull(bytes);
    }

    @NonNull
    @Override
    public byte[] get() {
        return data;
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}

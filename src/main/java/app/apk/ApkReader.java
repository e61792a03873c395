package app.apk;

import android.util.Pair;

import app.io.ReadException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the id-value pairs of an APK's v2 signing block (where channel payloads are kept).
 */
public final class ApkReader {

    /**
     * Returns the whole signing block and its offset in the file.
     */
    public static Pair<ByteBuffer, Long> findApkSigningBlock(FileChannel channel) throws IOException, ReadException {
        long fileSize = channel.size();
        // The end-of-central-directory record is 22 bytes plus a comment of at most 65535 bytes.
        ByteBuffer tail = ByteBuffer.allocate((int) Math.min(fileSize, 22 + 0xFFFF)).order(ByteOrder.LITTLE_ENDIAN);
        // For a file shorter than the maximum tail, this is 0 and the whole file is read.
        long tailStart = fileSize - tail.capacity();
        channel.read(tail, tailStart);
        long centralDirOffset = -1;
        // The scan runs backwards from the last place a 22-byte record fits. The comment length
        // must equal the bytes left after the record, so a stray signature inside a comment is
        // passed over.
        for (int i = tail.capacity() - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50 && (tail.getShort(i + 20) & 0xFFFF) == tail.capacity() - 22 - i) {
                // The offset field is unsigned 32-bit; the mask keeps offsets above 2 GiB from
                // turning negative.
                centralDirOffset = tail.getInt(i + 16) & 0xFFFFFFFFL;
                break;
            }
        }
        // The smallest signing block is 32 bytes (an 8-byte size plus the 24-byte footer), so
        // anything lower, including the not-found value -1, is rejected.
        if (centralDirOffset < 32) {
            throw new ReadException("no central directory");
        }
        ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        channel.read(footer, centralDirOffset - 24);
        // The footer's last 16 bytes must hold the signing block magic.
        if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) {
            throw new ReadException("no APK signing block");
        }
        long size = footer.getLong(0);
        // The leading size field does not count itself. For example, size 4088 with the central
        // directory at 10000 gives offset 5904 and a 4096-byte block.
        long offset = centralDirOffset - size - 8;
        // The upper bound keeps size + 8 within an int for the allocation below.
        if (size < 24 || size > Integer.MAX_VALUE - 8 || offset < 0) {
            throw new ReadException("bad APK signing block size");
        }
        ByteBuffer block = ByteBuffer.allocate((int) (size + 8)).order(ByteOrder.LITTLE_ENDIAN);
        channel.read(block, offset);
        block.rewind();
        return Pair.create(block, offset);
    }

    /**
     * Splits the block's pairs into a map from id to value; the values share the block's array.
     */
    public static Map<Integer, ByteBuffer> findIdValues(ByteBuffer block) {
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        // duplicate() keeps the caller's position untouched. Position 8 skips the leading size,
        // and end excludes the 24-byte footer.
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        int end = block.capacity() - 24;
        while (pairs.position() + 12 <= end) {
            long length = pairs.getLong();
            // length counts the 4-byte id. A length below 4 or past the end stops parsing and
            // keeps the pairs read so far.
            if (length < 4 || length > end - pairs.position()) {
                break;
            }
            int id = pairs.getInt();
            int valueStart = pairs.position();
            ByteBuffer value = pairs.duplicate();
            value.limit(valueStart + (int) length - 4);
            // slice() starts each value at position 0. A repeated id replaces the earlier value
            // but keeps its place in the map order.
            values.put(id, value.slice());
            pairs.position(valueStart + (int) length - 4);
        }
        return values;
    }

    /**
     * No identifier lookup runs in the background here, so none is pending: the splash waits one
     * more round and goes on.
     */
    public static String pendingId() {
        return "";
    }
}

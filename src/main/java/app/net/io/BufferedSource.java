/*
 * Source contract that also works as a ReadableByteChannel. It exposes its Buffer and reads of
 * bytes, ints, shorts, decimal longs, byte strings, lines and text in UTF-8 or a given Charset.
 * Many reads, as well as require and skip, declare EOFException.
 */
package app.net.io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    boolean exhausted();

    InputStream inputStream();

    long indexOfByteString(AppComponent bytes);

    byte readByte() throws EOFException;

    byte[] readByteArray();

    AppComponent readByteStringCount(long byteCount) throws EOFException;

    int readInt() throws EOFException;

    short readShort() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    void require(long byteCount) throws EOFException;

    void skip(long byteCount) throws EOFException;

    boolean rangeEquals(long byteCount);

    long readAll(Buffer sink);

    long readDecimalLong() throws EOFException;

    AppComponent readByteString() throws EOFException;

    String readString(Charset charset);

    /**
     * Returns an int chosen by matching against the byte strings held in the given SegmentList.
     */
    int select(SegmentList segmentList);
}

/*
 * Sink contract that also works as a WritableByteChannel. It exposes its Buffer and typed writes
 * for bytes, ranges, ints, shorts, decimal or hex longs and UTF-8 text. Each write returns the
 * sink, so calls can be chained.
 */
package app.net.io;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferedSink emitCompleteSegments();

    @Override
    void flush();

    BufferedSink write(byte[] source);

    long writeAll(Source source);

    BufferedSink writeByte(int b);

    BufferedSink writeByteRange(int offset, int byteCount, byte[] source);

    BufferedSink writeByteString(AppComponent byteString);

    BufferedSink writeDecimalLong(long value);

    BufferedSink writeHexadecimalLong(long value);

    BufferedSink writeInt(int value);

    BufferedSink writeShort(int value);

    BufferedSink writeStringRange(int beginIndex, int endIndex, String string);

    BufferedSink writeUtf8(String string);
}

/*
 * Byte sink contract: write takes byteCount bytes from a Buffer. close and flush are redeclared
 * without checked exceptions.
 */
package app.net.io;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    void write(Buffer source, long byteCount);

    DialogFragmentInjector timeout();
}

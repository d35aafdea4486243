/*
 * Byte source contract: read moves bytes into a Buffer for a given byteCount and returns a long,
 * and timeout exposes the source's timer.
 */
package app.net.io;

import java.io.Closeable;

public interface Source extends Closeable {
    long read(Buffer sink, long byteCount);

    DialogFragmentInjector timeout();
}

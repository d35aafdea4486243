/*
 * Reads an enumeration of files as one continuous byte stream. Each file is opened only when the
 * previous one hits end of file, and the previous stream is closed first. A null currentStream
 * means every file is used up. After that, both read methods return -1.
 */
package app.crashreport;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class ConcatenatedFileStream extends InputStream {
  
  public final Enumeration files;
  public FileInputStream currentStream;

  public ConcatenatedFileStream(Enumeration files) throws IOException {
    this.files = files;
    // The first file is opened at once, so an empty enumeration gives a stream that is already at
    // end.
    openNextFile();
  }

  
  @Override
  public final void close() throws IOException {
    super.close();
    if (currentStream != null) {
      currentStream.close();
      currentStream = null;
    }
  }

  public final void openNextFile() throws IOException {
    if (currentStream != null) {
      currentStream.close();
    }

    if (files.hasMoreElements()) {
      File file = (File) files.nextElement();
      currentStream = new FileInputStream(file);
    } else {
      currentStream = null;
    }
  }

  @Override
  public final int read() throws IOException {
    while (currentStream != null) {
      int result = currentStream.read();
      if (result != -1) return result;

      // At end of a file, the loop moves to the next one. Empty files are skipped, and the loop
      // stops only when a byte arrives or no file remains.
      openNextFile();
    }

    return -1;
  }

  
  @Override
  public final int read(byte[] buffer, final int offset, final int length) throws IOException {
    // The exhaustion check comes before argument validation, so an ended stream returns -1 even
    // for a null buffer or bad bounds.
    if (currentStream == null) return -1;

    if (buffer == null) throw new NullPointerException();
    if (offset < 0 || length < 0 || length > buffer.length - offset) {
      throw new IndexOutOfBoundsException();
    }

    if (length == 0) return 0;

    int result;
    // Moves on to the next file until one yields data or all files are exhausted.
    while ((result = currentStream.read(buffer, offset, length)) <= 0) {
      openNextFile();

      if (currentStream == null) return -1;
    }

    // One call returns bytes from a single file only. For example, with files of 3 and 5 bytes and
    // length 10, the first call returns 3 and the next returns 5.
    return result;
  }

}

package app.crashreport;

import java.util.Arrays;

/**
 * Parses a zip local file header fed in arbitrary chunks; state persists across consume calls
 * until build resets it.
 */
public final class ZipLocalHeaderParser {
  
  public byte[] buffer = new byte[4096];
  public int bufferLength = 0;

  public int nameLength = -1;
  
  public long signature = -1;
  
  public boolean headerInvalid = false;

  
  public int dataOffset = 30;
  public long compressedSize = -1;
  public int compressionMethod = -1;
  
  public String entryName = null;

  /**
   * Returns bytes taken from source, or -1 when the source ran out before the header was complete;
   * call again with more data.
   */
  public final int consume(final byte[] source, int offset, int length) {
    int total = 0;

    /* read into the buffer until the signature, compressed size, compression
     * method and file name length is available */
    final int commonLength = fill(30, offset, length, source);
    if (commonLength == -1) return -1;
    total += commonLength;
    offset += commonLength;
    length -= commonLength;

    // Header fields are decoded only once, on the first call that has the fixed 30 bytes.
    if (signature == -1) {
      /* Unsigned Short (2b) - Unsigned Short (2b) */
      signature = (
          ((LittleEndianReader.readUInt16(0, buffer) ) |
              (LittleEndianReader.readUInt16(2, buffer) << 16))
      ) & 0xFFFFFFFFL;

      // 67_324_752 is the zip local file header signature 0x04034b50.
      if (signature == 67_324_752) {
        headerInvalid = false;

        /* Unsigned Short (2b) - Unsigned Short (2b) */
        compressedSize = (
            ((LittleEndianReader.readUInt16(18, buffer)) |
                (LittleEndianReader.readUInt16(20, buffer) << 16))
        ) & 0xFFFFFFFFL;

        /* Unsigned Short (2b) */
        compressionMethod = LittleEndianReader.readUInt16(8, buffer);
        nameLength = LittleEndianReader.readUInt16(26, buffer);

        final int extraFieldLength = LittleEndianReader.readUInt16(28, buffer);

        // Header end is the fixed 30 bytes plus name and extra field, e.g. 30 + 8 + 4 = 42.
        final int dataEnd = 30 + nameLength + extraFieldLength;

        dataOffset = dataEnd;

        // Grows by doubling until the whole header fits; 4096 doubles to 8192 for a 5000-byte
        // header.
        if (buffer.length < dataEnd) {
          int newSize = buffer.length + buffer.length;
          while (newSize < dataEnd) {
            newSize += newSize;
          }
          buffer = Arrays.copyOf(buffer, newSize);
        }
      } else {
        /* If the signature is not valid, it's not a local header file. */
        headerInvalid = true;
      }
    }

    /* read into buffer until enough information is available to continue */
    final int dataLength = fill(dataOffset, offset, length, source);
    if (dataLength == -1) return -1;
    total += dataLength;

    /*
     * Read the filename; if the signature is not valid; this data would not
     * be used; so do not read it.
     */
    if (!headerInvalid && entryName == null) {
      // The name starts right after the fixed 30 bytes; decoded with the platform charset.
      entryName = new String(buffer, 30, nameLength);
    }

    return total;
  }

  
  /**
   * Before the header is complete, returns a partial snapshot and keeps state; otherwise returns
   * the header bytes and resets for the next entry.
   */
  public final EntryInfo build() {
    if (bufferLength < dataOffset) {
      /* The header is not complete yet; more bytes are still required */
      final EntryInfo partial = new EntryInfo(entryName, compressedSize, compressionMethod, true,
          headerInvalid, Arrays.copyOf(buffer, bufferLength));
      return partial;
    }

    final EntryInfo result =
        new EntryInfo(
            entryName,
            compressedSize,
            compressionMethod,
            false,
            headerInvalid,
            Arrays.copyOf(buffer, dataOffset)
        );

    /* reset state */
    bufferLength = 0;
    nameLength = -1;
    signature = -1;
    headerInvalid = false;
    dataOffset = 30;
    compressedSize = -1;
    compressionMethod = -1;
    entryName = null;

    return result;
  }

  /**
   * Copies at most up to dataEnd into the buffer; returns -1 if still short, else the bytes used
   * (0 when already full).
   */
  public final int fill(final int dataEnd, final int offset, final int length, final byte[] source) {
    int used = 0;
    if (bufferLength < dataEnd) {
      final int localRemaining = dataEnd - bufferLength;
      final int localUsed = Math.min(length, localRemaining);
      System.arraycopy(source, offset, buffer, bufferLength, localUsed);

      used += localUsed;
      bufferLength += localUsed;
      if (bufferLength < dataEnd) {
        return -1;
      }
    }

    return used;
  }
}

package app.auth;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Builds 22-character URL-safe Base64 ids from a random UUID.
 */
public final class TokenGenerator {
  public static final byte lowNibbleMask = Byte.parseByte("00001111", 2);
  public static final byte flagBits = Byte.parseByte("01110000", 2);

  public static String generateId() {
    var uuid = UUID.randomUUID();
    // 17 bytes: 16 hold the UUID and the last takes the displaced first byte.
    var initialBytes = new byte[17];
    var uuidBuffer = ByteBuffer.wrap(initialBytes);
    uuidBuffer.putLong(uuid.getMostSignificantBits());
    uuidBuffer.putLong(uuid.getLeastSignificantBits());

    // The original first byte moves to the spare last slot; the first byte gets a fixed 0111 prefix.
    initialBytes[16] = initialBytes[0];
    initialBytes[0] = (byte) ((initialBytes[0] & lowNibbleMask) | flagBits);

    // 17 bytes encode to 23 chars, and 22 are kept, so 132 bits survive.
    return new String(Base64.encode(initialBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
        Charset.defaultCharset()).substring(0, 22);
  }
}

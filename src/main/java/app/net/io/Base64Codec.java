/*
 * Holds the standard Base64 alphabet of 64 characters as a byte array. The array is built once in
 * the static initializer by way of TextBytes.
 */
package app.net.io;

import support.TextBytes;

public abstract class Base64Codec {

    public static final byte[] BASE64_ALPHABET;

    static {
        AppComponent appComponent = AppComponent.DEFAULT;
        BASE64_ALPHABET = TextBytes.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        TextBytes.of("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

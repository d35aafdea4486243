/*
 * Reads field values from an encoded source, with one typed method for each primitive and for
 * String, each keyed by a SerialDescriptor and a field number. readMessage and readGroup also take
 * a Serializer and an existing object. readTag, readFieldInfo and skipUnknownField let a caller
 * step through fields and pass over the ones it does not handle.
 */
package app.codec;

import common.Registry;

import kotlinx.serialization.descriptors.SerialDescriptor;

import serial.Serializer;

public interface FieldReader {

    byte readByte(SerialDescriptor descriptor, int fieldNumber);
    boolean readBool(SerialDescriptor descriptor, int fieldNumber);
    char readChar(SerialDescriptor descriptor, int fieldNumber);
    short readShort(SerialDescriptor descriptor, int fieldNumber);
    int readInt(SerialDescriptor descriptor, int fieldNumber);
    long readLong(SerialDescriptor descriptor, int fieldNumber);
    float readFloat(SerialDescriptor descriptor, int fieldNumber);
    double readDouble(SerialDescriptor descriptor, int fieldNumber);
    String readString(SerialDescriptor descriptor, int fieldNumber);
    Object readMessage(SerialDescriptor descriptor, int fieldNumber, Serializer type, Object object);
    Object readGroup(SerialDescriptor descriptor, int fieldNumber, Serializer type, Object object);

    int readTag(SerialDescriptor descriptor);
    Registry getFieldFactory();
    FieldInfo readFieldInfo(SerialDescriptor descriptor, int fieldNumber);
    void skipUnknownField(SerialDescriptor descriptor);
}

/*
 * Builds a value step by step through setters for each primitive, for String and for a nested
 * message. getWriter and getGroupWriter give FieldWriter instances for a descriptor, beginGroup
 * opens a nested builder, and setFieldNumber and flushAll round out the sequence.
 */
package app.codec;

import common.Registry;

import kotlinx.serialization.descriptors.SerialDescriptor;

import serial.Serializer;

public interface WriterBuilder {

    FieldWriter getWriter(SerialDescriptor descriptor);
    FieldWriter getGroupWriter(SerialDescriptor descriptor, int fieldNumber);

    void setBool(boolean value);
    void setByte(byte value);
    void setChar(char value);
    void setShort(short value);
    void setInt(int value);
    void setLong(long value);
    void setFloat(float value);
    void setDouble(double value);
    void setString(String value);
    void setMessage(Serializer kClass, Object value);

    WriterBuilder beginGroup(SerialDescriptor descriptor);

    void setFieldNumber(SerialDescriptor descriptor, int fieldNumber);
    void flushAll();
    Registry getFieldFactory();
}

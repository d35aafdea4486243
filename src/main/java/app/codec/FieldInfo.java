/*
 * Describes one serialized field: its name, field number, required and UTF-8 flags, a default
 * value for each primitive type, and the reader, nested info and offset it has under a given
 * SerialDescriptor.
 */
package app.codec;

import common.Registry;

import kotlinx.serialization.descriptors.SerialDescriptor;

import serial.Serializer;

public interface FieldInfo {

    String getName();
    FieldReader getReader(SerialDescriptor descriptor);
    FieldInfo getNestedInfo(SerialDescriptor descriptor);
    int getFieldNumber();
    Object getDefaultValue(Serializer clz);
    byte getDefaultByte();
    boolean isEnforceUtf8();
    boolean isRequired();
    int getOffset(SerialDescriptor descriptor);
    short getDefaultShort();
    char getDefaultChar();
    long getDefaultLong();
    float getDefaultFloat();
    double getDefaultDouble();
	Registry getFieldFactory();
}

/*
 * Writes typed field values under a SerialDescriptor and a field number, and writeMessage and
 * writeGroup take a Serializer for nested values. beginGroup returns a WriterBuilder for building
 * a group, writeTag writes a field number with a wire type, and flush and hasPendingData deal with
 * output still held back.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import serial.Serializer;

public interface FieldWriter {

    void writeByte(SerialDescriptor descriptor, int fieldNumber, byte value);
    void writeBool(SerialDescriptor descriptor, int fieldNumber, boolean value);
    void writeChar(SerialDescriptor descriptor, int fieldNumber, char value);
    void writeShort(SerialDescriptor descriptor, int fieldNumber, short value);
    void writeLong(SerialDescriptor descriptor, int fieldNumber, long value);
    void writeFloat(SerialDescriptor descriptor, int fieldNumber, float value);
    void writeDouble(SerialDescriptor descriptor, int fieldNumber, double value);
    void writeString(SerialDescriptor descriptor, int fieldNumber, String string);
    void writeMessage(SerialDescriptor descriptor, int fieldNumber, Serializer kClass, Object value);
    void writeGroup(SerialDescriptor descriptor, int fieldNumber, Serializer kClass, Object value);
    WriterBuilder beginGroup(SerialDescriptor descriptor, int fieldNumber);

    /**
     * Parameter order here is field number, wire type, then descriptor, unlike the other methods,
     * which take the descriptor first.
     */
    void writeTag(int fieldNumber, int wireType, SerialDescriptor descriptor);
    void flush(SerialDescriptor descriptor);
    boolean hasPendingData(SerialDescriptor descriptor);
}

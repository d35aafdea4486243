package device

/** The manufacturer data of an advertisement, as the earbuds sent it. */
class Payload(val bytes: ByteArray)

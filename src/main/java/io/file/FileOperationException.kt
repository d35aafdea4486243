package io.file

import java.io.File
import java.io.IOException

open class FileOperationException : IOException {

    constructor(message: String) : super(message)

    constructor(
        /** Path of the file the operation applied to */
        source: File,
        /** Path of the file the operation targeted if there was such a file */
        target: File?,
        /** Reason for the failure, or `null` if unspecified */
        reason: String?
    ) : super(buildString {
        // Message is "source", then " -> target" when a target exists, then ": reason" when one is
        // given, e.g. "a.txt -> b.txt: exists".
        append(source.toString())

        if (target != null) {
            append(" -> ${target.toString()}")
        }

        if (reason != null) {
            append(": ${reason.toString()}")
        }
    })

}

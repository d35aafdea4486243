package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Crashlytics, whose service cannot be reached here. It keeps the
 * exceptions it is given and the user id, so that they can be read back, and sends nothing.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** Every exception recorded, in order. */
    public final List<Throwable> recordedExceptions = new ArrayList<>();
    public String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        synchronized (recordedExceptions) {
            // Keeps null; the real client ignores it.
            recordedExceptions.add(throwable);
        }
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }
}

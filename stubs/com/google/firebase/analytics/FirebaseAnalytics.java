package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Analytics, whose service cannot be reached here. It keeps the events and
 * user properties it is sent, so that they can be read back, and sends nothing.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Every event logged, in order: its name and its parameters. */
    public final List<Map.Entry<String, Bundle>> loggedEvents = new ArrayList<>();
    /** The last value set for each user property. */
    public final Map<String, String> userProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (loggedEvents) {
            // Names are not checked here; the real client drops invalid events.
            loggedEvents.add(new AbstractMap.SimpleEntry<>(name, params == null ? new Bundle() : new Bundle(params)));
        }
    }

    public void setUserProperty(String name, String value) {
        synchronized (userProperties) {
            userProperties.put(name, value);
        }
    }
}

package com.google.firebase.remoteconfig;

/** Stand-in for the state of the remote-config client: how its last fetch ended. */
public interface FirebaseRemoteConfigInfo {
    int getLastFetchStatus();
}

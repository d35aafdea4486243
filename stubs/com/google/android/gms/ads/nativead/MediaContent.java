package com.google.android.gms.ads.nativead;

/** Stand-in for the media of a native ad; the stand-in ads have none. */
public interface MediaContent {
}

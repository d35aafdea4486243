package com.google.android.gms.ads;

import java.util.function.Consumer;

/** The part of the ads stand-in that serves loads and plays full-screen ads, on the main thread. */
public final class StandInAds {
    private StandInAds() {
    }

    public static void load(String adUnitId, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        boolean served = MobileAds.serve(adUnitId);
        MobileAds.MAIN.post(() -> {
            if (served) {
                onLoaded.run();
            } else {
                onFailed.accept(MobileAds.INVALID_REQUEST);
            }
        });
    }

    public static void show(FullScreenContentCallback callback) {
        MobileAds.MAIN.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                // Dismissed at once, with no user action.
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

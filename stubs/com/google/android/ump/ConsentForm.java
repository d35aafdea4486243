package com.google.android.ump;

/** Stand-in for the consent form; only its dismissal listener is used. */
public final class ConsentForm {
    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

/*
 * Turns the dismissal of the consent form into one of two callbacks.
 */
package app.ads

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentDismissListener(
    private val consentInformation: ConsentInformation,
    private val onSuccess: () -> kotlin.Unit,
    private val onFailure: () -> kotlin.Unit
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        // Failure needs both conditions: ads can't be requested and an error came back; an error
        // while ads are allowed, or no error at all, counts as success.
        if (!consentInformation.canRequestAds() && formError != null) {
            onFailure()
        } else {
            onSuccess()
        }
    }
}

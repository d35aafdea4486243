/*
 * Turns an asset-pack download error code into an ApiException whose Status carries a readable
 * message. The message is built by a static helper so it can be computed inside the super call,
 * and it looks the code up in ErrorCodeTable for a name and a reference anchor.
 */
package app.crashreport;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

import errorcodes.ErrorCodeTable;

public final class AssetPackDownloadException extends ApiException {

  public AssetPackDownloadException(Status status) {
    super(status);
  }

  /**
   * Builds the Status before checking the code, because super must run first, so a zero code is
   * rejected only after the message is formatted.
   */
  public AssetPackDownloadException(int errorCode) {
    super(new Status(errorCode, getFormattedErrorMessage(errorCode)));
    if (errorCode == 0) {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
  }

  /**
   * A code found in errorNames yields "Asset Pack Download Error(N): name (reference link)". An
   * unknown code leaves the text after the colon empty.
   */
  private static String getFormattedErrorMessage(int errorCode) {
    HashMap errorNames = ErrorCodeTable.errorNames;
    return String.format(
        Locale.getDefault(),
        "Asset Pack Download Error(%d): %s",
        errorCode,
        (!errorNames.containsKey(errorCode))
            ? ""
            : (String) errorNames.get(errorCode)
            + " (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#"
            + (String) ErrorCodeTable.errorAnchors.get(errorCode)
            + ")");
  }
}

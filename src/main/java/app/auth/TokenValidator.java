/*
 * Compares a token entry's end time, in seconds, with the system clock plus a one-hour margin.
 */
package app.auth;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import storage.TokenEntry;
import time.TimeSource;

public final class TokenValidator {
  // Margin added to the current time when comparing it with a token's end time.
  public static final long expirySeconds = TimeUnit.HOURS.toSeconds(1);
  public static TokenValidator instance;
  public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

  public final TimeSource store;

  public TokenValidator(TimeSource store) {
    this.store = store;
  }

  public final boolean isFresh(TokenEntry token) {
    // An empty or null token yields true without reading the times.
    if (TextUtils.isEmpty(token.authToken)) {
      return true;
    }

    // Example: created 1000, lifetime 3000, now 1000 gives 4000 < 4600, so true; the result is
    // true once fewer than 3600 seconds remain.
    return (token.createdAtSeconds + token.expiresInSeconds) < TimeUnit.MILLISECONDS
        .toSeconds(System.currentTimeMillis()) + expirySeconds;
  }
}

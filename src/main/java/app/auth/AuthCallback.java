/*
 * Callback contract reporting either a failure exception or a resulting token entry.
 */
package app.auth;

import storage.TokenEntry;

public interface AuthCallback {
  public boolean onFailure(Exception error);

  public boolean onResponse(TokenEntry result);
}

/*
 * Adds an error code, a downloaded byte count and a separate pack name to the status and name
 * stored by AssetPackState.
 */
package app.crashreport;

public final class PackProgress extends AssetPackState {

  public final int errorCode;

  public final long bytesDownloaded;

  public final String packName;

  public PackProgress(
      int packStatus, String packName, int errorCode, String packName2, long bytesDownloaded) {
    super(packStatus, packName);
    this.errorCode = errorCode;
    this.bytesDownloaded = bytesDownloaded;
    // The superclass receives the first pack name; this field holds packName2.
    this.packName = packName2;
  }
}

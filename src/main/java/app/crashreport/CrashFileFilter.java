/*
 * Accepts a file only when its whole name matches BaseDialogFragment's static pattern, for
 * directory listings.
 */
package app.crashreport;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return BaseDialogFragment.pattern.matcher(name).matches();
    }
}

/*
 * Holds one java.util.logging Logger, named okio.Okio, that this package uses for warnings.
 */
package app.net.io;

import java.util.logging.Logger;

public abstract class Okio {

    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}

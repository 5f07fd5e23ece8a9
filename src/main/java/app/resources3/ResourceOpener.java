/*
 * Returns a classpath stream for the given path, or null with a warning when it is missing.
 */
package app.resources3;

import j8.c_2;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Opens resources from the classpath, logging a warning when one is missing.
 */
public final class ResourceOpener implements c_2 {
    public static final Logger LOGGER = Logger.getLogger(ResourceOpener.class.getName());

    @Override
    public InputStream a(String resourcePath) {
        // A path without a leading slash resolves against this class's package; a leading slash
        // makes it absolute.
        InputStream stream = ResourceOpener.class.getResourceAsStream(resourcePath);
        if (stream == null) {
            LOGGER.log(Level.WARNING, String.format("File %s not found", resourcePath));
        }
        return stream;
    }
}

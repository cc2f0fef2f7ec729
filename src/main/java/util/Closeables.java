// Closes a resource after a block, keeping the block's own failure first.
package util;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}

// Completes the future of an operation.
package futures;

import java.util.concurrent.CompletableFuture;

public final class ResultCompleter {
    public final CompletableFuture<Object> future = new CompletableFuture<Object>();

    public void fail(Throwable cause) {
        this.future.completeExceptionally(cause);
    }
}

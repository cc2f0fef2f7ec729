// A camera control operation that could not complete.
package core;

public final class ControlOperationException extends Exception {
    public ControlOperationException(String message) {
        super(message);
    }
}

// Where a camera host is in opening its device.
package device;

public enum OpenState {
    CLOSED, PENDING_OPEN, OPENING
}

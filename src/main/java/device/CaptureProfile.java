// Capture profile value carried by an option.
package device;

public final class CaptureProfile {
}

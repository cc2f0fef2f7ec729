// Capture use case: its surfaces are read through the session config's b().
package core;

public final class CaptureUseCase extends CameraUseCase {
}

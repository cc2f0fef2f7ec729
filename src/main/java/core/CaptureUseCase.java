// Capture use case: its surfaces are read through the session config's getSurfaces().
package core;

public final class CaptureUseCase extends CameraUseCase {
}

// Camera selection value carried by an option.
package core;

public final class CameraSelection {
}

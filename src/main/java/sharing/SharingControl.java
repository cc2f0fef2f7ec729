// Control that stream sharing hands to its virtual camera.
package sharing;

public interface SharingControl {
}

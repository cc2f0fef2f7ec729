// Library example: runs the app's library parts once each and prints what they give.
package app;

import android.app.Activity;
import android.os.Parcel;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.OptionPriority;

import app.dialog.AlertDialogFragment;
import app.dialog.NamedVersion;
import app.range.IntRange;

import camera.StreamSharingConfig;
import camera.VirtualCamera;

import core.CameraUseCase;

import device.CameraController;
import device.CameraHost;

import edge.SharedSurface;

import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric so that Parcel, Activity and the fragment manager behave as they would on
 * a device inside a plain JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {
  @Test
  public void run() {
    StringBuilder values = new StringBuilder();
    // Start 1, step 2, end 10 yields 1, 3, 5, 7 and 9, because 11 passes the end, so the printed
    // line reads "1 3 5 7 9" once the trailing space is trimmed.
    for (int value : new IntRange(1, 10, 2)) {
      values.append(value).append(' ');
    }
    System.out.println("IntRange 1..10 by 2: " + values.toString().trim());

    Parcel parcel = Parcel.obtain();
    new NamedVersion("scan", 5L).writeToParcel(parcel, 0);
    // The read must start where the write started; without rewinding to 0, createFromParcel would
    // begin past the written data.
    parcel.setDataPosition(0);
    System.out.println("NamedVersion from a Parcel: " + NamedVersion.CREATOR.createFromParcel(parcel));

    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AlertDialogFragment fragment = new AlertDialogFragment();
    // commitNow attaches the fragment synchronously, so it already has its activity when
    // onCreateDialog is called directly below.
    activity.getFragmentManager().beginTransaction().add(fragment, "alert").commitNow();
    System.out.println("AlertDialogFragment's dialog: " + fragment.onCreateDialog(null).getClass().getSimpleName());

    CameraUseCase preview = new CameraUseCase();
    DeferrableSurface surface = new DeferrableSurface();
    // The preview's surface goes in its repeating capture config, which is where VirtualCamera
    // finds it when the use case becomes active.
    preview.sessionConfig.repeatingCaptureConfig.surfaces.add(surface);
    // Runnable::run runs each task it is handed at once on the calling thread.
    VirtualCamera camera = new VirtualCamera(new CameraHost(new CameraController(Runnable::run, 0)),
        new HashSet<>(Collections.singleton(preview)), null, null);
    SharedSurface edge = new SharedSurface();
    // The preview's edge is registered before activation so that onUseCaseActive has an edge to
    // link the surface into.
    camera.childrenEdges.put(preview, edge);
    camera.onUseCaseActive(preview);
    System.out.println("VirtualCamera links the preview's surface: " + (edge.surface.linked == surface) + ", front camera: " + camera.isFrontFacing());

    OptionsBundle options = new OptionsBundle();
    // Only the OPTIONAL value 1 is stored, so the config reports aspect ratio 1 at OPTIONAL
    // priority.
    options.insert(ImageOutputConfig.TARGET_ASPECT_RATIO, OptionPriority.OPTIONAL, 1);
    StreamSharingConfig config = new StreamSharingConfig(options);
    System.out.println("StreamSharingConfig aspect ratio: " + config.getTargetAspectRatio() + " at " + config.getOptionPriority(ImageOutputConfig.TARGET_ASPECT_RATIO) + ", rotation: " + config.getTargetRotation());
  }
}

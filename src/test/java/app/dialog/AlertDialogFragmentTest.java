// Tests AlertDialogFragment's built, supplied and cancelled dialogs.
package app.dialog;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogFragmentTest {
  @Test
  public void buildsOnceUsesSuppliedAndForwardsCancel() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AlertDialogFragment fragment = new AlertDialogFragment();
    // commitNow attaches the fragment at once, so onCreateDialog has an activity to build from.
    activity.getFragmentManager().beginTransaction().add(fragment, "dialog").commitNow();
    Dialog built = fragment.onCreateDialog(null);
    assertTrue(built instanceof AlertDialog);
    // A second call returns the very same instance, so the fragment builds its AlertDialog once
    // and keeps it.
    assertSame(built, fragment.onCreateDialog(null));

    Dialog supplied = new Dialog(activity);
    // Setting the dialog field directly makes onCreateDialog hand back that dialog instead of
    // building one.
    fragment.dialog = supplied;
    assertSame(supplied, fragment.onCreateDialog(null));

    DialogInterface[] cancelled = new DialogInterface[1];
    // The one-element array lets the lambda record which dialog onCancel passed on.
    fragment.cancelListener = d -> cancelled[0] = d;
    fragment.onCancel(supplied);
    assertSame(supplied, cancelled[0]);
  }
}

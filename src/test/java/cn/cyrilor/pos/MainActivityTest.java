// Tests of the device and keep-screen-on channels, and of the channels' dispatch, through MainActivity.
package cn.cyrilor.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private MainActivity activity;
  private String device;

  @Before
  public void start() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The channel name is read from the activity rather than spelled out in the test.
    device = activity.deviceChannel;
  }

  @Test
  public void brandAndModelComeFromBuildAndBlankIsNull() {
    ShadowBuild.setManufacturer("Sunmi");
    // A blank model is answered with null rather than an error: given is true while value is null.
    ShadowBuild.setModel("  ");
    assertEquals("Sunmi", Answer.call(activity, device, "getDeviceBrand", null).value);
    Answer model = Answer.call(activity, device, "getDeviceModel", null);
    assertTrue(model.given);
    assertNull(model.value);
  }

  @Test
  public void grantedSerialComesFromBuildThenFromFirstUsableProperty() {
    // With READ_PHONE_STATE granted, the serial is answered at once from Build.
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    ShadowBuild.setSerial("P2-0042");
    assertEquals("P2-0042", Answer.call(activity, device, "getDeviceSn", null).value);
    // " unknown " is unusable, so the first usable system property is taken instead; ro.serialno
    // holds "UNKNOWN", also unusable, so ro.boot.serialno's "BOOT-7" is the answer.
    ShadowBuild.setSerial(" unknown ");
    ShadowSystemProperties.override("ro.serialno", "UNKNOWN");
    ShadowSystemProperties.override("ro.boot.serialno", "BOOT-7");
    assertEquals("BOOT-7", Answer.call(activity, device, "getDeviceSn", null).value);
  }

  @Test
  public void serialWithoutGrantIsRequestedAndAnsweredOnTheResult() {
    ShadowSystemProperties.override("ro.serialno", "PROP-1");
    // Without the grant no answer is given yet; the activity requests the permission with code
    // 1001 and keeps the callback.
    Answer first = Answer.call(activity, device, "getDeviceSn", null);
    assertFalse(first.given);
    assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);
    // A second request while one is waiting is refused with SN_REQUEST_PENDING rather than queued.
    assertEquals("error SN_REQUEST_PENDING", Answer.call(activity, device, "getDeviceSn", null).value);
    // The result is a denial (-1), yet the waiting call is still answered from the property
    // "PROP-1", and the stored callback is cleared.
    activity.onRequestPermissionsResult(1001, new String[] {Manifest.permission.READ_PHONE_STATE}, new int[] {-1});
    assertEquals("PROP-1", first.value);
    assertNull(activity.serialCallback);
  }

  @Test
  public void usableSerialRules() {
    // A serial is unusable when null, blank after trimming, or equal to "unknown" or "UNKNOWN"
    // after trimming; mixed-case "Unknown" counts as usable.
    assertFalse(MainActivity.isUsableSerial(null));
    assertFalse(MainActivity.isUsableSerial(" \t"));
    assertFalse(MainActivity.isUsableSerial("  unknown "));
    assertFalse(MainActivity.isUsableSerial("UNKNOWN"));
    assertTrue(MainActivity.isUsableSerial("Unknown"));
  }

  @Test
  public void keepScreenOnSetsAndClearsTheWindowFlag() {
    String channel = activity.keepScreenOnChannel;
    int flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    // Boolean true sets FLAG_KEEP_SCREEN_ON on the window attributes.
    assertEquals(Boolean.TRUE, Answer.call(activity, channel, "setKeepScreenOn", true).value);
    assertEquals(flag, activity.getWindow().getAttributes().flags & flag);
    // A non-Boolean argument such as "yes" clears the flag, just as false does.
    Answer.call(activity, channel, "setKeepScreenOn", "yes");
    assertEquals(0, activity.getWindow().getAttributes().flags & flag);
    Answer.call(activity, channel, "setKeepScreenOn", true);
    Answer.call(activity, channel, "setKeepScreenOn", false);
    assertEquals(0, activity.getWindow().getAttributes().flags & flag);
  }

  @Test
  public void unknownMethodsAndChannelsAreNotImplemented() {
    for (String channel : new String[] {device, activity.audioChannel, activity.keepScreenOnChannel, "pos/other"}) {
      // Unknown methods on each known channel, and any call on "pos/other", which is not one of
      // the activity's channels, are answered notImplemented; the channel name serves as the
      // failure message.
      assertEquals(channel, "notImplemented", Answer.call(activity, channel, "reboot", null).value);
    }
  }
}

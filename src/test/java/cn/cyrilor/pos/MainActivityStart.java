// Start example: starts MainActivity and plays the Dart side's part, one call on each channel, printing each answer.
package cn.cyrilor.pos;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStart {
  @Test
  public void start() {
    // The host's decoder: Robolectric plays only sources it has media info for.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    print(activity, activity.deviceChannel, "getDeviceBrand", null);
    print(activity, activity.deviceChannel, "getDeviceModel", null);
    print(activity, activity.deviceChannel, "getDeviceSn", null);
    print(activity, activity.audioChannel, "playAsset", Collections.singletonMap("asset", "ok.wav"));
    print(activity, activity.keepScreenOnChannel, "setKeepScreenOn", true);
  }

  private static void print(MainActivity activity, String channel, String method, Object arguments) {
    Answer answer = Answer.call(activity, channel, method, arguments);
    System.out.println(channel + " " + method + " -> " + (answer.given ? answer.value : "(answered later)"));
  }
}

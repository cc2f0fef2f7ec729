/*
 * Registers three method-call handlers on the activity's channel map and does the device-side work
 * behind them: reading a device serial number and loading media assets into players.
 * getDeviceSerial tries the platform serial API first, then a list of system properties, and
 * returns the first value isUsableSerial accepts. releaseAllPlayers stops and releases every
 * player in players, and it runs when the activity is destroyed. A pending serial request kept in
 * serialCallback is answered when the matching permission result arrives.
 */
package cn.cyrilor.pos;

import channel.CallResult;

import collections.ListCopier;
import collections.ListFactory;

import lang.NullSafety;

import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import text.TextChecks;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import util.Closeables;

import activity.BaseActivity;

import loader.AppInjector;

import permission.PhoneStatePermission;

import platform.MethodCallHandler;

public final class MainActivity extends BaseActivity {
  public final String deviceChannel   = "cn.cyrilor.pos/device";
  public final String audioChannel    = "cn.cyrilor.pos/audio";
  public final String keepScreenOnChannel = "pos/keep_screen_on";
  public final String logTag          = "PosDeviceInfo";
  public final int permissionRequestCode = 1001;
  public final ArrayList<MediaPlayer> players = new ArrayList<MediaPlayer>();
  public CallResult serialCallback;
  public MediaPlayer mediaPlayer;
  public int generation;
  
  @Override
  public final void configureChannels() {
    // Each handler gets this activity and its own index, so one handler class serves all three
    // channel names.
    this.channels.put(this.deviceChannel, new MethodCallHandler(this, 0));
    this.channels.put(this.audioChannel, new MethodCallHandler(this, 1));
    this.channels.put(this.keepScreenOnChannel, new MethodCallHandler(this, 2));
  }
  
  public final MediaPlayer loadAssetPlayer(final String assetPath) throws IOException {
    MediaPlayer player = new MediaPlayer();
    try {
      // The asset path is joined under the directory held by the injector's asset loader.
      AssetFileDescriptor afd = this.getAssets().openFd(AppInjector.instance().assetLoader.paths.assetDirectory + File.separator + assetPath);
      try {
        player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
      } catch (Throwable e) {
        // close the descriptor, keeping the original failure, then rethrow it
        Closeables.closeFinally(afd, e);
        throw e;
      }
      // The descriptor is closed once the data source is set, before prepare runs.
      afd.close();
      // prepare is synchronous, so a returned player is ready to start.
      player.prepare();
    } catch (Throwable e) {
      // A player that cannot be made ready is released, keeping the failure for the caller.
      player.release();
      throw e;
    }
    return player;
  }
  
  /**
   * Accepts a serial only if it is non-null and not blank, and if, once trimmed, it is not the
   * literal unknown or UNKNOWN.
   */
  public static boolean isUsableSerial(final String serial) {
    if (serial == null || TextChecks.isBlank(serial)) {
      return false;
    }
    // trim whitespace and space characters from both ends
    int end = serial.length() - 1;
    int start = 0;
    boolean startFound = false;
    while (start <= end) {
      // The scan moves start forward to the first non-space, then moves end back. Example: "  ab "
      // gives start 2 and end 3, so the result is "ab".
      char c = serial.charAt(startFound ? end : start);
      boolean isSpace = Character.isWhitespace(c) || Character.isSpaceChar(c);
      if (!startFound) {
        if (!isSpace) {
          startFound = true;
          continue;
        }
        start++;
        continue;
      }
      if (!isSpace) {
        break;
      }
      end--;
    }
    String trimmed = serial.subSequence(start, end + 1).toString();
    return !NullSafety.areEqual(trimmed, "unknown") && !NullSafety.areEqual(trimmed, "UNKNOWN");
  }
  
  public final String getDeviceSerial() {
    String sn = null;
    // From API 26 the serial needs phone state permission; without it, or on SecurityException,
    // the property lookup below runs.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      try {
        String buildSerial = null;
        if(PhoneStatePermission.check(this) == PackageManager.PERMISSION_GRANTED) {
          buildSerial = Build.getSerial();
          sn = isUsableSerial(buildSerial) ? buildSerial : null;
          if(sn != null) {
            Log.d(this.logTag, "Device SN from Build.getSerial(): ".concat(sn));
            return sn;
          }
        }
      } catch(final SecurityException ignored) {}
    } else {
      final String buildSerial = Build.SERIAL;
      sn = isUsableSerial(buildSerial) ? buildSerial : null;
      if(sn != null) {
        Log.d(this.logTag, "Device SN from Build.SERIAL: ".concat(sn));
        return sn;
      }
    }
    // Properties are tried in this order, and the first usable one wins.
    Iterable<String> candidates = ListFactory.listOf(new String[] {"ro.serialno", "ro.boot.serialno", "ril.serialnumber", "ro.vendor.serialno", "sys.serialnumber"});
    for(String key : candidates) {
      String propertyValue;
      // SystemProperties is hidden, so it is read through reflection
      try {
        Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
        // get is static, so invoke receives null as its receiver.
        Object v = get.invoke(null, key);
        propertyValue = v instanceof String ? (String)v : null;
      } catch(final Exception ignored) {
        propertyValue = null;
      }
      sn = isUsableSerial(propertyValue) ? propertyValue : null;
      if(sn != null) {
        Log.d(this.logTag, "Device SN from system property " + key + ": " + sn);
        return sn;
      }
    }
    Log.w(this.logTag, "Device SN not available from native Android APIs");
    // Null means no source gave a usable serial.
    return null;
  }
  
  public final void releaseAllPlayers() {
    this.generation = this.generation + 1;
    // The list is copied and cleared before the loop, so players and mediaPlayer are already empty
    // while the old players are released.
    List<MediaPlayer> localPlayers = ListCopier.copy(this.players);
    this.players.clear();
    this.mediaPlayer = null;

    for (MediaPlayer p : localPlayers) {
      try {
        if (p.isPlaying()) {
          p.stop();
        }
      } catch (IllegalStateException ignored) {
      } finally {
        p.release();
      }
    }
  }
  
  @Override
  public final void onDestroy() {
    // Players are released before the base activity tears down.
    releaseAllPlayers();
    super.onDestroy();
  }
  
  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only this activity's own request code is handled. The serial is read again now that the
    // permission result is in, and the callback is cleared so it answers at most once.
    if(requestCode == this.permissionRequestCode) {
      if(this.serialCallback != null) {
        this.serialCallback.success(getDeviceSerial());
      }
      this.serialCallback = null;
    }
  }
}

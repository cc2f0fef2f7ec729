package platform;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import assets.AssetLoader;

import channel.CallResult;

import cn.cyrilor.pos.MainActivity;

import collections.ListUtils;

import core.ChannelCall;

import dispatch.CallHandler;

import lang.NullSafety;

import loader.AppInjector;

import permission.PhoneStatePermission;

import text.TextChecks;

import util.Closeables;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * kind picks the method set: 0 device info, 1 asset playback, any other value keep-screen-on.
 * Unknown methods answer notImplemented.
 */
public final class MethodCallHandler implements CallHandler {
    public final int kind;
    public final MainActivity activity;

    public MethodCallHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onCall(ChannelCall call, CallResult result) {
        int i = 0;
        int i2 = 0;
        switch (this.kind) {
            case 0:
                int i3 = MainActivity.UNSET;
                NullSafety.checkParameter(call, "call");
                String str = (String) call.method;
                if (str != null) {
                    // The hash only narrows the choice, and equals confirms the name. A colliding
                    // name falls through to notImplemented.
                    switch (str.hashCode()) {
                        case -1107875641:
                            if (str.equals("getDeviceSn")) {
                                // Below API 26 the serial is returned without a permission check.
                                // From API 26 on, READ_PHONE_STATE must be granted, and a 0 result
                                // is taken as granted.
                                if (Build.VERSION.SDK_INT < 26) {
                                    result.success(this.activity.getDeviceSerial());
                                    return;
                                } else {
                                    MainActivity mainActivity = this.activity;
                                    mainActivity.getClass();
                                    if (PhoneStatePermission.check(mainActivity) == 0) {
                                        result.success(this.activity.getDeviceSerial());
                                        return;
                                    } else if (this.activity.serialCallback != null) {
                                        result.error("SN_REQUEST_PENDING", "Device SN request is already pending.", null);
                                        return;
                                    } else {
                                        MainActivity mainActivity2 = this.activity;
                                        // Nothing is sent now. The result is kept in
                                        // serialCallback and answered later.
                                        mainActivity2.serialCallback = result;
                                        mainActivity2.requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, mainActivity2.permissionRequestCode);
                                        return;
                                    }
                                }
                            }
                            break;
                        case 2084964763:
                            if (str.equals("getDeviceBrand")) {
                                String str2 = Build.MANUFACTURER;
                                NullSafety.checkNotNull(str2);
                                // A blank manufacturer or model is reported as null, not as an
                                // empty or whitespace string.
                                result.success(!TextChecks.isBlank(str2) ? str2 : null);
                                return;
                            }
                            break;
                        case 2095036733:
                            if (str.equals("getDeviceModel")) {
                                String str3 = Build.MODEL;
                                NullSafety.checkNotNull(str3);
                                result.success(!TextChecks.isBlank(str3) ? str3 : null);
                                return;
                            }
                            break;
                    }
                }
                result.notImplemented();
                break;
            case 1:
                int i4 = MainActivity.UNSET;
                NullSafety.checkParameter(call, "call");
                String str4 = (String) call.method;
                if (NullSafety.areEqual(str4, "playAsset")) {
                    String str5 = (String) call.argument("asset");
                    // A null or blank name answers INVALID_ASSET before any player is touched.
                    if (str5 != null && !TextChecks.isBlank(str5)) {
                        MainActivity mainActivity3 = this.activity;
                        String str6 = mainActivity3.logTag;
                        try {
                            // Existing players are released before the new player is created, so
                            // the new one is never among those released.
                            mainActivity3.releaseAllPlayers();
                            // With directory "d" and asset "a.mp3", the path is "d/a.mp3" on
                            // Android, where the separator is "/".
                            String string = (String) ((AssetLoader) AppInjector.instance().assetLoader).paths.assetDirectory + File.separator + str5;
                            NullSafety.checkExpression(string, "getLookupKeyForAsset(...)");
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            mainActivity3.mediaPlayer = mediaPlayer;
                            mainActivity3.players.add(mediaPlayer);
                            AssetFileDescriptor assetFileDescriptorOpenFd = mainActivity3.getAssets().openFd(string);
                            try {
                                mediaPlayer.setDataSource(assetFileDescriptorOpenFd.getFileDescriptor(), assetFileDescriptorOpenFd.getStartOffset(), assetFileDescriptorOpenFd.getLength());
                            } catch (Throwable th) {
                                Closeables.closeFinally(assetFileDescriptorOpenFd, th);
                                throw th;
                            }
                            assetFileDescriptorOpenFd.close();
                            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(mainActivity3));
                            mediaPlayer.setOnErrorListener(new PlaybackErrorListener(mainActivity3));
                            // prepare() blocks this thread until the player is ready. Any failure
                            // from openFd to start is answered as AUDIO_PLAY_FAILED.
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            result.success(Boolean.TRUE);
                        } catch (Exception e) {
                            Log.w(str6, "Play asset sound failed: ".concat(str5), e);
                            result.error("AUDIO_PLAY_FAILED", e.getMessage(), null);
                        }
                    } else {
                        result.error("INVALID_ASSET", "Asset path is required.", null);
                    }
                } else if (NullSafety.areEqual(str4, "playAssets")) {
                    List list = (List) call.argument("assets");
                    if (list != null) {
                        // A null or empty list skips this block and answers INVALID_ASSETS below.
                        if (!list.isEmpty()) {
                            MainActivity mainActivity4 = this.activity;
                            String str7 = mainActivity4.logTag;
                            mainActivity4.releaseAllPlayers();
                            // The new generation makes completion listeners from earlier sequences
                            // ignore their callbacks.
                            int i5 = mainActivity4.generation + 1;
                            mainActivity4.generation = i5;
                            ArrayList arrayList = new ArrayList();
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                String str8 = (String) it.next();
                                // An asset that throws or yields no player is logged and skipped.
                                // AUDIO_SEQUENCE_EMPTY is sent only when none load.
                                try {
                                    MediaPlayer mediaPlayerD = mainActivity4.loadAssetPlayer(str8);
                                    if (mediaPlayerD != null) {
                                        arrayList.add(mediaPlayerD);
                                    }
                                } catch (Exception e2) {
                                    Log.w(str7, "Prepare speech asset failed: " + str8, e2);
                                }
                            }
                            if (arrayList.isEmpty()) {
                                result.error("AUDIO_SEQUENCE_EMPTY", "No playable speech assets.", null);
                                break;
                            } else {
                                mainActivity4.players.addAll(arrayList);
                                // Each player starts the next one when it completes.
                                int size = arrayList.size() - 1;
                                // n players get n-1 links. If a link fails it is only logged, and
                                // nothing in the listeners starts the following player.
                                for (int i6 = 0; i6 < size; i6++) {
                                    try {
                                        ((MediaPlayer) arrayList.get(i6)).setNextMediaPlayer((MediaPlayer) arrayList.get(i6 + 1));
                                    } catch (Exception e3) {
                                        Log.w(str7, "Link speech asset failed at index " + i6, e3);
                                    }
                                }
                                for (Object obj : arrayList) {
                                    int i7 = i + 1;
                                    // This guards the int index and can only trip past
                                    // Integer.MAX_VALUE players.
                                    if (i < 0) {
                                        throw new ArithmeticException("Index overflow has happened.");
                                    }
                                    ((MediaPlayer) obj).setOnCompletionListener(new SequenceCompletionListener(i5, mainActivity4, arrayList, i));
                                    ((MediaPlayer) obj).setOnErrorListener(new SequenceErrorListener(mainActivity4, i, arrayList));
                                    i = i7;
                                }
                                // mediaPlayer tracks the player now sounding, and the sequence
                                // listeners advance it by index.
                                mainActivity4.mediaPlayer = (MediaPlayer) ListUtils.first(arrayList);
                                // Success is sent before start(), so an exception from start()
                                // propagates after the reply.
                                result.success(Boolean.TRUE);
                                ((MediaPlayer) ListUtils.first(arrayList)).start();
                                break;
                            }
                        }
                    }
                    result.error("INVALID_ASSETS", "Asset paths are required.", null);
                } else {
                    result.notImplemented();
                }
                break;
            default:
                int i8 = MainActivity.UNSET;
                NullSafety.checkParameter(call, "call");
                if (!NullSafety.areEqual((String) call.method, "setKeepScreenOn")) {
                    result.notImplemented();
                    break;
                } else {
                    Object obj2 = call.arguments;
                    // A missing or non-Boolean argument counts as false and clears the flag.
                    Boolean bool = obj2 instanceof Boolean ? (Boolean) obj2 : null;
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            i2 = 1;
                        }
                    }
                    // Window flags are changed on the UI thread. The reply does not wait for that.
                    this.activity.runOnUiThread(new DeferredAction(i2 != 0, this.activity));
                    result.success(Boolean.TRUE);
                    break;
                }
        }
    }
}

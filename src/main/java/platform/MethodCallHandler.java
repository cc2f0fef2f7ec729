/*
 * Answers platform-channel method calls for the activity, with kind choosing the method set: 0
 * serves device serial, brand and model; 1 plays a single asset sound or a chained sequence of
 * assets; any other kind handles setKeepScreenOn. Each call ends in one CallResult outcome, either
 * success, error with a code, or notImplemented, except getDeviceSn awaiting permission, whose
 * result is parked on the activity. Playback shares activity state with the listener classes: the
 * players list, the current mediaPlayer and a generation counter that lets sequence listeners
 * ignore superseded sequences.
 */
package platform;

import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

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

public final class MethodCallHandler implements CallHandler {
    public final int kind;
    public final MainActivity activity;

    public MethodCallHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCall(ChannelCall call, CallResult result) {
        // index numbers sequence positions for the listeners; keepScreenOn stays false unless a
        // true Boolean argument arrives.
        int index = 0;
        boolean keepScreenOn = false;
        switch (this.kind) {
            case 0:
                NullSafety.checkParameter(call, "call");
                String method = call.method;
                if (method != null) {
                    // Switching on hashCode narrows the candidates, and equals confirms the match
                    // because different strings can share a hash; unmatched or null methods fall
                    // through to notImplemented.
                    switch (method.hashCode()) {
                        case -1107875641:
                            if (method.equals("getDeviceSn")) {
                                // Below API 26 the serial is returned directly; from API 26 on,
                                // READ_PHONE_STATE must be granted first.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    result.success(this.activity.getDeviceSerial());
                                    return;
                                } else {
                                    if (PhoneStatePermission.check(this.activity) == PackageManager.PERMISSION_GRANTED) {
                                        result.success(this.activity.getDeviceSerial());
                                        return;
                                    } else if (this.activity.serialCallback != null) {
                                        result.error("SN_REQUEST_PENDING", "Device SN request is already pending.", null);
                                        return;
                                    } else {
                                        // The result is parked on the activity instead of
                                        // answered, so it must be completed when the permission
                                        // prompt resolves.
                                        this.activity.serialCallback = result;
                                        this.activity.requestPermissions(new String[]{"android.permission.READ_PHONE_STATE"}, this.activity.permissionRequestCode);
                                        return;
                                    }
                                }
                            }
                            break;
                        case 2084964763:
                            if (method.equals("getDeviceBrand")) {
                                String manufacturer = Build.MANUFACTURER;
                                NullSafety.checkNotNull(manufacturer);
                                // A blank manufacturer or model string is reported as null rather
                                // than an empty value.
                                result.success(!TextChecks.isBlank(manufacturer) ? manufacturer : null);
                                return;
                            }
                            break;
                        case 2095036733:
                            if (method.equals("getDeviceModel")) {
                                String model = Build.MODEL;
                                NullSafety.checkNotNull(model);
                                result.success(!TextChecks.isBlank(model) ? model : null);
                                return;
                            }
                            break;
                    }
                }
                result.notImplemented();
                break;
            case 1:
                NullSafety.checkParameter(call, "call");
                if (NullSafety.areEqual(call.method, "playAsset")) {
                    String asset = (String) call.argument("asset");
                    // A missing or blank asset argument is rejected with INVALID_ASSET before any
                    // player is touched.
                    if (asset != null && !TextChecks.isBlank(asset)) {
                        try {
                            // Releasing existing players first makes a new single sound replace
                            // whatever was playing, including a running sequence.
                            this.activity.releaseAllPlayers();
                            // For asset "a.mp3" this gives the loader's asset directory, then "/",
                            // then "a.mp3", since File.separator is "/" on Android.
                            String assetPath = AppInjector.instance().assetLoader.paths.assetDirectory + File.separator + asset;
                            NullSafety.checkExpression(assetPath, "getLookupKeyForAsset(...)");
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            // The player is tracked as current and in players before loading, so a
                            // failure in the later steps leaves it still recorded there.
                            this.activity.mediaPlayer = mediaPlayer;
                            this.activity.players.add(mediaPlayer);
                            AssetFileDescriptor assetFileDescriptorOpenFd = this.activity.getAssets().openFd(assetPath);
                            // If setDataSource throws, the descriptor is closed together with the
                            // error and the exception is rethrown to the outer catch.
                            try {
                                mediaPlayer.setDataSource(assetFileDescriptorOpenFd.getFileDescriptor(), assetFileDescriptorOpenFd.getStartOffset(), assetFileDescriptorOpenFd.getLength());
                            } catch (Throwable th) {
                                Closeables.closeFinally(assetFileDescriptorOpenFd, th);
                                throw th;
                            }
                            assetFileDescriptorOpenFd.close();
                            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this.activity));
                            mediaPlayer.setOnErrorListener(new PlaybackErrorListener(this.activity));
                            // prepare runs synchronously, so success is reported only after
                            // playback has actually started.
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            result.success(Boolean.TRUE);
                        } catch (Exception e) {
                            Log.w(this.activity.logTag, "Play asset sound failed: ".concat(asset), e);
                            result.error("AUDIO_PLAY_FAILED", e.getMessage(), null);
                        }
                    } else {
                        result.error("INVALID_ASSET", "Asset path is required.", null);
                    }
                } else if (NullSafety.areEqual(call.method, "playAssets")) {
                    List assets = (List) call.argument("assets");
                    // A null or empty list skips this block and ends at the INVALID_ASSETS error
                    // below.
                    if (assets != null) {
                        if (!assets.isEmpty()) {
                            this.activity.releaseAllPlayers();
                            // Bumping the generation marks every listener of an earlier sequence
                            // as stale.
                            int generation = this.activity.generation + 1;
                            this.activity.generation = generation;
                            ArrayList sequence = new ArrayList();
                            Iterator it = assets.iterator();
                            while (it.hasNext()) {
                                String asset = (String) it.next();
                                try {
                                    // Assets that fail to load, or yield null, are skipped, so
                                    // with three assets and a failing middle one the sequence
                                    // holds two players.
                                    MediaPlayer player = this.activity.loadAssetPlayer(asset);
                                    if (player != null) {
                                        sequence.add(player);
                                    }
                                } catch (Exception e2) {
                                    Log.w(this.activity.logTag, "Prepare speech asset failed: " + asset, e2);
                                }
                            }
                            // If nothing loaded, no player is registered and the call fails with
                            // AUDIO_SEQUENCE_EMPTY.
                            if (sequence.isEmpty()) {
                                result.error("AUDIO_SEQUENCE_EMPTY", "No playable speech assets.", null);
                                break;
                            } else {
                                this.activity.players.addAll(sequence);
                                // Each player starts the next one when it completes.
                                int size = sequence.size() - 1;
                                // Links each player to its successor: n players need n - 1 links,
                                // and a single player gets none. A failed link is only logged.
                                for (int i = 0; i < size; i++) {
                                    try {
                                        ((MediaPlayer) sequence.get(i)).setNextMediaPlayer((MediaPlayer) sequence.get(i + 1));
                                    } catch (Exception e3) {
                                        Log.w(this.activity.logTag, "Link speech asset failed at index " + i, e3);
                                    }
                                }
                                for (Object obj : sequence) {
                                    int next = index + 1;
                                    // index counts upward from 0, so a negative value can only
                                    // mean int overflow.
                                    if (index < 0) {
                                        throw new ArithmeticException("Index overflow has happened.");
                                    }
                                    ((MediaPlayer) obj).setOnCompletionListener(new SequenceCompletionListener(generation, this.activity, sequence, index));
                                    ((MediaPlayer) obj).setOnErrorListener(new SequenceErrorListener(this.activity, index, sequence));
                                    index = next;
                                }
                                // The first player becomes current; success is sent before start,
                                // and the linked players carry playback on from there.
                                this.activity.mediaPlayer = (MediaPlayer) ListUtils.first(sequence);
                                result.success(Boolean.TRUE);
                                ((MediaPlayer) ListUtils.first(sequence)).start();
                                break;
                            }
                        }
                    }
                    // Reached only for a null or empty list, because both non-empty outcomes break
                    // out above.
                    result.error("INVALID_ASSETS", "Asset paths are required.", null);
                } else {
                    result.notImplemented();
                }
                break;
            default:
                NullSafety.checkParameter(call, "call");
                if (!NullSafety.areEqual(call.method, "setKeepScreenOn")) {
                    result.notImplemented();
                    break;
                } else {
                    // A null or non-Boolean argument is treated as false, which clears the
                    // keep-screen-on flag.
                    Object argument = call.arguments;
                    Boolean bool = argument instanceof Boolean ? (Boolean) argument : null;
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            keepScreenOn = true;
                        }
                    }
                    // Window flags are changed on the UI thread; success is returned at once
                    // without waiting for that to run.
                    this.activity.runOnUiThread(new DeferredAction(keepScreenOn, this.activity));
                    result.success(Boolean.TRUE);
                    break;
                }
        }
    }
}

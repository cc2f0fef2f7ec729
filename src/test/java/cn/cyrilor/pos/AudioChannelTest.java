// Tests of the audio channel through MainActivity: single sounds, sequences, and release on destroy.
package cn.cyrilor.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class AudioChannelTest {
  /**
   * The controller is kept so that destroyReleasesEveryPlayer can drive the lifecycle through to
   * destroy.
   */
  private ActivityController<MainActivity> controller;
  private MainActivity activity;

  @Before
  public void start() {
    // Robolectric plays only sources it has media info for, as a device's decoder would.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    // setup() takes the activity through create, start and resume before any channel call is sent.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
  }

  private Object play(String asset) {
    // playAsset takes a map keyed "asset"; the answer's value is Boolean.TRUE on success, or
    // "error " followed by the code.
    return Answer.call(activity, activity.audioChannel, "playAsset", Collections.singletonMap("asset", asset)).value;
  }

  private Object playAll(List<String> assets) {
    return Answer.call(activity, activity.audioChannel, "playAssets", Collections.singletonMap("assets", assets)).value;
  }

  private static State state(MediaPlayer player) {
    return shadowOf(player).getState();
  }

  @Test
  public void playAssetPlaysAndReleasesOnCompletionOrError() {
    assertEquals(Boolean.TRUE, play("ok.wav"));
    MediaPlayer first = activity.mediaPlayer;
    assertEquals(State.STARTED, state(first));
    // Each started player is held both as mediaPlayer and in the players list.
    assertEquals(Arrays.asList(first), activity.players);
    assertEquals(Boolean.TRUE, play("done.wav"));
    // Starting a second sound releases the first player, so it reaches END.
    assertEquals(State.END, state(first));
    MediaPlayer second = activity.mediaPlayer;
    // On completion the player is released and dropped from both mediaPlayer and players.
    shadowOf(second).invokeCompletionListener();
    assertTrue(activity.players.isEmpty());
    assertNull(activity.mediaPlayer);
    assertEquals(State.END, state(second));
    play("ok.wav");
    MediaPlayer third = activity.mediaPlayer;
    // An error from the player has the same effect as completion: it is released and removed from
    // the list.
    shadowOf(third).invokeErrorListener(1, 0);
    assertTrue(activity.players.isEmpty());
    assertEquals(State.END, state(third));
  }

  @Test
  public void playAssetRejectsBadNames() {
    // No argument map and a blank name both give INVALID_ASSET, while a name that does not load
    // gives AUDIO_PLAY_FAILED.
    assertEquals("error INVALID_ASSET", Answer.call(activity, activity.audioChannel, "playAsset", null).value);
    assertEquals("error INVALID_ASSET", play(" "));
    assertEquals("error AUDIO_PLAY_FAILED", play("missing.wav"));
  }

  @Test
  public void playAssetsPlaysInTurnSkippingWhatCannotLoad() {
    // "missing.wav" does not load and is skipped, so three names yield two prepared players, of
    // which the first starts at once.
    assertEquals(Boolean.TRUE, playAll(Arrays.asList("ok.wav", "missing.wav", "done.wav")));
    List<MediaPlayer> sequence = new ArrayList<>(activity.players);
    assertEquals(2, sequence.size());
    assertSame(sequence.get(0), activity.mediaPlayer);
    assertEquals(State.STARTED, state(sequence.get(0)));
    // Completion of the first player releases it and makes the second the current one.
    shadowOf(sequence.get(0)).invokeCompletionListener();
    assertSame(sequence.get(1), activity.mediaPlayer);
    assertEquals(State.END, state(sequence.get(0)));
    // When the last player completes, the list empties and mediaPlayer is cleared.
    shadowOf(sequence.get(1)).invokeCompletionListener();
    assertTrue(activity.players.isEmpty());
    assertNull(activity.mediaPlayer);
  }

  @Test
  public void playAssetsErrorsAndStaleSequences() {
    // An empty list or no arguments give INVALID_ASSETS, and a list in which nothing loads gives
    // AUDIO_SEQUENCE_EMPTY.
    assertEquals("error INVALID_ASSETS", playAll(Collections.<String>emptyList()));
    assertEquals("error INVALID_ASSETS", Answer.call(activity, activity.audioChannel, "playAssets", null).value);
    assertEquals("error AUDIO_SEQUENCE_EMPTY", playAll(Arrays.asList("missing.wav")));
    playAll(Arrays.asList("ok.wav", "done.wav"));
    // The first sequence's completion listener is kept so that it can fire after a newer sequence
    // has replaced it.
    MediaPlayer.OnCompletionListener stale = shadowOf(activity.mediaPlayer).getOnCompletionListener();
    playAll(Arrays.asList("done.wav"));
    MediaPlayer current = activity.mediaPlayer;
    // Firing the stale listener with the current player must not advance, release or remove
    // anything, so each listener acts only for its own sequence.
    stale.onCompletion(current);
    assertSame(current, activity.mediaPlayer);
    assertEquals(Arrays.asList(current), activity.players);
    assertFalse(state(current) == State.END);
  }

  @Test
  public void destroyReleasesEveryPlayer() {
    playAll(Arrays.asList("ok.wav", "done.wav"));
    List<MediaPlayer> held = new ArrayList<>(activity.players);
    // Destroy must release every player still held, including a queued one that never started.
    controller.pause().stop().destroy();
    assertTrue(activity.players.isEmpty());
    for (MediaPlayer player : held) {
      assertEquals(State.END, state(player));
    }
  }
}

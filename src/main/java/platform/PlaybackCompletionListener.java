/*
 * Cleans up after a single-asset player finishes: removes it from the activity's players list,
 * clears mediaPlayer only if it is still the current one, then releases it.
 */
package platform;

import android.media.MediaPlayer;

import cn.cyrilor.pos.MainActivity;

import lang.NullSafety;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MainActivity activity;

    public PlaybackCompletionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MainActivity mainActivity = this.activity;
        mainActivity.players.remove(mediaPlayer);
        if (NullSafety.areEqual(mainActivity.mediaPlayer, mediaPlayer)) {
            mainActivity.mediaPlayer = null;
        }
        mediaPlayer.release();
    }
}

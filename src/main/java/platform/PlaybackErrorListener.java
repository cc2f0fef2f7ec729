/*
 * Cleans up a single-asset player that reports an error, exactly as on completion, and returns
 * true so MediaPlayer treats the error as handled and does not also call the completion listener.
 */
package platform;

import android.media.MediaPlayer;

import cn.cyrilor.pos.MainActivity;

import lang.NullSafety;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final MainActivity activity;

    public PlaybackErrorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        MainActivity mainActivity = this.activity;
        mainActivity.players.remove(mediaPlayer);
        if (NullSafety.areEqual(mainActivity.mediaPlayer, mediaPlayer)) {
            mainActivity.mediaPlayer = null;
        }
        mediaPlayer.release();
        return true;
    }
}

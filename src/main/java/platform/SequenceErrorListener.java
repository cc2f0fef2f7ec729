/*
 * Handles an error from one player in a chained sequence. It logs the position, unregisters and
 * releases the player, moves mediaPlayer on to the next player, and returns true to mark the error
 * handled.
 */
package platform;

import android.media.MediaPlayer;
import android.util.Log;

import cn.cyrilor.pos.MainActivity;

import lang.NullSafety;

import java.util.ArrayList;

public final class SequenceErrorListener implements MediaPlayer.OnErrorListener {
    public final MainActivity activity;
    public final int index;
    public final ArrayList sequence;

    public SequenceErrorListener(MainActivity activity, int index, ArrayList sequence) {
        this.activity = activity;
        this.index = index;
        this.sequence = sequence;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        MainActivity mainActivity = this.activity;
        Log.w(mainActivity.logTag, "Play speech asset failed at index " + this.index);
        mainActivity.players.remove(mediaPlayer);
        if (NullSafety.areEqual(mainActivity.mediaPlayer, mediaPlayer)) {
            // Advances exactly as on completion, but without the generation check, and a failing
            // last player leaves the players list as it is.
            int next = this.index + 1;
            mainActivity.mediaPlayer = (MediaPlayer) (next < 0 || next >= this.sequence.size() ? null : this.sequence.get(next));
        }
        mediaPlayer.release();
        return true;
    }
}

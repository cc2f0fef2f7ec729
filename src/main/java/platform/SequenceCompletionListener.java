/*
 * Handles completion of one player in a chained asset sequence, ignoring players whose generation
 * no longer matches the activity's. It unregisters and releases the finished player and advances
 * mediaPlayer to the next one in the sequence.
 */
package platform;

import android.media.MediaPlayer;

import cn.cyrilor.pos.MainActivity;

import lang.NullSafety;

import java.util.ArrayList;

public final class SequenceCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int generation;
    public final MainActivity activity;
    public final ArrayList sequence;
    public final int index;

    public SequenceCompletionListener(int generation, MainActivity activity, ArrayList sequence, int index) {
        this.generation = generation;
        this.activity = activity;
        this.sequence = sequence;
        this.index = index;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MainActivity mainActivity = this.activity;
        ArrayList players = mainActivity.players;
        // Players of an older sequence are ignored.
        if (this.generation != mainActivity.generation) {
            return;
        }
        players.remove(mediaPlayer);
        if (NullSafety.areEqual(mainActivity.mediaPlayer, mediaPlayer)) {
            // For index 0 of three players, mediaPlayer becomes sequence[1]; for the last index,
            // next is out of range and mediaPlayer becomes null.
            int next = this.index + 1;
            mainActivity.mediaPlayer = (MediaPlayer) (next < 0 || next >= this.sequence.size() ? null : this.sequence.get(next));
        }
        mediaPlayer.release();
        // When the last player finishes, the sequence is over, so the current player and the whole
        // players list are cleared.
        if (this.index == this.sequence.size() - 1) {
            mainActivity.mediaPlayer = null;
            players.clear();
        }
    }
}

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

    public SequenceCompletionListener(int i, MainActivity mainActivity, ArrayList arrayList, int i2) {
        this.generation = i;
        this.activity = mainActivity;
        this.sequence = arrayList;
        this.index = i2;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MainActivity mainActivity = this.activity;
        int i = mainActivity.generation;
        int i2 = this.generation;
        ArrayList arrayList = mainActivity.players;
        // Players of an older sequence are ignored.
        if (i2 != i) {
            return;
        }
        // Removal and release happen even if mediaPlayer already points elsewhere.
        arrayList.remove(mediaPlayer);
        if (NullSafety.areEqual(mainActivity.mediaPlayer, mediaPlayer)) {
            // Advances to the next player, or to null past the end. For example, index 2 of 3
            // gives 3, which is out of range, so null.
            int i3 = this.index + 1;
            ArrayList arrayList2 = this.sequence;
            mainActivity.mediaPlayer = (MediaPlayer) (i3 < 0 || i3 >= arrayList2.size() ? null : arrayList2.get(i3));
        }
        mediaPlayer.release();
        // The last player also clears players, dropping entries still left from this sequence.
        if (this.index == this.sequence.size() - 1) {
            mainActivity.mediaPlayer = null;
            arrayList.clear();
        }
    }
}

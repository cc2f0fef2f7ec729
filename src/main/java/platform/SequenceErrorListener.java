package platform;

import android.media.MediaPlayer;
import android.util.Log;

import cn.cyrilor.pos.MainActivity;

import lang.NullSafety;

import java.util.ArrayList;

/**
 * Unlike the completion listener, this has no generation check and acts for older sequences too.
 */
public final class SequenceErrorListener implements MediaPlayer.OnErrorListener {
    public final MainActivity activity;
    public final int index;
    public final ArrayList sequence;

    public SequenceErrorListener(MainActivity mainActivity, int i, ArrayList arrayList) {
        this.activity = mainActivity;
        this.index = i;
        this.sequence = arrayList;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        MainActivity mainActivity = this.activity;
        String str = mainActivity.logTag;
        int i3 = this.index;
        Log.w(str, "Play speech asset failed at index " + i3);
        mainActivity.players.remove(mediaPlayer);
        // Advances mediaPlayer to the next index, or to null past the end, but starts nothing.
        if (NullSafety.areEqual(mainActivity.mediaPlayer, mediaPlayer)) {
            int i4 = i3 + 1;
            ArrayList arrayList = this.sequence;
            mainActivity.mediaPlayer = (MediaPlayer) (i4 < 0 || i4 >= arrayList.size() ? null : arrayList.get(i4));
        }
        mediaPlayer.release();
        // true suppresses the completion callback, so the last-player cleanup there does not run
        // for this player.
        return true;
    }
}

/*
 * Sets the fragment's soundReady flag once the SoundPool reports a finished load, whatever the
 * sample id or status.
 */
package casio.keyboard;

import android.media.SoundPool;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final FullKeyboardFragment fragment;

    SoundLoadListener(FullKeyboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        fragment.soundReady = true;
    }
}

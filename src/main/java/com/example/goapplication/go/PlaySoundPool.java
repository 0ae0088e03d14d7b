/*
 * Wraps one SoundPool with a map from caller-chosen keys to loaded sample ids, so each sound is
 * loaded once and later played by its key.
 */
package com.example.goapplication.go;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

/**
 * 音效播放：loadSfx 按 key 载入 raw 资源，play 按 key 播放（loop 0 只放一次，-1 循环）。
 */
public class PlaySoundPool {
    private final Context context;
    /**
     * At most four sounds play at once; usage GAME marks them as game audio.
     */
    private final SoundPool pool = new SoundPool.Builder().setMaxStreams(4)
            .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
    private final Map<Integer, Integer> sounds = new HashMap<>();

    public PlaySoundPool(Context context) {
        this.context = context;
    }

    public void loadSfx(int rawId, int key) {
        // SoundPool.load returns at once and loads in the background, so playing right after
        // loading may be silent; reusing a key replaces the map entry while the earlier sample
        // stays loaded.
        sounds.put(key, pool.load(context, rawId, 1));
    }

    public void play(int key, int loop) {
        Integer id = sounds.get(key);
        // Unknown keys are ignored; both channels at full volume, priority 1, normal rate.
        if (id != null) pool.play(id, 1f, 1f, 1, loop, 1f);
    }
}

package com.galbeza.safari.start;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Does a device's part of SoundPool that Robolectric leaves out: each load of an asset gets its own
 * id, its completion reaches the listener set at that time on the main looper, and every play is
 * recorded by the asset's file name.
 */
@Implements(SoundPool.class)
public class DeviceSoundPool extends ShadowSoundPool {

	/** File names of the sounds played since the last {@link #takePlayed()}, in order. */
	private static final List<String> played = new ArrayList<>();
	/** Asset paths by their start offset in the packaged assets, which identifies an opened file. */
	static final Map<Long, String> assetsByOffset = new HashMap<>();

	private static int nextSoundId = 1;
	private static int nextStreamId = 1;

	@RealObject
	private SoundPool pool;
	private final SparseArray<String> names = new SparseArray<>();
	private SoundPool.OnLoadCompleteListener loadListener;
	private boolean released;

	@Implementation
	protected int load(AssetFileDescriptor afd, int priority) {
		final int soundId = nextSoundId++;
		final String path = assetsByOffset.get(afd.getStartOffset());
		names.put(soundId, path == null ? "?" : path.substring(path.lastIndexOf('/') + 1));
		new Handler(Looper.getMainLooper()).post(() -> {
			if (loadListener != null && !released) {
				loadListener.onLoadComplete(pool, soundId, 0);
			}
		});
		return soundId;
	}

	@Override
	@Implementation
	protected void setOnLoadCompleteListener(SoundPool.OnLoadCompleteListener listener) {
		loadListener = listener;
	}

	@Override
	@Implementation
	protected int _play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate,
			int playerIId) {
		final String name = names.get(soundId);
		if (released || name == null) {
			return 0;
		}
		synchronized (played) {
			played.add(name);
		}
		return nextStreamId++;
	}

	@Implementation
	protected void release() {
		released = true;
	}

	/** Whether the app has released this pool. */
	public boolean isReleased() {
		return released;
	}

	/** The sounds played since the last call, oldest first. */
	public static List<String> takePlayed() {
		synchronized (played) {
			final List<String> out = new ArrayList<>(played);
			played.clear();
			return out;
		}
	}
}

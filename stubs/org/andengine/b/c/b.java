// Stand-in for the game engine: the engine options (fullscreen, orientation, resolution policy,
// camera), with audio and touch options and the wake lock.
package org.andengine.b.c;

public class b {

	private final boolean fullscreen;
	private final e orientation;
	private final org.andengine.b.a.b camera;
	private final AudioOptions audioOptions = new AudioOptions();
	private final TouchOptions touchOptions = new TouchOptions();
	private h wakeLock;

	public b(final boolean fullscreen, final e orientation, final org.andengine.b.c.a.b resolutionPolicy,
			final org.andengine.b.a.b camera) {
		this.fullscreen = fullscreen;
		this.orientation = orientation;
		this.camera = camera;
	}

	/** Audio options. */
	public AudioOptions d() {
		return this.audioOptions;
	}

	/** Touch options. */
	public TouchOptions e() {
		return this.touchOptions;
	}

	/** Sets the wake lock. */
	public b a(final h wakeLock) {
		this.wakeLock = wakeLock;
		return this;
	}

	// ===== used inside the stand-in =====

	public boolean isFullscreen() {
		return this.fullscreen;
	}

	public e getOrientation() {
		return this.orientation;
	}

	public org.andengine.b.a.b getCamera() {
		return this.camera;
	}

	public h getWakeLock() {
		return this.wakeLock;
	}

	/** Whether the game uses music and sounds (the game plays them itself). */
	public static final class AudioOptions {
		private boolean music;
		private boolean sound;

		public AudioOptions a(final boolean needsMusic) {
			this.music = needsMusic;
			return this;
		}

		public AudioOptions b(final boolean needsSound) {
			this.sound = needsSound;
			return this;
		}
	}

	/** Touch options: with multi-touch off, only the first pointer is passed on. */
	public static final class TouchOptions {
		private volatile boolean multiTouch;

		public TouchOptions a(final boolean needsMultiTouch) {
			this.multiTouch = needsMultiTouch;
			return this;
		}

		public boolean isMultiTouch() {
			return this.multiTouch;
		}
	}
}

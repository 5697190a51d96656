// Stand-in for the game engine: an animated sprite (x, y, tiled region, vertex buffer manager)
// that steps through the region's tiles.
package org.andengine.c.d;

public class a_2 extends e {

	private final int tileCount;
	private volatile int currentTile;

	private long[] frameMillis;
	private int[] frameTiles;
	private int frameIndex;
	private double frameElapsedMillis;
	/** Plays left, counting the one running; negative means forever. */
	private int playsLeft;
	private boolean animating;

	public a_2(final float x, final float y, final org.andengine.opengl.c.d.c region,
			final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, region, vertexBufferObjectManager);
		this.tileCount = Math.max(1, region.getTileCount());
	}

	/** Shows one tile. */
	public void a(final int tile) {
		this.currentTile = tile;
	}

	/** Steps through every tile, each for the same milliseconds. */
	public void a(final long frameMillis, final boolean loop) {
		final long[] millis = new long[this.tileCount];
		final int[] tiles = new int[this.tileCount];
		for (int k = 0; k < this.tileCount; k++) {
			millis[k] = frameMillis;
			tiles[k] = k;
		}
		start(millis, tiles, loop ? -1 : 1);
	}

	/** Shows tiles[k] for millis[k] each, once or looping. */
	public void a(final long[] frameMillis, final int[] tiles, final boolean loop) {
		start(frameMillis, tiles, loop ? -1 : 1);
	}

	/** Shows tiles[k] for millis[k] each, the given number of times. */
	public void a(final long[] frameMillis, final int[] tiles, final int loops) {
		start(frameMillis, tiles, Math.max(1, loops));
	}

	private synchronized void start(final long[] millis, final int[] tiles, final int plays) {
		if (millis.length != tiles.length || tiles.length == 0) {
			throw new IllegalArgumentException("frame durations and tiles must be of the same, non-zero length");
		}
		long total = 0;
		for (final long m : millis) {
			total += Math.max(0, m);
		}
		this.frameMillis = millis.clone();
		this.frameTiles = tiles.clone();
		this.frameIndex = 0;
		this.frameElapsedMillis = 0;
		// A loop of zero-length frames would never end a frame; it plays once instead.
		this.playsLeft = total == 0 ? 1 : plays;
		this.animating = true;
		this.currentTile = this.frameTiles[0];
	}

	@Override
	protected void b(final float secondsElapsed) {
		super.b(secondsElapsed);
		advance(secondsElapsed);
	}

	private synchronized void advance(final float secondsElapsed) {
		if (!this.animating) {
			return;
		}
		this.frameElapsedMillis += secondsElapsed * 1000.0;
		// 1e-3 ms absorbs float rounding of the frame times.
		while (this.animating && this.frameElapsedMillis + 1e-3 >= this.frameMillis[this.frameIndex]) {
			this.frameElapsedMillis -= this.frameMillis[this.frameIndex];
			if (this.frameIndex + 1 < this.frameTiles.length) {
				this.frameIndex++;
			} else if (this.playsLeft < 0 || this.playsLeft > 1) {
				if (this.playsLeft > 0) {
					this.playsLeft--;
				}
				this.frameIndex = 0;
			} else {
				// Done: stays on the last tile.
				this.animating = false;
				this.frameElapsedMillis = 0;
			}
			this.currentTile = this.frameTiles[this.frameIndex];
		}
	}
}

// Stand-in for the game engine: a modifier that wraps one modifier and runs it.
package org.andengine.c.a;

public class n extends org.andengine.f.h.e {

	private final org.andengine.f.h.e inner;

	public n(final org.andengine.f.h.e inner) {
		super(inner.getSeconds(), null);
		this.inner = inner;
	}

	@Override
	public void onStart(final org.andengine.c.a_2 item) {
		this.inner.onStart(item);
	}

	@Override
	public boolean onProgress(final org.andengine.c.a_2 item, final double elapsed) {
		return this.inner.onProgress(item, elapsed);
	}

	@Override
	public void onFinish(final org.andengine.c.a_2 item) {
		this.inner.onFinish(item);
	}

	@Override
	protected void apply(final org.andengine.c.a_2 item, final float progress) {
	}
}

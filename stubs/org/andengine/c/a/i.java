// Stand-in for the game engine: a modifier listener (started / finished). The project implements
// it with an Object item or an entity item; the engine calls the Object form, which passes on.
package org.andengine.c.a;

import org.andengine.c.c_2;

public interface i {

	/** Finished. */
	default void a(final org.andengine.f.h.e modifier, final Object item) {
		a(modifier, item instanceof c_2 ? (c_2) item : null);
	}

	default void a(final org.andengine.f.h.e modifier, final c_2 item) {
	}

	/** Started (at the modifier's first frame). */
	default void b(final org.andengine.f.h.e modifier, final Object item) {
		b(modifier, item instanceof c_2 ? (c_2) item : null);
	}

	default void b(final org.andengine.f.h.e modifier, final c_2 item) {
	}
}

// Stand-in for the game engine: the listener of a scroll detector (started, scrolled, ended).
package org.andengine.input.a.b;

public interface c {

	void a(b detector, int pointerId, float distanceX, float distanceY);

	void b(b detector, int pointerId, float distanceX, float distanceY);

	void c(b detector, int pointerId, float distanceX, float distanceY);
}

/*
 * On each b(float) call, Cloud passes its signed speed to driftModifier and then wraps n between
 * -b_4 and 1920, giving speed the sign that matches the edge it reappears at. The handler a(...)
 * sets speed to zero on f() and on h() while swiping is set, and on g() sets it to five times
 * baseSpeed in the drag's direction. The swiping flag is static, so all Cloud instances share it.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

import org.andengine.b.b.a.a;
import org.andengine.c.d.e;
import org.andengine.opengl.c.d.b;

public class Cloud extends e {

	private int	speed;
	/**
	 * Always the magnitude of the constructor's speed. For example, a speed of -3 gives 3, so
	 * every later reset or fling uses 3 or 15 and picks the sign separately.
	 */
	private int	baseSpeed;

	public a	driftModifier;
	private float startX;
	private float endX;
	private static boolean swiping = false;

	public Cloud(final int pX, final int pY, final b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int speed) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.speed = speed;
		baseSpeed = Math.abs(speed);
		driftModifier = new a(this);
		a(driftModifier);
		b(true);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	// Wraps the cloud to the opposite screen edge once it drifts fully off screen
	private void wrapAround() {
		if (n > 1920) {
			n = 0 - b_4;
			this.speed = baseSpeed;
		}
		if (n < -b_4) {
			n = 1920;
			this.speed = -baseSpeed;

		}
	}

	public void move() {
		driftModifier.b(speed);
		wrapAround();
	}

	
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if (pSceneTouchEvent.f()) {
			swiping = true; 
			// user pressed down on the cloud, the drag starts from there.
			a_(pSceneTouchEvent.b() - c() / 2.0F, q());
			speed = 0;
			startX = pSceneTouchEvent.b();
		}
		
		// if user is currently dragging the entity
		if (pSceneTouchEvent.h() && swiping) {
			IKnowMy.instance.tracker.a("UserAction", "Swipe.SafariScene.Cloud.", "Cloud.", 0L);
			a_(pSceneTouchEvent.b() - c() / 2.0F, q());
			speed = 0;
		}
		
		

		if (pSceneTouchEvent.g() && swiping) {
			IKnowMy.instance.tracker.a("UserAction", "Tap.SafariScene.Cloud.", "Cloud.", 0L);
			IKnowMy.instance.vibrateShort();
			swiping = false;
			endX = pSceneTouchEvent.b();
			// A zero drag, where endX equals startX, takes the else branch: with baseSpeed 3 the
			// speed becomes -15.
			if (endX-startX > 0) {
				this.speed = baseSpeed * 5;
			} else {
				this.speed = - baseSpeed * 5;
			}
			IKnowMy.instance.sounds.playSound("safari_scene_cloud.ogg",SoundCategory.SCENE, 0.65f);
		}

		return true;
	}

	

	@Override
	protected void b(final float pSecondsElapsed) {
		super.b(pSecondsElapsed);
		move();
	}

}

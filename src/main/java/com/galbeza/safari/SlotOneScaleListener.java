package com.galbeza.safari;

import org.andengine.c.c_2;
import org.andengine.f.h.a.a;

/**
 * For pulseSlotOne's 0.3 s step. b() takes slotOne from 1 to 1.15 and soundIconA from 1 to 1.4.
 * a() takes both back to 1.
 */
class SlotOneScaleListener implements org.andengine.c.a.i {
	final QuizScene quizScene;
	
	SlotOneScaleListener(QuizScene quizScene) {
		super();
		this.quizScene = quizScene;
	}

	@Override
	public void b(org.andengine.f.h.e modifier, c_2 item) {
		this.quizScene.slotOne.a(new org.andengine.c.a.l(0.3f, 1f, 1.15f, this.quizScene.slotOne.c() / 2.0f, this.quizScene.slotOne.d()));
		this.quizScene.soundIconA.a(new org.andengine.c.a.m(0.3f, 1f, 1.4f));
	}

	@Override
	public void a(org.andengine.f.h.e modifier, c_2 item) {
		this.quizScene.slotOne.a(new org.andengine.c.a.m(0.4f, 1.15f, 1f, a.a()));
		this.quizScene.soundIconA.a(new org.andengine.c.a.m(0.3f, 1.4f, 1f));

	}
	
}

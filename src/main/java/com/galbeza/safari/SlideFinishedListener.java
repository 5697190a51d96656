/*
 * Attached by SlidePanelsTask on a step one longer than the question sound's stored duration; its
 * a callback vibrates and pulses all three slots, and b does nothing.
 */
package com.galbeza.safari;

import org.andengine.c.c_2;

class SlideFinishedListener implements org.andengine.c.a.i {
	final SlidePanelsTask slidePanelsTask;
	
	SlideFinishedListener(SlidePanelsTask slidePanelsTask) {
		super();
		this.slidePanelsTask = slidePanelsTask;
	}

	@Override
	public void b(org.andengine.f.h.e modifier, c_2 item) {

	}

	@Override
	public void a(org.andengine.f.h.e modifier, c_2 item) {
		
		this.slidePanelsTask.quizScene.activity.vibrateLong();
		
		this.slidePanelsTask.quizScene.pulseSlotOne();
		this.slidePanelsTask.quizScene.pulseSlotTwo();
		this.slidePanelsTask.quizScene.pulseSlotThree();
	}
	
}

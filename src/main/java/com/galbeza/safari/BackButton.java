package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;
import com.galbeza.safari.Assets.TransitionType;

/**
 * Leaves the flashcard for a newly built SafariScene.
 */
class BackButton extends org.andengine.c.d.e {
	
	final FlashcardScene scene;
	
	BackButton(FlashcardScene scene, final float pX, final float pY, final org.andengine.opengl.c.d.b textureRegion, final org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(pX, pY, textureRegion, vertexBufferObjectManager);
		
		this.scene = scene;
	}
	
	@Override
	public boolean a(final org.andengine.input.a.a_2 sceneTouchEvent, final float touchAreaLocalX, final float touchAreaLocalY) {
		// There is no touchEnabled check here, so Back works even while narration keeps the tab
		// buttons locked.
		if(sceneTouchEvent.g()) {
			IKnowMy.instance.vibrateShort();
			scene.game.tracker.a("UserAction", "Tap.FlashcardScene." + scene.animalName + "Back.","Back.", 0L);
			
			scene.game.sounds.playSound("safari_shared_sound_tap.ogg", SoundCategory.SHARED, 7.0f);
			
			// The safari opens again where the camera was when this flashcard opened.
			scene.game.setScene(new SafariScene(scene.cameraCenterX, scene.cameraCenterY, scene.cameraZoom), TransitionType.SCENE);
			
			return true;
		}
		else {
			return false;
		}
	}
}

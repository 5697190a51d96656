/*
 * Sets the game's ad gravity to Gravity.BOTTOM; FlashcardScene's constructor posts it through
 * runOnUiThread.
 */
package com.galbeza.safari;

import android.view.Gravity;

class FlashcardAdRunnable implements Runnable {
    
    final FlashcardScene scene;
    
    FlashcardAdRunnable(FlashcardScene scene) {
        this.scene = scene;
    }
    
    @Override
	public void run() {
        scene.game.setAdGravity(Gravity.BOTTOM);
    }
}

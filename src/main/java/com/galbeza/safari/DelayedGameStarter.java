package com.galbeza.safari;

/**
 * Posted with runOnUiThread from the FlashcardScene constructor, so run() executes on the UI
 * thread.
 */
class DelayedGameStarter implements Runnable {
    
    final FlashcardScene scene;
    
    DelayedGameStarter(FlashcardScene scene) {
        this.scene = scene;
    }
    
    @Override
	public void run() {
        scene.game.setAdGravity(80);
    }
}

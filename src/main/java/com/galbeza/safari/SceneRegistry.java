package com.galbeza.safari;

/**
 * Static holders for the safari scene's four layers. SafariScene creates and attaches them, and
 * ParallaxUpdater shifts the background and foreground layers.
 */
public class SceneRegistry {	

	public static org.andengine.c.a_2 backgroundLayer;
	public static org.andengine.c.a_2 foregroundLayer;
	public static org.andengine.c.a_2 uiLayer;
	public static org.andengine.c.a_2 overlayLayer;

}

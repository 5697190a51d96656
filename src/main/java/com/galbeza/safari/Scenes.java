package com.galbeza.safari;

/**
 * Static holders, one for each scene. Nothing here creates them.
 */
public class Scenes {	

	public static org.andengine.c.a_2 splashScene;
	public static org.andengine.c.a_2 menuScene;
	public static org.andengine.c.a_2 flashcardScene;
	public static org.andengine.c.a_2 quizScene;

}

/*
 * Loads each group of textures once and keeps the results in public fields for the scenes to read.
 * Every XML-based loadX method checks its flag and builds a loader with new c(game.q(),
 * folder).a(game.getAssets(), xmlFile). It calls b() and then a() to get a pack j, and wraps the
 * pack's entry a(0) in a new e with game.p(). loadAnimals instead builds a_2 atlases filled from
 * single images. Each flag is set at the end, so later calls return at once, and the public sprite
 * fields stay null until their loader has run.
 */
package com.galbeza.safari;

import org.andengine.c.d.e;
import org.andengine.d.a.a.a.a.a.a.a;
import org.andengine.d.a.a.a.a.a.c;
import org.andengine.d.a.a.a.a.a.j;
import org.andengine.opengl.c.a.a.a_2;
import org.andengine.opengl.c.d.b;
import org.andengine.opengl.c.d.f;

public class SceneTextures {
	
	// Singleton
	// ===========================================================
	private IKnowMy game = IKnowMy.getInstance();

	// Flags for which asset groups are already loaded
	// ===========================================================
	public boolean splashLoaded = false;
	/**
	 * These flags are public, so other code can read them. Setting one back to false makes the
	 * next matching loadX call build new loaders and replace that group's fields.
	 */
	public boolean menuLoaded = false;
	public boolean flashcardsLoaded = false;
	public boolean quizLoaded = false;
	public boolean sceneLoaded = false;
	public boolean animalsLoaded = false;
	public boolean extraLoaded = false;
	
	public void loadAnimals() {
		
		// This is the only loader that reads no XML pack. It creates one a_2 per image with the
		// given sizes (512×512, 256×2048, 512×512), fills it with b.a(...) at offset 0,0, and
		// passes it to game.q().a(...).
		if (!animalsLoaded) {
			
			// load hippo animation
			hippoAtlas = new a_2(game.q(), 512, 512, org.andengine.opengl.c.f.i);
			hippoAnimation = org.andengine.opengl.c.a.a.b.a(hippoAtlas, game,
					"animal/safari_animal_animation_hippo.png", 0, 0, 2, 4);
			game.q().a(hippoAtlas);

			// load monkey animation
			monkeyAtlas = new a_2(game.q(), 256, 2048, org.andengine.opengl.c.f.i);
			monkeyAnimation = org.andengine.opengl.c.a.a.b.a(monkeyAtlas, game,
					"animal/safari_animal_animation_monkey.png", 0, 0, 1, 6);
			game.q().a(monkeyAtlas);
			
			// load waterfall animation
			waterfallAtlas = new a_2(game.q(), 512, 512, org.andengine.opengl.c.f.i);
			waterfallAnimation = org.andengine.opengl.c.a.a.b.a(waterfallAtlas, game,
					"scene/safari_scene_animation_waterfall.png", 0, 0, 3, 2);
			game.q().a(waterfallAtlas);
			
			animalsLoaded = true;
		}
	}
	
	// Load individual scenes
	// =========================================================== //
	public void loadScene() {

		if (!sceneLoaded) {

			try {
				
				org.andengine.d.a.a.a.a.a.b skyLoader = new c(game.q(), "gfx/scene/")
						.a(game.getAssets(), "SceneBackgroundSky.xml");
				skyLoader.b();
				skyPack = skyLoader.a();
				
				org.andengine.d.a.a.a.a.a.b canopyLoader = new c(game.q(), "gfx/scene/")
						.a(game.getAssets(), "SceneBackgroundCanopy.xml");
				canopyLoader.b();
				canopyPack = canopyLoader.a();
				
				org.andengine.d.a.a.a.a.a.b foregroundLoader = new c(game.q(), "gfx/scene/")
						.a(game.getAssets(), "SceneBackgroundForeground.xml");
				foregroundLoader.b();
				foregroundPack = foregroundLoader.a();
								
			} catch (a e) {
				e.printStackTrace();
			}

			// Load sky texture
			skyRegion = skyPack.a(0);
			// The three layers use their own x offsets (-90, -61, -1) at y 0, and only entry 0 of
			// each pack is used.
			skySprite = new e(-90, 0, skyRegion, game
					.p());
			
			// Load canopy texture
			canopyRegion = canopyPack.a(0);
			canopySprite = new e(-61, 0, canopyRegion, game
					.p());

			// Load foreground texture
			foregroundRegion = foregroundPack.a(0);
			foregroundSprite = new e(-1, 0, foregroundRegion, game
					.p());

			sceneLoaded = true;

		}

	}

	public void loadMenu() {

		if (!menuLoaded) {
					
			try {
	
				org.andengine.d.a.a.a.a.a.b menuSafariLoader = new c(game.q(), "gfx/menu/")
						.a(game.getAssets(), "MenuBackgroundSafari.xml");
				menuSafariLoader.b();
				menuSafariPack = menuSafariLoader.a();
	
				org.andengine.d.a.a.a.a.a.b menuQuizLoader = new c(game.q(), "gfx/menu/")
						.a(game.getAssets(), "MenuBackgroundQuiz.xml");
				menuQuizLoader.b();
				menuQuizPack = menuQuizLoader.a();
	
				
			} catch (a e) {
				e.printStackTrace();
			}
			
			// Create menu safari texture
			menuSafariRegion = menuSafariPack.a(0);
			// The safari background starts at x -1 and the quiz background at 0, the same one-unit
			// offset used for the scene foreground.
			menuSafariSprite = new e(-1, 0, menuSafariRegion, game
					.p());
			
			// Create menu quiz texture
			menuQuizRegion = menuQuizPack.a(0);
			menuQuizSprite = new e(0, 0, menuQuizRegion, game
					.p());
					
			menuLoaded = true;
			
		}

	}

	public void loadFlashcards() {

		// preloadAll calls loadFlashcards twice, and the second call finds this flag set and
		// returns without loading again.
		if (!flashcardsLoaded) {

			try {

				org.andengine.d.a.a.a.a.a.b fcBlueLoader = new c(game.q(),
						"gfx/animal/flashcard/").a(game.getAssets(),
						"FlashcardBackgroundBluePack.xml");
				fcBlueLoader.b();
				flashcardBluePack = fcBlueLoader.a();

				org.andengine.d.a.a.a.a.a.b fcBrownLoader = new c(game.q(),
						"gfx/animal/flashcard/").a(game.getAssets(),
						"FlashcardBackgroundBrownPack.xml");
				fcBrownLoader.b();
				flashcardBrownPack = fcBrownLoader.a();

			} catch (a e) {
				e.printStackTrace();
			}
			
			// Brown is read before blue here although blue was loaded first. The order has no
			// effect, since each region and sprite pair only uses its own pack.
			flashcardBrownRegion = flashcardBrownPack.a(0);
			flashcardBrownSprite = new e(0, 0, flashcardBrownRegion, game.p());
			flashcardBlueRegion = flashcardBluePack.a(0);
			flashcardBlueSprite = new e(0, 0, flashcardBlueRegion, game.p());

			flashcardsLoaded = true;
		}

	}

	public void loadQuiz() {

		if (!quizLoaded) {

			try {

				
				org.andengine.d.a.a.a.a.a.b quizBackgroundLoader = new c(game.q(),
						"gfx/quiz/").a(game.getAssets(),
						"QuizBackgroundPack.xml");
				quizBackgroundLoader.b();
				quizBackgroundPack = quizBackgroundLoader.a();

				org.andengine.d.a.a.a.a.a.b quizCurtainLoader = new c(game.q(),
						"gfx/quiz/").a(game.getAssets(),
						"QuizCurtainPack.xml");
				quizCurtainLoader.b();
				quizCurtainPack = quizCurtainLoader.a();

				org.andengine.d.a.a.a.a.a.b quizForegroundLoader = new c(game.q(),
						"gfx/quiz/").a(game.getAssets(),
						"QuizForegroundPack.xml");
				quizForegroundLoader.b();
				quizForegroundPack = quizForegroundLoader.a();

			} catch (a e1) {
				e1.printStackTrace();
			}

			// Create quiz background texture
			quizBackgroundRegion = quizBackgroundPack.a(0);
			quizBackgroundSprite = new e(0, 0, quizBackgroundRegion, game
					.p());

			// Create quiz foreground texture
			quizForegroundRegion = quizForegroundPack.a(0);
			quizForegroundSprite = new e(0, 0, quizForegroundRegion, game
					.p());

			// Create quiz curtain textures
			quizCurtainRegion = quizCurtainPack.a(0);
			// One region feeds both curtains. The left one sits at x 0 and the right one at x 640,
			// both at y 5, and only the right one gets e(true).
			quizCurtainLeftSprite = new e(0, 5, quizCurtainRegion, game
					.p());

			quizCurtainRightSprite = new e(640, 5, quizCurtainRegion, game
					.p());
			quizCurtainRightSprite.e(true);

			quizLoaded = true;
		}

	}

	/*
	 * Splash
	 */
	private j splashPack;
	/**
	 * Only splashSprite is public; the pack and region stay private and are read only inside
	 * loadSplash.
	 */
	private b splashRegion;
	public e splashSprite;

	public void loadSplash() {

		if (!splashLoaded) {

			try {

				// The splash pack is read from gfx/menu/, the same folder as the menu backgrounds.
				org.andengine.d.a.a.a.a.a.b splashLoader = new c(game.q(), "gfx/menu/")
						.a(game.getAssets(), "MenuBackgroundSplash.xml");
				splashLoader.b();
				splashPack = splashLoader.a();


			} catch (a e) {
				e.printStackTrace();
			}

			splashRegion = splashPack.a(0);
			splashSprite = new e(0, 0, splashRegion, game.p());

			splashLoaded = true;

		}

	}

	/*
	 * Menu
	 */
	private j menuSafariPack;
	public b menuSafariRegion;
	public e menuSafariSprite;

	private j menuQuizPack;
	public b menuQuizRegion;
	public e menuQuizSprite;

	/*
	 * SCENE
	 */
	// Sky
	private j skyPack;
	private b skyRegion;
	public e skySprite;
	// Canopy
	private j canopyPack;
	private b canopyRegion;
	public e canopySprite;
	
	// Foreground
	private j foregroundPack;
	private b foregroundRegion;
	public e foregroundSprite;
	
	// Safari animations
	private a_2 hippoAtlas;
	/**
	 * The animation fields are of type f rather than b, matching what b.a(...) returns in
	 * loadAnimals.
	 */
	public f hippoAnimation;
	private a_2 monkeyAtlas;
	public f monkeyAnimation;
	// Water animations
	private a_2 waterfallAtlas;
	public f waterfallAnimation;

	/*
	 * FLASHCARDS textures
	 */
	private j flashcardBluePack;
	private b flashcardBlueRegion;
	public e flashcardBlueSprite;

	private j flashcardBrownPack;
	private b flashcardBrownRegion;
	public e flashcardBrownSprite;

	/*
	 * QUIZ textures
	 */
	// Quiz Background
	private j quizBackgroundPack;
	private b quizBackgroundRegion;
	public e quizBackgroundSprite;
	// Quiz Foreground
	private j quizForegroundPack;
	private b quizForegroundRegion;
	public e quizForegroundSprite;
	// Quiz Curtain
	private j quizCurtainPack;
	private b quizCurtainRegion;
	public e quizCurtainLeftSprite;
	/**
	 * Both curtain sprites share quizCurtainRegion, and no separate right-hand region exists.
	 */
	public e quizCurtainRightSprite;

	// ===========================================================

}

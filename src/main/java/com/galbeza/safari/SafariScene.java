/*
 * Builds and runs the safari scene. The constructor sets the camera from its arguments, loads four
 * texture packs and the sounds, schedules the looping scene music, creates the animal touch
 * sprites, seven Cloud sprites and the pendulum, sorts them into SceneRegistry layers and builds
 * the HUD layer with back, music and flashcard buttons. The scene touch override routes
 * two-pointer events to pinch zoom and move events to a gesture detector whose b callback scrolls
 * the camera. Tap sprites share the package-visible flags and stream ids and call
 * startAnimalSound. f() tears down what the constructor built.
 */
package com.galbeza.safari;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.b.a.a.a;
import org.andengine.c.c_2;

public class SafariScene extends BaseScene implements org.andengine.c.b.c, org.andengine.input.a.b.c {
	/**
	 * Read by the tap sprites and listeners as scene.activity, for sounds, the tracker, the camera
	 * and scene switching.
	 */
	IKnowMy activity;

	/**
	 * Seven Cloud instances built in createFallingAnimals from five regions; fifthAnimal reuses
	 * the third region and sixthAnimal the first.
	 */
	Cloud fifthAnimal;
	Cloud firstAnimal;
	Cloud fourthAnimal;
	Cloud secondAnimal;
	Cloud seventhAnimal;
	Cloud sixthAnimal;
	Cloud thirdAnimal;
	org.andengine.c.d.e backButton;
	org.andengine.c.d.a_2 hippoSprite;
	private a sceneLayer;
	/**
	 * Texture packs filled by loadTextureAtlases; the create methods pick regions from them by
	 * index, and f() sets them to null.
	 */
	private org.andengine.d.a.a.a.a.a.j sharedTextures;
	private org.andengine.d.a.a.a.a.a.j sceneTextures;
	private org.andengine.d.a.a.a.a.a.j sceneGlowTextures;
	private org.andengine.d.a.a.a.a.a.j animalTextures;
	private org.andengine.opengl.c.d.d backButtonTexture;
	private org.andengine.opengl.c.d.d flashcardsOffTexture;
	private org.andengine.opengl.c.d.d flashcardsOnTexture;
	private org.andengine.opengl.c.d.d musicOnTexture;
	private org.andengine.opengl.c.d.d musicOffTexture;
	private org.andengine.opengl.c.d.d firstAnimalTexture;
	private org.andengine.opengl.c.d.d secondAnimalTexture;
	private org.andengine.opengl.c.d.d thirdAnimalTexture;
	private org.andengine.opengl.c.d.d fourthAnimalTexture;
	private org.andengine.opengl.c.d.d seventhAnimalTexture;
	private org.andengine.opengl.c.d.d tigerTexture;
	private org.andengine.opengl.c.d.d zebraTexture;
	private org.andengine.opengl.c.d.d lionTexture;
	private org.andengine.opengl.c.d.d rhinoTexture;
	private org.andengine.opengl.c.d.d elephantTexture;
	private org.andengine.opengl.c.d.d pendulumTexture;
	private org.andengine.opengl.c.d.d ballTexture;
    private org.andengine.opengl.c.d.d giraffeTexture;

	org.andengine.c.d.a_2 monkeySprite;
	private org.andengine.c.d.a_2 waterfallSprite;
	org.andengine.c.d.e musicOnSprite;
	org.andengine.c.d.e musicOffSprite;
	org.andengine.c.d.e flashcardsOffSprite;
	org.andengine.c.d.e flashcardsOnSprite;
	org.andengine.c.d.e rhinoSprite;
	org.andengine.c.d.e lionSprite;
	org.andengine.c.d.e elephantSprite;
	org.andengine.c.d.e tigerSprite;
	org.andengine.c.d.e zebraSprite;
	org.andengine.c.d.e giraffeSprite;
	org.andengine.c.d.e pendulumSprite;
	org.andengine.c.d.e ballSprite;

	/**
	 * Evaluated once, when SafariScene is first initialized, so IKnowMy.getInstance() and its
	 * camera must already exist then; later scenes do not refresh it.
	 */
	static float initialCameraX = IKnowMy.getInstance().camera.j();

	private org.andengine.input.a.b.b gestureDetector;

	/**
	 * True after each touch whose e() is 0; the first b callback that follows is only tracked and
	 * does not move the camera.
	 */
	private boolean firstSwipe = true;
	/**
	 * Shared with the tap sprites: they set it on an f() event and require it on a g() event, and
	 * the b callback clears it once a drag exceeds 10 in either axis, so a drag that ends on an
	 * animal does not count as a tap.
	 */
	boolean pointerDown = false;
	/**
	 * Holds the camera's r() value as of the latest scrolling b callback and scales the snap
	 * threshold there; it starts at 1.5 and, being static, carries over into the next SafariScene.
	 */
	static float zoomScale = 1.5f;

	/**
	 * Stream ids kept so the next tap can pass the previous one to animalSoundPool.stop; each
	 * stays -1 until a playSound result is stored in it.
	 */
	int animalStreamId1 = -1;
	int animalStreamId2 = -1;
	int animalStreamId4 = -1;
	int animalStreamId6 = -1;
	int animalStreamId7 = -1;
	int animalStreamId8 = -1;
	int monkeyStreamId = -1;
	int zebraStreamId = -1;

	/**
	 * Static, so shared across instances; the constructor rebuilds all four and f() sets them to
	 * null.
	 */
	static org.andengine.c.a.m zoomModifier;
	static org.andengine.c.a.k scrollModifier;
	static org.andengine.c.a.k bounceModifier;
	static org.andengine.c.a.k jumpModifier;

	/**
	 * Built by MonkeyTapSprite and passed to activity.o().a; MonkeyJumpListener reads it back to
	 * hand the same object to o().b.
	 */
	org.andengine.b.b.c.b monkeyJumpTimer;

	/**
	 * 0 means there is no earlier pinch sample; handlePinch then only stores the distance, and
	 * every pointer-up event resets it to 0.
	 */
	private float lastPinchDistance = 0.0f;
	/**
	 * Holds the ParallaxUpdater from the latest scrolling b callback; f() passes it to camera.b
	 * and this.b.
	 */
	private org.andengine.b.b.d cameraUpdateHandler;

	public SafariScene(final float x, final float y, final float s) {
		super(IKnowMy.getInstance().camera);

		this.d(false);

		activity = IKnowMy.getInstance();
		this.b(true);
		// The camera starts from the caller's s and x, y; f() later sets b back to 0, 0 and e back
		// to 1.0.
		activity.camera.e(s);
		activity.camera.b(x, y);
		// Must precede the create calls, which read regions from the packs it fills; a pack load
		// failure is only printed, leaving that pack and any later ones null.
		loadTextureAtlases();

		activity.sounds.loadAnimalSounds();
		activity.sounds.loadSceneSounds();

		// A player that is already playing matches neither branch and is left as it is.
		if (activity.sounds.voicePlayer != null && !activity.sounds.voicePlayer.isPlaying()) {
			/** music exists but is not playing, resume it after a short delay */
			scheduleSceneMusic();
		}
		else if (activity.sounds.voicePlayer == null) {
			/** no music exists */
			activity.sounds.voicePlayer = MediaPlayer.create(activity, R.raw.safari_scene_music);
			activity.sounds.voicePlayer.setLooping(true);
			// Only a newly created player gets looping and the 0.3 volume on both channels; a
			// reused player keeps its own settings.
			activity.sounds.voicePlayer.setVolume(0.3f, 0.3f);
			scheduleSceneMusic();
		}

		// The SceneRegistry layers must exist before attachSpritesToLayers runs.
		createSceneLayer();

		createLionSprite();
		createZebraSprite();
		createElephantSprite();
		createTigerSprite();
        createGiraffeSprite();
		createRhinoSprite();
		createHippoSprite();
		createMonkeySprite();
		createWaterfallSprite();
		createPendulum();

		// These three follow the create calls because they read the sprite fields set there and
		// the loaded texture packs.
		createFallingAnimals();
		attachSpritesToLayers();
		createLayers();

		// The scene implements org.andengine.input.a.b.c, whose methods below receive the detector
		// as their first argument; the touch override feeds the detector move events.
		gestureDetector = new org.andengine.input.a.b.d(this);
		gestureDetector.a(true);

		a((org.andengine.c.b.c) this);

		this.e(true);

		zoomModifier = new org.andengine.c.a.m(5, 0, 1.0f, org.andengine.f.h.a.a.a());
		bounceModifier = new org.andengine.c.a.k(15, 440, 40, org.andengine.f.h.a.a.a());
		scrollModifier = new org.andengine.c.a.k(15, -300, 100, org.andengine.f.h.a.a.a());
		// The third value, 361 minus half of ballTexture.e(), is the y createPendulum gives the
		// ball sprite, so createPendulum must run first; with e() of 50 both are 336.
		jumpModifier = new org.andengine.c.a.k(3, -800, 361.0f - (ballTexture.e() / 2.0f), org.andengine.f.h.a.b.a());

		scheduleInitialDelay();

		activity.tracker.a("SafariScene.");
		// runOnUiThread queues SafariAdRunnable for the UI thread rather than running it on the
		// caller's thread.
		activity.runOnUiThread(new SafariAdRunnable(this));
	}

	/**
	 * Called last in the constructor, after every sprite and modifier field has been assigned, and
	 * ResetSceneListener is given this scene.
	 */
	private void scheduleInitialDelay() {
		this.a(new org.andengine.c.a.b(1.0f, new ResetSceneListener(this)));
	}

	/**
	 * Called from both music branches of the constructor, only after voicePlayer is known to be
	 * non-null.
	 */
	private void scheduleSceneMusic() {
		this.a(new org.andengine.c.a.b(0.75f, new ResumeMusicListener(this)));
	}

	/**
	 * Each of the four packs is read from an XML file through activity.getAssets() and
	 * activity.q(); b() is called on the pack before a() yields the collection stored in the
	 * field. The scene and glow packs share the gfx/scene/ folder.
	 */
	private void loadTextureAtlases() {
		try {
			final org.andengine.d.a.a.a.a.a.c sceneMusicTextureAtlasSource = new org.andengine.d.a.a.a.a.a.c(activity.q(), "gfx/scene/");
			final org.andengine.d.a.a.a.a.a.b scenePack = sceneMusicTextureAtlasSource.a(activity.getAssets(), "ScenePack.xml");
			scenePack.b();
			sceneTextures = scenePack.a();

			final org.andengine.d.a.a.a.a.a.c sceneGlowTextureAtlasSource = new org.andengine.d.a.a.a.a.a.c(activity.q(), "gfx/scene/");
			final org.andengine.d.a.a.a.a.a.b sceneGlowPack = sceneGlowTextureAtlasSource.a(activity.getAssets(), "SceneGlowPack.xml");
			sceneGlowPack.b();
			sceneGlowTextures = sceneGlowPack.a();

			final org.andengine.d.a.a.a.a.a.c animalMusicTextureAtlasSource = new org.andengine.d.a.a.a.a.a.c(activity.q(), "gfx/animal/");
			final org.andengine.d.a.a.a.a.a.b animalPack = animalMusicTextureAtlasSource.a(activity.getAssets(), "AnimalPack.xml");
			animalPack.b();
			animalTextures = animalPack.a();

			final org.andengine.d.a.a.a.a.a.c sharedMusicTextureAtlasSource = new org.andengine.d.a.a.a.a.a.c(activity.q(), "gfx/shared/");
			final org.andengine.d.a.a.a.a.a.b sharedPack = sharedMusicTextureAtlasSource.a(activity.getAssets(), "SharedPack.xml");
			sharedPack.b();
			sharedTextures = sharedPack.a();
		}
		catch (final org.andengine.d.a.a.a.a.a.a.a e) {
			e.printStackTrace();
		}
	}

	/**
	 * The waterfall, monkey and hippo take their regions from activity.sceneSwitches rather than
	 * from a pack loaded here; the waterfall alone goes to backgroundLayer in
	 * attachSpritesToLayers.
	 */
	private void createWaterfallSprite() {
		waterfallSprite = new WaterfallTouchArea(this, 473.0f, 196.0f, activity.sceneSwitches.waterfallAnimation, activity.p());
		waterfallSprite.b(true);
		waterfallSprite.a(250, true);
		a((org.andengine.c.b.d) waterfallSprite);
	}
	
	private void createGiraffeSprite() {
        // animalTextures indexes as these create methods use them: 0 elephant, 1 giraffe, 2 lion,
        // 3 rhino, 4 tiger, 5 zebra.
        giraffeTexture = this.animalTextures.a(1);
        giraffeSprite = new GiraffeTouchArea(this, 1265.0f, 220.0f, this.giraffeTexture, activity.p());
        giraffeSprite.b(true);
        giraffeSprite.f(0.0f);
        // The cast picks the a overload taking org.andengine.c.b.d; the same sprite is added to a
        // layer separately in attachSpritesToLayers.
        a((org.andengine.c.b.d) giraffeSprite);
	}

	private void createElephantSprite() {
		elephantTexture = animalTextures.a(0);
		elephantSprite = new ElephantTouchArea(this, 700.0f, 270.0f, elephantTexture, activity.p());
		elephantSprite.b(true);
		elephantSprite.f(0.0f);
		a((org.andengine.c.b.d) elephantSprite);
	}

	private void createRhinoSprite() {
		rhinoTexture = this.animalTextures.a(3);
		rhinoSprite = new RhinoTouchArea(this, 1600.0f, 390.0f, this.rhinoTexture, activity.p());
		rhinoSprite.b(true);
		rhinoSprite.f(0.0f);
		a((org.andengine.c.b.d) rhinoSprite);
	}

	private void createLionSprite() {
		lionTexture = animalTextures.a(2);
		lionSprite = new LionTouchArea(this, 1125.0f, 465.0f, lionTexture, activity.p());
		lionSprite.b(true);
		lionSprite.f(0.0f);
		a((org.andengine.c.b.d) lionSprite);
	}

	private void createTigerSprite() {
		tigerTexture = animalTextures.a(4);
		tigerSprite = new TigerTouchArea(this, 930.0f, 345.0f, tigerTexture, activity.p());
		tigerSprite.b(true);
		tigerSprite.f(0.0f);
		a((org.andengine.c.b.d) tigerSprite);
	}

	private void createZebraSprite() {
		zebraTexture = animalTextures.a(5);
		zebraSprite = new ZebraTapSprite(this, 71.0f, 350.0f, zebraTexture, activity.p());
		zebraSprite.b(true);
		zebraSprite.f(0.0f);
		a((org.andengine.c.b.d) zebraSprite);
	}

	private void createMonkeySprite() {
		// a(5) matches the last value of the frame sequence MonkeyTapSprite runs on a tap.
		monkeySprite = new MonkeyTapSprite(this, 1660.0f, 194.0f, activity.sceneSwitches.monkeyAnimation, activity.p());
		monkeySprite.b(true);
		monkeySprite.f(0.0f);
		monkeySprite.a(5);
		a((org.andengine.c.b.d) monkeySprite);
	}

	private void createHippoSprite() {
		hippoSprite = new HippoTouchArea(this, 485.0f, 540.0f, activity.sceneSwitches.hippoAnimation, activity.p());
		hippoSprite.b(true);
		hippoSprite.f(0.0f);
		hippoSprite.a(7);
		a((org.andengine.c.b.d) hippoSprite);
	}

	private void createPendulum() {
		ballTexture = sceneTextures.a(7);
		// The ball is centred on 996, 361 by subtracting half of the region's d() and e(); with
		// d() of 60, x is 966. Neither the ball nor the pendulum goes through the scene's a
		// overload here; both reach foregroundLayer in attachSpritesToLayers.
		ballSprite = new SunTouchArea(this, 996.0f - (ballTexture.d() / 2.0f), 361.0f - (ballTexture.e() / 2.0f), ballTexture, activity.p());
		ballSprite.b(true);
		ballSprite.a(false);
		ballSprite.c(true);

		pendulumTexture = sceneGlowTextures.a(0);
		pendulumSprite = new org.andengine.c.d.e(-90, 0, pendulumTexture, activity.p());
		pendulumSprite.a(false);
		pendulumSprite.c(true);
		pendulumSprite.b(true);
	}

	/**
	 * Each of these four methods builds a new task around the scene and calls execute at once; no
	 * reference is kept, so a second call starts a second task.
	 */
	final void runMusicLoadTask() {
		final IntroTask2 musicLoadTask = new IntroTask2(this);
		musicLoadTask.execute();
	}

	final void runSoundLoadTask() {
		final ApplyTintsTask soundLoadTask = new ApplyTintsTask(this);
		soundLoadTask.execute();
	}

	final void runCleanupTask() {
		final LoadAnimalTexturesTask cleanupTask = new LoadAnimalTexturesTask(this);
		cleanupTask.execute();
	}

	final void runIntroTask() {
		final FadeInButtonsTask introTask = new FadeInButtonsTask(this);
		introTask.execute();
	}

	private void createFallingAnimals() {
		// Only five regions serve seven Clouds, so two of them repeat a region.
		firstAnimalTexture = sceneTextures.a(0);
		thirdAnimalTexture = sceneTextures.a(1);
		fourthAnimalTexture = sceneTextures.a(2);
		seventhAnimalTexture = sceneTextures.a(3);
		secondAnimalTexture = sceneTextures.a(4);

		final List<Integer> birdRotations = new ArrayList<Integer>();
		birdRotations.add(-35);
		birdRotations.add(35);
		birdRotations.add(-50);
		birdRotations.add(50);
		birdRotations.add(35);
		birdRotations.add(-35);
		birdRotations.add(35);
		// Reshuffled on every construction; the list holds three 35s, two -35s and one each of -50
		// and 50.
		Collections.shuffle(birdRotations);

		final List<Integer> birdStartPos = new ArrayList<Integer>();
		birdStartPos.add(0);
		birdStartPos.add(300);
		birdStartPos.add(600);
		birdStartPos.add(900);
		birdStartPos.add(1200);
		birdStartPos.add(1500);
		birdStartPos.add(1800);
		// A shuffled permutation of 0 to 1800 in steps of 300, so no two Clouds share a start x;
		// if 900 lands first, firstAnimal starts at x 900.
		Collections.shuffle(birdStartPos);

		final List<Integer> birdHeights = new ArrayList<Integer>();
		birdHeights.add(40);
		birdHeights.add(100);
		birdHeights.add(100);
		birdHeights.add(40);
		birdHeights.add(40);
		birdHeights.add(100);
		birdHeights.add(40);
		Collections.shuffle(birdHeights);

		// Index i of each list goes to the i-th Cloud, and all start at y -500.
		firstAnimal = new Cloud(birdStartPos.get(0), -500, firstAnimalTexture, activity.p(), birdRotations.get(0));
		secondAnimal = new Cloud(birdStartPos.get(1), -500, secondAnimalTexture, activity.p(), birdRotations.get(1));
		thirdAnimal = new Cloud(birdStartPos.get(2), -500, thirdAnimalTexture, activity.p(), birdRotations.get(2));
		fourthAnimal = new Cloud(birdStartPos.get(3), -500, fourthAnimalTexture, activity.p(), birdRotations.get(3));
		fifthAnimal = new Cloud(birdStartPos.get(4), -500, thirdAnimalTexture, activity.p(), birdRotations.get(4));
		sixthAnimal = new Cloud(birdStartPos.get(5), -500, firstAnimalTexture, activity.p(), birdRotations.get(5));
		seventhAnimal = new Cloud(birdStartPos.get(6), -500, seventhAnimalTexture, activity.p(), birdRotations.get(6));

		// Registered through the org.andengine.c.b.d overload here, and added to foregroundLayer
		// later in attachSpritesToLayers.
		a((org.andengine.c.b.d) firstAnimal);
		a((org.andengine.c.b.d) secondAnimal);
		a((org.andengine.c.b.d) thirdAnimal);
		a((org.andengine.c.b.d) fourthAnimal);
		a((org.andengine.c.b.d) fifthAnimal);
		a((org.andengine.c.b.d) sixthAnimal);
		a((org.andengine.c.b.d) seventhAnimal);
	}

	private void attachSpritesToLayers() {
		// Requires createSceneLayer to have built the layers and every create method to have run;
		// overlayLayer receives nothing here.
		SceneRegistry.foregroundLayer.a(activity.sceneSwitches.foregroundSprite);
		SceneRegistry.foregroundLayer.a(ballSprite);
		SceneRegistry.foregroundLayer.a(pendulumSprite);
		SceneRegistry.foregroundLayer.a(firstAnimal);
		SceneRegistry.foregroundLayer.a(secondAnimal);
		SceneRegistry.foregroundLayer.a(thirdAnimal);
		SceneRegistry.foregroundLayer.a(fourthAnimal);
		SceneRegistry.foregroundLayer.a(fifthAnimal);
		SceneRegistry.foregroundLayer.a(sixthAnimal);
		SceneRegistry.foregroundLayer.a(seventhAnimal);

		SceneRegistry.backgroundLayer.a(activity.sceneSwitches.skySprite);
        SceneRegistry.backgroundLayer.a(waterfallSprite);

		SceneRegistry.uiLayer.a(activity.sceneSwitches.canopySprite);
		SceneRegistry.uiLayer.a(elephantSprite);
		SceneRegistry.uiLayer.a(tigerSprite);
		SceneRegistry.uiLayer.a(zebraSprite);
		SceneRegistry.uiLayer.a(giraffeSprite);
		SceneRegistry.uiLayer.a(rhinoSprite);
		SceneRegistry.uiLayer.a(lionSprite);
		SceneRegistry.uiLayer.a(hippoSprite);
		SceneRegistry.uiLayer.a(monkeySprite);
	}

	/**
	 * Cleared by playAnimalSound for the animal being played; each tap sprite requires its own
	 * flag, as MonkeyTapSprite checks monkeyReady and ZebraTapSprite zebraReady.
	 */
	boolean elephantReady = true;
	boolean giraffeReady = true;
	boolean hippoReady = true;
	boolean lionReady = true;
	boolean monkeyReady = true;
	boolean rhinoReady = true;
	boolean tigerReady = true;
	boolean zebraReady = true;
	boolean idleEnabled = true;
	/**
	 * monkeyJumping is set by MonkeyTapSprite while its flashcard timer runs; it and zebraBusy
	 * each block both monkey and zebra taps.
	 */
	boolean monkeyJumping = false;
	boolean zebraBusy = false;

	private void playAnimalSound(final float duration, final String animalName) {
		// A name outside these eight clears no flag but still schedules an AnimalFlashcardListener
		// with that name.
		if (animalName.equals("elephant")) {
			elephantReady = false;
		}
		else if (animalName.equals("giraffe")) {
			giraffeReady = false;
		}
		else if (animalName.equals("hippo")) {
			hippoReady = false;
		}
		else if (animalName.equals("lion")) {
			lionReady = false;
		}
		else if (animalName.equals("monkey")) {
			monkeyReady = false;
		}
		else if (animalName.equals("rhino")) {
			rhinoReady = false;
		}
		else if (animalName.equals("tiger")) {
			tigerReady = false;
		}
		else if (animalName.equals("zebra")) {
			zebraReady = false;
		}
		// The sound's duration becomes the first argument of the same org.andengine.c.a.b type that
		// scheduleInitialDelay builds with 1.0 and scheduleSceneMusic with 0.75.
		a(new org.andengine.c.a.b(duration, new AnimalFlashcardListener(this, animalName)));
	}

	/** Lets the animal tap sprites reach the private sound trigger. */
	static void startAnimalSound(final SafariScene scene, final float duration, final String animalName) {
		scene.playAnimalSound(duration, animalName);
	}

	private boolean pinching = false;
	boolean dragTracked = false;
	boolean dragTrackedAlt = false;

	/**
	 * Called for each two-pointer event; the first event of a pinch only records the spread,
	 * because lastPinchDistance is 0 until then.
	 */
	private void handlePinch(final MotionEvent event) {
		final float currentDistance = pinchDistance(event);
		if (lastPinchDistance > 0.0f) {
			// The camera's r() times the growth of the spread, clamped to 1.0 through 1.5 before d
			// is called: r() 1.2 with the spread going from 100 to 150 gives 1.8, so d(1.5); from
			// 100 to 50 gives 0.6, so d(1.0).
			final float scale = activity.camera.r() * (currentDistance / lastPinchDistance);
			if (scale < 1.0f) {
				activity.camera.d(1.0f);
			}
			else if (scale > 1.5f) {
				activity.camera.d(1.5f);
			}
			else {
				activity.camera.d(scale);
			}
		}
		lastPinchDistance = currentDistance;
	}

	private void createLayers() {
		// Must run after loadTextureAtlases, since the buttons read sharedTextures and
		// sceneTextures; the finished layer goes to camera.a, which f() sets back to null.
		sceneLayer = new a();
		createBackButton();
		// createFlashcardButtons must follow createMusicButtons, because its x positions read the
		// musicOffTexture and musicOnTexture widths.
		createMusicButtons();
		createFlashcardButtons();

		activity.sceneSwitches.splashSprite.t();

		activity.sceneSwitches.splashSprite.a(false);
		activity.sceneSwitches.splashSprite.c(true);
		sceneLayer.a((c_2) activity.sceneSwitches.splashSprite);
		activity.camera.a(sceneLayer);
		sceneLayer.b(true);
	}

	private void createMusicButtons() {
		musicOnTexture = sharedTextures.a(2);
		musicOffTexture = sharedTextures.a(1);

		// x is 1280 minus the region width, so a 64-wide button sits at 1216 with its right edge
		// at 1280.
		musicOffSprite = new org.andengine.c.d.e(1280.0f - musicOffTexture.d(), 0f, musicOffTexture, activity.p());
		// The two sprites at this position get opposite values of SoundManager.musicEnabled, so
		// exactly one of the pair receives true.
		musicOffSprite.a(!SoundManager.musicEnabled);
		sceneLayer.a((c_2) musicOffSprite);

		musicOnSprite = new MuteTouchArea(this, 1280.0f - musicOnTexture.d(), 0f, musicOnTexture, activity.p());
		musicOnSprite.f(0.0f);
		musicOffSprite.f(0.0f);
		musicOnSprite.a(SoundManager.musicEnabled);
		sceneLayer.a((c_2) musicOnSprite);

		// Only the MuteTouchArea goes through the org.andengine.c.b.d overload; the plain off
		// sprite does not.
		sceneLayer.a((org.andengine.c.b.d) musicOnSprite);
	}

	private void createFlashcardButtons() {
		flashcardsOnTexture = sceneTextures.a(6);
		flashcardsOffTexture = sceneTextures.a(5);

		// The x leaves room for the music button plus a 5 gap: with both widths 64, the off sprite
		// sits at 1280 - 64 - 64 - 5 = 1147.
		flashcardsOffSprite = new org.andengine.c.d.e(1280.0f - flashcardsOffTexture.d() - musicOffTexture.d() - 5, 0f, flashcardsOffTexture, activity.p());
		// Same pairing as the music buttons, driven by SoundManager.flashcardsEnabled instead.
		flashcardsOffSprite.a(!SoundManager.flashcardsEnabled);
		sceneLayer.a((c_2) flashcardsOffSprite);

		flashcardsOnSprite = new ToggleFlashcardTouchArea(this, 1280.0f - flashcardsOnTexture.d() - musicOnTexture.d() - 5, 0f, flashcardsOnTexture, activity.p());
		flashcardsOnSprite.f(0.0f);
		flashcardsOffSprite.f(0.0f);
		flashcardsOnSprite.a(SoundManager.flashcardsEnabled);
		sceneLayer.a((c_2) flashcardsOnSprite);

		// As with music, only the ToggleFlashcardTouchArea goes through the org.andengine.c.b.d
		// overload.
		sceneLayer.a((org.andengine.c.b.d) flashcardsOnSprite);
	}

	private void createSceneLayer() {
		// Overwrites the static SceneRegistry layers, so the most recently built SafariScene owns
		// them; overlayLayer is the only one not given b(true).
		SceneRegistry.backgroundLayer = new org.andengine.c.a_2();
		SceneRegistry.foregroundLayer = new org.andengine.c.a_2();
		SceneRegistry.uiLayer = new org.andengine.c.a_2();
		SceneRegistry.overlayLayer = new org.andengine.c.a_2();

		SceneRegistry.backgroundLayer.b(true);
		SceneRegistry.foregroundLayer.b(true);
		SceneRegistry.uiLayer.b(true);

		a(SceneRegistry.foregroundLayer);
		a(SceneRegistry.backgroundLayer);
		a(SceneRegistry.uiLayer);
		a(SceneRegistry.overlayLayer);
	}

	/**
	 * Straight-line distance between pointers 0 and 1; pointers at (0, 0) and (30, 40) give 50. A
	 * second pointer must exist, which the caller ensures by checking getPointerCount() == 2.
	 */
	private float pinchDistance(final MotionEvent event) {
		final float x = event.getX(0) - event.getX(1);
		final float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Every entity passed to this overload gets b(true) before the superclass handles it.
	 */
	@Override
	public void a(final c_2 pEntity) {
		pEntity.b(true);
		super.a(pEntity);
	}

	/**
	 * Events of this kind from the detector are ignored; only b moves the camera.
	 */
	@Override
	public void a(final org.andengine.input.a.b.b pGestureDetector, final int pPointerID, final float pDistanceX, final float pDistanceY) {
	}

	/**
	 * Branches are tested in order, so a pointer-up event wins even with two pointers down, and a
	 * two-pointer move goes to handlePinch rather than the detector. Only the pinch and move
	 * branches return true.
	 */
	@Override
	public boolean a(final org.andengine.c.b.e pScene, final org.andengine.input.a.a_2 pSceneTouchEvent) {
		boolean handled = true;
		final int action = pSceneTouchEvent.e();
		if (action == 1 || action == 6 || action == 262) {
			/** NOTE: On pointer up, record a finished pinch and reset the
			 * pinch tracking. */
			if (pinching) {
				activity.tracker.a("UserAction", "Pinch.SafariScene.", "Pinch.", 0L);
				pinching = false;
			}
			// Runs on every pointer-up event, pinch or not.
			activity.camera.f(800.0f);
			lastPinchDistance = 0.0f;
			handled = false;
		}
		else if (pSceneTouchEvent.i().getPointerCount() == 2) {
			/** NOTE: On 2 Finger Pinch, handle the pinch! */
			handlePinch(pSceneTouchEvent.i());
			// Marks the pinch so the next pointer-up tracks it once.
			pinching = true;
		}
		else if (pSceneTouchEvent.e() == 0) {
			/** NOTE: On ACTION_DOWN init the first swipe tracker. */
			firstSwipe = true;
			handled = false;
		}
		else if (pSceneTouchEvent.i().getAction() == 2) {
			/** NOTE: ACTION_MOVE gets passed to the gesture detector. */
			gestureDetector.a(pSceneTouchEvent);
		}
		else {
			handled = false;
		}
		return handled;
	}

	/**
	 * createLayers calls it after creating sceneLayer; like the on-state buttons it is added to
	 * sceneLayer through both overloads.
	 */
	void createBackButton() {
		backButtonTexture = sharedTextures.a(0);
		backButton = new BackTouchArea(this, 0f, 0f, backButtonTexture, activity.p());
		backButton.f(0.0f);
		sceneLayer.a((org.andengine.c.b.d) backButton);
		sceneLayer.a((c_2) backButton);
	}

	@Override
	public void b(final org.andengine.input.a.b.b pGestureDetector, final int pPointerID, final float pDistanceX, final float pDistanceY) {
		if (firstSwipe) {
			/** If this is the first swipe in this scene then record it. */
			activity.tracker.a("UserAction", "Swipe.SafariScene.", "Swipe.", 0L);
			firstSwipe = false;
		}
		else {
			/** Scroll the camera. */
			zoomScale = activity.camera.r();
			final float cameraX = activity.camera.j();
			final float cameraY = activity.camera.k();
			// Subtracting the distance moves the camera against the finger: with j() 900 and
			// pDistanceX 20, a(880, ...) is called.
			activity.camera.a(cameraX - pDistanceX, cameraY - pDistanceY);

			/** A large drag to the right snaps the camera to the left edge. */
			if (pDistanceX > 30.0f * zoomScale) {
				activity.camera.a(0, activity.camera.k());
			}

			/** A large drag to the left snaps the camera to the right edge. */
			if (pDistanceX < -30.0f * zoomScale) {
				activity.camera.a(1920, activity.camera.k());
			}

			// A drag beyond 10 in either axis clears pointerDown, so the tap sprites ignore the
			// g() event that ends it, and resets both drag-tracked flags.
			if (Math.abs(pDistanceX) > 10.0f || Math.abs(pDistanceY) > 10.0f) {
				pointerDown = false;
				dragTracked = false;
				dragTrackedAlt = false;
			}

			/** Attach the update handler to the camera. */
			cameraUpdateHandler = new ParallaxUpdater(this);
			activity.camera.a(cameraUpdateHandler);
		}
	}

	/**
	 * Ignored, like the a callback.
	 */
	@Override
	public void c(final org.andengine.input.a.b.b pGestureDetector, final int pPointerID, final float pVelocityX, final float pVelocityY) {
	}

	/**
	 * The scene and its layers go through u and v while the SceneRegistry fields are still set;
	 * then each sprite is passed to c and its fields cleared, the camera is restored, and the
	 * layer fields are nulled last. Code reading the static modifiers or SceneRegistry layers
	 * after this sees null.
	 */
	@Override
	public void f() {
		super.f();
		this.v();
		this.w();
		this.E();
		this.u();

		this.sceneLayer.u();
		SceneRegistry.foregroundLayer.u();
		SceneRegistry.foregroundLayer.v();
		SceneRegistry.backgroundLayer.u();
		SceneRegistry.backgroundLayer.v();
		SceneRegistry.uiLayer.u();
		SceneRegistry.uiLayer.v();
		SceneRegistry.overlayLayer.v();
		SceneRegistry.overlayLayer.u();

		sharedTextures = null;
		animalTextures = null;

		sceneTextures = null;
		sceneGlowTextures = null;

		c(this.backButton);
		this.backButton = null;
		this.backButtonTexture = null;

		c(this.musicOnSprite);
		this.musicOnSprite = null;
		this.musicOnTexture = null;

		c(this.musicOffSprite);
		this.musicOffSprite = null;
		this.musicOffTexture = null;

		c(this.flashcardsOnSprite);
		this.flashcardsOnSprite = null;
		this.flashcardsOnTexture = null;

		c(this.flashcardsOffSprite);
		this.flashcardsOffSprite = null;
		this.flashcardsOffTexture = null;

		c(this.zebraSprite);
		this.zebraSprite = null;
		this.zebraTexture = null;

		c(this.elephantSprite);
		this.elephantSprite = null;
		this.elephantTexture = null;

		c(this.lionSprite);
		this.lionSprite = null;
		this.lionTexture = null;

		c(this.tigerSprite);
		this.tigerSprite = null;
		this.tigerTexture = null;

		c(this.rhinoSprite);
		this.rhinoSprite = null;
		this.rhinoTexture = null;
		
		c(this.giraffeSprite);
        this.giraffeSprite = null;
        this.giraffeTexture = null;

		c(this.monkeySprite);
		this.monkeySprite = null;

		c(this.hippoSprite);
		this.hippoSprite = null;

		c(this.waterfallSprite);
		this.waterfallSprite = null;

		c(this.firstAnimal);
		this.firstAnimal = null;
		this.firstAnimalTexture = null;

		c(this.secondAnimal);
		this.secondAnimal = null;
		this.secondAnimalTexture = null;

		c(this.thirdAnimal);
		this.thirdAnimal = null;
		this.thirdAnimalTexture = null;

		c(this.fourthAnimal);
		this.fourthAnimal = null;
		this.fourthAnimalTexture = null;

		c(this.fifthAnimal);
		this.fifthAnimal = null;
		this.seventhAnimalTexture = null;

		c(this.sixthAnimal);
		this.sixthAnimal = null;

		c(this.seventhAnimal);
		this.seventhAnimal = null;

		c(this.pendulumSprite);
		this.pendulumSprite = null;

		c(this.ballSprite);
		this.ballSprite = null;

		/** Reset the camera and detach the HUD. */
		this.activity.camera.b(0, 0);
		this.activity.camera.e(1.0f);
		this.activity.camera.a((a) null);

		this.sceneLayer = null;
		zoomModifier = null;
		scrollModifier = null;
		bounceModifier = null;
		jumpModifier = null;

		// Removes the latest ParallaxUpdater from both the camera and the scene.
		this.activity.camera.b(cameraUpdateHandler);
		this.b(cameraUpdateHandler);

		SceneRegistry.uiLayer = null;
		SceneRegistry.overlayLayer = null;
		SceneRegistry.backgroundLayer = null;
		SceneRegistry.foregroundLayer = null;

		// Pairs with loadSceneSounds in the constructor.
		activity.sounds.releaseSceneSounds();
	}
}

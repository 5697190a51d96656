/*
 * Builds and runs one animal's flashcard screen. The constructor takes the animal name, loads the
 * shared and per-animal texture packs and the flashcard sounds, then creates and attaches the
 * sprites and buttons, starts their entry animations and posts the ad runnable. The create methods
 * index into the loaded packs, and startAnimalAnimations uses the created sprites, so the
 * constructor's order matters. The four tab sprites share one anchor, and showTab swaps which one
 * is attached and shown. f() tears it all down and releases the flashcard sounds so the next scene
 * can load another animal's.
 */
package com.galbeza.safari;

import com.galbeza.safari.Assets.SoundCategory;

import org.andengine.c.c_2;
import org.andengine.d.a.a.a.a.a.a.a;

public class FlashcardScene extends BaseScene {
	
    org.andengine.c.d.e backButton;
    private org.andengine.opengl.c.d.d backButtonRegion;
    org.andengine.c.d.e soundButton;
    private org.andengine.opengl.c.d.d soundButtonRegion;
    org.andengine.c.d.e soundOffIcon;
    private org.andengine.opengl.c.d.d soundOffRegion;
    org.andengine.c.d.e text0Button;
    private org.andengine.opengl.c.d.d text0ButtonRegion;
    org.andengine.c.d.e animalButton1;
    private org.andengine.opengl.c.d.d animalButton1Region;
    org.andengine.c.d.e animalButton2;
    private org.andengine.opengl.c.d.d animalButton2Region;
    org.andengine.c.d.e animalButton3;
    private org.andengine.opengl.c.d.d animalButton3Region;
    org.andengine.c.d.e introTab;
    private org.andengine.opengl.c.d.d introTabRegion;
    org.andengine.c.d.e text1Tab;
    private org.andengine.opengl.c.d.d text1TabRegion;
    org.andengine.c.d.e text2Tab;
    private org.andengine.opengl.c.d.d text2TabRegion;
    org.andengine.c.d.e text3Tab;
    private org.andengine.opengl.c.d.d text3TabRegion;
    
    /**
     * Starts false; unlockTouchAfter sets it false again before scheduling its
     * EnableInputListener.
     */
    boolean touchEnabled = false;
    /**
     * Compared with showTab's argument, whose values 0 to 3 pick the intro tab and text tabs 1 to
     * 3; this class only reads it after its initial 0.
     */
    int currentTab = 0;
    
    String animalName;
    /**
     * Set by setAnimal for the eight known names, using the same strings that
     * SoundManager.loadAnimalSounds uses as keys; it stays null for any other name.
     */
    String animalSoundFile;
    /**
     * Relative folder such as "animal/flashcard/zebra/"; loadTexturePacks puts "gfx/" in front of
     * it.
     */
    private String animalFolder;
    
    IKnowMy game;
    
    /**
     * These three are filled once in the constructor from game.camera.r(), j() and k().
     */
    float cameraZoom;
    float cameraCenterX;
    float cameraCenterY;
    
    public FlashcardScene(String animal) {
    	super(IKnowMy.getInstance().camera);
    	d(false);
    	game = IKnowMy.getInstance();
    	b(true);
        cameraZoom = game.camera.r();
        cameraCenterX = game.camera.j();
        cameraCenterY = game.camera.k();
        // setAnimal must run first: loadTexturePacks reads animalFolder, and the sound load and
        // tracker call use animalName.
        setAnimal(animal);
        // The packs must be loaded before any create method, because each one indexes into
        // sharedPack or flashcardPack.
        loadTexturePacks();
        game.sounds.loadFlashcardSounds(animalName);
        // The listener is set on game.sounds.flashcardSoundPool, which loadFlashcardSounds creates
        // just above; on a fresh SoundManager that pool is null before that call.
        registerSoundListener();
        attachAnimalCharacter();
        createText0Button();
        createAnimalButton1();
        createAnimalButton2();
        createAnimalButton3();
        createIntroTab();
        createText1Tab();
        createText2Tab();
        createText3Tab();
        createBackButton();
        createSoundButtons();
        // Runs after all create methods because it animates introTab, text0Button and the three
        // animal buttons.
        startAnimalAnimations();
        showControls();
        // The event name has the animal appended, for example "FlashcardScene.lion".
        game.tracker.a("FlashcardScene." + animalName);
        // setAdGravity is reached through runOnUiThread rather than called directly on the current
        // thread.
        game.runOnUiThread(new FlashcardAdRunnable(this));
    }
    
    /**
     * Reads "gfx/shared/SharedPack.xml" and then "gfx/animal/flashcard/<animal>/FlashcardPack.xml"
     * from the app assets. Both loads are in one try, so if the shared pack throws, the flashcard
     * pack is not attempted and both fields stay null; the exception is only printed.
     */
    private void loadTexturePacks() {
        try {
            org.andengine.d.a.a.a.a.a.b sharedTexturePack = new org.andengine.d.a.a.a.a.a.c(
            game.q(), "gfx/shared/").a(game.getAssets(), "SharedPack.xml");
            sharedTexturePack.b();
            sharedPack = sharedTexturePack.a();
            
            org.andengine.d.a.a.a.a.a.b flashcardTexturePack = new org.andengine.d.a.a.a.a.a.c(
            game.q(), "gfx/" + animalFolder).a(game.getAssets(), "FlashcardPack.xml");
            flashcardTexturePack.b();
            flashcardPack = flashcardTexturePack.a();
        } catch (a e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Set by loadTexturePacks, read by the create methods, and set to null in f().
     */
    private org.andengine.d.a.a.a.a.a.j sharedPack;
    private org.andengine.d.a.a.a.a.a.j flashcardPack;
    
    /**
     * Each showXTab method calls a(true) on its tab, then hands this scene a 0.2-second
     * org.andengine.c.a.b carrying that tab's listener; showTab calls them after hiding all four
     * tabs.
     */
    final void showIntroTab() {
        introTab.a(true);
        a(new org.andengine.c.a.b(0.2f, new IntroTabScaleListener(this)));
    }
    
    /**
     * Same steps as showIntroTab, with text1Tab and Text1TabScaleListener.
     */
    final void showText1Tab() {
        text1Tab.a(true);
        a(new org.andengine.c.a.b(0.2f, new Text1TabScaleListener(this)));
    }
    
    final void showText2Tab() {
        text2Tab.a(true);
        a(new org.andengine.c.a.b(0.2f, new Text2TabScaleListener(this)));
    }
    
    final void showText3Tab() {
        text3Tab.a(true);
        a(new org.andengine.c.a.b(0.2f, new Text3TabScaleListener(this)));
    }
    
	private void createIntroTab() {
    	// Flashcard pack regions by index: 0 to 3 are the intro and three text tabs, 4 is the intro
    	// button, 5 to 7 are the animal buttons. FlashcardPack.xml must keep this order.
    	introTabRegion = flashcardPack.a(0);
        // All four tabs use this anchor: x = 325 - d()/2 and y = 400 - e()/2, so a region with d()
        // of 300 and e() of 500 lands at (175, 150).
        introTab = new FlashcardAnimalSprite(this, 325 - introTabRegion.d() / 2f, 400 - introTabRegion.e() / 2f,
        	introTabRegion, game.p());
        // Unlike the text tabs, the intro tab is also passed as org.andengine.c.b.d here; showTab
        // adds a text tab that way only when that tab is selected.
        a((c_2) introTab);
        a((org.andengine.c.b.d) introTab);
        // The intro tab is the only tab created with a(true); the three text tabs get a(false).
        introTab.a(true);
    }
    
	private void createText1Tab() {
    	text1TabRegion = flashcardPack.a(1);
        text1Tab = new FlashcardTextOneSprite(this, 325 - text1TabRegion.d() / 2f, 400 - text1TabRegion.e() / 2f, 
        	text1TabRegion, game.p());
        a((c_2) text1Tab);
        text1Tab.a(false);
    }
    
	private void createText0Button() {
    	text0ButtonRegion = flashcardPack.a(4);
        // Placed at x = 640 - d()/2 and y = 10; the k animation in startAnimalAnimations ends at
        // 10, so the two values must agree.
        text0Button = new Text0Button(this, 640 - text0ButtonRegion.d() / 2f, 10, 
            text0ButtonRegion, game.p());
        a((c_2) text0Button);
        a((org.andengine.c.b.d) text0Button);
    }
    
	private void createAnimalButton1() {
    	animalButton1Region = flashcardPack.a(5);
        // The x of 520 is also the end value of this button's j animation in
        // startAnimalAnimations, so change both together; the same pairing holds for 580 and 650
        // below.
        animalButton1 = new Text1Button(this, 520, 150,
            animalButton1Region, game.p());
        a((c_2) animalButton1);
        a((org.andengine.c.b.d) animalButton1);
    }
    
	private void createAnimalButton2() {
    	animalButton2Region = flashcardPack.a(6);
        animalButton2 = new Text2Button(this, 580, 320,
            animalButton2Region, game.p());
        a((c_2) animalButton2);
        a((org.andengine.c.b.d) animalButton2);
    }
    
	private void createAnimalButton3() {
    	animalButton3Region = flashcardPack.a(7);
        animalButton3 = new Text3Button(this, 650, 490,
            animalButton3Region, game.p());
        a((c_2) animalButton3);
        a((org.andengine.c.b.d) animalButton3);
    }
    
	private void createSoundButtons() {
    	// Shared pack regions: 0 is the back button, 1 the sound-off icon, 2 the sound button.
    	soundButtonRegion = sharedPack.a(2);
    	soundOffRegion = sharedPack.a(1);
        // x = 1280 - d(), for example 1180 when d() is 100; the sound button uses the same formula
        // with its own region.
        soundOffIcon = new org.andengine.c.d.e(1280 - soundOffRegion.d(), 0, soundOffRegion, game.p());
        // Both start from SoundManager.musicEnabled, and the icon and the button always get opposite
        // values.
        soundOffIcon.a(!SoundManager.musicEnabled);
        // The icon is attached before the button, which also gets y 0 and the same x formula.
        a((c_2) soundOffIcon);
        soundButton = new FlashcardMuteButton(this, 1280 - soundButtonRegion.d(), 0,
        soundButtonRegion, game.p());
        soundButton.f(0);
        soundOffIcon.f(0);
        soundButton.a(SoundManager.musicEnabled);
        a((c_2) soundButton);
        a((org.andengine.c.b.d) soundButton);
    }
    
	/**
	 * Acts only when settings differs from currentTab, and does not assign currentTab itself. It
	 * passes all four tabs to b(...) and calls a(false) on each, then re-shows the chosen tab,
	 * gives it an org.andengine.c.a.n wrapping f(0.25f), and adds it back with a(...). Example:
	 * with currentTab 0 and settings 2, only text2Tab is re-added. A value outside 0 to 3 leaves
	 * all four tabs removed with a(false).
	 */
	void showTab(int settings) {
    	if(currentTab != settings) {
    		b((org.andengine.c.b.d) introTab);
    		b((org.andengine.c.b.d) text1Tab);
    		b((org.andengine.c.b.d) text2Tab);
    		b((org.andengine.c.b.d) text3Tab);
    		introTab.a(false);
    		text1Tab.a(false);
    		text2Tab.a(false);
    		text3Tab.a(false);
    		if(settings == 0) {
    			showIntroTab();
        		introTab.a(new org.andengine.c.a.n(new org.andengine.c.a.f(0.25f)));
    			a((org.andengine.c.b.d) introTab);
    		} else if (settings == 1) {
    			showText1Tab();
        		text1Tab.a(new org.andengine.c.a.n(new org.andengine.c.a.f(0.25f)));
        		a((org.andengine.c.b.d) text1Tab);
    		} else if (settings == 2) {
    			showText2Tab();
        		text2Tab.a(new org.andengine.c.a.n(new org.andengine.c.a.f(0.25f)));
        		a((org.andengine.c.b.d) text2Tab);
    		} else if (settings == 3) {
    			showText3Tab();
        		text3Tab.a(new org.andengine.c.a.n(new org.andengine.c.a.f(0.25f)));
        		a((org.andengine.c.b.d) text3Tab);
    		}
    	}
    }
    
    /**
     * Matching is case-sensitive: "Lion" leaves animalSoundFile null but still yields animalFolder
     * "animal/flashcard/Lion/". A null animal throws NullPointerException at the first equals.
     */
    private void setAnimal(String animal) {
        animalName = animal;
        if (animal.equals("elephant")) {
        	animalSoundFile = "safari_animal_sound_elephant.ogg";
        } else if(animal.equals("lion")) {
        	animalSoundFile = "safari_animal_sound_lion.ogg";
        } else if(animal.equals("monkey")) {
        	animalSoundFile = "safari_animal_sound_monkey.ogg";
        }  else if(animal.equals("tiger")) {
        	animalSoundFile = "safari_animal_sound_tiger.ogg";
        } else if(animal.equals("giraffe")) {
        	animalSoundFile = "safari_animal_sound_giraffe.ogg";
        } else if(animal.equals("hippo")) {
        	animalSoundFile = "safari_animal_sound_hippo.ogg";
        } else if(animal.equals("rhino")) {
        	animalSoundFile = "safari_animal_sound_rhino.ogg";
        } else if(animal.equals("zebra")) {
        	animalSoundFile = "safari_animal_sound_zebra.ogg";
        }
        
        animalFolder = "animal/flashcard/" + animalName + "/";
    }
    
    private void showControls() {
    	new ShowControlsTask(this).execute();
    }
    
    /**
     * Each end value repeats a position from the create methods: 10 for text0Button, and 520, 580
     * and 650 for the animal buttons. Each animal button starts at its end value plus half of c(),
     * so a c() of 200 moves animalButton1 from 620 to 520 over 1.2 seconds. introTab runs from p()
     * - c() to p() over 1.3 seconds.
     */
    private void startAnimalAnimations() {
    	introTab.a(new org.andengine.c.a.j(1.3f, 
    	introTab.p() - introTab.c(), introTab.p(), org.andengine.f.h.a.a.a()));
    	text0Button.a(new org.andengine.c.a.k(1f, -250f, 10f, org.andengine.f.h.a.a.a()));
    	animalButton1.a(new org.andengine.c.a.j(1.2f, 
    	520 + animalButton1.c() / 2f, 520, org.andengine.f.h.a.a.a()));
    	animalButton2.a(new org.andengine.c.a.j(1.2f,
    	580 + animalButton2.c() / 2f, 580, org.andengine.f.h.a.a.a()));
    	animalButton3.a(new org.andengine.c.a.j(1.2f,
    	650 + animalButton3.c() / 2f, 650, org.andengine.f.h.a.a.a()));
    	
    	// Must pick the same sprite as attachAnimalCharacter: giraffe, lion, monkey and tiger use
    	// flashcardBrownSprite, all other animals use flashcardBlueSprite.
    	if(!animalName.equals("giraffe") && !animalName.equals("lion")
    	&& !animalName.equals("monkey") && !animalName.equals("tiger")) {
            game.sceneSwitches.flashcardBlueSprite.a(new org.andengine.c.a.m(1.25f, 0.95f, 1f, org.andengine.f.h.a.a.a()));
    	} else {
    		game.sceneSwitches.flashcardBrownSprite.a(new org.andengine.c.a.m(1.25f, 0.95f, 1f, org.andengine.f.h.a.a.a()));
    	}
    }
    
    /**
     * Clears touchEnabled at once, then registers a new org.andengine.c.a.b on this scene with the
     * given delay and an EnableInputListener.
     */
    final void unlockTouchAfter(float delaySeconds) {
    	touchEnabled = false;
    	a(new org.andengine.c.a.b(delaySeconds, new EnableInputListener(this)));
    }
    
    private void attachAnimalCharacter() {
    	if(!animalName.equals("giraffe") && !animalName.equals("lion")
    	&& !animalName.equals("monkey") && !animalName.equals("tiger")) {
    		a((c_2) game.sceneSwitches.flashcardBlueSprite);
    	} else {
    		a((c_2) game.sceneSwitches.flashcardBrownSprite);
    	}
    }
    
    /**
     * Every entity attached through this overload, which includes the sprites from the create
     * methods, gets b(true) before the base class's a(c_2) runs.
     */
    @Override
	public void a(c_2 entity) {
        entity.b(true);
        super.a(entity);
    }
    
    public void registerSoundListener() {
    	// A SoundPool holds a single load listener, so this replaces any listener already set on
    	// the same pool.
    	game.sounds.flashcardSoundPool.setOnLoadCompleteListener(new IntroLoadListener(this));
    }
   	
    /**
     * Same layout and steps as createText1Tab, using region 2 of the flashcard pack.
     */
    void createText2Tab() {
    	text2TabRegion = flashcardPack.a(2);
        text2Tab = new FlashcardTextTwoSprite(this, 325 - text2TabRegion.d() / 2f, 400 - text2TabRegion.e() / 2f, 
        	text2TabRegion, game.p());
        a((c_2) text2Tab);
        text2Tab.a(false);
    }
    
	void createText3Tab() {
    	text3TabRegion = flashcardPack.a(3);
        text3Tab = new FlashcardTextThreeSprite(this, 325 - text3TabRegion.d() / 2f, 400 - text3TabRegion.e() / 2f, 
        text3TabRegion, game.p());
        a((c_2) text3Tab);
        text3Tab.a(false);
    }
    
	void createBackButton() {
    	// The back button comes from the shared pack, not from the animal's folder.
    	backButtonRegion = sharedPack.a(0);
        // The back button is registered as org.andengine.c.b.d before it is attached, the reverse
        // of the other buttons, and gets f(0) like the sound buttons.
        backButton = new BackButton(this, 0, 0, backButtonRegion, 
        	game.p());
        backButton.f(0);
        a((org.andengine.c.b.d) backButton);
        a((c_2) backButton);
    }
    
    /**
     * Calls the base f() and then v(), F(), w(), E() and u() before dropping references. Each
     * entity is passed to c(...) before its field is set to null, so the reference is still valid
     * for that call.
     */
    @Override
    public void f() {
    	super.f();
        v();
        F();
    	w();
    	E();
        u();
        sharedPack = null;
        flashcardPack = null;
        c(backButton);
        backButton = null;
        backButtonRegion = null;
        c(soundButton);
        soundButton = null;
        soundButtonRegion = null;
        c(soundOffIcon);
        soundOffIcon = null;
        soundOffRegion = null;
        c(text0Button);
        text0Button = null;
        text0ButtonRegion = null;
        c(animalButton1);
        animalButton1 = null;
        animalButton1Region = null;
        c(animalButton2);
        animalButton2 = null;
        animalButton2Region = null;
        c(animalButton3);
        animalButton3 = null;
        animalButton3Region = null;
        c(introTab);
        introTab = null;
        introTabRegion = null;
        c(text1Tab);
        text1Tab = null;
        text1TabRegion = null;
        c(text2Tab);
        text2Tab = null;
        text2TabRegion = null;
        c(text3Tab);
        text3Tab = null;
        text3TabRegion = null;
        
        // pauseSounds dereferences animalSoundPool, so the animal sounds must be loaded.
        // releaseFlashcardSounds sets the flashcard pool and maps to null, and loadFlashcardSounds
        // builds only when both are null, so the next scene can load its own animal's files.
        game.sounds.pauseSounds(SoundCategory.ANIMAL);
        game.sounds.releaseFlashcardSounds();
    }
}

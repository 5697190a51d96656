/*
 * Builds and runs one round of the safari quiz. The constructor loads sounds and atlases, picks a
 * question type and three different animals, and places them in shuffled columns. It then creates
 * their sprites and slots and starts the intro. Control then moves through chained listeners,
 * starting with IntroStepListener and SoundQuestionListener, that play the question, slide the
 * curtains and turn input back on. Sprites and listeners reach inputEnabled, backEnabled,
 * questionSoundFile and the static questionType through their quizScene field. f() restores the
 * shared curtains and drops every sprite and region the scene created.
 */
package com.galbeza.safari;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

import org.andengine.c.c_2;
import org.andengine.d.a.a.a.a.a.a.a;

public class QuizScene extends BaseScene {
	/**
	 * Static, so every QuizScene shares it and the listeners read it through the class;
	 * chooseQuestionType sets it to ATTRIBUTE_QUESTION or SOUND_QUESTION before any listener
	 * exists.
	 */
	static String questionType; 

	/**
	 * Starts true and the constructor sets it false at its end, so the first scene built takes the
	 * 1.5 intro step and skips the t() calls on the shared sprites; a scene built after that sees
	 * false unless something sets it back to true.
	 */
	public static boolean constructing = true;
	
	/**
	 * Supplies only the back button region, index 0; set by loadTextureAtlases and cleared in f().
	 */
	private org.andengine.d.a.a.a.a.a.j sharedPack;

	/**
	 * Region indexes used from this pack: slots 0 to 7, sound icons 8 and 9, replay 10, animals 11
	 * to 18.
	 */
	private org.andengine.d.a.a.a.a.a.j quizPack;
	
	// Back Button
	org.andengine.c.d.e backButton;
	private org.andengine.opengl.c.d.d backButtonTexture;
	
	// Sound Icons
	org.andengine.c.d.e soundIconA;
	private org.andengine.opengl.c.d.d soundIconTextureA;
	org.andengine.c.d.e soundIconB;
	private org.andengine.opengl.c.d.d soundIconTextureB;
	
	// Replay Button
	org.andengine.c.d.e replayButton;
	private org.andengine.opengl.c.d.d replayButtonTexture;
	
	// Animals	
	private org.andengine.c.d.e animalOne;
	private org.andengine.opengl.c.d.d animalOneTexture;
	private org.andengine.c.d.e animalTwo;
	private org.andengine.opengl.c.d.d animalTwoTexture;
	private org.andengine.c.d.e animalThree;
	private org.andengine.opengl.c.d.d animalThreeTexture;

	// Animal Slots
	org.andengine.c.d.e slotOne;
	private org.andengine.opengl.c.d.d slotOneTexture;
	org.andengine.c.d.e slotTwo;
	private org.andengine.opengl.c.d.d slotTwoTexture;
	org.andengine.c.d.e slotThree;
	private org.andengine.opengl.c.d.d slotThreeTexture;
	
	// Animal data
	private int animalOneIndex;
	private int animalTwoIndex;
	private int animalThreeIndex;
	private int slotOneOffset;
	private int slotTwoOffset;
	private int slotThreeOffset;
	private int slotOneX;
	private int slotTwoX;
	private int slotThreeX;
	/**
	 * Three names drawn from one list without putting any back, so they always differ.
	 */
	private String correctAnimal;
	private String animalTwoName;
	private String animalThreeName;
	/**
	 * Column positions set by setupAnimalPositions; the soundIcon fields below use the same
	 * shuffled column, with C belonging to the third animal.
	 */
	private int animalOneX;
	private int animalTwoX;
	private int animalThreeX;
	
	// Sound Icon data
	private int soundIconAX;
	private int soundIconBX;
	private int soundIconCX;
	
	// Question Sound
	String questionSoundFile;
	
	// Timers
	org.andengine.b.b.c.b pendingTimerA;
	org.andengine.b.b.c.b pendingTimerB;
	
	// Input state
	boolean inputEnabled = true;
	/**
	 * Gates only the back button, while inputEnabled gates replay and animal taps; the intro
	 * clears inputEnabled and the listener chain sets it again, but backEnabled stays true until
	 * the back button is used.
	 */
	boolean backEnabled = true;
	
	// Application activity
	IKnowMy activity;
	
	/**
	 * Order matters: chooseQuestionType must fill the index fields and loadTextureAtlases must set
	 * quizPack before any create method reads them, and setupAnimalPositions builds the animal and
	 * slot sprites itself.
	 */
	public QuizScene() {
		super(IKnowMy.getInstance().camera);
		
		// Prepare class
		d(false);

		this.activity = IKnowMy.getInstance();
		
		b(true);
		
		// Sounds are loaded before chooseQuestionType, because it calls setQuizQuestion on the
		// same object.
		activity.sounds.loadAnimalSounds();
		activity.sounds.loadQuizSounds();
		
		// Fills the name, index, offset and sound-file fields that setupAnimalPositions and the
		// listeners read.
		chooseQuestionType();
		// Must run before every create or attach call, since those read sharedPack and quizPack.
		loadTextureAtlases();
		
		// Sprites
		attachHeaderSprite();
		createSoundIconA();
		createSoundIconB();
		setupAnimalPositions();
		attachPanelSprites();
		attachFooterSprite();
		createBackButton();
		createReplayButton();

		
		// Analytics
		activity.tracker.a("QuizScene.");
		
		// Ads
		// This goes through runOnUiThread, so the ad change may happen after the constructor
		// returns.
		this.activity.runOnUiThread(new QuizAdRunnable(this));
		
		// Runs after every sprite exists, because its listener chain reaches backButton,
		// replayButton, the slots and the icons.
		startIntro();

		constructing = false;
		
	}
	
	/** ANIMATION METHODS ****************************/
	
	final void pulseSlotOne() {
		// SlotOneScaleListener scales slotOne and soundIconA over this 0.3 step; the other two
		// pulses hand the same 0.3 to their own listeners.
		this.a(new org.andengine.c.a.b(0.3f, new SlotOneScaleListener(this)));
	}
	
	final void pulseSlotTwo() {
		this.a(new org.andengine.c.a.b(0.3f, new SlotTwoScaleListener(this)));
	}
	
	final void pulseSlotThree() {
		this.a(new org.andengine.c.a.b(0.3f, new SlotThreeScaleListener(this)));
	}
	
	/** SOUND ICON SPRITE CREATOR METHODS ******************************/
	
	private void createSoundIconA() {
        // Built at x 0 with a(false) and c(true); resetSoundIcons later moves it to soundIconAX.
        this.soundIconTextureA = quizPack.a(8);
        this.soundIconA = new org.andengine.c.d.e(
        		0, 
        		159f,
        		this.soundIconTextureA, 
        		activity.p());
        
        this.soundIconA.a(false);
        this.soundIconA.c(true);
        
        this.a((c_2) this.soundIconA);

	}
	
	private void createSoundIconB() {
		
		// Region 9; this is the icon showSoundIconAt moves to the second or third animal's
		// position.
		this.soundIconTextureB = this.quizPack.a(9);
        this.soundIconB = new org.andengine.c.d.e(
        		0, 
        		159f,
        		this.soundIconTextureB, 
        		activity.p());
        
        this.soundIconB.a(false);
        this.soundIconB.c(true);
        
        this.a((c_2) this.soundIconB);
	}
	
	final void resetSoundIcons() {
		// Puts soundIconA back at the correct animal's icon position and swaps the a/c flags of
		// both icons, the reverse of showSoundIconAt, so neither method leaves both icons with
		// a(true).
		this.soundIconA.a_(this.soundIconAX - this.soundIconTextureA.d() / 2, 159f);
		this.soundIconA.a(true);
		this.soundIconA.c(false);
		this.soundIconB.a(false);
		this.soundIconB.c(true);
	}
	
	/** ANIMAL SPRITE CREATOR METHODS *********************************/
	
	private void createAnimalOne() {
		// The left x is animalOneX minus half the region's d(); with animalOneX 640 and d() 200
		// that gives 540, and y is fixed at 500. The correct animal always gets CorrectTextButton,
		// so which sprite counts as right follows the type, not the column.
		this.animalOneTexture = this.quizPack.a(this.animalOneIndex);
        this.animalOne = new CorrectTextButton(this,
        		this.animalOneX - (this.animalOneTexture.d() / 2),
        		500, 
        		this.animalOneTexture,
        		activity.p());
        this.a((c_2) this.animalOne);
        this.a((org.andengine.c.b.d)this.animalOne);
	}
	
	private void createAnimalTwo() {
		// Same placement as the first animal; the second uses WrongTextButton and the third
		// WrongAnimalSecondButton.
		this.animalTwoTexture = this.quizPack.a(this.animalTwoIndex);
        this.animalTwo = new WrongTextButton(this,
        		this.animalTwoX - (this.animalTwoTexture.d() / 2),
        		500, 
        		this.animalTwoTexture,
        		activity.p());
        this.a((c_2) this.animalTwo);
        this.a((org.andengine.c.b.d)this.animalTwo);
	}
	
	private void createAnimalThree() {
		this.animalThreeTexture = this.quizPack.a(this.animalThreeIndex);
        this.animalThree = new WrongAnimalSecondButton(this,
        		this.animalThreeX - (this.animalThreeTexture.d() / 2),
        		500, 
        		this.animalThreeTexture,
        		activity.p());
        this.a((c_2) this.animalThree);
        this.a((org.andengine.c.b.d)this.animalThree);
	}
	
	/** ANIMAL SLOT SPRITE CREATOR METHODS **********************/
	
	private void createSlotOne() {

        // x starts from the animal's column and adds its nudge: lion has offset 3 and nudge 0,
        // while elephant's -25 shifts it left. y is 525 minus the region's e(), so e() 300 gives
        // 225.
        this.slotOneTexture = quizPack.a(this.slotOneOffset);
        this.slotOne = new CorrectAnimalButton(this,
        		(this.animalOneX - (this.slotOneTexture.d() / 2)) + this.slotOneX, 
        		525 - this.slotOneTexture.e(), 
        		this.slotOneTexture, 
        		activity.p());
        this.a((c_2) this.slotOne);
        this.a((org.andengine.c.b.d)this.slotOne);

	}
	
	private void createSlotTwo() {
		
        this.slotTwoTexture = quizPack.a(this.slotTwoOffset);
        this.slotTwo = new WrongAnimalButton(this,
        		(this.animalTwoX - (this.slotTwoTexture.d() / 2)) + this.slotTwoX, 
        		525 - this.slotTwoTexture.e(), 
        		this.slotTwoTexture, activity.p());
        this.a((c_2) this.slotTwo);
        this.a((org.andengine.c.b.d)this.slotTwo);
	}
	
	private void createSlotThree() {
		
        this.slotThreeTexture = quizPack.a(this.slotThreeOffset);
        // This slot's type handles its own touches and pulses slot three.
        this.slotThree = new WrongAnimalSprite(this,
        		(this.animalThreeX - (this.slotThreeTexture.d() / 2)) + this.slotThreeX, 
        		525 - this.slotThreeTexture.e(), 
        		this.slotThreeTexture, activity.p());
        this.a((c_2) this.slotThree);
        this.a((org.andengine.c.b.d)this.slotThree);
	}
	
	/** PANEL AND BACKGROUND SPRITE ATTACHMENT METHODS ****************/
	
	private void attachHeaderSprite() {
		// The sprite belongs to activity.sceneSwitches, not this scene, so each QuizScene after
		// the first calls t() on that same object before attaching it; the footer and curtains
		// follow the same rule.
		if (!QuizScene.constructing) {
			activity.sceneSwitches.quizBackgroundSprite.t();
		}
		this.a((c_2) activity.sceneSwitches.quizBackgroundSprite);
	}
	
	private void attachFooterSprite() {
		if (!QuizScene.constructing) {
			activity.sceneSwitches.quizForegroundSprite.t();
		}
		this.a((c_2) activity.sceneSwitches.quizForegroundSprite);
	}
	
	private void attachPanelSprites() {
		if (!QuizScene.constructing) {
			activity.sceneSwitches.quizCurtainLeftSprite.t();
			activity.sceneSwitches.quizCurtainRightSprite.t();
		}
		this.a((c_2) activity.sceneSwitches.quizCurtainLeftSprite);
		this.a((c_2) activity.sceneSwitches.quizCurtainRightSprite);
	}
	
	/** PANEL ANIMATION SPRITE METHODS **********************************/
	
	final void slidePanelsIn() {
		// execute() runs SlidePanelsTask.doInBackground off the calling thread, as AsyncTask does.
		new SlidePanelsTask(this).execute();
	}
	
	final void slidePanelsOut() {
		new BackgroundMoveTask(this).execute();
	}
	
	/** INTRO SPRITE ANIMATION METHODS **********************************/
	
	private void startIntro() {
		// The shared splash sprite is attached with a(false) and c(true), the opposite of what the
		// back button sets on it.
		activity.sceneSwitches.splashSprite.t();
        activity.sceneSwitches.splashSprite.a(false);
        activity.sceneSwitches.splashSprite.c(true);
        this.a((c_2) activity.sceneSwitches.splashSprite);
		
		// Input stays off until SoundQuestionListener or AnimalSoundListener sets it again, so
		// animals and replay cannot be tapped during the intro.
		this.inputEnabled = false;
		
		float introStepDuration;
		// The first scene gets 1.5 and any later one 0.5.
		if (QuizScene.constructing) {
			introStepDuration = 1.5f;
		} else {
			introStepDuration = 0.5f;
		}
		
		org.andengine.c.a.b introStep = new org.andengine.c.a.b(introStepDuration, new IntroStepListener(this));
		this.a(introStep);
	}
	
	void showSoundIconAt(int slot) {
		// Slot 1 moves soundIconB to the second animal's icon position; any other value, such as
		// the 2 that WrongAnimalSprite passes, uses the third.
		if (slot == 1) {
			this.soundIconB.a_(this.soundIconBX - this.soundIconTextureB.d() / 2, 159f);
		} else {
			this.soundIconB.a_(this.soundIconCX - this.soundIconTextureB.d() / 2, 159f);
		}
		
		this.soundIconB.a(true);
		this.soundIconB.c(false);
		this.soundIconA.a(false);
		this.soundIconA.c(true);
	}
	
	/** OTHER PRIVATE METHODS *************************************/
	
	private void chooseQuestionType() {
		Random r = new Random();
	    // nextInt(2) yields only 0 or 1, so one of the two branches always sets questionType
	    // before setupAnimals reads it.
	    int choice = r.nextInt(2);
	    if(choice == 0) {
	    	QuizScene.questionType = "ATTRIBUTE_QUESTION";
		} else if(choice == 1) {
			QuizScene.questionType = "SOUND_QUESTION";
		}
	    
	    this.setupAnimals();
	}
	
	private void setupAnimals() {

		// This list order defines indexes 0–7, used by both branches and by setQuizQuestion.
		ArrayList<String> animalNamesList = new ArrayList<String>();
		animalNamesList.add("elephant");
		animalNamesList.add("giraffe");
		animalNamesList.add("hippo");
		animalNamesList.add("lion");
		animalNamesList.add("monkey");
		animalNamesList.add("rhino");
		animalNamesList.add("tiger");
		animalNamesList.add("zebra");
		
		// Maps each name to its animal region; minus 11 gives its slot region, so both maps need
		// the same eight keys as the list or get() returns null and unboxing throws.
		HashMap<String, Integer> animalIndexesMap = new HashMap<String, Integer>();
		animalIndexesMap.put("elephant", 11);
		animalIndexesMap.put("giraffe", 12);
		animalIndexesMap.put("hippo", 13);
		animalIndexesMap.put("lion", 14);
		animalIndexesMap.put("monkey", 15);
		animalIndexesMap.put("rhino", 16);
		animalIndexesMap.put("tiger", 17);
		animalIndexesMap.put("zebra", 18);
		
		HashMap<String, Integer> horizontalOffsetMap = new HashMap<String, Integer>();
		horizontalOffsetMap.put("elephant", -25);
		horizontalOffsetMap.put("giraffe", -5);
		horizontalOffsetMap.put("hippo", -25);
		horizontalOffsetMap.put("lion", 0);
		horizontalOffsetMap.put("monkey", -5);
		horizontalOffsetMap.put("rhino", -20);
		horizontalOffsetMap.put("tiger", -5);
		horizontalOffsetMap.put("zebra", 0);
		
		// Sound questions skip setQuizQuestion. Only the attribute branch calls it.
		if (!QuizScene.questionType.equals("ATTRIBUTE_QUESTION")) {
			
			Random r = new Random();
			// The loop leaves only 0, 3, 4 or 6, so a sound question's correct animal is elephant,
			// lion, monkey or tiger.
			int firstIndex = r.nextInt(animalNamesList.size());
			
			// Indices 1, 2, 5 and 7 are never picked for sound questions
			while (
					firstIndex == 1 ||
					firstIndex == 2 ||
					firstIndex == 5 ||
					firstIndex == 7) {
				r = new Random();
				firstIndex = r.nextInt(animalNamesList.size());
				
			}

			this.correctAnimal = animalNamesList.remove(firstIndex);
		
		} else {
			// choices holds 0 to 7 in order, so choices.get(firstIndex) equals firstIndex;
			// setQuizQuestion receives one more, so index 3 (lion) gives 4.
			ArrayList<Integer> choices = new ArrayList<Integer>();
			choices.add(0);
			choices.add(1);
			choices.add(2);
			choices.add(3);
			choices.add(4);
			choices.add(5);
			choices.add(6);
			choices.add(7);	
			
			Random r = new Random();
			int firstIndex = r.nextInt(choices.size());
			this.activity.sounds.setQuizQuestion(firstIndex + 1);
			this.correctAnimal = animalNamesList.remove(choices.get(firstIndex).intValue());
		}
		
		// For example, "safari_animal_sound_lion.ogg". The name must match a key in
		// animalSoundDurations.
		this.questionSoundFile = "safari_animal_sound_" + this.correctAnimal + ".ogg";
		
		// For lion: animalOneIndex 14, slotOneOffset 3, slotOneX 0.
		this.animalOneIndex = animalIndexesMap.get(this.correctAnimal);
		this.slotOneOffset = animalIndexesMap.get(this.correctAnimal) - 11;
		this.slotOneX = horizontalOffsetMap.get(this.correctAnimal);
		
		Random r = new Random();
		// Drawn from the seven names left, and the third from the six left after that.
		this.animalTwoName = animalNamesList.remove(r.nextInt(animalNamesList.size()));
		
		this.animalTwoIndex = animalIndexesMap.get(this.animalTwoName);
		this.slotTwoOffset = animalIndexesMap.get(this.animalTwoName) - 11;
		this.slotTwoX = horizontalOffsetMap.get(this.animalTwoName);
		
		r = new Random();
		this.animalThreeName = animalNamesList.remove(r.nextInt(animalNamesList.size()));
		
		this.animalThreeIndex = animalIndexesMap.get(this.animalThreeName);
		this.slotThreeOffset = animalIndexesMap.get(this.animalThreeName) - 11;
		this.slotThreeX = horizontalOffsetMap.get(this.animalThreeName);
		
	}
	
	private void setupAnimalPositions() {

		ArrayList<Integer> animalPositions = new ArrayList<Integer>();
		animalPositions.add(0);
		animalPositions.add(1);
		animalPositions.add(2);
		
		ArrayList<Integer> animalCoordinates = new ArrayList<Integer>();
		animalCoordinates.add(254);
		animalCoordinates.add(640);
		animalCoordinates.add(1025);
		
		ArrayList<Integer> iconCoordinates = new ArrayList<Integer>();
		iconCoordinates.add(243);
		iconCoordinates.add(634);
		iconCoordinates.add(1025);
		
		// Animals and icons share one permutation, so each icon position stays with its animal;
		// for example [2,0,1] puts the correct animal at 1025 with its icon at 1025, the second at
		// 254 and 243, and the third at 640 and 634.
		Collections.shuffle(animalPositions);
		
		this.animalOneX = animalCoordinates.get(animalPositions.get(0));
		this.animalTwoX = animalCoordinates.get(animalPositions.get(1));
		this.animalThreeX = animalCoordinates.get(animalPositions.get(2));
		
		this.soundIconAX = iconCoordinates.get(animalPositions.get(0));
		this.soundIconBX = iconCoordinates.get(animalPositions.get(1));
		this.soundIconCX = iconCoordinates.get(animalPositions.get(2));
		
		// Sprites are created only after all X fields are set, because creation reads them.
		this.createAnimalOne();
		this.createAnimalTwo();
		this.createAnimalThree();
		this.createSlotOne();
		this.createSlotTwo();
		this.createSlotThree();
	}
	
	private void loadTextureAtlases() {
		// Each pack is read from its XML under gfx/ and taken from the builder after b(); if
		// loading throws, the exception is only printed and a pack not yet assigned stays null.
		try {
            // Shared textures           
			org.andengine.d.a.a.a.a.a.b sharedPackBuilder = new org.andengine.d.a.a.a.a.a.c(activity.q(), "gfx/shared/").a(activity.getAssets(), "SharedPack.xml");
			sharedPackBuilder.b();
			this.sharedPack = sharedPackBuilder.a();
            
            // Quiz textures
			org.andengine.d.a.a.a.a.a.b quizPackBuilder = new org.andengine.d.a.a.a.a.a.c(activity.q(), "gfx/quiz/").a(activity.getAssets(), "QuizPack.xml");
			quizPackBuilder.b();
			this.quizPack = quizPackBuilder.a();
			
        } catch (final a e) {
            e.printStackTrace();
        } 
	}
	
	/** OVERRIDES *************************************/
	
	@Override
	public void a(c_2 pEntity) {
		// Every entity attached through this overload, including the shared sceneSwitches sprites,
		// gets b(true) before the superclass adds it.
		pEntity.b(true);
		super.a(pEntity);
	}
	
	// Create replay button
	void createReplayButton() {
		this.replayButtonTexture = this.quizPack.a(10);
		// x is 1280 minus the region's d() minus 10, y is 15; like the back button it gets f(0)
		// and is passed to both a overloads.
		this.replayButton = new ReplaySoundSprite(this,1280f - this.replayButtonTexture.d() - 10f,15f,this.replayButtonTexture, activity.p());
		this.replayButton.f(0);
		this.a((org.andengine.c.b.d)this.replayButton);
		this.a((c_2) this.replayButton);
	}
	
	// Create back button
	void createBackButton() {
		// Comes from sharedPack, not quizPack, and sits at 0,0.
		this.backButtonTexture = this.sharedPack.a(0);
		this.backButton = new BackButtonSprite(this,0f,0f,this.backButtonTexture, activity.p());
		this.backButton.f(0);
		this.a((org.andengine.c.b.d)this.backButton);
		this.a((c_2) this.backButton);
	}
	
	@Override
    public void f() {
		// Reset panel positions
		activity.sceneSwitches.quizCurtainLeftSprite.c(0);
		activity.sceneSwitches.quizCurtainRightSprite.c(640);
		
        super.f();

        this.v();
        this.F();
        this.w();
        this.E();
        this.u();
        
		this.sharedPack = null;
		this.quizPack = null;
		
		// Each sprite is passed to c() while its field still holds it, then the field and its
		// region are cleared.
		c(this.backButton);
		this.backButton = null;
		this.backButtonTexture = null;
		
		c(this.replayButton);
		this.replayButton = null;
		this.replayButtonTexture = null;
		
		c(this.soundIconA);
		this.soundIconA = null;
		this.soundIconTextureA = null;
		
		c(this.soundIconB);
		this.soundIconB = null;
		this.soundIconTextureB = null;
		
		c(this.animalOne);
		this.animalOne = null;
		this.animalOneTexture = null;
		
		c(this.animalTwo);
		this.animalTwo = null;
		this.animalTwoTexture = null;
		
		c(this.animalThree);
		this.animalThree = null;
		this.animalThreeTexture = null;
		
		c(this.slotOne);
		this.slotOne = null;
		this.slotOneTexture = null;
		
		c(this.slotTwo);
		this.slotTwo = null;
		this.slotTwoTexture = null;
		
		c(this.slotThree);
		this.slotThree = null;
		this.slotThreeTexture = null;
		
    }
	
}

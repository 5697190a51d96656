/*
 * Loads, plays, pauses and frees the game's short clips through Android SoundPool, and also frees
 * two MediaPlayer fields. Each loadXSounds method builds its pool only while it is null, so repeat
 * calls keep the set already loaded; only the matching release call, or releaseAll, lets the next
 * load start over. playSound and pauseSounds dereference the category's pool and id map, so the
 * matching load must run first. The duration maps hold typed-in lengths in seconds under the same
 * keys as the id maps. The quiz question clip is stored under one shared key, so each new question
 * replaces and unloads the previous one.
 */
package com.galbeza.safari;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.galbeza.safari.Assets.SoundCategory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Random;

/**
 * Holds one SoundPool per SoundCategory, plus maps from sound name to pool id and from sound name
 * to its length in seconds. The matching load method creates each pool and its maps, and the matching release
 * method sets them back to null.
 */
public class SoundManager {

	/**
	 * Static, so every SoundManager and FlashcardScene.createSoundButtons read the same flag.
	 */
	public static boolean musicEnabled = true;
	public static boolean flashcardsEnabled = true;
	
	public SoundPool sceneSoundPool = null;
	public HashMap<String, Integer> sceneSoundIds = null;
	public SoundPool sharedSoundPool = null;
	public HashMap<String, Integer> sharedSoundIds = null;
	public SoundPool animalSoundPool = null;
	public HashMap<String, Integer> animalSoundIds = null;
	public HashMap<String, Float> animalSoundDurations = null;
	public SoundPool flashcardSoundPool = null;
	public HashMap<String, Integer> flashcardSoundIds = null;
	public HashMap<String, Float> flashcardSoundDurations = null;
	public SoundPool quizSoundPool = null;
	public HashMap<String, Integer> quizSoundIds = null;
	public HashMap<String, Float> quizSoundDurations = null;
	
	public MediaPlayer musicPlayer = null;
	public MediaPlayer voicePlayer = null;
	
    /**
     * Fetched once when this manager is constructed; loadSound uses it to reach the assets.
     */
    IKnowMy game = IKnowMy.getInstance();
	
	/**
	 * Plays at the given volume on both channels, with priority 0, no loop and rate 1.0, and
	 * returns the pool's stream id. A category that matches none of the five branches returns 0. A
	 * soundId missing from the map makes get return null, and unboxing that throws
	 * NullPointerException. A null category throws at equals.
	 */
	public int playSound(String soundId, SoundCategory soundCategory, float volume) {
        int streamId = 0;
        if(soundCategory.equals(SoundCategory.SHARED)) {
        	streamId = sharedSoundPool.play(
        	sharedSoundIds.get(soundId), volume, volume, 0, 0, 1.0f);
        }else if(soundCategory.equals(SoundCategory.FLASHCARD)) {
        	streamId = flashcardSoundPool.play(
        	flashcardSoundIds.get(soundId), volume, volume, 0, 0, 1.0f);
        } else if (soundCategory.equals(SoundCategory.QUIZ)) {
            streamId = quizSoundPool.play(
            quizSoundIds.get(soundId), volume, volume, 0, 0, 1.0f);
    	} else if(soundCategory.equals(SoundCategory.ANIMAL)) {
        	streamId = animalSoundPool.play(
        	animalSoundIds.get(soundId), volume, volume, 0, 0, 1.0f);
        } else if(soundCategory.equals(SoundCategory.SCENE)) {
        	streamId = sceneSoundPool.play(
        	sceneSoundIds.get(soundId), volume, volume, 0, 0, 1.0f);
        }
        return streamId;
	}
	
	/**
	 * Queues the file in the category's pool and stores the returned pool id under soundId,
	 * replacing any earlier id for that name; a quiz sound that is replaced is unloaded. If the
	 * asset cannot be opened, the exception is printed and the name stays unmapped. The return
	 * value is always 0.
	 */
	public int loadSound(String soundId, SoundCategory soundCategory, String filePath) {
		try {
			AssetManager mgr = game.getAssets();
			AssetFileDescriptor afd = mgr.openFd(filePath);
			if(soundCategory.equals(SoundCategory.SHARED)) {
    			sharedSoundIds.put(soundId, sharedSoundPool.load(afd, 1));
    		} else if(soundCategory.equals(SoundCategory.FLASHCARD)) {
    			flashcardSoundIds.put(soundId, flashcardSoundPool.load(afd, 1));
    		} else if(soundCategory.equals(SoundCategory.QUIZ)) {
    			// setQuizQuestion and loadQuizSounds both reuse the question key, so unloading the
    			// replaced id keeps only the newest question clip in the pool.
    			Integer replaced = quizSoundIds.put(soundId, quizSoundPool.load(afd, 1));
    			if (replaced != null) {
    				quizSoundPool.unload(replaced);
    			}
    		} else if(soundCategory.equals(SoundCategory.ANIMAL)) {
    			animalSoundIds.put(soundId, animalSoundPool.load(afd, 1));
    		} else if(soundCategory.equals(SoundCategory.SCENE)) {
    			sceneSoundIds.put(soundId, sceneSoundPool.load(afd, 1));
    		}
			// The pool keeps its own copy of the file, so the descriptor can be closed.
			afd.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
    /**
     * This guard checks only the pool, while the flashcard, animal and quiz loads check both the
     * pool and the id map; this pool allows one stream at a time.
     */
    public void loadSceneSounds() {
    	if (sceneSoundPool == null) {
    		sceneSoundPool = new SoundPool(1,AudioManager.STREAM_MUSIC,1);
    		sceneSoundIds = new HashMap<String, Integer>();
    		loadSound("safari_scene_cloud.ogg", SoundCategory.SCENE, "gfx/scene/safari_scene_cloud.ogg");
    		loadSound("safari_scene_sun.ogg", SoundCategory.SCENE, "gfx/scene/safari_scene_sun.ogg");
    		loadSound("safari_scene_waterfall.ogg", SoundCategory.SCENE, "gfx/scene/safari_scene_waterfall.ogg");
    	}
    }

    /**
     * Needs loadQuizSounds first, since that creates quizSoundIds and quizSoundDurations. Question
     * 3 loads "gfx/quiz/safari_quiz_question_attribute_3.ogg" under "safari_quiz_question_" with
     * 4.4 seconds, and loadSound unloads the clip that key held before.
     */
    public void setQuizQuestion(int questionNumber) {
    	// Removed first so that a questionNumber outside 1 to 8 leaves no duration behind from the
    	// previous question.
    	quizSoundDurations.remove("safari_quiz_question_");
    	loadSound("safari_quiz_question_", SoundCategory.QUIZ,
        "gfx/quiz/" + "safari_quiz_question_attribute_" + questionNumber + ".ogg");
        if(questionNumber == 1) {
            quizSoundDurations.put("safari_quiz_question_", 4.0f);
        } else if(questionNumber == 2) {
            quizSoundDurations.put("safari_quiz_question_", 4.5f);
        } else if (questionNumber == 3) {
            quizSoundDurations.put("safari_quiz_question_", 4.4f);
        } else if(questionNumber == 4) {
            quizSoundDurations.put("safari_quiz_question_", 4.0f);
        } else if(questionNumber == 5) {
            quizSoundDurations.put("safari_quiz_question_", 4.0f);
        } else if(questionNumber == 6) {
            quizSoundDurations.put("safari_quiz_question_", 4.3f);
        } else if(questionNumber == 7) {
            quizSoundDurations.put("safari_quiz_question_", 4.0f);
        } else if(questionNumber == 8) {
            quizSoundDurations.put("safari_quiz_question_", 4.5f);
		}
	}
	
	/**
	 * autoPause pauses every stream in the category's pool. SCENE has no branch, so it pauses
	 * nothing, as does any other unmatched category.
	 */
	public void pauseSounds(SoundCategory category) {
		if(category.equals(SoundCategory.SHARED)) {
			sharedSoundPool.autoPause();
		} else if(category.equals(SoundCategory.FLASHCARD)) {
			flashcardSoundPool.autoPause();
		} else if (category.equals(SoundCategory.QUIZ)) {
		    quizSoundPool.autoPause();
		} else if(category.equals(SoundCategory.ANIMAL)) {
			animalSoundPool.autoPause();
		}
	}

	/**
	 * Skips everything while the pool or the id map exists, so a call for a second animal keeps
	 * the first animal's clips until releaseFlashcardSounds runs. Keys are bare file names: for
	 * hippo, "text2.ogg" maps to gfx/animal/flashcard/hippo/text2.ogg and to 3.2 seconds. A name
	 * outside the eight leaves the durations map empty; its files are still tried, and loadSound
	 * only prints the error for a missing one.
	 */
	public void loadFlashcardSounds(String animal) {
	    if(flashcardSoundPool == null && flashcardSoundIds == null) {
	        flashcardSoundPool = new SoundPool(4,AudioManager.STREAM_MUSIC,1);
	        flashcardSoundIds = new HashMap<String, Integer>();
            flashcardSoundDurations = new HashMap<String, Float>();
            String folder = "gfx/animal/flashcard/" + animal + "/";
            
        	loadSound("intro.ogg", SoundCategory.FLASHCARD, folder + "intro.ogg");
        	loadSound("text1.ogg", SoundCategory.FLASHCARD, folder + "text1.ogg");
        	loadSound("text2.ogg", SoundCategory.FLASHCARD, folder + "text2.ogg");
        	loadSound("text3.ogg", SoundCategory.FLASHCARD, folder + "text3.ogg");
        	
        	//Elephant
        	if(animal.equals("elephant")) {
        		flashcardSoundDurations.put("intro.ogg", 2.5f);
        		flashcardSoundDurations.put("text1.ogg", 2.6f);
        		flashcardSoundDurations.put("text2.ogg", 3.0f);
        		flashcardSoundDurations.put("text3.ogg", 3.15f);
        		
        	//Giraffe
        	} else if(animal.equals("giraffe")) { 
        		flashcardSoundDurations.put("intro.ogg", 2.5f);
        		flashcardSoundDurations.put("text1.ogg", 2.05f);
        		flashcardSoundDurations.put("text2.ogg", 2.65f);
        		flashcardSoundDurations.put("text3.ogg", 2.8f);
        		
        	//Hippo
        	} else if(animal.equals("hippo")) {
        		flashcardSoundDurations.put("intro.ogg", 2.25f);
        		flashcardSoundDurations.put("text1.ogg", 2.85f);
        		flashcardSoundDurations.put("text2.ogg", 3.2f);
        		flashcardSoundDurations.put("text3.ogg", 3.1f);
        		
        	//Lion
        	} else if(animal.equals("lion")) {
        		flashcardSoundDurations.put("intro.ogg", 2.1f);
        		flashcardSoundDurations.put("text1.ogg", 3.25f);
        		flashcardSoundDurations.put("text2.ogg", 2.15f);
        		flashcardSoundDurations.put("text3.ogg", 1.95f);
        		
        	//Monkey
        	} else if(animal.equals("monkey")) {
        		flashcardSoundDurations.put("intro.ogg", 2.5f);
        		flashcardSoundDurations.put("text1.ogg", 3.0f);
        		flashcardSoundDurations.put("text2.ogg", 2.75f);
        		flashcardSoundDurations.put("text3.ogg", 3.0f);
        		
        	//Rhino
        	} else if(animal.equals("rhino")) {
        		flashcardSoundDurations.put("intro.ogg", 2.45f);
        		flashcardSoundDurations.put("text1.ogg", 3.4f);
        		flashcardSoundDurations.put("text2.ogg", 2.5f);
        		flashcardSoundDurations.put("text3.ogg", 2.6f);
        		
        	//Tiger
        	} else if(animal.equals("tiger")) {
        		flashcardSoundDurations.put("intro.ogg", 1.8f);
        		flashcardSoundDurations.put("text1.ogg", 2.1f);
        		flashcardSoundDurations.put("text2.ogg", 3.0f);
        		flashcardSoundDurations.put("text3.ogg", 1.9f);
        		
        	//Zebra
        	} else if(animal.equals("zebra")) {
        		flashcardSoundDurations.put("intro.ogg", 1.9f);
        		flashcardSoundDurations.put("text1.ogg", 2.8f);
        		flashcardSoundDurations.put("text2.ogg", 3.05f);
        		flashcardSoundDurations.put("text3.ogg", 2.9f);
        	}
		}
	}

	/**
	 * Builds a one-stream pool holding only the tap clip, and only while sharedSoundPool is null.
	 */
	public void loadSharedSounds() {
		if(sharedSoundPool == null) {
			sharedSoundPool = new SoundPool(1,AudioManager.STREAM_MUSIC,1);
			sharedSoundIds = new HashMap<String, Integer>();
			loadSound("safari_shared_sound_tap.ogg", SoundCategory.SHARED, "gfx/shared/safari_shared_sound_tap.ogg");
		}
	}
	
	/**
	 * The keys are the same strings FlashcardScene.setAnimal stores in animalSoundFile, so that
	 * field can look up both the pool id and the duration.
	 */
	public void loadAnimalSounds() {
		if(animalSoundPool == null && animalSoundIds == null) {
			animalSoundPool = new SoundPool(8,AudioManager.STREAM_MUSIC,1);
			animalSoundIds = new HashMap<String, Integer>();
			animalSoundDurations = new HashMap<String, Float>();
			
			loadSound("safari_animal_sound_elephant.ogg", SoundCategory.ANIMAL, "gfx/animal/" + "safari_animal_sound_elephant.ogg");
			
			loadSound("safari_animal_sound_giraffe.ogg", SoundCategory.ANIMAL, "gfx/animal/" + "safari_animal_sound_giraffe.ogg");
			
			loadSound("safari_animal_sound_hippo.ogg", SoundCategory.ANIMAL, "gfx/animal/" + "safari_animal_sound_hippo.ogg");
			
			loadSound("safari_animal_sound_lion.ogg", SoundCategory.ANIMAL, "gfx/animal/" + "safari_animal_sound_lion.ogg");
			
			loadSound("safari_animal_sound_monkey.ogg", SoundCategory.ANIMAL, "gfx/animal/" + "safari_animal_sound_monkey.ogg");
			
			loadSound("safari_animal_sound_rhino.ogg", SoundCategory.ANIMAL, "gfx/animal/" + "safari_animal_sound_rhino.ogg");
			
			loadSound("safari_animal_sound_tiger.ogg", SoundCategory.ANIMAL, "gfx/animal/" + "safari_animal_sound_tiger.ogg");
			
			loadSound("safari_animal_sound_zebra.ogg", SoundCategory.ANIMAL, "gfx/animal/" + "safari_animal_sound_zebra.ogg");
			
			animalSoundDurations.put("safari_animal_sound_elephant.ogg", 1.25f);
			animalSoundDurations.put("safari_animal_sound_giraffe.ogg", 1.5f);
			animalSoundDurations.put("safari_animal_sound_hippo.ogg", 1.3f);
			animalSoundDurations.put("safari_animal_sound_lion.ogg", 1.2f);
			animalSoundDurations.put("safari_animal_sound_monkey.ogg", 1.65f);
			animalSoundDurations.put("safari_animal_sound_rhino.ogg", 1f);
			animalSoundDurations.put("safari_animal_sound_tiger.ogg", 1.1f);
			animalSoundDurations.put("safari_animal_sound_zebra.ogg", 1f);
		}
	}

	/**
	 * The pool and the correct and wrong clips are built once, but the lines after the guard run
	 * on every call and load a fresh question clip. nextInt(4) returns 0 to 3, so question is "1"
	 * to "4": a draw of 2 gives "3", the file gfx/quiz/safari_quiz_question_3.ogg and 2.4 seconds.
	 * These files differ from setQuizQuestion's, and both methods share one key, so the last call
	 * holds it.
	 */
	public void loadQuizSounds() {
	    if (quizSoundPool == null && quizSoundIds == null) {
	        quizSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 1);
            quizSoundIds = new HashMap<String, Integer>();
            quizSoundDurations = new HashMap<String, Float>();
            loadSound("safari_quiz_correct.ogg", SoundCategory.QUIZ, "gfx/quiz/" + "safari_quiz_correct.ogg");
            loadSound("safari_quiz_wrong.ogg", SoundCategory.QUIZ, "gfx/quiz/" + "safari_quiz_wrong.ogg");
            quizSoundDurations.put("safari_quiz_correct.ogg", 5.0f);
            quizSoundDurations.put("safari_quiz_wrong.ogg", 4.0f);
        }
        quizSoundDurations.remove("safari_quiz_question_");
        String question = String.valueOf(new Random().nextInt(4) + 1);
        loadSound("safari_quiz_question_", SoundCategory.QUIZ,
        "gfx/quiz/" + "safari_quiz_question_" + question + ".ogg");
        if(question.equals("1")) {
            quizSoundDurations.put("safari_quiz_question_", 3.8f);
        } else if(question.equals("2")) {
            quizSoundDurations.put("safari_quiz_question_", 1.8f);
        } else if (question.equals("3")) {
            quizSoundDurations.put("safari_quiz_question_", 2.4f);
        } else if(question.equals("4")) {
            quizSoundDurations.put("safari_quiz_question_", 1.4f);
		}
	}
	
	/**
	 * Frees the pool and drops its id map; playSound for SCENE throws until loadSceneSounds runs
	 * again, and that call rebuilds because the pool is null.
	 */
	public void releaseSceneSounds() {
		if(sceneSoundPool != null) {
			sceneSoundPool.release();
			sceneSoundPool = null;
		}
		sceneSoundIds = null;
	}
	
	public void releaseSharedSounds() {
		if(sharedSoundPool != null) {
			sharedSoundPool.release();
			sharedSoundPool = null;
		}
		sharedSoundIds = null;
	}
	
	/**
	 * Sets the durations to null as well, so animalSoundDurations must not be read again until
	 * loadAnimalSounds runs.
	 */
	public void releaseAnimalSounds() {
		if(animalSoundPool != null) {
			animalSoundPool.release();
			animalSoundPool = null;
		}
		animalSoundIds = null;
		animalSoundDurations = null;
	}
	
	public void releaseQuizSounds() {
		if(quizSoundPool != null) {
			quizSoundPool.release();
			quizSoundPool = null;
		}
		quizSoundIds = null;
		quizSoundDurations = null;
	}
	
	/**
	 * FlashcardScene.f() calls this. Setting both the pool and the id map to null lets
	 * loadFlashcardSounds, which checks both, build again for a different animal.
	 */
	public void releaseFlashcardSounds() {
		if(flashcardSoundPool != null) {
			flashcardSoundPool.release();
			flashcardSoundPool = null;
		}
		flashcardSoundIds = null;
		flashcardSoundDurations = null;
	}
	
	/**
	 * A second call finds the field null and does nothing.
	 */
	public void releaseMusicPlayer() {
		if(musicPlayer != null) {
			musicPlayer.release();
			musicPlayer = null;
		}
	}
	
	public void releaseVoicePlayer() {
		if(voicePlayer != null) {
			voicePlayer.release();
			voicePlayer = null;
		}
	}
	
	/**
	 * Frees both players here directly, then each pool through its release method; after this,
	 * every load method rebuilds on its next call.
	 */
	public void releaseAll() {
		if(musicPlayer != null) {
			musicPlayer.release();
			musicPlayer = null;
		}
		if(voicePlayer != null) {
			voicePlayer.release();
			voicePlayer = null;
		}
		
		releaseSceneSounds();
		releaseSharedSounds();
		releaseAnimalSounds();
		releaseFlashcardSounds();
		releaseQuizSounds();
		
		animalSoundDurations = null;
		flashcardSoundDurations = null;
		quizSoundDurations = null;
	}
}

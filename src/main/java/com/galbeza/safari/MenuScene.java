/*
 * Builds the main menu and runs its exit transitions. The constructor loads a shared and a menu
 * texture atlas, releases animal and quiz sounds and the voice player, loads the shared sounds and
 * prepares looping menu music. It places each item at a private hidden position and stores a
 * package-visible shown position beside it. inputEnabled starts false, and both FacebookSprite's
 * action and the rate dialog in onBackKeyPressed need it true. animateToQuiz and animateToSafari
 * send items back to their hidden values and register a timer whose callback opens the next scene,
 * and f() detaches and nulls every item and releases the music player.
 */
package com.galbeza.safari;

import android.app.AlertDialog;
import android.media.MediaPlayer;

import com.galbeza.safari.Assets.SoundCategory;

import org.andengine.c.c_2;
import org.andengine.d.a.a.a.a.a.a.a;

public class MenuScene extends BaseScene {

	private org.andengine.d.a.a.a.a.a.j menuAtlas;

	IKnowMy activity;

	private org.andengine.opengl.c.d.d cloudTexture;
	private org.andengine.opengl.c.d.d birdTexture;
	private org.andengine.opengl.c.d.d logoTexture;
	private org.andengine.opengl.c.d.d flagTexture;
	private org.andengine.opengl.c.d.d companyLinkTexture;

	private org.andengine.d.a.a.a.a.a.j sharedAtlas;

	private org.andengine.opengl.c.d.d muteButtonTexture;
	private org.andengine.opengl.c.d.d soundOffTexture;
	private org.andengine.opengl.c.d.d safariButtonTexture;
	private org.andengine.opengl.c.d.d quizButtonTexture;
	private org.andengine.opengl.c.d.d facebookTexture;
	private org.andengine.opengl.c.d.d googlePlusTexture;
	private org.andengine.opengl.c.d.d shareButtonTexture;

	boolean inputEnabled = false;

	private static AlertDialog.Builder rateDialog;

	static String shareText;

	public MenuScene() {
		// IKnowMy must already have run d(), since both the camera and the activity come from
		// getInstance().
		super(IKnowMy.getInstance().camera);
		this.d(false);
		this.activity = IKnowMy.getInstance();
		b(true);
		// Static, so it holds the link built by the latest menu; it points at this app's Play
		// Store page through getPackageName().
		shareText = "Try Safari Animals for Kids from https://play.google.com/store/apps/details?id="
				+ activity.getPackageName();

		// This has to come before every create method, since those take their regions from
		// menuAtlas and sharedAtlas.
		this.loadTextures();

		// Animal and quiz sounds and the voice player are released before the shared sounds load;
		// the menu's taps play from that shared set.
		this.activity.sounds.releaseAnimalSounds();
		this.activity.sounds.releaseQuizSounds();
		this.activity.sounds.releaseVoicePlayer();

		this.activity.sounds.loadSharedSounds();

		// Only creates and configures the player; nothing in this constructor starts it.
		this.playMenuMusic();

		this.scheduleRateTimer();
		this.configureSwitches();

		this.createLogoSprite();
		this.createFlagSprite();
		this.createCompanyLinkButton();
		this.createTopSprite();
		this.createBottomSprite();
		this.createCloudSprite();
		this.createBirdSprite();

		this.createTopRightSprite();
		this.createTopLeftSprite();
		this.createRightSprite();

		this.createMenuButtons();

		this.e(true);

		this.activity.tracker.a("MenuScene.");

		// hideAds changes Android views, which must happen on the UI thread, so it is posted there
		// rather than called directly.
		this.activity.runOnUiThread(new MenuAdRunnable(this));

		this.checkRateEligibility();
	}

	/**
	 * Each item keeps a hidden value, where it is created and where the animate methods send it,
	 * and a shown resting value; only the shown ones are package-visible.
	 */
	private float cloudHiddenX;
	float cloudShownX;
	private float birdHiddenX;
	float birdShownX;
	private float quizHiddenX;
	float quizShownX;
	private float logoHiddenX;
	float logoShownX;
	private float shareHiddenX;
	float shareShownX;
	private float facebookHiddenX;
	float facebookShownX;
	private float googlePlusHiddenX;
	float googlePlusShownX;

	org.andengine.c.d.e cloudSprite;
	org.andengine.c.d.e birdSprite;
	org.andengine.c.d.e logoSprite;
	org.andengine.c.d.e companyLinkButton;
	org.andengine.c.d.e safariButton;
	org.andengine.c.d.e quizButton;
	org.andengine.c.d.e facebookSprite;
	org.andengine.c.d.e shareButton;
	org.andengine.c.d.e googlePlusButton;
	org.andengine.c.d.e muteButton;
	org.andengine.c.d.e soundOffIcon;
	private float companyLinkHiddenY;
	float companyLinkShownY;
	private float flagHiddenY;
	org.andengine.c.d.e flagSprite;
	float flagShownY;
	private float safariHiddenY;
	float safariShownY;

	/**
	 * Keeps the exit timer of the latest transition; each animate call builds and registers a new
	 * one.
	 */
	org.andengine.b.b.c.b transitionTimer;

	/**
	 * Hidden y is minus the region's e() value, -200 when e() is 200; the resting y is 161.
	 */
	private void createBottomSprite() {
		this.safariButtonTexture = this.menuAtlas.a(6);

		this.safariHiddenY = 0f - this.safariButtonTexture.e();
		this.safariShownY = 161f;

		this.safariButton = new SafariButton(this, 0,
				this.safariHiddenY, this.safariButtonTexture,
				this.activity.p());
		this.a((c_2) this.safariButton);
		this.a((org.andengine.c.b.d) this.safariButton);

	}

	/**
	 * Hidden x is minus the region's d() value and the resting x is 0; y is 720 minus e(), so 620
	 * when e() is 100.
	 */
	private void createTopSprite() {
		this.quizButtonTexture = this.menuAtlas.a(5);

		this.quizHiddenX = 0f - this.quizButtonTexture.d();
		this.quizShownX = 0f;

		this.quizButton = new QuizButton(this, this.quizHiddenX,
				720f - this.quizButtonTexture.e(),
				this.quizButtonTexture, this.activity.p());
		this.a((c_2) this.quizButton);
		this.a((org.andengine.c.b.d) this.quizButton);

	}

	/**
	 * The three social buttons share hidden x 1280 and rest 144 apart at 856, 1000 and 1144; each
	 * y is 677 minus the region's e(), so 577 when e() is 100.
	 */
	private void createTopRightSprite() {
		this.facebookTexture = this.menuAtlas.a(0);

		this.facebookHiddenX = 1280f;
		this.facebookShownX = 856f;

		this.facebookSprite = new FacebookSprite(
				this, this.facebookHiddenX,
				-43f + (720f - this.facebookTexture.e()),
				this.facebookTexture, this.activity.p());
		this.a((c_2) this.facebookSprite);
		this.a((org.andengine.c.b.d) this.facebookSprite);

	}

	private void createTopLeftSprite() {
		this.googlePlusTexture = this.menuAtlas.a(1);

		this.googlePlusHiddenX = 1280f;
		this.googlePlusShownX = 1000f;

		this.googlePlusButton = new GooglePlusButton(this, this.googlePlusHiddenX,
				-43f + (720f - this.googlePlusTexture.e()),
				this.googlePlusTexture, this.activity.p());
		this.a((c_2) this.googlePlusButton);
		this.a((org.andengine.c.b.d) this.googlePlusButton);

	}

	private void createRightSprite() {
		this.shareButtonTexture = this.menuAtlas.a(2);

		this.shareHiddenX = 1280f;
		this.shareShownX = 1144f;

		this.shareButton = new ShareButton(this, this.shareHiddenX,
				-43f + (720f - this.shareButtonTexture.e()),
				this.shareButtonTexture, this.activity.p());
		this.a((c_2) this.shareButton);
		this.a((org.andengine.c.b.d) this.shareButton);

	}

	/**
	 * Hidden x is minus d(), resting x is 65, at a fixed y of 250.
	 */
	private void createCloudSprite() {
		this.cloudTexture = this.menuAtlas.a(9);
		this.cloudHiddenX = 0 - this.cloudTexture.d();
		this.cloudShownX = 65f;
		this.cloudSprite = new org.andengine.c.d.e(this.cloudHiddenX, 250f,
				this.cloudTexture, this.activity.p());
		this.a((c_2) this.cloudSprite);

	}

	/**
	 * Hidden x is 1280 plus d(), 1480 when d() is 200; resting x is 752.
	 */
	private void createBirdSprite() {
		this.birdTexture = this.menuAtlas.a(3);

		this.birdShownX = 752f;
		this.birdHiddenX = 1280f + this.birdTexture.d();

		this.birdSprite = new org.andengine.c.d.e(this.birdHiddenX, 80f,
				this.birdTexture, this.activity.p());
		this.a((c_2) this.birdSprite);

	}

	/**
	 * Hidden x is 1280 plus half of d() and shown x is 1280 minus d(): a d() of 400 gives 1480 and
	 * 880.
	 */
	private void createLogoSprite() {
		this.logoTexture = this.menuAtlas.a(8);
		this.logoHiddenX = this.logoTexture.d() / 2f + 1280f;
		this.logoShownX = (1280f - this.logoTexture
				.d());

		this.logoSprite = new org.andengine.c.d.e(this.logoHiddenX, 0f,
				this.logoTexture, this.activity.p());
		this.a((c_2) this.logoSprite);

	}

	private void createFlagSprite() {
		this.flagTexture = this.menuAtlas.a(7);
		// The sprite is created at flagHiddenY, half a height past the far edge, and the animate
		// methods return it there. flagShownY, flush inside the edge, is the resting value. For a
		// 120 px flag these are 780 and 600.
		this.flagHiddenY = this.flagTexture.e() / 2f + 720f;
		this.flagShownY = 720f
				- this.flagTexture.e();

		this.flagSprite = new org.andengine.c.d.e(1280f
				- this.flagTexture.d(), this.flagHiddenY,
				this.flagTexture, this.activity.p());
		this.a((c_2) this.flagSprite);

	}

	/**
	 * Hidden y is minus e() and resting y is 0.
	 */
	private void createCompanyLinkButton() {
		this.companyLinkTexture = this.menuAtlas.a(4);

		this.companyLinkHiddenY = 0f - this.companyLinkTexture.e();
		this.companyLinkShownY = 0f;

		this.companyLinkButton = new CompanyLinkButton(this, 0,
				this.companyLinkHiddenY, this.companyLinkTexture,
				this.activity.p());
		this.a((c_2) this.companyLinkButton);
		this.a((org.andengine.c.b.d) this.companyLinkButton);

	}

	/**
	 * A failure of type a is only printed. If the shared pack throws, the menu pack is never read,
	 * and a null atlas makes the next region lookup throw a NullPointerException.
	 */
	private void loadTextures() {
		try {

			org.andengine.d.a.a.a.a.a.b sharedTexBuild = new org.andengine.d.a.a.a.a.a.c(
					this.activity.q(), "gfx/shared/").a(
					this.activity.getAssets(), "SharedPack.xml");
			sharedTexBuild.b();
			this.sharedAtlas = sharedTexBuild.a();

			org.andengine.d.a.a.a.a.a.b menuTexBuild = new org.andengine.d.a.a.a.a.a.c(
					this.activity.q(), "gfx/menu/").a(this.activity.getAssets(),
					"MenuPack.xml");
			menuTexBuild.b();
			this.menuAtlas = menuTexBuild.a();
			

		} catch (a e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces sounds.musicPlayer, which IKnowMy pauses in onPause and restarts in onResume while
	 * sceneType is MENU, and which f() releases; it loops at half volume on both channels.
	 */
	private void playMenuMusic() {
		this.activity.sounds.musicPlayer = MediaPlayer.create(
				this.activity, R.raw.safari_menu_music);
		this.activity.sounds.musicPlayer.setLooping(true);
		this.activity.sounds.musicPlayer.setVolume(0.5f, 0.5f);
	}

	/**
	 * The three shared sprites come from activity.sceneSwitches and are attached to this scene.
	 * splashSprite gets a(true) and c(false), and the two menu sprites get a(false) and c(true).
	 * Each animate method flips exactly one menu sprite to the opposite pair and moves
	 * splashSprite to a(false) and c(true).
	 */
	private void configureSwitches() {
		this.activity.sceneSwitches.splashSprite.t();
		this.activity.sceneSwitches.menuQuizSprite.t();
		this.activity.sceneSwitches.menuSafariSprite.t();

		this.a((c_2) this.activity.sceneSwitches.splashSprite);
		this.a((c_2) this.activity.sceneSwitches.menuQuizSprite);
		this.a((c_2) this.activity.sceneSwitches.menuSafariSprite);

		this.activity.sceneSwitches.splashSprite.a(true);
		this.activity.sceneSwitches.menuQuizSprite.a(false);
		this.activity.sceneSwitches.menuSafariSprite.a(false);
		this.activity.sceneSwitches.splashSprite.c(false);
		this.activity.sceneSwitches.menuQuizSprite.c(true);
		this.activity.sceneSwitches.menuSafariSprite.c(true);

	}

	private void scheduleRateTimer() {
		this.a(new org.andengine.c.a.b(0.75f,
				new MusicStartCallback(this)));
	}

	private void checkRateEligibility() {
		new IntroTask(this).execute(new Void[0]);
	}

	/**
	 * Both sit at x = 1280 minus their region's d(), y = 0; only muteButton is also passed to the
	 * second a(...) overload.
	 */
	private void createMenuButtons() {
		this.muteButtonTexture = this.sharedAtlas.a(2);
		this.soundOffTexture = this.sharedAtlas.a(1);

		this.soundOffIcon = new org.andengine.c.d.e(1280f
				- this.soundOffTexture.d(), 0f,
				this.soundOffTexture, this.activity.p());
		// The sound-off icon and the mute button share the top-right spot and get opposite values
		// of SoundManager.musicEnabled.
		this.soundOffIcon.a(!SoundManager.musicEnabled);
		this.a((c_2) this.soundOffIcon);

		this.muteButton = new MuteButton(this,
				1280f - this.muteButtonTexture.d(),
				0f, this.muteButtonTexture, this.activity.p());
		this.muteButton.f(0);
		this.soundOffIcon.f(0);
		this.muteButton.a(SoundManager.musicEnabled);
		this.a((c_2) this.muteButton);
		this.a((org.andengine.c.b.d) this.muteButton);

	}

	/**
	 * Back on the menu always plays a tap and logs it. The rate dialog appears only while
	 * inputEnabled is true; otherwise nothing else happens and the activity stays open.
	 */
	@Override
	public void onBackKeyPressed() {
		this.activity.sounds.playSound("safari_shared_sound_tap.ogg",
				SoundCategory.SHARED, 7);
		this.activity.tracker.a("UserAction",
				"Tap.MenuScene.Back.", "Back.", 0L);

		if (this.inputEnabled) {
			rateDialog = new AlertDialog.Builder(activity);
			rateDialog.setCancelable(true);
			rateDialog.setTitle("Rate Safari Animals for Kids");
			rateDialog
					.setMessage("Your Safari Animals adore you. They think you're awesome and they'd love it if you rate them on Play Store.");
			rateDialog.setNegativeButton("Exit", new ExitDialogListener(this));
			rateDialog.setPositiveButton("Yes, take me to the Play Store!",
					new AppLinkDialogListener(this));
			rateDialog.show();
		}

	}


	/**
	 * Every child added through this overload gets b(true) before super attaches it, the shared
	 * switch sprites and plain sprites included.
	 */
	@Override
	public void a(final c_2 pEntity) {
		pEntity.b(true);
		super.a(pEntity);
	}

	/**
	 * Teardown runs in order: super.f() and five more calls, then the atlases, then each item is
	 * passed to c(...) and nulled with its region, and the music player is released last. The
	 * switch sprites are passed to c(...) but not nulled, since they are fields of
	 * activity.sceneSwitches rather than of this scene.
	 */
	@Override
	public void f() {
		super.f();
		this.v();
		this.F();
		this.w();
		this.E();
		this.u();

		this.menuAtlas = null;
		this.sharedAtlas = null;

		this.c(this.activity.sceneSwitches.splashSprite);
		this.c(this.activity.sceneSwitches.menuQuizSprite);
		this.c(this.activity.sceneSwitches.menuSafariSprite);

		this.c(this.flagSprite);
		this.flagSprite = null;
		this.flagTexture = null;

		this.c(this.logoSprite);
		this.logoSprite = null;
		this.logoTexture = null;

		this.c(this.companyLinkButton);
		this.companyLinkButton = null;
		this.companyLinkTexture = null;

		this.c(this.safariButton);
		this.safariButton = null;
		this.safariButtonTexture = null;

		this.c(this.quizButton);
		this.quizButton = null;
		this.quizButtonTexture = null;

		this.c(this.muteButton);
		this.muteButton = null;
		this.muteButtonTexture = null;

		this.c(this.soundOffIcon);
		this.soundOffIcon = null;
		this.soundOffTexture = null;

		this.c(this.facebookSprite);
		this.facebookSprite = null;
		this.facebookTexture = null;

		this.c(this.googlePlusButton);
		this.googlePlusButton = null;
		this.googlePlusTexture = null;

		this.c(this.shareButton);
		this.shareButton = null;
		this.shareButtonTexture = null;

		this.c(this.cloudSprite);
		this.cloudSprite = null;
		this.cloudTexture = null;

		this.c(this.birdSprite);
		this.birdSprite = null;
		this.birdTexture = null;

		this.activity.sounds.releaseMusicPlayer();

	}

	/**
	 * inputEnabled is cleared first so back presses and the Facebook button stop acting during the
	 * transition. Every sprite heads to its hidden value except the quiz button, which gets its
	 * own modifier. OpenQuizSceneCallback runs after 1.25.
	 */
	final void animateToQuiz() {
		this.inputEnabled = false;
		// Only menuQuizSprite takes the a(true) and c(false) pair, the reverse of what
		// configureSwitches gave it.
		this.activity.sceneSwitches.splashSprite.a(false);
		this.activity.sceneSwitches.menuQuizSprite.a(true);
		this.activity.sceneSwitches.menuSafariSprite.a(false);
		this.activity.sceneSwitches.splashSprite.c(true);
		this.activity.sceneSwitches.menuQuizSprite.c(false);
		this.activity.sceneSwitches.menuSafariSprite.c(true);

		// The first values passed are 1.2 for the logo, 1.4 for the flag and company link, 1.0 for
		// the safari button, cloud and bird, and 1.6 for the social buttons; the timer below gets
		// 1.25, which falls between them.
		this.logoSprite.a(new org.andengine.c.a.j(1.2f,
				this.logoSprite.p(), this.logoHiddenX, org.andengine.f.h.a.d.a()));
		this.flagSprite.a(new org.andengine.c.a.k(1.4f,
				this.flagSprite.q(), this.flagHiddenY, org.andengine.f.h.a.d.a()));
		this.companyLinkButton.a(new org.andengine.c.a.k(1.4f,
				this.companyLinkButton.q(),
				this.companyLinkHiddenY, org.andengine.f.h.a.d.a()));

		this.safariButton.a(new org.andengine.c.a.k(1f,
				this.safariButton.q(), this.safariHiddenY, org.andengine.f.h.a.d.a()));

		this.cloudSprite.a(new org.andengine.c.a.j(1f,
				this.cloudSprite.p(), this.cloudHiddenX, org.andengine.f.h.a.d.a()));
		this.birdSprite.a(new org.andengine.c.a.j(1f,
				this.birdSprite.p(), this.birdHiddenX, org.andengine.f.h.a.d.a()));

		this.shareButton.a(new org.andengine.c.a.j(1.6f,
				this.shareButton.p(), this.shareHiddenX, org.andengine.f.h.a.d.a()));
		this.facebookSprite.a(new org.andengine.c.a.j(1.6f,
				this.facebookSprite.p(), this.facebookHiddenX, org.andengine.f.h.a.d.a()));
		this.googlePlusButton.a(new org.andengine.c.a.j(1.6f,
				this.googlePlusButton.p(),
				this.googlePlusHiddenX, org.andengine.f.h.a.d.a()));

		// The mute button and sound-off icon get the same new object, whichever of the two is
		// visible.
		this.muteButton.a(new org.andengine.c.a.m(0.5f, 1f, 0f));
		this.soundOffIcon.a(new org.andengine.c.a.m(0.5f, 1f, 0f));

		// The quiz button is not sent to quizHiddenX here, unlike in animateToSafari.
		this.quizButton.a(new org.andengine.c.a.g(1.0f));

		// Registered through activity.o() instead of this scene's a(...), which scheduleRateTimer
		// uses.
		this.transitionTimer = new org.andengine.b.b.c.b(1.25f,
				new OpenQuizSceneCallback(this));
		this.activity.o().a(this.transitionTimer);
	}

	/**
	 * Mirror of animateToQuiz with the quiz and safari buttons' roles swapped; it ends in
	 * OpenSafariSceneCallback after 1.5.
	 */
	final void animateToSafari() {
		this.inputEnabled = false;
		this.activity.sceneSwitches.splashSprite.a(false);
		this.activity.sceneSwitches.menuQuizSprite.a(false);
		// Here menuSafariSprite takes the a(true) and c(false) pair, and menuQuizSprite goes back
		// to a(false) and c(true).
		this.activity.sceneSwitches.menuSafariSprite.a(true);
		this.activity.sceneSwitches.splashSprite.c(true);
		this.activity.sceneSwitches.menuQuizSprite.c(true);
		this.activity.sceneSwitches.menuSafariSprite.c(false);

		this.logoSprite.a(new org.andengine.c.a.j(1.2f,
				this.logoSprite.p(), this.logoHiddenX, org.andengine.f.h.a.d.a()));
		this.flagSprite.a(new org.andengine.c.a.k(1.4f,
				this.flagSprite.q(), this.flagHiddenY, org.andengine.f.h.a.d.a()));
		this.companyLinkButton.a(new org.andengine.c.a.k(1.4f,
				this.companyLinkButton.q(),
				this.companyLinkHiddenY, org.andengine.f.h.a.d.a()));

		// The quiz button moves toward quizHiddenX with 1.2, and the safari button instead gets an
		// org.andengine.c.a.g(1.0f), the reverse of animateToQuiz.
		this.quizButton.a(new org.andengine.c.a.j(1.2f,
				this.quizButton.p(), this.quizHiddenX, org.andengine.f.h.a.d.a()));

		this.cloudSprite.a(new org.andengine.c.a.j(1f,
				this.cloudSprite.p(), this.cloudHiddenX, org.andengine.f.h.a.d.a()));
		this.birdSprite.a(new org.andengine.c.a.j(1f,
				this.birdSprite.p(), this.birdHiddenX, org.andengine.f.h.a.d.a()));

		this.shareButton.a(new org.andengine.c.a.j(1.6f,
				this.shareButton.p(), this.shareHiddenX, org.andengine.f.h.a.d.a()));
		this.facebookSprite.a(new org.andengine.c.a.j(1.6f,
				this.facebookSprite.p(), this.facebookHiddenX, org.andengine.f.h.a.d.a()));
		this.googlePlusButton.a(new org.andengine.c.a.j(1.6f,
				this.googlePlusButton.p(),
				this.googlePlusHiddenX, org.andengine.f.h.a.d.a()));

		this.muteButton.a(new org.andengine.c.a.m(0.5f, 1f, 0f));
		this.soundOffIcon.a(new org.andengine.c.a.m(0.5f, 1f, 0f));

		this.safariButton.a(new org.andengine.c.a.g(1.0f));

		// 1.5 here against 1.25 in animateToQuiz, with the same item values otherwise.
		this.transitionTimer = new org.andengine.b.b.c.b(1.5f,
				new OpenSafariSceneCallback(this));
		this.activity.o().a(this.transitionTimer);
	}

}

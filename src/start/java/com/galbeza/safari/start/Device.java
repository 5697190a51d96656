package com.galbeza.safari.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galbeza.safari.IKnowMy;
import com.galbeza.safari.SoundManager;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.andengine.opengl.view.RenderSurfaceView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/**
 * A device running the game under Robolectric: it launches IKnowMy as Android's launcher does on
 * a 1280 x 720 landscape screen, passes time on the main looper, sends touches and keys to the game
 * view and the activity, and tells what a player would notice. It does only the device's part and
 * calls none of the game's handlers. The start (Play) and the tests share it.
 */
public class Device {

	/** One step of touch movement, and the frame time that passes between steps. */
	private static final int STEPS = 10;
	private static final long STEP_MS = 20;

	public final ActivityController<IKnowMy> controller;
	public final IKnowMy activity;

	private Object sceneSeen;
	private int analyticsSeen;
	private int toastsSeen;
	private AlertDialog dialogSeen;
	private final Map<MediaPlayer, ShadowMediaPlayer.State> playerStates = new IdentityHashMap<>();

	private Device() {
		// A device knows the length of its media; Robolectric's MediaPlayer needs to be told. The
		// length is long, as each loop of a looping player makes Robolectric schedule its end twice.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// As on a user build, files left open are not reported.
		dalvik.system.CloseGuard.setReporter((message, allocationSite) -> { });
		ShadowLog.clear();
		indexAssets(RuntimeEnvironment.getApplication().getAssets(), "");
		final Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(RuntimeEnvironment.getApplication(), IKnowMy.class.getName());
		controller = Robolectric.buildActivity(IKnowMy.class, launch).setup();
		activity = controller.get();
	}

	/** Launches the app. */
	public static Device launch() {
		return new Device();
	}

	/** Records where each packaged sound starts, so that the sound pool can name what it plays. */
	private static void indexAssets(AssetManager assets, String folder) {
		try {
			for (String name : assets.list(folder)) {
				final String path = folder.isEmpty() ? name : folder + "/" + name;
				if (name.endsWith(".ogg")) {
					try (AssetFileDescriptor afd = assets.openFd(path)) {
						DeviceSoundPool.assetsByOffset.put(afd.getStartOffset(), path);
					}
				} else if (!name.contains(".")) {
					indexAssets(assets, path);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Lets the given seconds of game time pass. */
	public void waitSeconds(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	/** The view that takes the game's touches. */
	public View gameView() {
		return find(activity.getWindow().getDecorView());
	}

	private static View find(View view) {
		if (view instanceof RenderSurfaceView && view.isAttachedToWindow()) {
			return view;
		}
		if (view instanceof ViewGroup) {
			final ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				final View found = find(group.getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private void touch(long downTime, int action, float[] xs, float[] ys) {
		final int count = xs.length;
		final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		final int[] location = new int[2];
		final View view = gameView();
		view.getLocationOnScreen(location);
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i] - location[0];
			coords[i].y = ys[i] - location[1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		final MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties,
				coords, 0, 0, 1, 1, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A finger goes down at a point of the screen and up again. */
	public void tap(float x, float y) {
		final long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, new float[] { x }, new float[] { y });
		waitSeconds(STEP_MS / 1000.0);
		touch(down, MotionEvent.ACTION_UP, new float[] { x }, new float[] { y });
		waitSeconds(STEP_MS / 1000.0);
	}

	/** A finger goes down at one point, moves to another in even steps and lets go there. */
	public void drag(float x1, float y1, float x2, float y2) {
		final long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, new float[] { x1 }, new float[] { y1 });
		for (int i = 1; i <= STEPS; i++) {
			waitSeconds(STEP_MS / 1000.0);
			touch(down, MotionEvent.ACTION_MOVE, new float[] { x1 + (x2 - x1) * i / STEPS },
					new float[] { y1 + (y2 - y1) * i / STEPS });
		}
		touch(down, MotionEvent.ACTION_UP, new float[] { x2 }, new float[] { y2 });
		waitSeconds(STEP_MS / 1000.0);
	}

	/** Two fingers about the screen's centre move from d1 to d2 apart. */
	public void pinch(float d1, float d2) {
		final float cx = gameView().getWidth() / 2f;
		final float cy = gameView().getHeight() / 2f;
		final long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, new float[] { cx - d1 / 2 }, new float[] { cy });
		touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				new float[] { cx - d1 / 2, cx + d1 / 2 }, new float[] { cy, cy });
		float d = d1;
		for (int i = 1; i <= STEPS; i++) {
			waitSeconds(STEP_MS / 1000.0);
			d = d1 + (d2 - d1) * i / STEPS;
			touch(down, MotionEvent.ACTION_MOVE, new float[] { cx - d / 2, cx + d / 2 }, new float[] { cy, cy });
		}
		touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				new float[] { cx - d / 2, cx + d / 2 }, new float[] { cy, cy });
		touch(down, MotionEvent.ACTION_UP, new float[] { cx - d / 2 }, new float[] { cy });
		waitSeconds(STEP_MS / 1000.0);
	}

	/** The Back key is pressed and let go. */
	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		waitSeconds(STEP_MS / 1000.0);
	}

	/** The player leaves the app. */
	public void pause() {
		controller.pause().stop();
	}

	/** The player comes back to the app. */
	public void resume() {
		controller.restart().resume();
	}

	/** The latest dialog, while it shows. */
	public AlertDialog dialog() {
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** Taps the shown dialog's positive (yes) or negative (no) button. */
	public void dialogButton(boolean yes) {
		dialog().getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		waitSeconds(STEP_MS / 1000.0);
	}

	/** The visible sprites of the scene and of the camera's HUD, with their class and screen bounds. */
	public List<String> look() {
		final List<String> out = new ArrayList<>();
		final org.andengine.b.a.c camera = activity.camera;
		final float zoom = camera.r();
		final float left = camera.j() - camera.getWidth() / (2 * zoom);
		final float top = camera.k() - camera.getHeight() / (2 * zoom);
		look(activity.o().d(), left, top, zoom, out);
		if (camera.getHud() != null) {
			look(camera.getHud(), 0, 0, 1, out);
		}
		return out;
	}

	/** Lists the visible sprites below an entity; x0 and y0 are the screen's origin in its parent's units. */
	private static void look(org.andengine.c.a_2 entity, float x0, float y0, float zoom, List<String> out) {
		if (!entity.l()) {
			return;
		}
		final float x = entity.p() - x0;
		final float y = entity.q() - y0;
		if (entity instanceof org.andengine.c.d.e) {
			final org.andengine.c.d.e sprite = (org.andengine.c.d.e) entity;
			out.add(String.format("%s at (%.0f, %.0f) size %.0f x %.0f", sprite.getClass().getSimpleName(), x * zoom,
					y * zoom, sprite.c() * sprite.getScale() * zoom, sprite.d() * sprite.getScale() * zoom));
		}
		for (org.andengine.c.a_2 child : entity.getChildren()) {
			look(child, -x, -y, zoom, out);
		}
	}

	/** The views and events the analytics service was sent since the last call. */
	public List<String> takeAnalytics() {
		final List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
		final List<String> out = new ArrayList<>();
		for (int i = analyticsSeen; i < logs.size(); i++) {
			out.add(logs.get(i).msg);
		}
		analyticsSeen = logs.size();
		return out;
	}

	/** Everything a player would notice since the last call, one line each. */
	public List<String> takeNews() {
		final List<String> news = new ArrayList<>();
		final Object scene = activity.o() == null ? null : activity.o().d();
		if (scene != sceneSeen && scene != null) {
			news.add("scene " + scene.getClass().getSimpleName());
		}
		sceneSeen = scene;
		for (String sound : DeviceSoundPool.takePlayed()) {
			news.add("sound " + sound);
		}
		final SoundManager sounds = activity.sounds;
		if (sounds != null) {
			player("music", sounds.musicPlayer, news);
			player("scene music", sounds.voicePlayer, news);
		}
		final ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
		if (vibrator.getPattern() != null && vibrator.getPattern().length > 1) {
			news.add("vibrate pattern " + java.util.Arrays.toString(vibrator.getPattern()));
			ShadowVibrator.reset();
		} else if (vibrator.getMilliseconds() > 0 || vibrator.getPattern() != null) {
			news.add("vibrate " + (vibrator.getPattern() != null ? vibrator.getPattern()[0] : vibrator.getMilliseconds())
					+ " ms");
			ShadowVibrator.reset();
		}
		for (Intent started = shadowOf(activity).getNextStartedActivity(); started != null; started = shadowOf(
				activity).getNextStartedActivity()) {
			news.add("activity " + started.getAction() + " " + (started.getData() == null ? "" : started.getData() + " ")
					+ (started.getExtras() == null ? "" : started.getExtras()));
		}
		final AlertDialog dialog = dialog();
		if (dialog != null && dialog != dialogSeen) {
			news.add("dialog " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage() + " [yes: "
					+ dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] [no: "
					+ dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
		}
		dialogSeen = dialog;
		if (ShadowToast.shownToastCount() > toastsSeen) {
			news.add("toast " + ShadowToast.getTextOfLatestToast());
			toastsSeen = ShadowToast.shownToastCount();
		}
		for (String sent : takeAnalytics()) {
			news.add("analytics " + sent);
		}
		if (activity.isFinishing()) {
			news.add("activity finished");
		}
		return news;
	}

	private void player(String name, MediaPlayer player, List<String> news) {
		if (player == null) {
			return;
		}
		final ShadowMediaPlayer.State state = shadowOf(player).getState();
		final ShadowMediaPlayer.State before = playerStates.put(player, state);
		if (state != before) {
			if (state == ShadowMediaPlayer.State.STARTED) {
				news.add(name + " started (volume " + shadowOf(player).getLeftVolume() + ", looping " + player.isLooping()
						+ ")");
			} else if (state == ShadowMediaPlayer.State.PAUSED) {
				news.add(name + " paused");
			}
		}
	}
}

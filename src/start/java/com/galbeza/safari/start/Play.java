package com.galbeza.safari.start;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The console start: plays the game here as a device would. It launches IKnowMy under
 * Robolectric and reads lines from standard input until it ends:
 * wait S, tap X Y, drag X1 Y1 X2 Y2, pinch D1 D2, back, pause, resume, dialog yes|no, look.
 * After each line it prints what a player would notice.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	public static void main(String[] args) {
		final Result result = JUnitCore.runClasses(Play.class);
		result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() throws Exception {
		final Device device = Device.launch();
		print(device);
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			final String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			System.out.println("> " + line.trim());
			try {
				run(device, words);
			} catch (RuntimeException e) {
				System.out.println("  " + e);
			}
			print(device);
			if (device.activity.isFinishing()) {
				break;
			}
		}
	}

	private static void run(Device device, String[] words) {
		switch (words[0]) {
		case "wait":
			device.waitSeconds(Double.parseDouble(words[1]));
			break;
		case "tap":
			device.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
			break;
		case "drag":
			device.drag(Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3]),
					Float.parseFloat(words[4]));
			break;
		case "pinch":
			device.pinch(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
			break;
		case "back":
			device.back();
			break;
		case "pause":
			device.pause();
			break;
		case "resume":
			device.resume();
			break;
		case "dialog":
			device.dialogButton(words[1].equals("yes"));
			break;
		case "look":
			for (String sprite : device.look()) {
				System.out.println("  sees " + sprite);
			}
			break;
		default:
			System.out.println("  unknown: use wait, tap, drag, pinch, back, pause, resume, dialog yes|no, look");
		}
	}

	private static void print(Device device) {
		for (String news : device.takeNews()) {
			System.out.println("  " + news);
		}
	}
}

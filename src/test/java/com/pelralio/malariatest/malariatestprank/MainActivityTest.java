/*
 * Checks the launcher screen's press-and-hold scan under Robolectric by sending synthetic touches
 * to the thumb image and advancing the main looper's paused clock, so delayed work runs only when
 * a test lets time pass. Each test launches the activity, touches, idles for set times, then
 * checks the label text, the scan image's visibility, the vibrator duration and the next started
 * activity. A full hold must end in Mood_Select; an early lift must leave the screen reset and
 * start nothing.
 */
package com.pelralio.malariatest.malariatestprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the manifest's launcher activity, as the phone's launcher would. */
	private Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The manifest must declare a launcher activity, or the launch intent is null and this
		// line throws.
		Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start and resume, so the views exist for findViewById.
		return Robolectric.buildActivity(type, launcher).setup().get();
	}

	private static void touch(View view, int action) {
		// Builds an event with down and event time 0 at (10, 10) and no meta state.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
	}

	private static long vibrated(Activity activity) {
		// The shadow reports the last requested vibration length, and 0 when the vibrator was
		// never used.
		return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	@Test
	public void holdingTheThumbScansAndOpensTheResult() throws Exception {
		Activity activity = launch();
		touch(activity.findViewById(R.id.Img_icon), MotionEvent.ACTION_DOWN);
		assertEquals("Scanning ...", ((TextView) activity.findViewById(R.id.TextView1)).getText().toString());

		// Advancing 600 ms runs every task due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ImageView1).getVisibility());
		// Another 7 s, 7.6 s in all, lets the rest of the scan finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

		assertEquals(1500, vibrated(activity));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Mood_Select.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void liftingEarlyResetsAndOpensNothing() throws Exception {
		Activity activity = launch();
		View thumb = activity.findViewById(R.id.Img_icon);
		touch(thumb, MotionEvent.ACTION_DOWN);
		// Lifting at 300 ms comes before the 600 ms point where the first test sees the image
		// shown.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		touch(thumb, MotionEvent.ACTION_UP);
		// Idling 7 s gives any pending scan step time to fire, so the checks below show that
		// lifting cancelled it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

		assertEquals("Put your finger on the finger position and waiting a second...",
				((TextView) activity.findViewById(R.id.TextView1)).getText().toString());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.ImageView1).getVisibility());
		assertEquals(0, vibrated(activity));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}

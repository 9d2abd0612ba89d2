/*
 * Checks the screen opened after a scan. One test checks that the bell plays on create, that one
 * toast appears once posted work has run, that the back button returns to MainActivity with
 * CLEAR_TOP, and that destroying the activity releases the player. The other creates the screen
 * over and over to check that each name is paired with its picture.
 */
package com.pelralio.malariatest.malariatestprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Mood_SelectTest {

	/**
	 * Order must match the random_array strings: the name at index i belongs with PICTURES[i].
	 */
	private static final int[] PICTURES = {R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4,
			R.drawable.p5, R.drawable.p6, R.drawable.p7, R.drawable.p8};

	@Before
	public void registerBell() {
		Context context = RuntimeEnvironment.getApplication();
		// ShadowMediaPlayer needs media info for a source before it can prepare it; here it gets
		// an 800 ms length and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context,
				Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.bell)),
				new ShadowMediaPlayer.MediaInfo(800, 0));
	}

	@Test
	public void opensWithBellNameAdAndBackButton() {
		ActivityController<Mood_Select> controller = Robolectric.buildActivity(Mood_Select.class).setup();
		Mood_Select activity = controller.get();
		assertTrue(activity.myMediaPlayer.isPlaying());
		// Idling runs the tasks posted during setup.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowToast.shownToastCount());

		activity.findViewById(R.id.btnback).performClick();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		// Masking checks only the CLEAR_TOP bit, so other flags on the intent don't affect the
		// result.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

		controller.pause().stop().destroy();
		// END is the shadow's state after release().
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.myMediaPlayer).getState());
	}

	@Test
	public void everyNameShowsItsOwnPicture() {
		List<String> names = Arrays.asList(RuntimeEnvironment.getApplication().getResources()
				.getStringArray(R.array.random_array));
		Set<String> seen = new HashSet<>();
		// The name is picked at random, so the loop stops once every name has been seen or after
		// 300 tries.
		for (int i = 0; i < 300 && seen.size() < names.size(); i++) {
			// create() alone is enough to fill the name and picture.
			Mood_Select activity = Robolectric.buildActivity(Mood_Select.class).create().get();
			String name = ((TextView) activity.findViewById(R.id.bt)).getText().toString();
			ImageView picture = activity.findViewById(R.id.imageView1);
			// The name is the failure message, so a failure shows which pairing is wrong.
			assertEquals(name, PICTURES[names.indexOf(name)],
					shadowOf(picture.getDrawable()).getCreatedFromResId());
			seen.add(name);
		}
		assertEquals(names.size(), seen.size());
	}
}

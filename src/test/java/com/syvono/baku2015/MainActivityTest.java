/*
 * Drives MainActivity under Robolectric through its pager setup and its options menu. Results are
 * checked through shadows, the saved mode preference and the latest toast. JUnit makes a new test
 * instance for each test method, so each test gets a newly built activity from the field
 * initializer.
 */
package com.syvono.baku2015;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private String mode()
	{
		// Reads the stored mode string, or null if nothing has been saved under that key.
		return activity.getSharedPreferences(MainActivity.PREFS_NAME, 0).getString(MainActivity.PREF_STRING, null);
	}

	@Test
	public void opensOnThirdOfThreePages()
	{
		ViewPager pager = activity.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		// Index 2 is the last of the three pages, so the activity starts the pager at its end.
		assertEquals(2, pager.getCurrentItem());
	}

	@Test
	public void shareStartsChooser()
	{
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals(1, menu.size());
		assertTrue(activity.onOptionsItemSelected(menu.getItem(0)));
		// The chooser intent carries the actual send intent in its EXTRA_INTENT extra.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Baku 2015", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// An unknown item id must be reported as unhandled and must start no activity.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST + 9)));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void cacheMode()
	{
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST + 1)));
		assertEquals("Cache mode activated", mode());
		assertEquals("Cache mode activated", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void updateModeRestarts()
	{
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST + 2)));
		assertEquals("Update mode activated", mode());
		assertTrue(activity.isFinishing());
		// Restarting means the activity finishes and starts again with the same intent.
		assertEquals(activity.getIntent(), shadowOf(activity).getNextStartedActivity());
	}
}

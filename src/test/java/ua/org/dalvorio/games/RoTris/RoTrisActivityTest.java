/*
 * Checks what a freshly launched RoTris activity shows: the new-game body visible and the options
 * body hidden, the menu visible, and the pause and menu buttons labelled Start and Menu.
 */
package ua.org.dalvorio.games.RoTris;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoTrisActivityTest {

	@Test
	public void launchShowsNewGameBodyAndMenu() {
		// setupActivity takes the activity through create, start and resume before the checks run.
		RoTrisActivity activity = Robolectric.setupActivity(RoTrisActivity.class);

		assertEquals(View.VISIBLE, activity.findViewById(R.id.view_body_new).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.view_body_options).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.view_menu).getVisibility());
		assertEquals("Start", ((Button) activity.findViewById(R.id.button_pause)).getText().toString());
		assertEquals("Menu", ((Button) activity.findViewById(R.id.button_menu)).getText().toString());
	}
}

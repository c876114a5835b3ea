/*
 * Opens the options body of a launched RoTris activity and checks three setting widgets through
 * their child views. CheckTwoRadio is tested as a two-choice radio pair, NumberRange as a seek bar
 * with min, max and value, and PopUpList as a labelled spinner. The tests reach children by index,
 * so they rely on the order in which each widget builds them.
 */
package ua.org.dalvorio.games.common.playground.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ua.org.dalvorio.games.RoTris.R;
import ua.org.dalvorio.games.RoTris.RoTrisActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsWidgetsTest {

	private RoTrisActivity activity;

	@Before
	public void openOptions() {
		activity = Robolectric.setupActivity(RoTrisActivity.class);
		activity.findViewById(R.id.button_options).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.view_body_options).getVisibility());
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void checkTwoRadioShowsItsChoicesAndAgreesWithTheCheckedOne() {
		CheckTwoRadio control = activity.findViewById(R.id.view_settings_rotris_glasscontrol);
		// Child 0 is the label and child 1 the RadioGroup; its first button stands for unchecked
		// and its second for checked.
		RadioGroup radios = (RadioGroup) control.getChildAt(1);
		RadioButton unchecked = (RadioButton) radios.getChildAt(0);
		RadioButton checked = (RadioButton) radios.getChildAt(1);
		assertEquals("Control", text(control.getChildAt(0)));
		assertEquals("Bricks", text(unchecked));
		assertEquals("Glass", text(checked));

		// isChecked follows the second button. toggle, setChecked and a click on a radio button
		// each keep the widget and the buttons in step.
		assertFalse(control.isChecked());
		assertTrue(unchecked.isChecked());
		control.toggle();
		assertTrue(control.isChecked());
		assertTrue(checked.isChecked());
		control.setChecked(false);
		assertTrue(unchecked.isChecked());
		checked.performClick();
		assertTrue(control.isChecked());
	}

	@Test
	public void numberRangeShowsItsRangeAndKeepsTheValueInside() {
		NumberRange speed = activity.findViewById(R.id.view_settings_rotris_speedvalue);
		// The top row holds the label and the current value. The bottom row holds the min label,
		// the seek bar and the max label.
		ViewGroup top = (ViewGroup) speed.getChildAt(0);
		ViewGroup bottom = (ViewGroup) speed.getChildAt(1);
		TextView value = (TextView) top.getChildAt(1);
		SeekBar seekBar = (SeekBar) bottom.getChildAt(1);
		TextView max = (TextView) bottom.getChildAt(2);
		assertEquals("Speed", text(top.getChildAt(0)));
		assertEquals("1", text(bottom.getChildAt(0)));
		assertEquals("10", text(max));
		assertEquals("6", text(value));
		assertEquals(6, speed.getValue());

		// The shown value is the progress plus the minimum: 2 + 1 = 3.
		seekBar.setProgress(2);
		assertEquals("3", text(value));
		assertEquals(3, speed.getValue());

		// setValue clamps to the range 1 to 10, so 0 gives 1 and 11 gives 10.
		speed.setValue(0);
		assertEquals(1, speed.getValue());
		speed.setValue(11);
		assertEquals(10, speed.getValue());
		assertEquals("10", text(value));

		speed.setValue(4);
		// A touch on the max label does nothing on DOWN; on UP it sets the value to the maximum,
		// 10.
		max.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(4, speed.getValue());
		max.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(10, speed.getValue());
	}

	@Test
	public void popUpListShowsTheArrayAndIgnoresPositionsOutsideIt() {
		PopUpList brickSet = activity.findViewById(R.id.view_settings_rotris_brickset);
		Spinner spinner = (Spinner) brickSet.getChildAt(1);
		assertEquals("Brick set", text(brickSet.getChildAt(0)));
		// The spinner lists the two brick sets and starts on position 0.
		assertEquals(2, spinner.getCount());
		assertEquals("Classic", spinner.getItemAtPosition(0).toString());
		assertEquals("Extended", spinner.getItemAtPosition(1).toString());
		assertEquals(0, brickSet.getPosition());

		brickSet.setPosition(1);
		assertEquals(1, brickSet.getPosition());
		// Positions outside 0 to 1, such as 2 and -1, are ignored and the spinner stays on 1.
		brickSet.setPosition(2);
		assertEquals(1, brickSet.getPosition());
		brickSet.setPosition(-1);
		assertEquals(1, brickSet.getPosition());
	}
}

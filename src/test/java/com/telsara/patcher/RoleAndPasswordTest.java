/*
 * Robolectric checks of the role menu and the password screen. Each of the seven items is clicked
 * in turn and must start its matching screen; getNextStartedActivity removes the intent it
 * returns, so each check sees only the latest click. The password button must warn on an empty
 * field, refuse any text and start nothing.
 */
package com.telsara.patcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoleAndPasswordTest {
	
	@Test
	public void eachRoleOpensItsScreen() {
		Activity menu = Robolectric.buildActivity(RoleActivity.class).setup().get();
		// Same order as the pairing in RoleActivity: items[i] must open screens[i].
		int[] items = {R.id.textview1, R.id.textview2, R.id.textview3, R.id.textview4, R.id.textview5, R.id.textview6, R.id.textview7};
		Class<?>[] screens = {FighterActivity.class, MageActivity.class, MarksmanActivity.class, DroneviewActivity.class, EliminationActivity.class, EmotesActivity.class, RecallActivity.class};
		for (int i = 0; i < items.length; i++) {
			menu.findViewById(items[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}
	
	@Test
	public void thePasswordScreenAsksForAnEntryAndRefusesAWrongOne() {
		Activity screen = Robolectric.buildActivity(PasswordActivity.class).setup().get();
		screen.findViewById(R.id.button1).performClick();
		assertEquals("Enter the password", ShadowToast.getTextOfLatestToast());
		((EditText) screen.findViewById(R.id.edittext1)).setText("guess");
		screen.findViewById(R.id.button1).performClick();
		assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
		// Neither the empty nor the wrong entry may start a screen.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}

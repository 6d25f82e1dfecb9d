/*
 * Runs the same checks on each of the seven add-on screens, and for the no-connection dialog on
 * the splash too. Covered: the storage request with code 1000 and the list filled once it is
 * granted, the popup's first item starting the game's launcher only when installed, back leading
 * to the role menu, and Retry closing the dialog and probing again. Permissions live on the shared
 * application and carry over between loop passes, so a test sets them again where the next screen
 * needs them changed.
 */
package com.telsara.patcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;

// The parts that each of the seven add-on screens holds in its own copy, checked on every screen.
@RunWith(RobolectricTestRunner.class)
public class ScreenControlsTest {
	
	/**
	 * Same seven screens as the role menu; every test loops over this list.
	 */
	private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(FighterActivity.class, MageActivity.class, MarksmanActivity.class, DroneviewActivity.class, EliminationActivity.class, EmotesActivity.class, RecallActivity.class);
	/**
	 * Both storage permissions, always granted or denied together here.
	 */
	private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void withoutStorageAScreenAsksAndFillsItsListOnTheAnswer() throws Exception {
		Hosts.online(folder.getRoot());
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			// Without storage each screen asks at setup, and 1000 is the request code it must
			// answer to.
			assertEquals(1000, shadowOf(activity).getLastRequestedPermission().requestCode);
			RecyclerView list = activity.findViewById(R.id.recyclerview1);
			// No adapter yet: the list is filled only once storage is granted.
			assertNull(list.getAdapter());
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
			// A result of 0 is PackageManager.PERMISSION_GRANTED, one for each of the two
			// permissions.
			activity.onRequestPermissionsResult(1000, STORAGE, new int[] {0, 0});
			assertNotEquals(0, list.getAdapter().getItemCount());
			// Denied again so the next screen in the loop also starts without storage.
			shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
		}
	}
	
	@Test
	public void thePopupOpensTheGameWhenItIsInstalled() throws Exception {
		ComponentName game = new ComponentName("com.mobile.legends", "com.mobile.legends.Launcher");
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		packages.addActivityIfNotPresent(game);
		// Registered as a MAIN/LAUNCHER activity so that a lookup of the package's launch intent
		// resolves to it.
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(game, launcher);
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = openPopupItem(screen);
			assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent());
		}
	}
	
	@Test
	public void thePopupOpensNothingWhenTheGameIsNotInstalled() throws Exception {
		// No game package is registered in this test, so the popup item must start nothing.
		for (Class<? extends Activity> screen : SCREENS) {
			assertNull(shadowOf(openPopupItem(screen)).getNextStartedActivity());
		}
	}
	
	private Activity openPopupItem(Class<? extends Activity> screen) throws Exception {
		// Each call serves the folder again and grants storage, so the screen opens with its list
		// and without a permission request.
		Hosts.online(folder.getRoot());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		activity.findViewById(R.id.imageview4).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		assertEquals("OPEN MOBILE LEGENDS", popup.getMenu().getItem(0).getTitle().toString());
		// The click goes straight to the popup's listener, since the menu is never shown through a
		// view that could be clicked.
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
		return activity;
	}
	
	@Test
	public void backOpensTheRoleMenu() throws Exception {
		Hosts.online(folder.getRoot());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
		for (Class<? extends Activity> screen : SCREENS) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			// Called directly on each screen, which must then start the role menu.
			activity.onBackPressed();
			assertEquals(RoleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
	
	@Test
	public void withoutAConnectionADialogShowsAndRetryProbesAgain() throws Exception {
		Hosts.offline(folder.getRoot());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
		// The splash shows the same dialog, so it joins the seven screens for this test.
		List<Class<? extends Activity>> all = new ArrayList<>(SCREENS);
		all.add(MainActivity.class);
		for (Class<? extends Activity> screen : all) {
			// Cleared so that getLatestDialog can't return the previous screen's dialog.
			ShadowDialog.reset();
			Robolectric.buildActivity(screen).setup();
			// With no host served the probe fails on its own thread, and the dialog appears some
			// time later.
			Hosts.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
			final Dialog dialog = ShadowDialog.getLatestDialog();
			ArrayList<View> retry = new ArrayList<>();
			// The dialog's button is found by its text.
			dialog.getWindow().getDecorView().findViewsWithText(retry, "Retry", View.FIND_VIEWS_WITH_TEXT);
			retry.get(0).performClick();
			assertFalse(dialog.isShowing());
			// A new latest dialog means Retry probed again and, still offline, showed another one.
			Hosts.waitUntil(() -> ShadowDialog.getLatestDialog() != dialog);
			assertNotNull(ShadowDialog.getLatestDialog());
		}
	}
}

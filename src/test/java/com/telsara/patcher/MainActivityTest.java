/*
 * Robolectric tests of the splash screen, MainActivity, with a temporary folder served as the
 * remote hosts. They check that any probe answer, even an HTTP error, shows Connected... in green;
 * that the first run opens the password screen, saves "." under sp and posts notification 1 on
 * channel "id 1"; that a later run opens the role menu; and that a splash destroyed during its
 * wait starts nothing. Each test runs the main looper while the probe works on its own thread.
 */
package com.telsara.patcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void startOpensThePasswordScreenOnTheFirstRunAndTheRolesAfter() throws Exception {
		Hosts.online(folder.getRoot());
		assertEquals(PasswordActivity.class.getName(), nextScreen(Robolectric.buildActivity(MainActivity.class).setup().get()));
		Context context = RuntimeEnvironment.getApplication();
		// Both the preferences file and its key are named sp; this reads the value the first run
		// saved.
		assertEquals(".", context.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("sp", ""));
		Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		assertEquals("id 1", notification.getChannelId());
		// Same application, so the sp value saved by the run above is still there and sends this
		// run to the role menu.
		assertEquals(RoleActivity.class.getName(), nextScreen(Robolectric.buildActivity(MainActivity.class).setup().get()));
	}
	
	@Test
	public void anHttpErrorFromTheProbeStillCountsAsAConnection() throws Exception {
		// An empty folder for the probe's host lets the connection succeed but has no index.html,
		// so the probe gets a 404.
		new File(Hosts.offline(folder.getRoot()), "www.google.com").mkdirs();
		final TextView status = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.textview2);
		Hosts.waitUntil(() -> status.getText().toString().equals("Connected..."));
	}
	
	// A splash left during the wait opens no screen, and a probe's answer that comes after it was
	// left schedules nothing.
	@Test
	public void aSplashLeftDuringTheWaitOpensNoScreen() throws Exception {
		Hosts.online(folder.getRoot());
		final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE);
		ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
		// The saved value shows the first answer has been handled; the splash is left only after
		// that point.
		Hosts.waitUntil(() -> sp.getString("sp", "").equals("."));
		splash.pause().stop().destroy();
		// The listener field is read by reflection to replay a probe answer after destruction, so
		// renaming that field in MainActivity breaks this test.
		RequestNetwork.RequestListener probe = ReflectionHelpers.getField(splash.get(), "_net_request_listener");
		probe.onResponse("A", "", new HashMap<>());
		// Real time passes first, then the looper runs whatever became due, so a delayed screen
		// start would show up in the check below.
		Thread.sleep(5500);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}
	
	private static String nextScreen(final MainActivity activity) throws Exception {
		final TextView status = activity.findViewById(R.id.textview2);
		Hosts.waitUntil(() -> status.getText().toString().equals("Connected..."));
		// 0xFF00FF00 is opaque green in ARGB.
		assertEquals(0xFF00FF00, status.getCurrentTextColor());
		final ShadowActivity shadow = shadowOf(activity);
		// The next screen starts later than the status text changes, so this waits again instead
		// of checking at once.
		Hosts.waitUntil(() -> shadow.peekNextStartedActivity() != null);
		Intent next = shadow.getNextStartedActivity();
		return next.getComponent().getClassName();
	}
}

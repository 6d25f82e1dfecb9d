package com.telsara.patcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void startOpensThePasswordScreenOnTheFirstRunAndTheRolesAfter() throws Exception {
		Hosts.online(folder.getRoot());
		assertEquals(PasswordActivity.class.getName(), nextScreen(Robolectric.buildActivity(MainActivity.class).setup().get()));
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(".", context.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("sp", ""));
		Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
		assertEquals("id 1", notification.getChannelId());
		assertEquals(RoleActivity.class.getName(), nextScreen(Robolectric.buildActivity(MainActivity.class).setup().get()));
	}
	
	@Test
	public void anHttpErrorFromTheProbeStillCountsAsAConnection() throws Exception {
		new File(Hosts.offline(folder.getRoot()), "www.google.com").mkdirs();
		final TextView status = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.textview2);
		Hosts.waitUntil(() -> status.getText().toString().equals("Connected..."));
	}
	
	private static String nextScreen(final MainActivity activity) throws Exception {
		final TextView status = activity.findViewById(R.id.textview2);
		Hosts.waitUntil(() -> status.getText().toString().equals("Connected..."));
		assertEquals(0xFF00FF00, status.getCurrentTextColor());
		final ShadowActivity shadow = shadowOf(activity);
		Hosts.waitUntil(() -> shadow.peekNextStartedActivity() != null);
		Intent next = shadow.getNextStartedActivity();
		return next.getComponent().getClassName();
	}
}

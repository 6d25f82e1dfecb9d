package com.telsara.patcher;

import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import remote.RemoteHosts;

// The app's start (not a test): MainActivity under Robolectric, with the remote hosts served from
// the folder sites/ (or -Dsites=FOLDER) by the stand-in. It prints what the splash shows and which
// screen opens next. Run: mvn -q test -Dtest=AppStart
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	
	@Test
	public void start() throws Exception {
		RemoteHosts.serve(new File(System.getProperty("sites", "sites")));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		final TextView status = activity.findViewById(R.id.textview2);
		final ShadowActivity shadow = shadowOf(activity);
		Hosts.waitUntil(() -> shadow.peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
		System.out.println("MainActivity shows: " + status.getText());
		if (ShadowDialog.getLatestDialog() != null) {
			System.out.println("and a dialog: no connection");
		}
		else {
			System.out.println("opens: " + shadow.getNextStartedActivity().getComponent().getShortClassName());
		}
	}
}

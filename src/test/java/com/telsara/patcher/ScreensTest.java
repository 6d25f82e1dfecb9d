/*
 * Robolectric tests that each of the seven add-on screens downloads the archive behind its first
 * list row and unpacks it into the game's folder on external storage. installs taps that row three
 * times against the served folder: with no file, with a cut archive, then with a whole one.
 * Storage is granted before each test so the lists fill without a request.
 */
package com.telsara.patcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	
	/**
	 * Relative to the external storage root; Droneview installs one level further down, into
	 * assets/.
	 */
	private static final String GAME = "Android/data/com.mobile.legends/files/dragon2017/";
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Before
	public void grantStorage() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}
	
	@Test
	public void fighterInstallsTheTappedSkin() throws Exception {
		installs(FighterActivity.class, R.id.linear7, "github.com/example-user/FIGHTER-SKIN/raw/main/chou elite.zip", GAME, "Fighter");
	}
	
	@Test
	public void mageInstallsTheTappedSkin() throws Exception {
		installs(MageActivity.class, R.id.linear7, "assets.example/MAGE-SKIN/raw/main/pharsa elite.zip", GAME, "Mage");
	}
	
	@Test
	public void marksmanInstallsTheTappedSkin() throws Exception {
		installs(MarksmanActivity.class, R.id.linear7, "github.com/example-dev/MARSKMAN-SKINS/raw/main/granger elite.zip", GAME, "Marksman");
	}
	
	@Test
	public void droneviewInstallsTheTappedViewIntoAssets() throws Exception {
		installs(DroneviewActivity.class, R.id.linear7, "dropmb.com/files/98ef9c63e492dde23b288d4312c889ca.zip", GAME + "assets/", "Drone View");
	}
	
	@Test
	public void eliminationInstallsTheTappedEffect() throws Exception {
		installs(EliminationActivity.class, R.id.linear7, "assets.example/ELIMINATION-ZIP/raw/main/Clasicc elimination.zip", GAME, "Elimination Effect");
	}
	
	@Test
	public void emotesInstallsTheTappedEmote() throws Exception {
		// Emotes uses linear45 as its row's download button, where the other screens use linear7.
		installs(EmotesActivity.class, R.id.linear45, "emotes.example/EMOTE-ZIP/raw/main/emote backup.zip", GAME, "Battle Emote");
	}
	
	@Test
	public void recallInstallsTheTappedAnimation() throws Exception {
		installs(RecallActivity.class, R.id.linear7, "assets.example/RECALL-ZIP/raw/main/Recall Backup.zip", GAME, "Recall Animation");
	}
	
	// Taps the first row's download button three times: a file the host doesn't have shows the
	// host's error, and a cut archive puts the title back, neither said to be done; then the zip
	// served at the URL is unpacked into the game's folder, folders kept. Each archive is deleted.
	private void installs(Class<? extends Activity> screen, int button, String url, String target, String title) throws Exception {
		// The served folder also answers the connectivity probe, so the screen sees a connection.
		File hosts = Hosts.online(folder.getRoot());
		File served = new File(hosts, url);
		// Only the folder exists at first, so the host connects but the file gives a 404.
		served.getParentFile().mkdirs();
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		final RecyclerView list = activity.findViewById(R.id.recyclerview1);
		// Row 0 may be bound only after later looper work, so this waits for it.
		Hosts.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
		View download = list.findViewHolderForAdapterPosition(0).itemView.findViewById(button);
		File game = new File(FileUtil.getExternalStorageDir(), target);
		// Named after the URL's last segment, for example "chou elite.zip" for the fighter screen.
		File archive = new File(game, served.getName());
		download.performClick();
		// First tap: the 404 must end in the error toast and leave no archive behind.
		Hosts.waitUntil(() -> "There was an error".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(archive.exists());
		// Keeps 33 bytes, which ends inside the first entry's 35-byte header (30 fixed bytes plus
		// the 5-byte name "a.txt"), so the download works but unpacking fails.
		Hosts.put(served, Arrays.copyOf(zip(), 33));
		download.performClick();
		final TextView textview1 = activity.findViewById(R.id.textview1);
		// The title coming back marks the end of the failed attempt, which must not report Done.
		Hosts.waitUntil(() -> textview1.getText().toString().equals(title));
		assertNotEquals("Done", ShadowToast.getTextOfLatestToast());
		assertFalse(archive.exists());
		// The whole archive now, so the third tap must end with Done.
		Hosts.put(served, zip());
		download.performClick();
		Hosts.waitUntil(() -> "Done".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(title, textview1.getText().toString());
		assertEquals("a", new String(Files.readAllBytes(new File(game, "a.txt").toPath()), StandardCharsets.UTF_8));
		// Entries keep their folders: sub/b.txt lands in a sub folder instead of the target
		// itself.
		assertEquals("b", new String(Files.readAllBytes(new File(game, "sub/b.txt").toPath()), StandardCharsets.UTF_8));
		assertFalse(archive.exists());
	}
	
	/**
	 * Two one-byte entries, one inside a folder, so the test can check that paths are kept.
	 */
	private static byte[] zip() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry("a.txt"));
			zip.write('a');
			zip.putNextEntry(new ZipEntry("sub/b.txt"));
			zip.write('b');
		}
		return bytes.toByteArray();
	}
}

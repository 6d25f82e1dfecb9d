package com.telsara.patcher;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import remote.RemoteHosts;

// What the tests share: the remote hosts' folder, served by the stand-in, and waiting for the
// app's background work.
final class Hosts {
	
	private Hosts() {
	}
	
	// Serves an empty folder: no host answers, as with no internet.
	static File offline(File folder) throws IOException {
		RemoteHosts.serve(folder);
		return folder;
	}
	
	// Serves a folder in which the connectivity probe's host answers.
	static File online(File folder) throws IOException {
		put(new File(folder, "www.google.com/index.html"), new byte[] {'o', 'k'});
		return offline(folder);
	}
	
	static void put(File file, byte[] data) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), data);
	}
	
	// Runs the main looper until the condition holds, while other threads do their work.
	static void waitUntil(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
		}
		fail("timed out");
	}
}

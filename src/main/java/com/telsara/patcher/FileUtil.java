/*
 * Static helpers over java.io.File for the app's storage: the external storage root as an absolute
 * path, replacing a file's text after making its missing parent folders, and checking for or
 * deleting a plain file.
 */
package com.telsara.patcher;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtil {
	
	public static String getExternalStorageDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	// Writes the text over the file, making the folders above it that are missing.
	public static void writeFile(String path, String str) {
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		// Passing false opens the file for overwrite, so any earlier content is replaced, not
		// appended; an IOException is printed here and never reaches the caller.
		try (FileWriter writer = new FileWriter(file, false)) {
			writer.write(str);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static boolean isFile(String path) {
		return new File(path).isFile();
	}
	
	public static void deleteFile(String path) {
		new File(path).delete();
	}
}

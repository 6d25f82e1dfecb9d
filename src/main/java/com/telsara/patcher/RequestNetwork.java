/*
 * Plain HTTP requests, each on its own new thread, with the result handed to a listener on the
 * activity's UI thread. startRequestNetwork opens the connection, reads the whole body as UTF-8
 * text, copies the named headers and then posts onResponse, or onErrorResponse if an IOException
 * is thrown. The tag goes through unchanged, so one listener can tell its requests apart.
 */
package com.telsara.patcher;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestNetwork {
	
	/**
	 * Used only to post callbacks to its UI thread; the background thread holds it until the
	 * request ends.
	 */
	private final Activity activity;
	
	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}
	
	// Runs the request off the main thread. Any HTTP answer, whatever its status, goes to
	// onResponse; a request that gets no answer goes to onErrorResponse. Both run on the UI thread.
	public void startRequestNetwork(final String method, final String url, final String tag, final RequestListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod(method);
					// From status 400 upward, getInputStream throws, so the body is taken from the
					// error stream; without this a 404 would reach onErrorResponse instead of
					// onResponse.
					InputStream body = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
					final String response = read(body);
					final HashMap<String, Object> headers = new HashMap<>();
					for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
						// HttpURLConnection gives the status line under a null key; skipping it
						// leaves only named headers in the map.
						if (header.getKey() != null) {
							headers.put(header.getKey(), header.getValue());
						}
					}
					connection.disconnect();
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onResponse(tag, response, headers);
						}
					});
				} catch (final IOException e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onErrorResponse(tag, e.getMessage());
						}
					});
				}
			}
		}).start();
	}
	
	private static String read(InputStream in) throws IOException {
		// getErrorStream can give null, for example for an error status with no body; that reads
		// as empty text.
		if (in == null) {
			return "";
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		in.close();
		// Decoded as UTF-8 whatever charset the server names.
		return out.toString("UTF-8");
	}
	
	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		void onErrorResponse(String tag, String message);
	}
}

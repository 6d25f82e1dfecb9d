// Stand-in for the remote hosts that the app reaches (the connectivity probe's www.google.com and
// the file hosts of the add-on screens), which can't be reached here. It serves a folder over HTTP
// on this machine's loopback address: a URL for HOST/PATH answers the file FOLDER/HOST/PATH, a path
// ending in / its index.html, a missing file 404; a host without a folder can't be connected, as
// with no internet. The app's http and https URLs are pointed at it through the JVM's
// URLStreamHandlerFactory, so no line of the app changes. Used by the start and the tests.
package remote;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.nio.file.Files;

public final class RemoteHosts {
	
	// JVM-wide settings, so that a copy of this class in another class loader serves the same folder.
	private static final String FOLDER = "remote.hosts.folder";
	private static final String PORT = "remote.hosts.port";
	
	private RemoteHosts() {
	}
	
	// Serves the folder from now on; the server starts and the URLs are pointed at it once a JVM.
	public static synchronized void serve(File folder) throws IOException {
		System.setProperty(FOLDER, folder.getAbsolutePath());
		if (System.getProperty(PORT) != null) {
			return;
		}
		InetAddress loopback = InetAddress.getLoopbackAddress();
		HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange);
			}
		});
		server.start();
		int port = server.getAddress().getPort();
		// Made before the factory is set, this URL keeps the JDK's own http handler, and so do the
		// URLs resolved against it.
		final URL serverUrl = new URL("http", loopback.getHostAddress(), port, "/");
		URL.setURLStreamHandlerFactory(new URLStreamHandlerFactory() {
			@Override
			public URLStreamHandler createURLStreamHandler(String protocol) {
				if (!protocol.equals("http") && !protocol.equals("https")) {
					return null;
				}
				return new URLStreamHandler() {
					@Override
					protected URLConnection openConnection(URL url) throws IOException {
						if (!new File(System.getProperty(FOLDER), url.getHost()).isDirectory()) {
							throw new ConnectException("Connection refused: " + url.getHost());
						}
						String file = url.getFile().isEmpty() ? "/" : url.getFile();
						return new URL(serverUrl, "/" + url.getHost() + file).openConnection();
					}
				};
			}
		});
		System.setProperty(PORT, String.valueOf(port));
	}
	
	private static void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		File file = new File(System.getProperty(FOLDER), path);
		if (path.endsWith("/")) {
			file = new File(file, "index.html");
		}
		if (!file.isFile()) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, file.length() == 0 ? -1 : file.length());
		try (OutputStream body = exchange.getResponseBody()) {
			Files.copy(file.toPath(), body);
		}
	}
}

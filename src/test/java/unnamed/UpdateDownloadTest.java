/*
 * Serves a fixed 5000-byte jar from a local HTTP server and runs the update downloader twice. The
 * first download must match the bytes, reach 100% and request a restart. The second gets a body
 * cut short at 1000 bytes; it must leave no jar in bin, request no restart, and end with an
 * "Error" notification as the newest component.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class UpdateDownloadTest
{
	@Test
	public void theUpdateJarIsDownloadedIntoBin() throws Exception
	{
		byte[] jar = new byte[5000];
		// Seed 1 gives the same bytes each run.
		new Random(1).nextBytes(jar);
		// A one-element array, so the handler lambda sees the switch made later in the test.
		boolean[] cut = {false};
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/ClientUpdate.jar", (HttpExchange exchange) -> {
			// The full length is announced even when the body is cut, so the client gets fewer
			// bytes than it was told.
			exchange.getResponseHeaders().set("Content-Length", String.valueOf(jar.length));
			boolean head = exchange.getRequestMethod().equals("HEAD");
			// HEAD requests get -1, meaning headers only with no body.
			exchange.sendResponseHeaders(200, head ? -1 : jar.length);
			if (!head)
				exchange.getResponseBody().write(jar, 0, cut[0] ? 1000 : jar.length);
			exchange.close();
		});
		server.start();
		System.setProperty("client.update.jar.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/ClientUpdate.jar");
		TestGame.newDataDir();
		Minecraft mc = new Minecraft();
		mc.startGame();
		UpdateDownloader downloader = new UpdateDownloader();
		downloader.start();
		downloader.join(10000);
		assertArrayEquals(jar, Files.readAllBytes(new File(TestGame.dataDir, "bin/NodusUpdate.jar").toPath()));
		assertEquals("100%", downloader.getProgress());
		assertTrue(mc.restartRequested);

		// a download cut short leaves no jar, and the user is told
		cut[0] = true;
		mc.restartRequested = false;
		downloader = new UpdateDownloader();
		downloader.start();
		downloader.join(10000);
		assertFalse(new File(TestGame.dataDir, "bin/NodusUpdate.jar").exists());
		assertFalse(mc.restartRequested);
		// The component added last, which after the failed download must be the error notice.
		Window notice = (Window)Client.getComponentManager().getComponents().get(Client.getComponentManager().getComponents().size() - 1);
		assertTrue(notice instanceof Notification && notice.getName().equals("Error"));
		server.stop(0);
	}
}

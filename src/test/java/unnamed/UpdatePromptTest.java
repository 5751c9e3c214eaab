/*
 * Runs the whole update prompt against one local HTTP server that answers both URLs. Paths ending
 * in Version.txt get "10.0" and everything else gets the jar bytes. Interrupting the checker makes
 * it fetch at once, and the test waits for the update screen. Pressing Download must write the jar
 * into bin and request a restart, and pressing Skip must lead to the main menu.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class UpdatePromptTest
{
	@Test
	public void theUpdatePromptDownloadsTheJarOrSkipsToTheMenu() throws Exception
	{
		byte[] jar = "a new client".getBytes("UTF-8");
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = exchange.getRequestURI().getPath().endsWith("Version.txt") ? "10.0".getBytes("UTF-8") : jar;
			// HEAD requests get headers only (-1) and an empty write, so a size probe receives no
			// body.
			exchange.sendResponseHeaders(200, exchange.getRequestMethod().equals("HEAD") ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody())
			{
				out.write(exchange.getRequestMethod().equals("HEAD") ? new byte[0] : body);
			}
		});
		server.start();
		String address = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty("client.update.version.url", address + "/Version.txt");
		System.setProperty("client.update.jar.url", address + "/ClientUpdate.jar");
		Hud.startGame();
		for (Thread thread : Thread.getAllStackTraces().keySet())
		{
			if (thread instanceof UpdateChecker)
				thread.interrupt();
		}
		waitFor(() -> TestGame.mc.currentScreen instanceof UpdateScreen);

		Hud.press("Download");
		waitFor(() -> TestGame.mc.restartRequested);
		assertArrayEquals(jar, Files.readAllBytes(new File(TestGame.dataDir, "bin/NodusUpdate.jar").toPath()));
		Hud.press("Skip");
		assertTrue(TestGame.mc.currentScreen instanceof MainMenuScreen);
		server.stop(0);
	}

	/**
	 * Polls up to 50 times at 100 ms, about 5 s, then asserts once more so a timeout fails the
	 * test.
	 */
	private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception
	{
		for (int wait = 0; wait < 50 && !condition.getAsBoolean(); wait++)
			Thread.sleep(100);
		assertTrue(condition.getAsBoolean());
	}
}

/*
 * Serves a version string from a local HTTP server and drives the game's update checker thread
 * against it. A version that is not newer must leave the thread running with no notice. After a
 * newer one the thread must end and show both the notice and the update screen. Each interrupt
 * makes the checker fetch once, and the handler counts those fetches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class UpdateCheckTest
{
	/**
	 * Read by the server's handler thread, so the switch to "10.0" must be visible there.
	 */
	private volatile String version = "9.0";
	private final AtomicInteger checks = new AtomicInteger();

	@Test
	public void aNewerVersionShowsTheUpdateNotice() throws Exception
	{
		// Port 0 takes any free port; the URL is built from the port the server actually bound.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/Version.txt", (HttpExchange exchange) -> {
			byte[] body = this.version.getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
			this.checks.incrementAndGet();
		});
		server.start();
		System.setProperty("client.update.version.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/Version.txt");
		TestGame.newDataDir();
		Minecraft mc = new Minecraft();
		mc.startGame();
		Thread checker = null;
		// Finds the checker among every live thread, since startGame does not hand it back.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread instanceof UpdateChecker)
				checker = thread;

		checker.interrupt();
		// Waits up to 5 s (500 × 10 ms) for the first fetch, then 200 ms more for the checker to
		// act on the reply.
		for (int wait = 0; wait < 500 && this.checks.get() < 1; wait++)
			Thread.sleep(10);
		Thread.sleep(200);
		assertTrue(checker.isAlive());
		assertFalse(Client.getComponentManager().hasComponent(Notification.class));

		this.version = "10.0";
		checker.interrupt();
		// Two fetches in all, one per interrupt; the second, newer version ends the thread.
		checker.join(5000);
		assertFalse(checker.isAlive());
		assertEquals(2, this.checks.get());
		assertEquals("Update!", Client.getComponentManager().getComponent(Notification.class).getName());
		assertTrue(mc.currentScreen instanceof UpdateScreen);
		server.stop(0);
	}
}

/*
 * A local HTTP server serves three PNGs, set as the skin and cape base URLs. Drawing a frame with
 * three other players in view starts downloads for all of them. The test then checks the sizes and
 * transparency of the processed skins, and that players with no file on the server end up with no
 * image.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class SkinDownloadTest
{
	@Test
	public void otherPlayersSkinsAndCapesAreDownloadedWhenDrawn() throws Exception
	{
		Map<String, byte[]> files = new HashMap<String, byte[]>();
		files.put("/skins/Steve.png", png(64, 32));
		files.put("/skins/Alex.png", png(64, 64));
		files.put("/capes/Steve.png", png(22, 17));
		// Port 0 lets the system pick a free port, read back for the URLs below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = files.get(exchange.getRequestURI().getPath());
			// Paths with no file get 404 and a length of -1, meaning no body.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null)
				exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		System.setProperty("minecraft.skin.url", base + "/skins/");
		System.setProperty("client.cape.url", base + "/capes/");
		TestGame.openWindow();
		Minecraft mc = TestGame.enterWorld();
		TestGame.spawn(new OtherPlayer(mc.world, "Alex"), 2.5D, 63.0D, 0.5D);
		// The server has no file for "Nobody", so its skin request gets 404.
		TestGame.spawn(new OtherPlayer(mc.world, "Nobody"), 6.5D, 63.0D, 0.5D);
		// This frame starts the downloads; they finish on other threads, hence the waiting below.
		mc.render(1.0F);
		PlayerRenderer renderer = mc.renderGlobal.playerRenderer;
		// Polls every 50 ms, up to 100 times (about 5 seconds), until the three served images have
		// arrived.
		for (int wait = 0; wait < 100 && (renderer.skins.get("Alex").image == null || renderer.skins.get("Steve").image == null || renderer.capes.get("Steve").image == null); wait++)
			Thread.sleep(50);
		// Extra time for the requests that get no image, such as Nobody's skin and Alex's cape.
		Thread.sleep(200);

		BufferedImage steve = renderer.skins.get("Steve").image;
		assertEquals(64, steve.getWidth());
		assertEquals(32, steve.getHeight());
		for (int x = 0; x < 64; x++)
			for (int y = 0; y < 32; y++)
				assertEquals(x >= 32 && y < 16 ? 0 : 255, steve.getRGB(x, y) >>> 24);
		// The 64 by 64 skin comes back as 128 by 64.
		assertEquals(128, renderer.skins.get("Alex").image.getWidth());
		assertEquals(64, renderer.skins.get("Alex").image.getHeight());
		assertNull(renderer.skins.get("Nobody").image);
		assertNotNull(renderer.capes.get("Steve").image);
		assertNull(renderer.capes.get("Alex").image);
		server.stop(0);
	}

	/** An opaque PNG of the size. */
	private static byte[] png(int width, int height) throws Exception
	{
		// TYPE_INT_RGB has no alpha channel, so every pixel of the PNG is opaque.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}
}

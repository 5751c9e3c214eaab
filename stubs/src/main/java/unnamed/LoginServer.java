// Plain stand-in for the sign-in service (outside server): a small HTTP server that answers the
// login form with a session line for the one user and password it was started with, and
// "Bad login" otherwise. Start: LoginServer <port> <user> <password> <session id>.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class LoginServer
{
	public static HttpServer start(int port, String user, String password, String sessionId) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			Map<String, String> form = new HashMap<String, String>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&"))
			{
				String[] parts = pair.split("=", 2);
				if (parts.length == 2)
					form.put(parts[0], URLDecoder.decode(parts[1], "UTF-8"));
			}
			String answer = user.equals(form.get("user")) && password.equals(form.get("password")) ? "1:t:" + user + ":" + sessionId : "Bad login";
			byte[] body = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody())
			{
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException
	{
		start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
		System.out.println("Sign-in stand-in on http://127.0.0.1:" + args[0] + "/");
	}
}

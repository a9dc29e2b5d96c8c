/*
 * Stand-in for the payment operator's server behind https://payments.example/mywap/processgprsrequest.jsp
 * (the real one can't be had). HTTPS on 127.0.0.1 port 443 with a self-signed key pair for payments.example,
 * made with the JDK's keytool when the keystore is missing. It logs each request and answers a short text
 * computed from it; a request without id or msg gets 400.
 * Usage: java -cp target/classes PaymentServer [keystore]   (default target/payments.jks)
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class PaymentServer implements HttpHandler
{
	static final String PASSWORD = "changeit";

	public static void main(String[] args) throws Exception
	{
		start(args.length > 0 ? args[0] : "target/payments.jks");
	}

	public static HttpsServer start(String keystore) throws Exception
	{
		if (!new File(keystore).exists())
		{
			Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
					"-alias", "payments", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
					"-dname", "CN=payments.example", "-ext", "SAN=dns:payments.example,dns:localhost",
					"-storetype", "JKS", "-keystore", keystore, "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
			if (keytool.waitFor() != 0)
			{
				throw new IllegalStateException("keytool could not make " + keystore);
			}
		}
		KeyStore keys = KeyStore.getInstance("JKS");
		FileInputStream in = new FileInputStream(keystore);
		keys.load(in, PASSWORD.toCharArray());
		in.close();
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, PASSWORD.toCharArray());
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.createContext("/mywap/processgprsrequest.jsp", new PaymentServer());
		server.start();
		System.out.println("payment server listening on https://127.0.0.1:443/mywap/processgprsrequest.jsp");
		return server;
	}

	public void handle(HttpExchange exchange)
	{
		try
		{
			Map<String, String> params = new HashMap<String, String>();
			String query = exchange.getRequestURI().getRawQuery();
			if (query != null)
			{
				for (String pair : query.split("&"))
				{
					int eq = pair.indexOf('=');
					if (eq > 0)
					{
						params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
					}
				}
			}
			String id = params.get("id");
			String msg = params.get("msg");
			System.out.println("REQUEST id=" + id + " msg=" + msg);
			int status = 200;
			String answer;
			if (id == null || msg == null || msg.trim().length() == 0)
			{
				status = 400;
				answer = "id and msg are required";
			}
			else
			{
				String word = msg.trim().split(" ")[0];
				answer = (word.startsWith("?") ? word.substring(1) : word) + " request from " + id + " received";
			}
			byte[] body = answer.getBytes("UTF-8");
			exchange.sendResponseHeaders(status, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			exchange.close();
		}
	}
}

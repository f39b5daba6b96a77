// Stand-in for the request server (https://www.request-server.example/cgi-bin/request.pl) and the component-list host
// (http://www.components.example/customerData/038/compList_038.txt). The program reaches it as its HTTP and HTTPS
// proxy: plain requests go on to its HTTP server, CONNECT is tunnelled to its HTTPS server, the only one that takes
// requests. At start it writes a key store with a self-signed certificate for www.request-server.example (keytool);
// the program takes that file as its trust store:
//   java -cp target/classes HostStandIn <port> [request file] [key store]
//   java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port> -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<port>
//        -Djavax.net.ssl.trustStore=<key store> -Djavax.net.ssl.trustStorePassword=standin ... DriveCreator
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class HostStandIn {

	public static final String COMP_LIST_PATH = "/customerData/038/compList_038.txt";
	public static final String REQUEST_PATH = "/cgi-bin/request.pl";
	public static final String REQUEST_HOST = "www.request-server.example";
	public static final String KEY_STORE_PASSWORD = "standin";
	private static final String[] ANSWER_TEXT = new String[] {
			"Ihre Anfrage zum Projekt \"{0}\" ist eingegangen ({1} Parameterzeilen). Vielen Dank.",
			"Your request for the project \"{0}\" has been received ({1} parameter lines). Thank you."};

	private final InetAddress loopback = InetAddress.getByName("127.0.0.1");
	private final HttpServer server;
	private final HttpsServer tlsServer;
	private final ServerSocket proxySocket;
	private final String requestFileName;

	public HostStandIn(int _port, String _requestFileName, String _keyStoreFileName) throws IOException {
		requestFileName = _requestFileName;
		server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
		// Proxy requests carry the absolute URL, so only the path decides the answer.
		server.createContext("/", this::handle);
		server.start();
		tlsServer = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
		tlsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext(_keyStoreFileName)));
		tlsServer.createContext("/", this::handle);
		tlsServer.start();
		proxySocket = new ServerSocket(_port, 50, loopback);
		startThread(this::accept);
	}

	public int getPort() {
		return proxySocket.getLocalPort();
	}

	public void stop() {
		try {
			proxySocket.close();
		} catch (IOException e) {
			// closed already
		}
		server.stop(0);
		tlsServer.stop(0);
	}

	/**Writes a new key store with a self-signed certificate for the request host and returns the TLS context of it.*/
	private static SSLContext sslContext(String _keyStoreFileName) throws IOException {
		new File(_keyStoreFileName).delete();
		Process temp_Keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-keystore", _keyStoreFileName, "-storetype", "PKCS12", "-storepass", KEY_STORE_PASSWORD, "-alias", "standin",
				"-keyalg", "RSA", "-validity", "2", "-dname", "CN=" + REQUEST_HOST, "-ext", "SAN=dns:" + REQUEST_HOST)
				.redirectErrorStream(true).start();
		String temp_Output = new String(temp_Keytool.getInputStream().readAllBytes());
		try {
			if (temp_Keytool.waitFor() != 0) {
				throw new IOException("keytool: " + temp_Output);
			}
			KeyManagerFactory temp_KeyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			temp_KeyManagers.init(KeyStore.getInstance(new File(_keyStoreFileName), KEY_STORE_PASSWORD.toCharArray()),
					KEY_STORE_PASSWORD.toCharArray());
			SSLContext temp_Context = SSLContext.getInstance("TLS");
			temp_Context.init(temp_KeyManagers.getKeyManagers(), null, null);
			return temp_Context;
		} catch (InterruptedException | GeneralSecurityException e) {
			throw new IOException(e);
		}
	}

	private static void startThread(Runnable _run) {
		Thread temp_Thread = new Thread(_run);
		temp_Thread.setDaemon(true);
		temp_Thread.start();
	}

	private void accept() {
		while (!proxySocket.isClosed()) {
			try {
				Socket temp_Client = proxySocket.accept();
				startThread(() -> proxy(temp_Client));
			} catch (IOException e) {
				// closed by stop
			}
		}
	}

	/**One proxy connection: CONNECT is answered and tunnelled to the HTTPS server, any other request goes on to
	 * the HTTP server; then the bytes are passed both ways until the server side closes.*/
	private void proxy(Socket _client) {
		try (_client) {
			InputStream temp_In = _client.getInputStream();
			String temp_RequestLine = readLine(temp_In);
			Socket temp_Server;
			if (temp_RequestLine.startsWith("CONNECT ")) {
				while (!readLine(temp_In).isEmpty()) {
					// the CONNECT request's header lines
				}
				temp_Server = new Socket(loopback, tlsServer.getAddress().getPort());
				_client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			} else {
				temp_Server = new Socket(loopback, server.getAddress().getPort());
				temp_Server.getOutputStream().write((temp_RequestLine + "\r\n").getBytes(StandardCharsets.US_ASCII));
			}
			try (temp_Server) {
				startThread(() -> pass(_client, temp_Server));
				pass(temp_Server, _client);
			}
		} catch (IOException e) {
			// the connection is closed
		}
	}

	private static void pass(Socket _from, Socket _to) {
		try {
			_from.getInputStream().transferTo(_to.getOutputStream());
			_to.shutdownOutput();
		} catch (IOException e) {
			// either side closed
		}
	}

	/**One line of a request head, without its line end; "" at the end of the stream.*/
	private static String readLine(InputStream _in) throws IOException {
		StringBuilder temp_Line = new StringBuilder();
		for (int temp_Byte = _in.read(); temp_Byte >= 0 && temp_Byte != '\n'; temp_Byte = _in.read()) {
			if (temp_Byte != '\r') {
				temp_Line.append((char)temp_Byte);
			}
		}
		return temp_Line.toString();
	}

	private void handle(HttpExchange _exchange) throws IOException {
		String temp_Path = _exchange.getRequestURI().getPath();
		byte[] temp_Answer;
		if (temp_Path.equals(COMP_LIST_PATH)) {
			try (InputStream temp_InputStream = HostStandIn.class.getResourceAsStream("/compList_038.txt")) {
				temp_Answer = temp_InputStream.readAllBytes();
			}
		} else if (temp_Path.equals(REQUEST_PATH) && _exchange.getRequestMethod().equals("POST") && _exchange instanceof HttpsExchange) {
			temp_Answer = request(_exchange.getRequestBody().readAllBytes());
		} else {
			_exchange.sendResponseHeaders(404, -1);
			_exchange.close();
			return;
		}
		_exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=US-ASCII");
		_exchange.sendResponseHeaders(200, temp_Answer.length);
		try (OutputStream temp_OutputStream = _exchange.getResponseBody()) {
			temp_OutputStream.write(temp_Answer);
		}
	}

	/**Project.requestProject posts all parameter lines ("0\t" + project file line) as one URL-encoded (UTF-8)
	 * text without a field name. The lines are appended to the request file; the answer is one HTML line
	 * (InfoDialog puts "<html>" in front, requestProject drops the line breaks).*/
	private synchronized byte[] request(byte[] _body) throws IOException {
		String temp_Text = URLDecoder.decode(new String(_body, StandardCharsets.US_ASCII), StandardCharsets.UTF_8);
		try (Writer temp_Writer = new OutputStreamWriter(new FileOutputStream(requestFileName, true), StandardCharsets.UTF_8)) {
			temp_Writer.write(temp_Text);
		}
		String[] temp_Lines = temp_Text.split("\n");
		String temp_ProjectName = "";
		int temp_Language = 0;
		for (String temp_Line : temp_Lines) {
			// Project parameters: "0\t-1\t<index>\t<value>", index 1 is the language, 3 the project name
			String[] temp_Elements = temp_Line.split("\t", 4);
			if (temp_Elements.length == 4 && temp_Elements[1].equals("-1")) {
				if (temp_Elements[2].equals("1") && temp_Elements[3].equals("1")) {
					temp_Language = 1;
				}
				if (temp_Elements[2].equals("3")) {
					temp_ProjectName = temp_Elements[3];
				}
			}
		}
		String temp_Answer = ANSWER_TEXT[temp_Language].replace("{0}", toHTML(temp_ProjectName))
				.replace("{1}", Integer.toString(temp_Lines.length));
		return ("<p><font face=\"Arial, Helvetica, sans-serif\" size=\"3\">" + temp_Answer + "</font></p></html>\n")
				.getBytes(StandardCharsets.US_ASCII);
	}

	/**Escapes markup and every non-ASCII character, the program reads the answer in its default charset.*/
	private static String toHTML(String _text) {
		StringBuilder temp_Builder = new StringBuilder();
		for (char temp_Char : _text.toCharArray()) {
			if (temp_Char > 127 || temp_Char == '<' || temp_Char == '>' || temp_Char == '&' || temp_Char == '"') {
				temp_Builder.append("&#").append((int)temp_Char).append(';');
			} else {
				temp_Builder.append(temp_Char);
			}
		}
		return temp_Builder.toString();
	}

	public static void main(String[] args) throws IOException {
		String temp_RequestFileName = args.length > 1 ? args[1] : System.getProperty("java.io.tmpdir") + "/requests.txt";
		String temp_KeyStoreFileName = args.length > 2 ? args[2] : System.getProperty("java.io.tmpdir") + "/standin.p12";
		HostStandIn temp_StandIn = new HostStandIn(Integer.parseInt(args[0]), temp_RequestFileName, temp_KeyStoreFileName);
		System.out.println("HostStandIn: 127.0.0.1:" + temp_StandIn.getPort() + ", requests to " + temp_RequestFileName
				+ ", key store " + temp_KeyStoreFileName);
	}
}

// Stand-in for the request server (www.request-server.example/cgi-bin/request.pl) and the component-list host
// (www.components.example/customerData/038/compList_038.txt). The program reaches it as its HTTP proxy:
//   java -cp target/classes HostStandIn <port> [request file]
//   java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port> ... DriveCreator
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class HostStandIn {

	public static final String COMP_LIST_PATH = "/customerData/038/compList_038.txt";
	public static final String REQUEST_PATH = "/cgi-bin/request.pl";
	private static final String[] ANSWER_TEXT = new String[] {
			"Ihre Anfrage zum Projekt \"{0}\" ist eingegangen ({1} Parameterzeilen). Vielen Dank.",
			"Your request for the project \"{0}\" has been received ({1} parameter lines). Thank you."};

	private final HttpServer server;
	private final String requestFileName;

	public HostStandIn(int _port, String _requestFileName) throws IOException {
		requestFileName = _requestFileName;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), _port), 0);
		// Proxy requests carry the absolute URL, so only the path decides the answer.
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange _exchange) throws IOException {
		String temp_Path = _exchange.getRequestURI().getPath();
		byte[] temp_Answer;
		if (temp_Path.equals(COMP_LIST_PATH)) {
			try (InputStream temp_InputStream = HostStandIn.class.getResourceAsStream("/compList_038.txt")) {
				temp_Answer = temp_InputStream.readAllBytes();
			}
		} else if (temp_Path.equals(REQUEST_PATH) && _exchange.getRequestMethod().equals("POST")) {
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
		HostStandIn temp_StandIn = new HostStandIn(Integer.parseInt(args[0]), temp_RequestFileName);
		System.out.println("HostStandIn: 127.0.0.1:" + temp_StandIn.getPort() + ", requests to " + temp_RequestFileName);
	}
}

// Stand-in for the update server that 001 asks (see the README). Started as
//   java -jar update-server.jar PORT ID=NAME...
// it listens on 127.0.0.1 (PORT 0 takes a free port, which it prints) and answers GET /servermods/files?projectIds=ID[,ID...]
// with one line: a JSON array of {"projectId", "name"} for the files of those projects, in the order given (oldest first).
package updateserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import com.sun.net.httpserver.HttpServer;

public class UpdateServer {

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/servermods/files", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			List<String> ids = Arrays.asList(query == null ? new String[0] : query.replaceFirst(".*projectIds=", "").split("&")[0].split(","));
			JSONArray files = new JSONArray();
			for (String file : Arrays.copyOfRange(args, 1, args.length)) {
				String[] idAndName = file.split("=", 2);
				if (ids.contains(idAndName[0])) {
					JSONObject object = new JSONObject();
					object.put("projectId", idAndName[0]);
					object.put("name", idAndName[1]);
					files.add(object);
				}
			}
			byte[] body = (files.toJSONString() + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("Update server listening on 127.0.0.1:" + server.getAddress().getPort());
	}
}

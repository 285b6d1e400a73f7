/*
 * Runs TestCNSAPI.main on another thread and checks the request it sends to a local listener on
 * port 8000.
 */
import static org.junit.Assert.assertEquals;

import java.net.*;
import java.util.Scanner;
import org.junit.Test;

public class TestCNSAPITest {

	@Test
	public void sendsRequestThroughCNSNode() throws Exception {
		System.setProperty("cns.server", "127.0.0.1:40002");
		System.setProperty("peer.ip", "127.0.0.1");
		try (ServerSocket peer = new ServerSocket(8000)) {
			peer.setSoTimeout(5000);
			new Thread(() -> TestCNSAPI.main(null)).start();
			try (Socket s = peer.accept()) {
				Scanner in = new Scanner(s.getInputStream());
				assertEquals("GET /form HTTP/1.1", in.nextLine());
				// The header line is read first; then the blank line is skipped, and a body "a=1"
				// expects "Content-Length: 5".
				assertEquals(in.nextLine(), "Content-Length: " + (in.skip("\r\n").nextLine().length() + 2));
			}
		}
	}
}

import com.cryptware.crypto.*;
import com.cryptware.jcnsapi.*;

/**
 * CloudNetworkSecurity API Demonstration
 */
public class TestCNSAPI {

	public static void main(String args[]) {
		
		CNS cns = null;  // Cloud Network Security object
		// Both start as null so the finally block can tell whether openCNS was reached before an
		// exception.
		CNSNet net = null; // CNSNet object
		
		try {
			
			// Connect to the server
			String ip_port = System.getProperty("cns.server", "cns-server.example:40002");
					
			cns = new CNS(ip_port);
			cns.connect();

			
			// Obtain CNSNet object by insert port, nodename("" means any node is acceptable), IV and 512-bit key
			net = cns.openCNS(40100, "", "0123456789abcdef", "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef01");
			net.setConnectTimeout(3000);
			
			// Connect to remote peer
			String IP = System.getProperty("peer.ip", "192.168.50.100");
			int port = 8000;
			String cnsNodeName = "192.168.11.2:14000.AGENTAPI2";
			// The returned session id is what sendTo and receiveFrom use to address this peer
			// connection.
			int sessionId = net.connectTo(IP, port, cnsNodeName);
			
			// Make HTTP connection
			byte[] data = ("GET /form HTTP/1.1"+ // Request Line
							"\r\n" +
							"Content-Length: 91" + // Header
							"\r\n\r\n" +
							"DATA.1,C,DZ003AWD,P,G_MY_ACCT,260000002,20001,EMP,W,DOMESTIC,Y,N,D,P,20170501,,,1000,06,N" + // Body. This is ISO Modular Payload
							"\r\n").getBytes();
			// The whole request is sent, since data.length covers every byte of the built string.
			net.sendTo(sessionId, data, data.length);
			
			// Read data from remote peer
			byte[] buffer = new byte[8192];
			net.receiveFrom(sessionId, buffer);
			
			// Close Connection
			cns.closeCNS(40100);
			cns.disconnect();
		}
		catch (CNSException cnse) {
			System.out.println("CNS error:" + cnse.getMessage());
		}
		catch (CryptoException ce) {
			System.out.println("JaWCryptoAPI error:" + ce.getMessage());
		}
		finally {
			// Runs on success and on both caught errors; net stays null if anything failed before
			// openCNS returned.
			if(net != null) net.close(); // Close Connection to remote peer if net object have not been closed yet
		}
	}
}

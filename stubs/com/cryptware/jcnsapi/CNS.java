// Stand-in for the CNS API; the CNS server is a SOCKS5 proxy
package com.cryptware.jcnsapi;

import com.cryptware.crypto.CryptoException;
import java.io.IOException;
import java.net.*;
import java.util.*;

public class CNS {
	private URI server;
	private Socket socket;
	private Map<Integer, CNSNet> nets = new HashMap<>();

	public CNS(String ip_port) {
		server = URI.create("//" + ip_port);
	}

	public void connect() throws CNSException {
		try {
			socket = new Socket(server.getHost(), server.getPort());
		} catch (IOException e) {
			throw new CNSException(e.toString());
		}
	}

	// This stand-in does no crypto, so it never throws CryptoException
	public CNSNet openCNS(int insertPort, String nodeName, String iv, String key) throws CryptoException {
		CNSNet net = new CNSNet(new Proxy(Proxy.Type.SOCKS, socket.getRemoteSocketAddress()));
		nets.put(insertPort, net);
		return net;
	}

	public void closeCNS(int insertPort) {
		nets.remove(insertPort).close();
	}

	public void disconnect() throws CNSException {
		try {
			socket.close();
		} catch (IOException e) {
			throw new CNSException(e.toString());
		}
	}
}

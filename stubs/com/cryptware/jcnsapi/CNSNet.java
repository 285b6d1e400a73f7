// Stand-in for the CNS API's net: a session is a socket through the proxy
package com.cryptware.jcnsapi;

import java.io.IOException;
import java.net.*;
import java.util.*;

public class CNSNet {
	private Proxy proxy;
	private int timeout;
	private List<Socket> sessions = new ArrayList<>();

	CNSNet(Proxy proxy) {
		this.proxy = proxy;
	}

	public void setConnectTimeout(int ms) {
		timeout = ms;
	}

	public int connectTo(String ip, int port, String nodeName) throws CNSException {
		Socket s = new Socket(proxy);
		try {
			s.connect(new InetSocketAddress(ip, port), timeout);
		} catch (IOException e) {
			throw new CNSException(e.toString());
		}
		sessions.add(s);
		return sessions.size() - 1;
	}

	public void sendTo(int sessionId, byte[] data, int length) throws CNSException {
		try {
			sessions.get(sessionId).getOutputStream().write(data, 0, length);
		} catch (IOException e) {
			throw new CNSException(e.toString());
		}
	}

	public int receiveFrom(int sessionId, byte[] buffer) throws CNSException {
		try {
			return sessions.get(sessionId).getInputStream().read(buffer);
		} catch (IOException e) {
			throw new CNSException(e.toString());
		}
	}

	public void close() {
		for (Socket s : sessions) {
			try { s.close(); } catch (IOException e) {}
		}
	}
}

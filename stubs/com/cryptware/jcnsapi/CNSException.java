// Stand-in for the CNS API's checked exception
package com.cryptware.jcnsapi;

public class CNSException extends Exception {
	public CNSException(String message) {
		super(message);
	}
}

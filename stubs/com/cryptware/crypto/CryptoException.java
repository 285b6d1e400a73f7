// Stand-in for the crypto API's checked exception
package com.cryptware.crypto;

public class CryptoException extends Exception {
}

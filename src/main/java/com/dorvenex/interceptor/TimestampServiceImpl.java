package com.dorvenex.interceptor;

import java.security.SecureRandom;

/** Service d'horodatage pour OAuth1.0 */
public class TimestampServiceImpl implements TimestampService {

  private static final char[] HEX = "0123456789abcdef".toCharArray();

  private final SecureRandom random = new SecureRandom();

  /**
   * 32 random hexadecimal characters, so two requests signed in the same second still differ.
   */
  @Override
  public String getNonce() {
    byte[] bytes = new byte[16];
    random.nextBytes(bytes);
    StringBuilder nonce = new StringBuilder();
    for (byte b : bytes) {
      // Two characters per byte, high nibble first; the masks undo sign extension, so byte -1
      // gives "ff".
      nonce.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
    }
    return nonce.toString();
  }

  /** Seconds since the epoch, for example "1700000000". */
  @Override
  public String getTimestampInSeconds() {
    // Integer division truncates: 1700000000999 ms gives "1700000000".
    return String.valueOf(System.currentTimeMillis() / 1000L);
  }
}

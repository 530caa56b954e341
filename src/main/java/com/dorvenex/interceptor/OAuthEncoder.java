package com.dorvenex.interceptor;

import java.nio.charset.StandardCharsets;

/**
 * Percent-encoding of OAuth 1.0 (RFC 3986, section 2.1): the unreserved characters A-Z, a-z, 0-9,
 * '-', '.', '_' and '~' are kept, every other byte of the UTF-8 form becomes %XX with uppercase
 * hex digits. A space is "%20", never "+".
 */
public final class OAuthEncoder {

  /**
   * The digits are uppercase, so 0x2B becomes "%2B", not "%2b".
   */
  private static final char[] HEX = "0123456789ABCDEF".toCharArray();

  private OAuthEncoder() {}

  /**
   * Encodes {@code plain}, for example "a b+c" gives "a%20b%2Bc".
   *
   * @param plain text to encode
   * @return encoded text
   */
  public static String encode(String plain) {
    StringBuilder encoded = new StringBuilder();
    for (byte b : plain.getBytes(StandardCharsets.UTF_8)) {
      // Bytes of non-ASCII characters map to 0x80-0xFF and never match the kept ranges. For
      // example "é" (bytes C3 A9) gives "%C3%A9".
      char c = (char) (b & 0xFF);
      if ((c >= 'A' && c <= 'Z')
          || (c >= 'a' && c <= 'z')
          || (c >= '0' && c <= '9')
          || c == '-'
          || c == '.'
          || c == '_'
          || c == '~') {
        encoded.append(c);
      } else {
        // b >> 4 sign-extends a negative byte, and & 0x0F keeps only the high nibble. (byte) 0xC3
        // gives 'C' then '3'.
        encoded.append('%').append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
      }
    }
    return encoded.toString();
  }
}

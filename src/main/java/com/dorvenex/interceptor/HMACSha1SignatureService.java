package com.dorvenex.interceptor;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okio.ByteString;

/** Service de signature HMAC-SHA1 pour OAuth1.0 */
public class HMACSha1SignatureService implements SignatureService {

  /**
   * METHOD is the name sent as oauth_signature_method; ALGORITHM is the name Mac.getInstance
   * accepts.
   */
  private static final String METHOD = "HMAC-SHA1";
  private static final String ALGORITHM = "HmacSHA1";

  /**
   * The key is the encoded {@code apiSecret}, '&' and the encoded {@code tokenSecret}; with an
   * empty token secret, as in one-legged requests, it ends with '&'. The result is the Base64 of
   * the HMAC-SHA1 digest, on one line.
   *
   * @throws OAuthException if the platform cannot compute HMAC-SHA1
   */
  @Override
  public String getSignature(String baseString, String apiSecret, String tokenSecret) {
    String key = OAuthEncoder.encode(apiSecret) + '&' + OAuthEncoder.encode(tokenSecret);
    try {
      // Mac instances are not thread-safe. A new one per call keeps concurrent requests apart.
      Mac mac = Mac.getInstance(ALGORITHM);
      // The encoded key is ASCII only, so its UTF-8 bytes equal its ASCII bytes.
      mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
      byte[] digest = mac.doFinal(baseString.getBytes(StandardCharsets.UTF_8));
      // A 20-byte SHA-1 digest gives 28 Base64 characters, ending in one '='.
      return ByteString.of(digest).base64();
    } catch (GeneralSecurityException e) {
      throw new OAuthException("Unable to sign the OAuth base string", e);
    }
  }

  @Override
  public String getSignatureMethod() {
    return METHOD;
  }
}

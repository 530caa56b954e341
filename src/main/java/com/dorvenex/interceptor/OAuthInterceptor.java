package com.dorvenex.interceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every request with one-legged OAuth 1.0a (HMAC-SHA1), the way WooCommerce accepts it over
 * plain HTTP: oauth_consumer_key, oauth_nonce, oauth_signature_method, oauth_timestamp and
 * oauth_signature are added as query parameters.
 *
 * <p>The signature base string is METHOD&amp;encoded base URL&amp;encoded parameters, where the
 * base URL is scheme://host[:port]/path without the query, and the parameters are the request's
 * own query parameters plus the OAuth ones, each name and value encoded, sorted by name then
 * value and joined as "name=value&amp;...". Query values are taken decoded, as the server reads
 * them, before being encoded again.
 */
public class OAuthInterceptor implements Interceptor {

  private static final String OAUTH_CONSUMER_KEY = "oauth_consumer_key";
  private static final String OAUTH_NONCE = "oauth_nonce";
  private static final String OAUTH_SIGNATURE = "oauth_signature";
  private static final String OAUTH_SIGNATURE_METHOD = "oauth_signature_method";
  private static final String OAUTH_TIMESTAMP = "oauth_timestamp";

  private final String consumerKey;
  private final String consumerSecret;
  private final SignatureService signatureService = new HMACSha1SignatureService();
  private final TimestampService timestampService = new TimestampServiceImpl();

  /**
   * Instances come only from Builder. A null key or secret is not checked here, and encode throws
   * NullPointerException on the first request.
   */
  private OAuthInterceptor(String consumerKey, String consumerSecret) {
    this.consumerKey = consumerKey;
    this.consumerSecret = consumerSecret;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request original = chain.request();
    HttpUrl url = original.url();

    // The same nonce and timestamp must go into both the base string and the query; otherwise the
    // server's signature will not match.
    String nonce = timestampService.getNonce();
    String timestamp = timestampService.getTimestampInSeconds();
    String signatureMethod = signatureService.getSignatureMethod();

    // Encoded name/value pairs: the request's own query parameters, then the OAuth ones.
    List<String[]> parameters = new ArrayList<>();
    // Only query parameters are signed; a form body is not part of the base string. Repeated names
    // are kept, in URL order.
    for (int i = 0; i < url.querySize(); i++) {
      String value = url.queryParameterValue(i);
      // A name without '=' reaches the server as an empty value.
      parameters.add(new String[] {
          OAuthEncoder.encode(url.queryParameterName(i)), OAuthEncoder.encode(value == null ? "" : value)});
    }
    // The OAuth names are already unreserved characters, so they go in unencoded. oauth_signature
    // is left out because it is what is being computed.
    parameters.add(new String[] {OAUTH_CONSUMER_KEY, OAuthEncoder.encode(consumerKey)});
    parameters.add(new String[] {OAUTH_NONCE, OAuthEncoder.encode(nonce)});
    parameters.add(new String[] {OAUTH_SIGNATURE_METHOD, OAuthEncoder.encode(signatureMethod)});
    parameters.add(new String[] {OAUTH_TIMESTAMP, OAuthEncoder.encode(timestamp)});

    // Sorted by encoded name, then by encoded value for repeated names.
    Collections.sort(parameters, (a, b) -> {
      int byName = a[0].compareTo(b[0]);
      return byName != 0 ? byName : a[1].compareTo(b[1]);
    });

    // For example "a=1&oauth_consumer_key=ck&oauth_nonce=n&..." with no leading or trailing '&'.
    StringBuilder normalized = new StringBuilder();
    for (String[] parameter : parameters) {
      if (normalized.length() > 0) {
        normalized.append('&');
      }
      normalized.append(parameter[0]).append('=').append(parameter[1]);
    }

    // OkHttp keeps the method in uppercase, as the base string needs it.
    String baseString = original.method()
        + '&' + OAuthEncoder.encode(baseUrl(url))
        + '&' + OAuthEncoder.encode(normalized.toString());
    // One-legged signing has no token, hence the empty token secret.
    String signature = signatureService.getSignature(baseString, consumerSecret, "");

    // Raw values are passed because addQueryParameter percent-encodes them itself. Pre-encoded
    // values would be encoded twice.
    HttpUrl signedUrl = url.newBuilder()
        .addQueryParameter(OAUTH_CONSUMER_KEY, consumerKey)
        .addQueryParameter(OAUTH_NONCE, nonce)
        .addQueryParameter(OAUTH_SIGNATURE_METHOD, signatureMethod)
        .addQueryParameter(OAUTH_TIMESTAMP, timestamp)
        .addQueryParameter(OAUTH_SIGNATURE, signature)
        .build();

    // Only the URL is replaced. The method, headers and body carry over from the original request.
    return chain.proceed(original.newBuilder().url(signedUrl).build());
  }

  /**
   * scheme://host[:port]/path, with the port only when it is not the scheme's default, for
   * example "http://127.0.0.1:8080/wp-json/wc/v3/products".
   */
  private static String baseUrl(HttpUrl url) {
    StringBuilder base = new StringBuilder();
    base.append(url.scheme()).append("://").append(url.host());
    if (url.port() != HttpUrl.defaultPort(url.scheme())) {
      base.append(':').append(url.port());
    }
    // The path stays in its sent, percent-encoded form and is encoded again with the rest, so
    // "%20" in a path becomes "%2520" in the base string.
    base.append(url.encodedPath());
    return base.toString();
  }

  /** Builds an interceptor from the shop's REST API consumer key and consumer secret. */
  public static class Builder {

    private String consumerKey;
    private String consumerSecret;

    public Builder consumerKey(String consumerKey) {
      this.consumerKey = consumerKey;
      return this;
    }

    public Builder consumerSecret(String consumerSecret) {
      this.consumerSecret = consumerSecret;
      return this;
    }

    public OAuthInterceptor build() {
      return new OAuthInterceptor(consumerKey, consumerSecret);
    }
  }
}

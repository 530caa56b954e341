package com.dorvenex.interceptor;

/** Service de signature pour OAuth1.0 */
public interface SignatureService {

  /**
   * Génère la signature de {@code baseString} avec les clés {@code apiSecret} et {@code tokenSecret}
   *
   * @param baseString données à signer
   * @param apiSecret Clé API secrète
   * @param tokenSecret Clé secrète du jeton
   * @return signature
   */
  String getSignature(String baseString, String apiSecret, String tokenSecret);

  /**
   * Renvoie le nom de la méthode de signature
   *
   * @return méthode de signature
   */
  String getSignatureMethod();
}

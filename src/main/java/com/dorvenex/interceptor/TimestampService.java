package com.dorvenex.interceptor;

/** Service d'horodatage pour OAuth1.0 */
public interface TimestampService {

  /**
   * Renvoie un nonce
   *
   * @see #getTimestampInSeconds()
   * @return nonce
   */
  String getNonce();

  /**
   * Renvoie l'heure actuelle en secondes en tant que {@link String}
   *
   * @see #getNonce()
   * @return timestamp
   */
  String getTimestampInSeconds();
}

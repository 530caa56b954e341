package com.dorvenex.api.interfaces;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The path is relative to Config.IP_WP. The String return type depends on the scalars converter
 * registered in ApiWordpress.
 */
public interface WPInterface {
    //Get banners as raw string
    @GET("banners")
    Call<String> getBanners();

}

/*
 * Builds a Retrofit client for a separate base URL, Config.IP_WP, and fetches banner data as a raw
 * string. getInstance rebuilds the shared wpInterface on each call and returns one lazily created
 * instance.
 */
package com.dorvenex.api.data;

import com.dorvenex.api.interfaces.WPInterface;
import com.dorvenex.utils.Config;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiWordpress {
    private static ApiWordpress apiWordpress;
    private static WPInterface wpInterface;

    /**
     * No OkHttpClient is given here, so these requests use Retrofit's default client, without the
     * OAuth signing or custom timeouts of the store API.
     */
    public static ApiWordpress getInstance() {

        // build retrofit object

        Retrofit retrofit = new Retrofit.Builder()
                // inserting base URL address
                .baseUrl(Config.IP_WP)
                .addConverterFactory(ScalarsConverterFactory.create())
                // parsing json data with gson
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        // create object of WPInterface interface
        wpInterface = retrofit.create(WPInterface.class);

        if (apiWordpress == null) {
            apiWordpress = new ApiWordpress();
            return apiWordpress;
        } else {
            return apiWordpress;
        }

    }

    /**
     * The scalars converter is added before Gson, so the String result holds the raw response body
     * rather than parsed JSON.
     */
    public Call<String> getBanners() {

        return wpInterface.getBanners();
    }

}

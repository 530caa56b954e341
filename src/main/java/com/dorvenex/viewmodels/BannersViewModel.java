/*
 * Loads the banner list from the WordPress API as a raw JSON string. Each array entry becomes a
 * Banner built from its "url" and the "guid" of its nested "banner" object, and the finished list
 * is posted to getBanners. Failures go to errorGetBanners as an Errors value: SERVER for an error
 * status or unparseable JSON, NETWORK for a transport failure. Observers attach to both LiveData
 * fields, then call getBanners() to start a request.
 */
package com.dorvenex.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvenex.api.data.ApiWordpress;
import com.dorvenex.models.woocommerce.error.EnumError;
import com.dorvenex.models.woocommerce.error.Errors;
import com.dorvenex.models.wordpress.Banner;
import com.dorvenex.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannersViewModel extends ViewModel {

    /**
     * Written with setValue, which LiveData allows only on the main thread; Retrofit on Android
     * runs enqueue callbacks there.
     */
    public MutableLiveData<List<Banner>> getBanners = new MutableLiveData<>();
    public MutableLiveData<Errors> errorGetBanners = new MutableLiveData<>();

    public void getBanners() {
        ApiWordpress.getInstance().getBanners().enqueue(new Callback<String>() {
            @Override
            public void onResponse(final Call<String> call, final Response<String> response) {
                if (response.isSuccessful()) {
                    ArrayList<Banner> banners = new ArrayList<>();
                    if (response.isSuccessful()) {
                        try {
                            JSONArray jsonarray = new JSONArray(response.body());
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject jsonobject = jsonarray.getJSONObject(i);
                                // Any entry lacking the "banner" object, its "guid" or "url"
                                // throws JSONException and drops the whole batch; e.g.
                                // [{"url":"a","banner":{"guid":"g"}}] yields one Banner with url
                                // "a" and guid "g".
                                JSONObject image = jsonobject.getJSONObject("banner");
                                String guid = image.getString("guid");
                                String url = jsonobject.getString("url");
                                Banner banner = new Banner(url, guid);
                                banners.add(banner);
                            }
                            getBanners.setValue(banners);
                        } catch (JSONException e) {
                            errorGetBanners.setValue(new Errors(EnumError.SERVER, e.getLocalizedMessage()));
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // If reading the error body throws IOException, the trace is only printed
                        // and neither LiveData changes.
                        errorGetBanners.setValue(new Errors(EnumError.SERVER, Util.getMessageError(response.errorBody().string())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Transport failures (no connection, timeout) are reported as NETWORK, distinct from
            // the SERVER errors raised for an error status or bad JSON.
            @Override
            public void onFailure(final Call<String> call, final Throwable t) {
                errorGetBanners.setValue(new Errors(EnumError.NETWORK, t.getLocalizedMessage()));
            }
        });
    }
}

/*
 * Gson-mapped holder for three avatar URL strings read from the JSON keys "24", "48" and "96",
 * plus a map for other properties. The map is filled through setAdditionalProperty; Gson itself
 * would only fill it from a JSON key named additional_properties.
 */
package com.dorvenex.models.woocommerce;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ReviewerAvatarUrls {

    @SerializedName("24")
    private String _24;
    @SerializedName("48")
    private String _48;
    @SerializedName("96")
    private String _96;
    /**
     * Created eagerly so setAdditionalProperty never meets a null map; the getter returns this
     * same live map, so a caller's changes show up here.
     */
    private Map<String, Object> additional_properties = new HashMap<>();

    /**
     * @return The _24
     */
    public String get24() {
        return _24;
    }

    /**
     * @param _24 The 24
     */
    public void set24(String _24) {
        this._24 = _24;
    }

    /**
     * @return The _48
     */
    public String get48() {
        return _48;
    }

    /**
     * @param _48 The 48
     */
    public void set48(String _48) {
        this._48 = _48;
    }

    /**
     * @return The _96
     */
    public String get96() {
        return _96;
    }

    /**
     * @param _96 The 96
     */
    public void set96(String _96) {
        this._96 = _96;
    }

    /**
     * @return The additionalProperties
     */
    public Map<String, Object> getAdditional_properties() {
        return additional_properties;
    }

    /**
     * @param name The name
     * @param value The value
     */
    public void setAdditionalProperty(String name, Object value) {
        // A repeated name replaces the earlier value, as HashMap.put does.
        additional_properties.put(name, value);
    }

}

package com.dorvenex.models.woocommerce;

/**
 * Billing address of a customer or an order. Fields left null are not sent, so a partial
 * billing only changes the fields it holds.
 */
public class Billing {

    /**
     * Field names match the snake_case JSON keys, so renaming one changes the key read and sent.
     */
    private String first_name;
    private String last_name;
    /**
     * Only the first address line is mapped; other keys in the JSON have no field and are skipped.
     */
    private String address_1;
    /**
     * A state code such as "DZ-16".
     */
    private String state;
    /**
     * Set for sending; this class has no getter for it.
     */
    private String country;
    private String phone;

    /**
     * @return The first_name
     */
    public String getFirst_name() {
        return first_name;
    }

    /**
     * @param first_name The first_name
     */
    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    /**
     * @return The last_name
     */
    public String getLast_name() {
        return last_name;
    }

    /**
     * @return The address_1
     */
    public String getAddress_1() {
        return address_1;
    }

    /**
     * @param address_1 The address_1
     */
    public void setAddress_1(String address_1) {
        this.address_1 = address_1;
    }

    /**
     * @return The state
     */
    public String getState() {
        return state;
    }

    /**
     * @param state The state
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * @param country The country
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * @return The phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * @param phone The phone
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

}

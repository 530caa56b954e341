package com.dorvenex.models.woocommerce;

/**
 * A shop customer, as read from customers and as sent to sign up or to edit one.
 */
public class Customer {

    /**
     * An Integer, so a customer built without an id sends none: in a PATCH body an id of 0 would
     * take the place of the id in the URL.
     */
    private Integer id;
    /**
     * authCustomer looks the customer up by this email, so it must be set before signing in.
     */
    private String email;
    private String first_name;
    private String last_name;
    private String username;
    /**
     * Null in a customer built without one, so a PATCH leaves the stored billing unsent and
     * unchanged.
     */
    private Billing billing;

    /**
     * @return The id
     */
    public Integer getId() {
        // Null for a customer built by the app, so unbox only after a null check.
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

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
     * @param last_name The last_name
     */
    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    /**
     * @return The username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @return The billing
     */
    public Billing getBilling() {
        return billing;
    }

    /**
     * @param billing The billing
     */
    public void setBilling(Billing billing) {
        this.billing = billing;
    }

}

package com.dorvenex.models.woocommerce;

import java.util.List;

/**
 * A shop order, as listed by orders and as posted to place one. Fields left null are not sent.
 */
public class Order {

    /**
     * Null on an order built by the app, so none is sent when posting it.
     */
    private Integer id;
    /**
     * "pending", "processing", "on-hold", "completed", "cancelled", "refunded", "failed" or
     * "trash".
     */
    private String status;
    /**
     * The shop's string, kept unparsed.
     */
    private String date_created;
    /**
     * The order total as a numeric string.
     */
    private String total;
    /**
     * A primitive, so it is always sent; an order without setCustomer_id sends 0.
     */
    private int customer_id;
    private String customer_note;
    /**
     * These two have setters only: they are sent when posting and not read back through this
     * class.
     */
    private String payment_method;
    private String payment_method_title;
    private Billing billing;
    /**
     * Getter only: read from listed orders, never set when posting.
     */
    private List<MetaData> meta_data;
    /**
     * Null when the JSON lacks the key, so check before iterating.
     */
    private List<LineItem> line_items;
    /**
     * Like line_items, null when absent from the JSON.
     */
    private List<ShippingLine> shipping_lines;

    /**
     * @return The id
     */
    public Integer getId() {
        // Unbox only after a null check: an order built by the app has no id.
        return id;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The date_created
     */
    public String getDate_created() {
        return date_created;
    }

    /**
     * @return The total
     */
    public String getTotal() {
        return total;
    }

    /**
     * @param customer_id The customer_id
     */
    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * @return The customer_note
     */
    public String getCustomer_note() {
        return customer_note;
    }

    /**
     * @param customer_note The customer_note
     */
    public void setCustomer_note(String customer_note) {
        this.customer_note = customer_note;
    }

    /**
     * @param payment_method The payment_method
     */
    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    /**
     * @param payment_method_title The payment_method_title
     */
    public void setPayment_method_title(String payment_method_title) {
        this.payment_method_title = payment_method_title;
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

    /**
     * @return The meta_data
     */
    public List<MetaData> getMeta_data() {
        return meta_data;
    }

    /**
     * @return The line_items
     */
    public List<LineItem> getLine_items() {
        return line_items;
    }

    /**
     * @param line_items The line_items
     */
    public void setLine_items(List<LineItem> line_items) {
        this.line_items = line_items;
    }

    /**
     * @return The shipping_lines
     */
    public List<ShippingLine> getShipping_lines() {
        return shipping_lines;
    }

    /**
     * @param shipping_lines The shipping_lines
     */
    public void setShipping_lines(List<ShippingLine> shipping_lines) {
        this.shipping_lines = shipping_lines;
    }

}

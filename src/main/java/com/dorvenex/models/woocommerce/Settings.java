package com.dorvenex.models.woocommerce;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings block of a shipping method; each entry is its own typed object.
 */
public class Settings {

    private Title title;
    /**
     * Field names keep the JSON snake_case spelling so they map to the payload keys directly.
     */
    private TaxStatus tax_status;
    private Cost cost;
    private ClassCosts class_costs;
    private NoClassCost no_class_cost;
    private Type type;
    /**
     * Keys that match no declared field land here; insertion order is not kept.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The title
     */
    public Title getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(Title title) {
        this.title = title;
    }

    /**
     * @return The tax_status
     */
    public TaxStatus getTax_status() {
        return tax_status;
    }

    /**
     * @param tax_status The tax_status
     */
    public void setTax_status(TaxStatus tax_status) {
        this.tax_status = tax_status;
    }

    /**
     * @return The cost
     */
    public Cost getCost() {
        return cost;
    }

    /**
     * @param cost The cost
     */
    public void setCost(Cost cost) {
        this.cost = cost;
    }

    /**
     * @return The class_costs
     */
    public ClassCosts getClass_costs() {
        return class_costs;
    }

    /**
     * @param class_costs The class_costs
     */
    public void setClass_costs(ClassCosts class_costs) {
        this.class_costs = class_costs;
    }

    /**
     * @return The no_class_cost
     */
    public NoClassCost getNo_class_cost() {
        return no_class_cost;
    }

    /**
     * @param no_class_cost The no_class_cost
     */
    public void setNo_class_cost(NoClassCost no_class_cost) {
        this.no_class_cost = no_class_cost;
    }

    /**
     * @return The type
     */
    public Type getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(Type type) {
        this.type = type;
    }

    /**
     * @return The additionalProperties
     */
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map rather than a copy.
        return additionalProperties;
    }

    /**
     * @param name The name
     * @param value The value
     */
    public void setAdditionalProperty(String name, Object value) {
        // A repeated name overwrites the earlier value.
        additionalProperties.put(name, value);
    }

}

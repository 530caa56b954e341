package com.dorvenex.models.local;

/**
 * An option picked on the product screen: the attribute's name and the chosen value.
 */
public class Option {

    private String name;
    private String option;

    /**
     * The attribute name is fixed at construction; only the chosen value can change later.
     */
    public Option(String name, String option) {
        this.name = name;
        this.option = option;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The option
     */
    public String getOption() {
        return option;
    }

    /**
     * @param option The option
     */
    public void setOption(String option) {
        this.option = option;
    }

}

package com.example.quanziapp.bean.result;

/**
 * A live category.
 */
public class LiveClassResult {

    private int id;
    private String name;
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * The picker shows an item by its text, so the category shows its name.
     */
    @Override
    public String toString() {
        return name;
    }
}

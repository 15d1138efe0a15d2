package com.example.quanziapp.bean.result.circle;

/**
 * A circle category tag; selected is local state of the tag bar.
 */
public class CircleCategoryResult {

    private int id;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

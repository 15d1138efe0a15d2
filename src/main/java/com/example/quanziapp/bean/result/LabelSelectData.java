/*
 * Pairs a label text with a selection flag; both can be set, so a list can build items itself and
 * toggle them in place.
 */
package com.example.quanziapp.bean.result;

/**
 * A label that can be picked.
 */
public class LabelSelectData {

    private String labelName;
    private boolean selected;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

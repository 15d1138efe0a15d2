package com.example.quanziapp.bean.app;

/**
 * An option row of a menu or tag list. type is the adapter view type (-1 for the "+" tag);
 * cancel marks a tag that can be removed.
 */
public class SimpleSelectItem {

    private int id;
    private String name;
    private boolean select;
    private int type;
    private boolean cancel;

    public SimpleSelectItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public SimpleSelectItem(int id, String name, boolean select) {
        this.id = id;
        this.name = name;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }
}

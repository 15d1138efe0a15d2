package com.example.quanziapp.bean.app;

/**
 * A payment method row: id, name, icon resource, and whether it is the chosen one.
 */
public class PayTypeItem {

    private int id;
    private String name;
    private int icon; //图标资源 id
    private boolean select;

    public PayTypeItem(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

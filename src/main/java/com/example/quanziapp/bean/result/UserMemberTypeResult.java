package com.example.quanziapp.bean.result;

/**
 * A VIP plan; checked is local state of the plan list.
 */
public class UserMemberTypeResult {

    private int id;
    private String name;
    private String price;
    private int day; //天数
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getDay() {
        return day;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

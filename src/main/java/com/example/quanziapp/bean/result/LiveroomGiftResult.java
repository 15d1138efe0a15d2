package com.example.quanziapp.bean.result;

/**
 * A gift of the live room gift panel; page and checked are local state of the panel.
 */
public class LiveroomGiftResult {

    private int id;
    private String name;
    private String gif;
    private int price; //圈币
    private int page; //所在页
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGif() {
        return gif;
    }

    public int getPrice() {
        return price;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

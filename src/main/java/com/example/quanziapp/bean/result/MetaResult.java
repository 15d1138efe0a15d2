package com.example.quanziapp.bean.result;

/**
 * Paging data of a list answer; pages count from 1.
 */
public class MetaResult {

    private int current_page; //当前页
    private int last_page; //最后一页
    private int per_page; //每页条数
    private int total; //总条数

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    /**
     * True on the last page, and also when the list is empty (last_page 0).
     */
    public boolean isLastPage() {
        return current_page >= last_page;
    }

    /**
     * The page to ask for when loading more.
     */
    public int nextPage() {
        return current_page + 1;
    }
}

/*
 * Pairs an integer coin price with a boolean checked flag and stores both without validation.
 */
package com.example.quanziapp.bean.result;

public class CoinResult {
    private int coinPrice;
    private boolean isCheck;

    public int getCoinPrice() {
        return coinPrice;
    }

    public void setCoinPrice(int coinPrice) {
        this.coinPrice = coinPrice;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}

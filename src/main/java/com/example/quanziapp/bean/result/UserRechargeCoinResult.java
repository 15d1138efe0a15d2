package com.example.quanziapp.bean.result;

import java.util.List;

/**
 * The coin amounts offered for recharge.
 */
public class UserRechargeCoinResult {

    private List<Integer> default_prices;

    public List<Integer> getDefault_prices() {
        return default_prices;
    }
}

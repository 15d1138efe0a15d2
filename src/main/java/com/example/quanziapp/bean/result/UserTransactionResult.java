package com.example.quanziapp.bean.result;

/**
 * A wallet transaction; relation is the order it came from.
 */
public class UserTransactionResult {

    private String created_at;
    private String earnings;
    private RelationBean relation;

    public String getCreated_at() {
        return created_at;
    }

    public String getEarnings() {
        return earnings;
    }

    public RelationBean getRelation() {
        return relation;
    }

    /**
     * The order behind a recharge.
     */
    public static class RelationBean {

        private String price;

        public String getPrice() {
            return price;
        }
    }
}

/*
 * Implements getData with an empty body, so any request code sent here makes no request.
 */
package com.example.quanziapp.model;

import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.base.ICommonPresenter;

public class RecommendModel implements ICommonModel {
    @Override
    public void getData(ICommonPresenter presenter, int code, Object[] args) {
    }
}

/*
 * Empty model: getData returns immediately for any request code, so the presenter never hears
 * back.
 */
package com.example.quanziapp.model;

import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.base.ICommonPresenter;

public class HomeModel implements ICommonModel {


    @Override
    public void getData(ICommonPresenter presenter, int requestCode, Object[] param) {
    }
}

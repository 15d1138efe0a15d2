/*
 * Handles request code 4 by reading an int from args[0] and passing it to getdatatreeholdmainpager
 * through the shared NetManger, along with the presenter, code and the original args; other codes
 * make no request.
 */
package com.example.quanziapp.model;

import android.content.Context;

import com.example.quanziapp.base.Application1907;
import com.example.quanziapp.base.ICommonModel;
import com.example.quanziapp.base.ICommonPresenter;
import com.example.quanziapp.base.NetManger;

import okhttp3.RequestBody;

public class TreeHoleModel implements ICommonModel {
    NetManger manger = NetManger.getInstance();
    private Context context = Application1907.get07ApplicationContext();
    private RequestBody body;

    @Override
    public void getData(ICommonPresenter presenter, int code, Object[] args) {
        switch (code) {
            case 4:
                //树洞分页列表
                int id = (int) args[0];
                manger.netWork(NetManger.mService.getdatatreeholdmainpager(id), presenter, code, args);
                break;

            default:
                break;
        }
    }

}

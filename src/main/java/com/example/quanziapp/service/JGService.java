package com.example.quanziapp.service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送的后台服务
 */
public class JGService extends JCommonService {
}

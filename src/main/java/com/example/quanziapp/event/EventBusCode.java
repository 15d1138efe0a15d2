/*
 * Integer codes, held as public static final constants, that label kinds of update or completion
 * notices, such as profile edits, payments, posts and team counts. The class has no state and no
 * methods, so callers only compare an int against these names. Every value here is distinct. The
 * numbering has gaps (10 to 15, 26 to 31 and 42 to 47 are unused), and the constants are not
 * declared in numeric order.
 */
package com.example.quanziapp.event;

/**
 * EventBus的编码类
 */
public class EventBusCode {
    public static final int UPDATE_NICKNAME = 1;
    public static final int UPDATE_EDUCATION = 2;
    public static final int UPDATE_SCHOOL = 3;
    public static final int UPDATE_STATUS = 4;
    public static final int UPDATE_CLASS = 5;
    public static final int UPDATE_COMPANY = 6;
    public static final int UPDATE_DEPARTMENT = 7;
    public static final int UPDATE_DIRECTION = 8;
    public static final int UPDATE_USERINFO = 9 ; //个人信息更新
    public static final int REALNAME_SUCCESS = 16 ; //实名认证
    public static final int EDIT_EDUCATION_SUCCESS = 17; //编辑教育经历成功
    public static final int EDIT_EXPERIENCE_SUCCESS = 18; //编辑工作经历成功
    public static final int UPDATE_EMAIL = 19 ; //邮箱更新
    public static final int ALIPAY_BEAN = 20 ; //支付宝支付
    public static final int RECHARGE_SUCCESS = 21 ; //充值余额成功
    public static final int USER_VIP_SUCCESS = 22 ; //vip充值
    public static final int USER_CASHOUT_SUCCESS = 23 ; //提现审核成功
    public static final int USER_LIVE_STOP = 24 ; //主播结束直播
    public static final int USER_AUTH_AUCHOR_SUCCESS = 25 ; //主播申请成功



    public static final int OPPORT_RESOURCE_ADDRESS = 35 ; //发布资源信息
    public static final int OPPORT_RESOURCE_PUBLISHTYPE = 36 ; //发布类型
    public static final int OPPORT_MENU_CLICK = 37 ; //商机发布
    public static final int SWITCH_WORK = 38 ; //搜索栏位切换
    public static final int USER_WORK_AUTH = 39 ; //用户工作认证

    public static final int DELETE_EXPERIENCE_SUCCESS = 40 ; // 工作经历删除
    public static final int SEARCH_REFRESH = 41 ; //搜索框刷新



    /**
     * These are declared after 35 to 41 but numbered 32 to 34, so declaration order does not
     * follow numeric order; check the whole class before choosing a new number.
     */
    public static final int EDIT_DYNAMIC = 32; //动态编辑
    public static final int SEND_DYNAMIC_RESOURSE = 33; //发动态选择资源
    public static final int SEND_DYNAMIC_PROJECT = 34; //发动态选择项目









    /**
     * Numbering jumps here from 41 to 48, and a new code must still avoid every value already used
     * above and below.
     */
    public static final int AUTH_BUSINESS_SUCCESS = 48 ;//营业执照更新
    public static final int AUTH_ORGAN_SUCCESS = 49; //机构更新认证成功

    public static final int UPDATE_MOBILE = 50; //手机账号更新
    public static final int UPDATE_WEBSITE = 51; //网址更新
    public static final int DELETE_DYNAMIC = 52; //动态删除
    public static final int SEND_ARTICLE_SUCCESS = 53; //文章发布成功

    public static final int SEND_DYNAMIC = 54;          //动态发布
    public static final int SEND_TREEHOLE_SUCCESS = 55;  //树洞发布成功


    public static final int UPDATE_MEMBERS_APPLY_NUM = 56;  //团队信息：申请人数更新
    public static final int UPDATE_MEMBERS_TOTAL_NUM = 57;  //团队信息：团队成员数量






}

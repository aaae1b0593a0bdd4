/*
 * User profile covering account, point, vehicle and order contact fields, almost all held as
 * strings. isAuthened turns isauthenticated into a boolean. toString serializes the whole object
 * to JSON through Gson, which includes fields inherited from BaseProtocol.
 */
package com.tellarix.protocol;

import com.ZalteZa.protocol.BaseProtocol;
import com.google.gson.Gson;

public class User extends BaseProtocol {

    /**
     * id : 3
     * nickname : nickname
     * group : 1
     * level : 0
     * addtime : 1475069871
     * updatetime : 1481157114
     * integral : 100
     * guid : null
     * gender : 1
     * birthday : 928483200
     * company : 佛提 大佛领导自带干粉高
     * v : 1
     * psd : 0
     * mes_tips : {"code":"1","note":"测试接口"}
     * mes_mes : {"code":"erro","note":"测试接口"}
     * isSubscribe : 0
     */

    public String id;
    public String avatar;
    public String nickname;
    public String username;
    public String email;
    public String group;
    public String level;
    public String addtime;
    public String updatetime;
    public String integral;
    public String guid;
    public String mobile;
    public String gender;
    public String birthday;
    public String tel;
    public String phone;
    public String company;
    /**
     * 团队id
     */
    public String uid;
    public String v;
    public String psd;
    /**
     * Both message fields are plain strings here, while the sample above shows them as objects
     * carrying code and note.
     */
    public String mes_tips;
    public String mes_mes;
    public String isSubscribe;
    public String points;



    //    ===========新增============
    public String isauthenticated;
    public String pic;
    public String caravatar;


    //    =============用户详细信息=========================
    public String realname;
    //    是否可用
    public String isavailable;
    /**
     * Holds a percentage text such as "0%", as in the UserInfo sample, so the value is not numeric
     * as stored.
     */
    public String userdatacompleteness;
    /**
     * 司机车辆空满载标识
     */
    public String servicescore;

//    ==============司机============
    public String carname;
    public String carcategoryid;
    //车辆类型
    public String carcategory;
    //载重ID
    public String carloadid;
    //载重类型
    public String carload;
    //车板长ID
    public String carlengthid;
    //车板长长度类型
    public String carlength;
    public String carnum;
    public String carphonenum;

    //    ===========订单==============
    public String phonenum;

    /**
     * Only the exact string "0" counts as unauthenticated. null, "1", "" and every other value
     * return true, so an absent field reads as authenticated.
     */
    public boolean isAuthened(){
        return !"0".equals(isauthenticated);
    }

    public String driverid;

    /**
     * A new Gson is created on each call. Gson skips null fields by default, so unset fields do
     * not appear in the output.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}

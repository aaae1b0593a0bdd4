package com.tellarix.protocol;

/**
 * Search hit; every field is a String, including avatar, which the sample shows as true.
 */
public class UserSearched {

    /**
     * id : 1,
     * uname : 222,
     * username : 111,
     * avatar : true,
     * addtime : 1690953028
     */

    public String id;
    public String uname;
    public String username;
    public String avatar;
    public String addtime;
}

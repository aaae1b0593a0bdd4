/*
 * Candidate entry with name, image, vote count vnum and identity fields, all stored as strings.
 */
package com.tellarix.protocol;

public class VoteInfo {

    /**
     * id : 3
     * name : 2131
     * vnum : 3
     * addtime : 1475888847
     */

    public String id;
    public String name;
    public String imgsrc;
    public String vnum;
    public String idcard;
    public String mobile;
    public String addtime;
}

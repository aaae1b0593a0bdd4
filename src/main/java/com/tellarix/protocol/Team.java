/*
 * Team member entry with id, real name, avatar and last trade time as strings.
 */
package com.tellarix.protocol;

public class Team {
    /**
     * id : 3
     * lasttradtime : 1481444219
     */

    public String id;
    public String realname;
    public String avatar;
    public String lasttradtime;
}

package com.tellarix.protocol;

/**
 * Vote details; state is a code kept as text.
 */
public class VoteInfos {
    /**
     * id : 1
     * title : fffffff
     * isVote : false
     * content : dfs
     * start : 1479016505
     * end : 1479016506
     * state : 3
     */

    public String id;
    public String title;
    public String imgsrc;
    public String isVote;
    public String content;
    public String start;
    public String end;
    public String state;
//    每人每天投票的次数
    public int uservote;
}

/*
 * Vote summary; begintime holds a slash-separated date text, kept apart from start, end and
 * addtime.
 */
package com.tellarix.protocol;

public class Vote{

    /**
     * id : 1
     * title : alskdjlsa
     * begintime : 2016/11/06
     */

    public String id;
    public String title;
    public String begintime;

    public String start;
    public String end;
    public String addtime;
    public String state;


}

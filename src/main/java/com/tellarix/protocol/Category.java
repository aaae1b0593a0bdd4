/*
 * Category record with string identity fields and two int counters.
 */
package com.tellarix.protocol;

public class Category {

    /**
     * Sets only id, title, imgsrc and hits; infotitle stays null and both counters start at zero.
     */
    public Category(String id, String title, String imgsrc, String hits) {
        this.id = id;
        this.title = title;
        this.imgsrc = imgsrc;
        this.hits = hits;
    }
    /**
     * id : 13
     * title : 家居用品
     * hits : 1
     */

    public String id;
    public String title;
    public String imgsrc;
    public String hits;
    public String infotitle;

    public int comments;
    public int infonum;
}

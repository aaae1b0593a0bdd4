package com.tellarix.protocol;

/**
 * Sign-in result. The nextgorup spelling matches the JSON key.
 */
public class SignEntity {


    /**
     * nextgorup : 白银
     * pointsup : 34
     * strdays : 5
     * strpoints : 10
     * usergroup : 青铜
     * points : 297
     */

    public String nextgorup;
    /**
     * Numeric fields are ints, so missing values read as 0.
     */
    public int pointsup;
    public int strdays;
    public int strpoints;
    public String usergroup;
    public int points;
}

/*
 * Holds just one string id field, with no other data.
 */
package com.tellarix.protocol;

public class Id {

    /**
     * id : 2
     */

    public String id;
}

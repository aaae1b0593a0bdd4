// Stand-in for the ActiveAndroid ORM's Select query (the library is not served by any registry).
package com.external.activeandroid.query;

import com.external.activeandroid.Model;

/**
 * Start of a query of whole rows: new Select().from(Type.class)...execute().
 */
public class Select {

    /**
     * No column list here; the real Select(String...) can pick columns.
     */
    public Select() {
    }

    public From from(Class<? extends Model> type) {
        return new From(type, false);
    }
}

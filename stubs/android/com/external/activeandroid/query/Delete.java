// Stand-in for the ActiveAndroid ORM's Delete query (the library is not served by any registry).
package com.external.activeandroid.query;

import com.external.activeandroid.Model;

/**
 * Start of a delete: new Delete().from(Type.class).execute() removes all rows of that table
 * (or those matching a where clause).
 */
public class Delete {

    public Delete() {
    }

    public From from(Class<? extends Model> type) {
        return new From(type, true);
    }
}

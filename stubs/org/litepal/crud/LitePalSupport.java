// Replacement for LitePal (org.litepal), written from this app's callers: the base of a
// stored class: save() writes the object as a row (insert, or update once saved), delete() removes it.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    private long baseObjId;

    public void setBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }

    public boolean save() {
        if (baseObjId > 0) {
            LitePal.database(getClass()).update(LitePal.table(getClass()), LitePal.values(this), "id = ?", new String[]{String.valueOf(baseObjId)});
            return true;
        }
        long id = LitePal.database(getClass()).insert(LitePal.table(getClass()), null, LitePal.values(this));
        if (id > 0) baseObjId = id;
        return id > 0;
    }

    /** The number of rows removed (0 for an object never saved). */
    public int delete() {
        if (baseObjId <= 0) return 0;
        int rows = LitePal.database(getClass()).delete(LitePal.table(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}

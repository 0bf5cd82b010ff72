package com.app.logomakerofflineclone.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One downloaded item of a category: its remote name and the file:// URI of the saved copy.
 * The id is the parent category's todoTable id.
 */
@Entity
public class SubItems {
    /**
     * Leave it 0 on insert so Room assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long subItemId;
    /**
     * The column is named parentId while the field is id, so queries must use the column name.
     */
    @ColumnInfo(name = "parentId")
    private int id;
    private String subItemName;
    private String subItemSaved;

    public long getSubItemId() {
        return subItemId;
    }

    public void setSubItemId(long subItemId) {
        this.subItemId = subItemId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubItemName() {
        return subItemName;
    }

    public void setSubItemName(String subItemName) {
        this.subItemName = subItemName;
    }

    public String getSubItemSaved() {
        return subItemSaved;
    }

    public void setSubItemSaved(String subItemSaved) {
        this.subItemSaved = subItemSaved;
    }
}

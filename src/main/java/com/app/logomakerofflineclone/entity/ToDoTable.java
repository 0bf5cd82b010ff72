package com.app.logomakerofflineclone.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.app.logomakerofflineclone.relationutils.DateConverter;

import java.util.Date;

/**
 * One downloaded category ("pack") of logos, backgrounds or shapes; its items are SubItems.
 */
@Entity(tableName = "todoTable")
@TypeConverters(DateConverter.class)
public class ToDoTable {
    /**
     * A new object has id 0, which Room treats as unset and replaces with the next id on insert.
     * SubItems rows refer to this value through their parentId column.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String item;
    /**
     * SQLite has no date type, so both Date fields go through the converter named on the class.
     */
    private Date time;
    private Date date;
    /**
     * Room stores each boolean field as an INTEGER column holding 0 or 1.
     */
    private boolean completed;
    private boolean needSync;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isNeedSync() {
        return needSync;
    }

    public void setNeedSync(boolean needSync) {
        this.needSync = needSync;
    }
}

package com.app.logomakerofflineclone.relationutils;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.app.logomakerofflineclone.entity.SubItems;
import com.app.logomakerofflineclone.entity.ToDoTable;

import java.util.List;

public class ItemsOneManyRelation {
    @Embedded
    public ToDoTable toDoTable;
    /**
     * Room fills this with each SubItems row whose parentId equals the embedded row's id.
     */
    @Relation(parentColumn = "id",entityColumn = "parentId")
    public List<SubItems> subItems;
}

package com.app.logomakerofflineclone.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.app.logomakerofflineclone.entity.SubItems;
import com.app.logomakerofflineclone.entity.ToDoTable;
import com.app.logomakerofflineclone.relationutils.ItemsOneManyRelation;

import java.util.List;

@Dao
public interface MyDaoInterfece {
    @Insert
    void insert(ToDoTable todoItem);

    @Insert
    void insertSubItem(SubItems subItems);

    @Insert
    void insertRows(List<ToDoTable> toDoTable);

    @Update
    void update(ToDoTable todoItem);

    @Delete
    void delete(ToDoTable todoItem);

    @Transaction
    @Query("SELECT * FROM todoTable")
    public List<ItemsOneManyRelation> getItemsAndSubItems();

    @Transaction
    @Query("SELECT * FROM todoTable WHERE id = :id")
    public List<ItemsOneManyRelation> getItemsAndSubItemsIndividual(int id);



    @Query("SELECT * FROM todoTable")
    List<ToDoTable> collectItems();

    /**
     * Overload of collectItems that keeps only rows whose needSync equals the argument.
     */
    @Query("SELECT * FROM todoTable WHERE needSync = :needSync")
    List<ToDoTable> collectItems(boolean needSync);

}

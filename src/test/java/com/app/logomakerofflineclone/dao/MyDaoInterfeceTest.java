/*
 * Opens the app's Room database singleton on the Robolectric application and inserts two
 * categories and three image sub-items that point at them. It then reads one category back
 * together with its sub-items through the one-to-many relation query.
 */
package com.app.logomakerofflineclone.dao;

import static org.junit.Assert.assertEquals;

import com.app.logomakerofflineclone.database.MyRoomDatabase;
import com.app.logomakerofflineclone.entity.SubItems;
import com.app.logomakerofflineclone.entity.ToDoTable;
import com.app.logomakerofflineclone.relationutils.ItemsOneManyRelation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyDaoInterfeceTest {

    private SubItems subItem(int parentId, String name) {
        SubItems item = new SubItems();
        item.setSubItemName(name);
        item.setSubItemSaved("file:///" + name);
        // setId receives the parent category's id, and the relation read below groups the
        // sub-items by that value.
        item.setId(parentId);
        return item;
    }

    @Test
    public void storesACategoryWithItsItemsAndReturnsThemTogether() {
        MyDaoInterfece dao = MyRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).myDaoInterface();
        for (String name : new String[]{"Sports", "Food"}) {
            ToDoTable category = new ToDoTable();
            category.setItem(name);
            category.setDate(new Date(1000));
            category.setTime(new Date(2000));
            dao.insert(category);
        }
        List<ToDoTable> categories = dao.collectItems();
        assertEquals(2, categories.size());
        // Index 1 is Food only if collectItems returns rows in insertion order.
        int food = categories.get(1).getId();
        dao.insertSubItem(subItem(food, "pizza.png"));
        dao.insertSubItem(subItem(categories.get(0).getId(), "ball.png"));
        dao.insertSubItem(subItem(food, "cake.png"));

        // ball.png belongs to the other category, so only two sub-items come back, in insertion
        // order, with cake second.
        List<ItemsOneManyRelation> relation = dao.getItemsAndSubItemsIndividual(food);
        assertEquals(1, relation.size());
        assertEquals("Food", relation.get(0).toDoTable.getItem());
        assertEquals(new Date(1000), relation.get(0).toDoTable.getDate());
        assertEquals(2, relation.get(0).subItems.size());
        assertEquals("file:///cake.png", relation.get(0).subItems.get(1).getSubItemSaved());
    }
}

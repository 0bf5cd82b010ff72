/*
 * Screen that lists files from the app's private save folder in a two-column vertical staggered
 * grid. It collects the files through Utils.getAllFile, converts each one to its absolute path and
 * hands that list to fetchPhoto_Adapter. The list is built only once, in onCreate, so files saved
 * later do not appear until the activity is recreated.
 */
package com.app.logomakerofflineclone.staggerd_example;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.logomakerofflineclone.R;
import com.app.logomakerofflineclone.utils.Constants;
import com.app.logomakerofflineclone.utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class MainActivity2 extends AppCompatActivity {

    RecyclerView photosRecycler;
    ArrayList<String> imageList = new ArrayList<>();
    ArrayList<File> listLogos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        photosRecycler = findViewById(R.id.userPhotos_recycler);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the layout move items between columns to close gaps left by cells of different
        // heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        photosRecycler.setLayoutManager(staggeredGridLayoutManager);
        photosRecycler.setHasFixedSize(true);


        File folder = new File(getFilesDir(), Constants.savefoler);
        // Creates the save folder on first launch, so the listing below is always given an
        // existing directory.
        if (!folder.exists()) {
            folder.mkdir();
        }

            // The order of the paths matches the order of the returned files, which is the order
            // the grid shows.
            listLogos = Utils.getAllFile(folder, "image");
            for (File imageFile : listLogos) {
                imageList.add(imageFile.getAbsolutePath());
            }


        fetchPhoto_Adapter adapter = new fetchPhoto_Adapter(imageList,this);
        photosRecycler.setAdapter(adapter);
    }
}

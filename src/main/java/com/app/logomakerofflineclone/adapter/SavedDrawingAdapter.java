/*
 * Shows saved drawing files in a grid, each loaded by Glide straight from its File. Taps on the
 * image, edit and delete buttons go to the listener set through setSavedDrawingSelectionListener.
 * If no listener is set, a "listener null" toast is shown instead. Adapter positions index the
 * files list directly. The listener receives only the file name, without its directory, and the
 * adapter never changes the list itself.
 */
package com.app.logomakerofflineclone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class SavedDrawingAdapter extends RecyclerView.Adapter<SavedDrawingAdapter.SavedLogosViewHolder> {

    private static final String TAG = "SavedLogosAdapter";
    private Context context;
    /**
     * Package-private and shared with the caller; any removal after a delete has to happen on this
     * same list.
     */
    ArrayList<File> files;
    private SavedImageSelectedListener savedImageSelectedListener;


    public void setSavedDrawingSelectionListener(SavedImageSelectedListener savedImageSelectedListener) {
        this.savedImageSelectedListener = savedImageSelectedListener;
    }

    public interface SavedImageSelectedListener {
        /**
         * pos is the adapter position and filename is File.getName(), without the directory.
         */
        void onImageSelected(int pos, String filename);

        void onImageDeleteClick(int pos, String filename);

        void onImageReEditClick(String filename);

    }

    /**
     * No listener is set here, so taps show the "listener null" toast until
     * setSavedDrawingSelectionListener is called.
     */
    public SavedDrawingAdapter(Context context, ArrayList<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public SavedLogosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SavedLogosViewHolder(LayoutInflater.from(context).inflate(R.layout.photogallery, parent, false));
    }

    @Override
    public void onBindViewHolder(SavedLogosViewHolder holder, int position) {

        // Glide loads the File directly from its path; no content URI is built here.
        Glide.with(context).load(files.get(position)).into(holder.image_grid);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * The image tap goes to this holder's onClick; edit and delete have their own listeners. Each
     * one reads the current position at tap time.
     */
    class SavedLogosViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image_grid;
        LinearLayout editDesign, deleteDesign;

        public SavedLogosViewHolder(View itemView) {
            super(itemView);
            image_grid = itemView.findViewById(R.id.image_grid);
            editDesign = itemView.findViewById(R.id.editDesign);
            deleteDesign = itemView.findViewById(R.id.deleteDesign);
            image_grid.setOnClickListener(this);
            editDesign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() is -1 during a pending layout; such a tap does nothing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (savedImageSelectedListener != null) {
                        // Only the name reaches the listener, so it has to resolve the file
                        // against its own directory.
                        savedImageSelectedListener.onImageReEditClick(files.get(getAdapterPosition()).getName());
                    } else {
                        Toast.makeText(context, "listener null", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            deleteDesign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same NO_POSITION guard as edit, so a tap during a pending layout deletes
                    // nothing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (savedImageSelectedListener != null) {
                        savedImageSelectedListener.onImageDeleteClick(getAdapterPosition(), files.get(getAdapterPosition()).getName());
                    } else {
                        Toast.makeText(context, "listener null", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (savedImageSelectedListener != null) {
                savedImageSelectedListener.onImageSelected(getAdapterPosition(), files.get(getAdapterPosition()).getName());
            } else {
                Toast.makeText(context, "listener null", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

/*
 * Shows saved logo files in a grid, loading each through a FileProvider content URI and hiding the
 * edit button. Image, delete and share taps report only the adapter position to the listener set
 * through setSavedImageSelecterListener, or show a "listener null" toast if no listener is set.
 * The position indexes the files list, which the adapter shares with the caller and never changes.
 */
package com.app.logomakerofflineclone.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class SavedLogosAdapter extends RecyclerView.Adapter<SavedLogosAdapter.SavedLogosViewHolder> {

    private static final String TAG = "SavedLogosAdapter";
    private Context context;
    private ArrayList<File> files;
    private SavedImageSelectedListener savedImageSelectedListener;
    /**
     * Until this is called, every tap shows the "listener null" toast.
     */
    public void setSavedImageSelecterListener(SavedImageSelectedListener savedImageSelecterListener) {
        this.savedImageSelectedListener = savedImageSelecterListener;
    }

    public interface SavedImageSelectedListener {
        /**
         * Each callback gets only a position into the caller's files list, not a name or path.
         */
        void onImageSelected(int pos);
        void onImageDeleteClick(int pos);
        void onImageShareClick(int pos);
    }

    public SavedLogosAdapter(Context context, ArrayList<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public SavedLogosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SavedLogosViewHolder(LayoutInflater.from(context).inflate(R.layout.photogallery, parent, false));
    }

    @Override
    public void onBindViewHolder(SavedLogosViewHolder holder, int position) {

        File file = files.get(position);
        // getUriForFile(Context context, String authority, File file)
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName()+".helloprovider.provider",file);
        Glide.with(context).load(uri).into(holder.image_grid);
        // Hidden on every bind; unlike the drawings adapter, this one has no edit callback.
        holder.editDesign.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    class SavedLogosViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView  image_grid;
        LinearLayout shareDesign, deleteDesign, editDesign;
        public SavedLogosViewHolder(View itemView) {
            super(itemView);
            image_grid = itemView.findViewById(R.id.image_grid);
            editDesign = itemView.findViewById(R.id.editDesign);
            deleteDesign = itemView.findViewById(R.id.deleteDesign);
            shareDesign = itemView.findViewById(R.id.shareDesign);
            // The image tap goes to this holder's onClick; delete and share have their own
            // listeners.
            image_grid.setOnClickListener(this);

            deleteDesign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(savedImageSelectedListener != null) {
                        // The position is passed as is; it is RecyclerView.NO_POSITION (-1) while
                        // a layout is pending.
                        savedImageSelectedListener.onImageDeleteClick(getAdapterPosition());
                    } else {
                        Toast.makeText(context, "listener null", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            shareDesign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(savedImageSelectedListener != null) {
                        // Sharing is left entirely to the listener, which gets only the position.
                        savedImageSelectedListener.onImageShareClick(getAdapterPosition());
                    } else {
                        Toast.makeText(context, "listener null", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            if(savedImageSelectedListener != null) {
                // The position indexes the files list the caller passed in.
                savedImageSelectedListener.onImageSelected(getAdapterPosition());
            } else {
                Toast.makeText(context, "listener null", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

/*
 * Reads the image files in the app's save folder into listLogos and shows them in a two-column
 * grid through SavedLogosAdapter, which reports taps back to the listener methods here as adapter
 * positions. Tapping a row loads that file into the preview card, and the card's Share button
 * shares previewFile. The share and delete buttons on a row act on listLogos at the same position.
 * A confirmed delete removes the file and then calls initView again, which rescans the folder and
 * installs a new adapter, so the grid matches what is on disk.
 */
package com.app.logomakerofflineclone;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.logomakerofflineclone.adapter.SavedLogosAdapter;
import com.app.logomakerofflineclone.databinding.FragmentSavedLogosBinding;
import com.app.logomakerofflineclone.utils.Constants;
import com.app.logomakerofflineclone.utils.Utils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the exported logo images as a two-column staggered grid with preview, share and delete.
 */
public class SavedLogosFragment extends Fragment implements SavedLogosAdapter.SavedImageSelectedListener {

    FragmentSavedLogosBinding binding;
    /**
     * This is the same list object the adapter shows, so an adapter position indexes it directly.
     * initView replaces the list on each call instead of editing it.
     */
    ArrayList<File> listLogos;
    /**
     * Holds the file last opened in the preview card. The card's Share button shares this file.
     */
    File previewFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSavedLogosBinding.inflate(inflater, container, false);
        binding.saveImagePreviewCancel.setOnClickListener(v -> binding.cardViewPerview.setVisibility(View.GONE));
        // The preview card is shared with the designs list, which hides its Share row.
        binding.savedImageActionsLayout.setVisibility(View.VISIBLE);
        binding.shareImage.setOnClickListener(v -> ShareActivity.share(getContext(), previewFile));
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Save writes the exported images into this folder of the app's files.
        listLogos = Utils.getAllFile(new File(getActivity().getFilesDir(), Constants.savefoler), "image");
        // Two vertical spans, so rows of different heights pack into whichever column is shorter.
        binding.recyclerviewsavedlogos.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        SavedLogosAdapter adapter = new SavedLogosAdapter(getContext(), listLogos);
        adapter.setSavedImageSelecterListener(this);
        binding.recyclerviewsavedlogos.setAdapter(adapter);
    }

    @Override
    public void onImageSelected(int pos) {
        // The adapter reports -1 for a row tapped during a pending layout.
        if (pos < 0) return;
        // The file is remembered before the card is shown so that a later Share tap on the card
        // sends the image being previewed.
        previewFile = listLogos.get(pos);
        binding.cardViewPerview.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(previewFile).into(binding.savedImagePreview);
    }

    @Override
    public void onImageDeleteClick(int pos) {
        if (pos < 0) return;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle("Confirm");
        dialogBuilder.setMessage("Are you sure?");
        dialogBuilder.setPositiveButton("YES", (dialog, which) -> {
            // pos was checked when the delete button was tapped, and it indexes the list that was
            // current when the dialog was built.
            listLogos.get(pos).delete();
            Toast.makeText(getContext(), "file deleted successfully", Toast.LENGTH_SHORT).show();
            // Rebuilding the list and the adapter drops the deleted file and renumbers the rows
            // that follow it, which keeps later positions in line with listLogos.
            initView();
        });
        dialogBuilder.setNegativeButton("NO", (dialog, which) -> dialog.dismiss());
        dialogBuilder.create().show();
    }

    @Override
    public void onImageShareClick(int pos) {
        if (pos < 0) return;
        ShareActivity.share(getContext(), listLogos.get(pos));
    }
}

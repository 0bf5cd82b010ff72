/*
 * Lists saved drawings from the drawinglogos folder in the app's files directory as a two-column
 * grid and handles the adapter's preview, re-edit and delete callbacks. An image name such as
 * IMG_<name>.png leads to a <name>.txt JSON document and a <name> resources folder in the same
 * directory. Re-edit reads that JSON into the static savedTemplateData, takes the canvas size and
 * type from it and opens EditorActivity. Delete removes the document, the folder and the image,
 * then calls initView to rebuild the grid from disk.
 */
package com.app.logomakerofflineclone;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.logomakerofflineclone.adapter.SavedDrawingAdapter;
import com.app.logomakerofflineclone.database.DBHelper;
import com.app.logomakerofflineclone.databinding.FragmentSavedDrawingBinding;
import com.app.logomakerofflineclone.model.DbDataModel;
import com.app.logomakerofflineclone.utils.Constants;
import com.app.logomakerofflineclone.utils.SaveEleven;
import com.app.logomakerofflineclone.utils.Utils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedDrawingFragment extends Fragment implements SavedDrawingAdapter.SavedImageSelectedListener {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "SavedDrawingFragment";
    /**
     * Public and static, so it outlives this fragment. It is reset to null before each lookup and
     * holds the last document read, joined into one line.
     */
    public static String savedTemplateData;
    FragmentSavedDrawingBinding binding;
    DBHelper dbHelper;
    Map<String, DbDataModel> data;
    SaveEleven saveEleven;
    /**
     * Same list the adapter receives, so an adapter position indexes the matching image file here.
     */
    ArrayList<File> listLogos;
    private String mParam1;
    private String mParam2;

    public SavedDrawingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SavedDrawingFragment.
     */
    public static SavedDrawingFragment newInstance(String param1, String param2) {
        SavedDrawingFragment fragment = new SavedDrawingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSavedDrawingBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        saveEleven = new SaveEleven(getActivity());
        binding.drawinddatanotfound.setVisibility(View.GONE);
        File folder = new File(getActivity().getFilesDir(), "drawinglogos");
        // listFiles returns null when the folder does not exist, as before anything was saved. An
        // existing empty folder gives an empty array, so the grid is set up with no items and the
        // not-found view stays hidden.
        if (folder.listFiles() == null) {
            binding.drawinddatanotfound.setVisibility(View.VISIBLE);
        } else {
            listLogos = Utils.getAllFile(folder, "image");
            savedTemplateData = null;
            binding.recyclerviewsaveddrawing.setLayoutManager(layoutManager);
            SavedDrawingAdapter adapter = new SavedDrawingAdapter(getContext(), listLogos);
            adapter.setSavedDrawingSelectionListener(this);
            binding.recyclerviewsaveddrawing.setAdapter(adapter);
            binding.saveImagePreviewCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.cardViewPerview.getVisibility() == View.VISIBLE) {
                        binding.cardViewPerview.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onImageSelected(int position, String data) {

        // Loads only while the preview card is hidden; a second pick while it is shown changes
        // nothing until cancel hides it. thumbnail(0.5f) first shows a half-size copy while the
        // full image loads.
        if (binding.cardViewPerview.getVisibility() != View.VISIBLE) {
            binding.cardViewPerview.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(listLogos.get(position))
                    .thumbnail(0.5f)
                    .into(binding.savedImagePreview);
        }
    }

    @Override
    public void onImageReEditClick(String data) {
        // For data "IMG_logo1.png" this gives "logo1", matched against "logo1.txt" ignoring case.
        // If several documents match, the last one in the list wins.
        String fileName = data.replaceAll("IMG_", "").replaceAll(".png", "");
        savedTemplateData = null;
        File fs = null;
        ArrayList<File> fileList = Utils.getAllFile(new File(getActivity().getFilesDir(), "drawinglogos"), "doc");
        if (fileList != null && fileList.size() > 0) {
            for (File file : fileList) {
                if (file.getName().equalsIgnoreCase(fileName + ".txt")) {
                    fs = file;
                }
            }
        }
        if (fs != null) {
            StringBuilder strBuilder = new StringBuilder();
            // Reading from file
            Scanner sc;
            // A missing file throws FileNotFoundException, an IOException, which leaves
            // savedTemplateData null for the toast below. nextLine drops line separators.
            try {
                sc = new Scanner(fs);
                while (sc.hasNextLine()) {
                    strBuilder.append(sc.nextLine());
                }
                sc.close();

                savedTemplateData = strBuilder.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (savedTemplateData == null) {
            Toast.makeText(getContext(), "file data not found", Toast.LENGTH_SHORT).show();
        } else {
            // savedTemplateData is non-null only after fs was read, so fs is set here. A missing
            // key or a size that cannot be read as a number throws JSONException, which logs the
            // error and shows a failure toast instead of opening the editor.
            try {
                JSONObject jsonObject = new JSONObject(savedTemplateData);
                String templateSize = jsonObject.getString("canvas_size_type");
                int width = jsonObject.getInt("canvas_width");
                int height = jsonObject.getInt("canvas_height");
                Intent i = new Intent(getActivity(), EditorActivity.class);
                i.putExtra("template", "saved");
                i.putExtra("width", width);
                i.putExtra("height", height);
                i.putExtra("type", templateSize);
                // Points at the resources folder beside the document, such as drawinglogos/logo1.
                // The host activity is finished once the editor starts.
                i.putExtra("resources", new File(fs.getParentFile(), fileName).getPath());
                getContext().startActivity(i);
                getActivity().finish();
            } catch (JSONException ex) {
                Log.e(TAG, ex.getMessage(), ex);
                Toast.makeText(getActivity(), "Load drawing failed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onImageDeleteClick(int position, String data) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle("Confirm");
        dialogBuilder.setMessage("Are you sure?");
        dialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // Shown only for an unpurchased app with an ad in the shared static field;
                // deletion goes ahead either way.
                if (!Constants.getisAppPurchase(getContext()) && MainActivity.interstitialAd != null) {
                    MainActivity.interstitialAd.show(getActivity());
                }
                // Same name mapping as in onImageReEditClick, used to find the document to remove.
                String fileName = data.replaceAll("IMG_", "").replaceAll(".png", "");
                savedTemplateData = null;
                File fs = null;
                ArrayList<File> fileList = Utils.getAllFile(new File(getActivity().getFilesDir(), "drawinglogos"), "doc");
                if (fileList != null && fileList.size() > 0) {
                    for (File file : fileList) {
                        if (file.getName().equalsIgnoreCase(fileName + ".txt")) {
                            fs = file;
                        }
                    }
                }
                if (fs != null) {
                    fs.delete();
                }
                // The design's photos and background go with it.
                File resources = new File(new File(getActivity().getFilesDir(), "drawinglogos"), fileName);
                File[] parts = resources.listFiles();
                // listFiles is null when there is no resources folder. A directory's delete
                // succeeds only once its direct children are gone, so they are removed first.
                if (parts != null) for (File part : parts) part.delete();
                resources.delete();

                listLogos.get(position).delete();
                Toast.makeText(getContext(), "file deleted successfully", Toast.LENGTH_SHORT).show();
                // Rebuilds the adapter from disk so positions match listLogos again after the
                // removal.
                initView();
                dialog.dismiss();
            }
        });

        dialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogBuilder.create().show();

    }
}

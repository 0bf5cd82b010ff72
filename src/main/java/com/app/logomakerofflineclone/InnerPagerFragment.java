package com.app.logomakerofflineclone;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.adapter.AdpterViewLogos;
import com.app.logomakerofflineclone.adapter.LogosDataAdapter;
import com.app.logomakerofflineclone.database.MyRoomDatabase;
import com.app.logomakerofflineclone.entity.SubItems;
import com.app.logomakerofflineclone.entity.ToDoTable;
import com.app.logomakerofflineclone.model.LogoModel;
import com.app.logomakerofflineclone.model.LogosDataResponse;
import com.app.logomakerofflineclone.network.ApiCalls;
import com.app.logomakerofflineclone.network.ApiClient;
import com.app.logomakerofflineclone.relationutils.ItemsOneManyRelation;
import com.app.logomakerofflineclone.utils.AssetData;
import com.app.logomakerofflineclone.utils.Constants;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Use the {@link InnerPagerFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InnerPagerFragment extends DialogFragment implements AdpterViewLogos.LogoSelectedInterface {

    /**
     * Category row joined with its saved sub-items, filled by loadAndSet; only element 0 is ever
     * read.
     */
    List<ItemsOneManyRelation> list = null;
    /**
     * Asset URI passed as the thumb argument to every LogosDataAdapter built here.
     */
    private String categoryThumbnailTempFile = "file:///android_asset/view_all_btn1.png";
    /**
     * Set together with isSuccess in setLogosAdapter; downloadButtonClick does nothing unless both
     * are true.
     */
    private boolean downloadFullCheck = false;
    boolean isSuccess = false;
    /**
     * Counts failed Glide loads for the whole fragment, not per pack, so failures from an earlier
     * pack count toward the cutoff in onLoadFailed.
     */
    int failureCount = 0;

    /**
     * Told VISIBLE when a remote list with items loaded, and GONE otherwise.
     */
    private OnDownloadButtonListener downloadButtonListener;

    /**
     * Must be set before onCreateView for inIt's GONE call to reach it; a null listener is skipped
     * everywhere.
     */
    public void setDownloadButtonListener(OnDownloadButtonListener downloadButtonListener) {
        this.downloadButtonListener = downloadButtonListener;
    }

    public interface OnDownloadButtonListener {
        void onDownloadButtonInteraction(int visibilty);
    }

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys: PARAM1 holds the category name, PARAM2 the JSON link and PARAM3 the fragment
     * type.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private String fragmentType;
    /**
     * Used as the asset subfolder name and as the database key, where it is compared ignoring
     * case.
     */
    public String categoryName;
    private TextView no_data_found;
    private int categoryPos;

    /**
     * Only assigned in onAttach, and only when the host implements OnFragmentInteractionListener.
     */
    private Context context;
    private OnFragmentInteractionListener mListener;
    private ProgressBar progressBar;
    private Button refreshBtn;
    private RecyclerView recyclerView;
    /**
     * Image paths or URLs backing the grid; the adapters hold this same list, so it must be
     * mutated in place and then notified.
     */
    private ArrayList<String> logosStringList;
    AdpterViewLogos adpterViewLogos;
    private String jsonLink;

    LogosDataAdapter logosDataAdapter;
    ProgressDialog progressDialog;
    private MyRoomDatabase myRoomDatabase;

    public InnerPagerFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the three strings as arguments so that they are restored when the system recreates
     * the fragment.
     */
    public static InnerPagerFragment newInstance(String tag, String jsonLink, String type) {
        InnerPagerFragment fragment = new InnerPagerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, tag);
        args.putString(ARG_PARAM2, jsonLink);
        args.putString(ARG_PARAM3, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments these fields stay null.
        if (getArguments() != null) {
            categoryName = getArguments().getString(ARG_PARAM1);
            jsonLink = getArguments().getString(ARG_PARAM2);
            fragmentType = getArguments().getString(ARG_PARAM3);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_inner_pager, container, false);
        // Runs on every view creation, so logosStringList and the adapter are rebuilt each time.
        inIt(view);
        return view;
    }

    private void inIt(View view) {

        logosStringList = new ArrayList<>();
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recycler_inner_fragment);
        refreshBtn = view.findViewById(R.id.refreshBtn);
        no_data_found = view.findViewById(R.id.no_data_found);
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));


        // Uses the context saved in onAttach, which runs before onCreateView.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        myRoomDatabase = MyRoomDatabase.getInstance(getActivity().getApplicationContext());

        // Reloads every category row into the shared static list before any lookup by name.
        EditorActivity.toDoTableList = myRoomDatabase.myDaoInterface().collectItems();

        // The three branches differ only in the asset folder and the two adapter flags; a type
        // matching none of them leaves the grid empty.
        if (fragmentType.equalsIgnoreCase(LogoDialogFragment.DIALOG_TAG_LOGOS)) {
            adpterViewLogos = new AdpterViewLogos(context, logosStringList, true, false);
            adpterViewLogos.setListnerLogoSelectedInterface(this);
            recyclerView.setAdapter(adpterViewLogos);
            // Only the logos grid gets this fixed background colour.
            recyclerView.setBackgroundColor(Color.parseColor("#FEA400"));

            if (downloadButtonListener != null)
                downloadButtonListener.onDownloadButtonInteraction(View.GONE);
            progressBar.setVisibility(View.GONE);
            refreshBtn.setVisibility(View.GONE);
            AssetData assetData = new AssetData(context);
            // Reads the bundled list for the folder named, for example, "logos/" followed by the
            // category name, and copies each pic path into the adapter's list.
            final ArrayList<LogoModel> arrayList = assetData.getDataListWithLink("logos/" + categoryName, "false");
            for (LogoModel model : arrayList) {
                logosStringList.add(model.getPic());
            }
            adpterViewLogos.notifyDataSetChanged();
        }

        if (fragmentType.equalsIgnoreCase(LogoDialogFragment.DIALOG_TAG_BG)) {
            adpterViewLogos = new AdpterViewLogos(context, logosStringList, false, false);
            adpterViewLogos.setListnerLogoSelectedInterface(this);
            recyclerView.setAdapter(adpterViewLogos);

            if (downloadButtonListener != null)
                downloadButtonListener.onDownloadButtonInteraction(View.GONE);
            progressBar.setVisibility(View.GONE);
            refreshBtn.setVisibility(View.GONE);
            AssetData assetData = new AssetData(context);
            final ArrayList<LogoModel> arrayList = assetData.getDataListWithLink("backgrounds/" + categoryName, "false");
            for (LogoModel model : arrayList) {
                logosStringList.add(model.getPic());
            }
            adpterViewLogos.notifyDataSetChanged();
        }
        if (fragmentType.equalsIgnoreCase(LogoDialogFragment.DIALOG_TAG_SHAPE)) {
            adpterViewLogos = new AdpterViewLogos(context, logosStringList, false, true);
            adpterViewLogos.setListnerLogoSelectedInterface(this);
            recyclerView.setAdapter(adpterViewLogos);

            if (downloadButtonListener != null)
                downloadButtonListener.onDownloadButtonInteraction(View.GONE);
            progressBar.setVisibility(View.GONE);
            refreshBtn.setVisibility(View.GONE);
            AssetData assetData = new AssetData(context);
            final ArrayList<LogoModel> arrayList = assetData.getDataListWithLink("shapes/" + categoryName, "false");
            for (LogoModel model : arrayList) {
                logosStringList.add(model.getPic());
            }
            adpterViewLogos.notifyDataSetChanged();
        }
    }

    /**
     * Remote variant: finds the category's saved sub-items, clears the grid, then requests the
     * JSON list and builds the adapter in setLogosAdapter.
     */
    private void loadAndSet() {

        Log.i("TAG", "loadAndSet: json link is : " + jsonLink+" .............  "+categoryName);
        downloadFullCheck = false;
        final boolean[] isFound = {false};

        if (EditorActivity.toDoTableList != null && EditorActivity.toDoTableList.size() != 0) {
            for (ToDoTable toDo : EditorActivity.toDoTableList) {
                if (toDo.getItem().equalsIgnoreCase(categoryName)) {
                    isFound[0] = true;
                    break;
                }
            }
            if (isFound[0]) {
                // If several rows match ignoring case, the loop has no break, so the id of the
                // last match wins; it stays 0 if none match.
                int pos = 0;
                for (ToDoTable toDo : EditorActivity.toDoTableList) {
                    if (toDo.getItem().equalsIgnoreCase(categoryName)) {
                        pos = toDo.getId();
                    }
                }

                // Fetches the category row with its saved sub-items by the id that was found.
                list = myRoomDatabase.myDaoInterface().getItemsAndSubItemsIndividual(pos);
            } else {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }
        // Empties the grid while the request runs, so a stale adapter is not shown.
        recyclerView.setAdapter(null);


        if (Constants.isNetworkAvailabel(getContext())) {
            progressBar.setVisibility(View.VISIBLE);

            if (jsonLink.contains("http://")) {
                jsonLink = jsonLink.replace("http://", "https://");
            }

            Log.i("TAG", "loadAndSet: json link is : " + jsonLink);

            ApiClient.getApiClient().create(ApiCalls.class).getlogos(jsonLink).enqueue(new Callback<ArrayList<LogoModel>>() {
                @Override
                public void onResponse(Call<ArrayList<LogoModel>> call, Response<ArrayList<LogoModel>> response) {

                    // New URLs are appended to logosStringList without clearing it first. A null
                    // body takes the same path as a network failure.
                    if (response.body() != null) {
                        for (LogoModel model : response.body()) {
                            logosStringList.add(model.getPic());
                        }
                        progressBar.setVisibility(View.GONE);
                        setLogosAdapter(categoryName, true,categoryThumbnailTempFile);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        setLogosAdapter(categoryName, false,categoryThumbnailTempFile);
                    }

                }

                @Override
                public void onFailure(Call<ArrayList<LogoModel>> call, Throwable t) {
                    // Retrofit calls this for transport or parsing errors, not for HTTP error
                    // codes.
                    Toast.makeText(context, "Failure : loading " + categoryName + " : ", Toast.LENGTH_SHORT).show();

                    progressBar.setVisibility(View.GONE);
                    setLogosAdapter(categoryName, false,categoryThumbnailTempFile);
                }
            });
        } else {
            // Offline, only items already saved in the database can be shown.
            setLogosAdapter(categoryName, false,categoryThumbnailTempFile);
        }

    }

    /**
     * Builds the grid adapter from the fetched URLs and the saved sub-items, and records whether
     * the full-pack download may start.
     */
    private void setLogosAdapter(String categoryName, boolean isSuccess,String thumb) {

        if (isSuccess) {
            if (logosStringList.size() > 0) {
                if (downloadButtonListener != null)
                    downloadButtonListener.onDownloadButtonInteraction(View.VISIBLE);
            } else {
                if (downloadButtonListener != null)
                    downloadButtonListener.onDownloadButtonInteraction(View.GONE);
            }

        } else {
            if (downloadButtonListener != null)
                downloadButtonListener.onDownloadButtonInteraction(View.GONE);
            // After a failed load the URL list is cleared, so only saved items remain.
            logosStringList.clear();
        }

        this.isSuccess = isSuccess;

        if (isSuccess) {
            downloadFullCheck = true;
        } else {
            downloadFullCheck = false;
        }

        // Three outcomes: URLs plus saved items, saved items only, or the no-data label with no
        // adapter.
        if (logosStringList.size() > 0) {
            no_data_found.setVisibility(View.GONE);
            if(list.size()>0){
                // The saved sub-items are passed along with the URLs so that the adapter can tell
                // which URLs are already downloaded.
                logosDataAdapter = new LogosDataAdapter(getActivity(), logosStringList, logoDataClickListener, fragmentType, categoryName, list.get(0).subItems, thumb);
            }else {
                ArrayList<SubItems> subItemslist = new ArrayList<>();
                logosDataAdapter = new LogosDataAdapter(getActivity(), logosStringList, logoDataClickListener, fragmentType, categoryName, subItemslist, thumb);
            }
        } else {
            // For example, after a failure where the category has 3 saved sub-items, the label
            // stays hidden and the adapter is built with a null URL list and those 3 items.
            if (list.size() > 0) {
                if (list.get(0).subItems != null && list.get(0).subItems.size() > 0) {
                    no_data_found.setVisibility(View.GONE);
                } else {
                    no_data_found.setVisibility(View.VISIBLE);
                }
            }else {
                no_data_found.setVisibility(View.VISIBLE);
                // Returns without an adapter, so the grid stays empty from the null adapter set in
                // loadAndSet.
                return;
            }
            logosDataAdapter = new LogosDataAdapter(getActivity(), null, logoDataClickListener, fragmentType, categoryName, list.size() > 0 ? list.get(0).subItems : new ArrayList<>(), thumb);
        }

        recyclerView.setAdapter(logosDataAdapter);

    }

    /**
     * Offers the whole pack for download only after a successful remote load; otherwise the call
     * is ignored.
     */
    public void downloadButtonClick() {


        if (downloadFullCheck && isSuccess) {
            final Dialog dialog = new Dialog(getContext());
            dialog.setContentView(R.layout.dialog_pack_layout);
            TextView title = dialog.findViewById(R.id.texttitle);
            title.setText("Download Complete Pack?");
            TextView details = dialog.findViewById(R.id.textdetail);
            // The count shown is the size of the URL list from the last load.
            details.setText("Are you Sure Download complete logos " + categoryName + " Pack with items " + logosStringList.size());
            TextView btn1 = dialog.findViewById(R.id.btn1);
            btn1.setText("Download");
            TextView btn2 = dialog.findViewById(R.id.btn2);
            btn2.setText("Cancel");

            btn1.setOnClickListener(view -> {
                dialog.dismiss();

                // Copy so the download loop can remove items while logosStringList keeps the total
                // for the progress text.
                final ArrayList<String> newList = new ArrayList<>(logosStringList);

                boolean isFound = false;
                for (ToDoTable toDo : EditorActivity.toDoTableList) {
                    if (toDo.getItem().equalsIgnoreCase(categoryName)) {
                        isFound = true;
                        break;
                    }
                }

                // Reuses the existing category row; as in loadAndSet, the last row matching by
                // name supplies the id.
                if (isFound) {
                    int pos = 0;
                    for (ToDoTable toDo : EditorActivity.toDoTableList) {
                        if (toDo.getItem().equalsIgnoreCase(categoryName)) {
                            pos = toDo.getId();
                        }
                    }

                    downloadPackRecycler(newList, categoryName, pos,categoryThumbnailTempFile);
                } else {

                    final ToDoTable toDoItem = new ToDoTable();
                    Date date = new Date(System.currentTimeMillis());
                    toDoItem.setTime(date);
                    toDoItem.setDate(date);
                    toDoItem.setItem(categoryName);
                    toDoItem.setCompleted(false);
                    // The generated id is not taken from insert; it is found by reloading the list
                    // and matching the name.
                    myRoomDatabase.myDaoInterface().insert(toDoItem);

                    int pos = 0;
                    EditorActivity.toDoTableList = myRoomDatabase.myDaoInterface().collectItems();

                    for (ToDoTable toDo : EditorActivity.toDoTableList) {
                        if (toDo.getItem().equalsIgnoreCase(categoryName)) {
                            pos = toDo.getId();
                        }
                    }

                    downloadPackRecycler(newList, categoryName, pos,categoryThumbnailTempFile);
                }


            });

            btn2.setOnClickListener(view -> {
                dialog.dismiss();
            });

            dialog.show();


        }
    }

    /**
     * Throws if the host does not implement the interaction listener, so the fragment cannot be
     * attached to any other host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            this.context = context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach mListener is null, so the selection callbacks must only fire while
        // attached.
        mListener = null;
    }

    @Override
    public void onItemSelected(int position, String logostring, int width, int height, String stickerType) {
        mListener.onFragmentInteraction(position, logostring, logostring, width, height, stickerType, false);
    }

    /**
     * Click and download callbacks from LogosDataAdapter for remote items.
     */
    private LogosDataAdapter.LogoDataClickListener logoDataClickListener = new LogosDataAdapter.LogoDataClickListener() {
        @Override
        public void onLogoClickListener(int position, LogosDataResponse url) {

            // Logos are sent with sticker type "true" and backgrounds with "false", both at a
            // fixed 512 by 512; a shape click sends nothing.
            if (fragmentType.equalsIgnoreCase(LogoDialogFragment.DIALOG_TAG_LOGOS)) {
                mListener.onFragmentInteraction(position, url.getLogoFile(), url.getLogoFile(), 512, 512, "true", false);
            }

            if (fragmentType.equalsIgnoreCase(LogoDialogFragment.DIALOG_TAG_BG)) {
                mListener.onFragmentInteraction(position, url.getLogoFile(), url.getLogoFile(), 512, 512, "false", false);
            }

        }

        @Override
        public void onBackgroundPickListener() {

        }

        @Override
        public void onLogoPickListener() {

        }

        // Records one item downloaded by the adapter: makes sure the category row exists, then
        // stores the saved path under that row's id.
        @Override
        public void onItemDownloaded(String categoryname, int pos, String logoname, String sdcardpath) {

            boolean isFound = false;

            // A null or empty shared list skips the search, so the category is treated as new and
            // inserted.
            if (EditorActivity.toDoTableList != null && EditorActivity.toDoTableList.size() != 0) {
                for (ToDoTable toDo : EditorActivity.toDoTableList) {
                    if (toDo.getItem().equalsIgnoreCase(categoryname)) {
                        isFound = true;
                        break;
                    }
                }
            }

            if (!isFound) {
                final ToDoTable toDoItem = new ToDoTable();
                Date date = new Date(System.currentTimeMillis());
                toDoItem.setTime(date);
                toDoItem.setDate(date);
                toDoItem.setItem(categoryname);
                toDoItem.setCompleted(false);
                myRoomDatabase.myDaoInterface().insert(toDoItem);
                // Reloaded so that the loop below can find the new row's id.
                EditorActivity.toDoTableList = myRoomDatabase.myDaoInterface().collectItems();
            }

            int posMain = 0;

            // Last match by name wins, as in the other lookups.
            for (ToDoTable toDo : EditorActivity.toDoTableList) {
                if (toDo.getItem().equalsIgnoreCase(categoryname)) {
                    posMain = toDo.getId();
                }
            }


            final SubItems subItem = new SubItems();
            subItem.setSubItemName(logoname);
            subItem.setSubItemSaved(sdcardpath);
            // The sub-item's id is set to the category row's id, which is how it is tied to its
            // category.
            subItem.setId(posMain);

            myRoomDatabase.myDaoInterface().insertSubItem(subItem);

        }
    };

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * url and thumbnail receive the same value in every call made here, and isUsedFromHistory
         * is always false.
         */
        void onFragmentInteraction(int pos, String url, String thumbnail, int w, int h, String stickertype, boolean isUsedFromHistory);
    }

    // Downloads the pack one item at a time; once the list is empty, shows the saved pack.
    private void downloadPackRecycler(ArrayList<String> list, String categoryName, int posMain,String thumb) {

        // Base case: closes the progress dialog and rebuilds the grid from the full URL list plus
        // all sub-items now saved for posMain.
        if (list.size() == 0) {
            progressDialog.dismiss();
            List<ItemsOneManyRelation> mlist = myRoomDatabase.myDaoInterface().getItemsAndSubItemsIndividual(posMain);
            logosDataAdapter = new LogosDataAdapter(getActivity(), logosStringList, logoDataClickListener, fragmentType, categoryName, mlist.get(0).subItems, thumb);
            recyclerView.setAdapter(logosDataAdapter);
        } else {
            // Progress is the total minus the items left; for example, with 10 in total and 7 left
            // it reads "3 / 10".
            progressDialog.setMessage("Downloading " + categoryName + " Pack, item count  " + (logosStringList.size() - list.size()) + " / " + logosStringList.size());
            progressDialog.setCancelable(false);
            progressDialog.show();
            downloadFullPackItems(list, categoryName, posMain,thumb);
        }

    }

    /**
     * Handles the head of the list; each Glide callback removes it and calls downloadPackRecycler,
     * which comes back here until the list is empty.
     */
    private void downloadFullPackItems(ArrayList<String> list, String categoryName, int posMain,String thumb) {
        if (list.size() == 0) {
            downloadPackRecycler(list, categoryName, posMain,thumb);
        } else {
            // Glide loads asynchronously and calls back on the main thread, so the next item
            // starts only after this one finishes.
            Glide.with(getContext()).asBitmap().load(list.get(0)).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                    // Files go into a download_items folder under the app's internal files
                    // directory.
                    File outputDir = new File(getContext().getFilesDir(), "download_items");

                    // The current time is added to the name so that repeated downloads in one
                    // category do not overwrite each other.
                    File finalPath = saveBitmapFile(outputDir, resource, categoryName + System.currentTimeMillis());

                    Uri uri = Uri.fromFile(finalPath);

                    final String downloadPath = uri.toString();
                    final String downloadedUrlForDb = list.get(0);

                    int itemId = 0;

                    // Relies on the category row having been inserted and the shared list reloaded
                    // before the pack download started.
                    for (ToDoTable toDo : EditorActivity.toDoTableList) {
                        if (toDo.getItem().equalsIgnoreCase(categoryName)) {
                            itemId = toDo.getId();
                        }
                    }

                    final SubItems subItem = new SubItems();
                    // The source URL is stored as the name so that it can be matched against the
                    // remote list later.
                    subItem.setSubItemName(downloadedUrlForDb);
                    subItem.setSubItemSaved(downloadPath);
                    subItem.setId(itemId);

                    myRoomDatabase.myDaoInterface().insertSubItem(subItem);

                    // Removing the head moves to the next item; the removal changes the list that
                    // downloadButtonClick copied.
                    list.remove(0);
                    downloadPackRecycler(list, categoryName, posMain,thumb);


                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // Checked before the increment: failures with count 0 to 3 skip one item each,
                    // and the next failure clears the rest, which ends the pack.
                    if(failureCount>3){
                        list.clear();
                    }
                    failureCount++;
                    Toast.makeText(getContext(), "downloading pack item failed", Toast.LENGTH_SHORT).show();
                    // A failed item is skipped, not retried; the size check avoids removing from a
                    // list that was just cleared.
                    if(list.size()>0){
                        list.remove(0);
                    }
                    downloadPackRecycler(list, categoryName, posMain,thumb);

                }
            });
        }
    }

    /**
     * Writes the bitmap as PNG into outputDir and returns its file.
     */
    private File saveBitmapFile(File outputDir, Bitmap bitmap, String fileName) {

        // Creates any missing parent folders on first use.
        if (!outputDir.exists())
            outputDir.mkdirs();

        // The name has the form "IMG_" + category + millis + ".png".
        File imagePath = new File(outputDir.getPath() + File.separator + "IMG_" + fileName + ".png");
        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The file is returned whether or not the write succeeded; errors are only printed.
        return imagePath;

    }
}

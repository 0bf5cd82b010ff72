/*
 * Shows a grid of logo or background images, puts a native ad cell after every five items, and
 * downloads a tapped item into app storage before passing it to a listener. It runs in one of two
 * modes: with logoModelArrayList, whose strings are both item names and load URLs, and subItems
 * marking which of them are already saved; or, when that list is null, from subItems alone as a
 * gallery of saved files. In name-list mode, isAdPosition and namePosition map each adapter
 * position to an ad cell or a list index. Tapping an unsaved item calls onDownloadItemCall. The
 * first time for a category, saveCategoryThumb saves thumbUrl and records it in SharedPrefUtils.
 * Then the item is saved, appended to subItems and the grid is refreshed.
 */
package com.app.logomakerofflineclone.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.LogoDialogFragment;
import com.app.logomakerofflineclone.R;
import com.app.logomakerofflineclone.ads_lib.NativerecylerAdpter;
import com.app.logomakerofflineclone.entity.SubItems;
import com.app.logomakerofflineclone.model.LogosDataResponse;
import com.app.logomakerofflineclone.utils.SharedPrefUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LogosDataAdapter extends RecyclerView.Adapter<LogosDataAdapter.LogosDataViewHolder> {

    private static final String TAG = "LogosDataAdapter";
    private Context context;
    /**
     * Strings that serve as both item names and Glide load URLs; null switches the adapter to
     * gallery mode over subItems.
     */
    private ArrayList<String> logoModelArrayList;
    private LogoDataClickListener logoDataClickListener;
    /**
     * type picks the layout family; categoryName picks the background layout, is the
     * SharedPrefUtils key for the saved thumbnail, and prefixes saved file names.
     */
    private String type,categoryName;
    /**
     * Category thumbnail downloaded before the first item download of a category; null skips that
     * step.
     */
    private String thumbUrl;
    /**
     * Items already saved locally, matched to names case-insensitively; downloads append to this
     * list, so it must accept add() in name-list mode.
     */
    private List<SubItems> subItems;
    /**
     * Keeps the caller's list references, so later appends from downloads are shared with the
     * caller.
     */
    public LogosDataAdapter(Context context, ArrayList<String> logoModelArrayList,
                            LogoDataClickListener logoDataClickListener, String type, String categoryName, List<SubItems> subItems, String thumbUrl) {
        this.context = context;
        this.logoModelArrayList = logoModelArrayList;
        this.logoDataClickListener = logoDataClickListener;
        this.type = type;
        this.categoryName = categoryName;
        this.subItems = subItems;
        this.thumbUrl = thumbUrl;
    }

    @Override
    public LogosDataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i(TAG, "onCreateViewHolder: type is : "+ type + " ....... category ........ "+categoryName);
        if(type.equalsIgnoreCase(LogoDialogFragment.DIALOG_TAG_LOGOS))
        return new LogosDataViewHolder(LayoutInflater.from(context).inflate(R.layout.items_show, parent, false));
        else if(type.equalsIgnoreCase(LogoDialogFragment.DIALOG_TAG_BG)){

            // Unlike the type check, these labels are case-sensitive, so "bg_poster" falls to the
            // default layout while "bg_Poster" gets the poster layout.
            switch (categoryName){
                case "bg_Business Card":
                    return new LogosDataViewHolder(LayoutInflater.from(context).inflate(R.layout.items_show_backgrounds_business_card, parent, false));
                case "bg_Invitation Card":
                    return new LogosDataViewHolder(LayoutInflater.from(context).inflate(R.layout.items_show_backgrounds_invitation_card, parent, false));

                case "bg_Thumbnail":
                    return new LogosDataViewHolder(LayoutInflater.from(context).inflate(R.layout.items_show_backgrounds_thumbnail, parent, false));

                case "bg_Poster":
                    return new LogosDataViewHolder(LayoutInflater.from(context).inflate(R.layout.items_show_backgrounds_poster, parent, false));

                case "bg_Menu Portrait":
                    return new LogosDataViewHolder(LayoutInflater.from(context).inflate(R.layout.items_show_backgrounds_menu_potrait, parent, false));

                case "bg_Menu Landscape":
                    return new LogosDataViewHolder(LayoutInflater.from(context).inflate(R.layout.items_show_backgrounds_menu_landscape, parent, false));

                case "bg_Insta Story":
                    return new LogosDataViewHolder(LayoutInflater.from(context).inflate(R.layout.items_show_backgrounds_insta_story, parent, false));

                case "bg_Icon":
                case "bg_Insta Post":
                default:
                    return new LogosDataViewHolder(LayoutInflater.from(context).inflate(R.layout.items_show_backgrounds, parent, false));

            }

        }
        else
            return new LogosDataViewHolder(LayoutInflater.from(context).inflate(R.layout.items_show, parent, false));


    }

    @Override
    public void onBindViewHolder(LogosDataViewHolder holder, int position) {

        bindData(holder, position);
    }

    private void bindData(LogosDataViewHolder holder, int position) {
        // Reset on every bind so a recycled holder does not carry the previous cell's saved state.
        boolean isitemdownloaded = false;
            // we have the array list
            if(logoModelArrayList != null) {
                // every sixth cell shows a native ad between the items
                if(isAdPosition(position)) {
                    // The views are null-checked because a layout may not contain them.
                    if (holder.itemCardView != null) {
                        holder.itemCardView.setVisibility(View.GONE);
                    }
                    if (holder.nativeAdRecyclerView != null) {
                        holder.nativeAdRecyclerView.setVisibility(View.VISIBLE);
                        // Each ad bind builds a new NativerecylerAdpter and shows it in a
                        // one-column grid inside the cell.
                        NativerecylerAdpter nativerecylerAdpter = new NativerecylerAdpter(context, "", false);
                        holder.nativeAdRecyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                        holder.nativeAdRecyclerView.setAdapter(nativerecylerAdpter);
                    }
                } else {
                    // A recycled holder may have shown an ad before, so both visibilities are set
                    // back.
                    if (holder.itemCardView != null) {
                        holder.itemCardView.setVisibility(View.VISIBLE);
                    }
                    if (holder.nativeAdRecyclerView != null) {
                        holder.nativeAdRecyclerView.setVisibility(View.GONE);
                    }
                    // Example: position 6 maps to 6 - 7/6 = 5, the sixth name, because the ad at
                    // position 5 comes before it.
                    String logoName = logoModelArrayList.get(namePosition(position));
                    String url = logoName;
                    // When a saved item matches the name, its local URI replaces the remote URL,
                    // so saved items load from storage.
                    if (subItems != null && subItems.size() > 0) {
                        for (SubItems items: subItems){
                            if(items.getSubItemName().equalsIgnoreCase(logoName)) {
                                url = items.getSubItemSaved();
                                isitemdownloaded = true;
                                break;
                            }
                        }

                        // The download icon is only updated when subItems has entries; otherwise
                        // it keeps its current state.
                        if(isitemdownloaded){
                            holder.downloadImage.setVisibility(View.GONE);
                        } else {
                            holder.downloadImage.setVisibility(View.VISIBLE);
                        }
                    }
                    // thumbnail(0.5f) shows a half-size version first, until the full image is
                    // loaded.
                    Glide.with(context).load(url).thumbnail(0.5f)
                            .into(holder.logoImageView);
                    holder.lockImage.setVisibility(View.GONE);
                }
            }
            else {
                // Gallery mode: the position is used directly as the subItems index, with no ad
                // cells and both icons hidden.
                if(subItems != null) {
                    holder.lockImage.setVisibility(View.GONE);
                    holder.downloadImage.setVisibility(View.GONE);
                    String url = subItems.get(position).getSubItemSaved();
                    Glide.with(context).load(url).thumbnail(0.5f)
                            .into(holder.logoImageView);
                }
        }

    }

    /**
     * Example: 10 names give 10 + 9/5 = 11 cells with the ad at position 5; 6 names give 7; an
     * empty list gives 0 + (-1)/5 = 0, because integer division truncates toward zero.
     */
    @Override
    public int getItemCount() {
        // logoModelArrayList takes precedence, with an ad cell after every five names; subItems
        // only supplies the count when there is no name list.
        if(logoModelArrayList != null)
            return logoModelArrayList.size() + (logoModelArrayList.size() - 1) / 5;
        else if(subItems != null)
            return subItems.size();

        // With neither list the grid has no cells.
        return 0;
    }


    private static boolean isAdPosition(int position) {
        // True for positions 5, 11, 17 and so on, i.e. every sixth cell.
        return position > 0 && (position + 1) % 6 == 0;
    }

    /** The index in the name list of the item at adapter position, past the ad cells before it. */
    private static int namePosition(int position) {
        // Example: position 12 gives 12 - 13/6 = 10, since ads at 5 and 11 come before it.
        return position - (position + 1) / 6;
    }

    /**
     * Callers receive adapter positions, which include the ad offset. onItemDownloaded gets the
     * category, that position, the remote URL and the saved file URI.
     */
    public interface LogoDataClickListener {
        void onLogoClickListener(int position,LogosDataResponse model);
        void onLogoPickListener();
        void onBackgroundPickListener();
        void onItemDownloaded(String category, int pos, String url, String savedUrl);
    }

    /**
     * Listeners are attached once per holder and read getAdapterPosition() at tap time, so they
     * stay correct as the holder is rebound to other positions.
     */
    public class LogosDataViewHolder extends RecyclerView.ViewHolder{

        ImageView logoImageView, lockImage, downloadImage;
        CardView itemCardView;
        RecyclerView nativeAdRecyclerView;

        public LogosDataViewHolder(View itemView) {
            super(itemView);
            logoImageView = itemView.findViewById(R.id.logoImageView);
            lockImage = itemView.findViewById(R.id.lockImage);
            downloadImage = itemView.findViewById(R.id.downloadImage);
            itemCardView = itemView.findViewById(R.id.itemCardView);
            nativeAdRecyclerView = itemView.findViewById(R.id.nativeAdRecyclerView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() is NO_POSITION (-1) while the layout is pending; such a
                    // tap, like one on an ad cell, picks nothing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if(logoModelArrayList != null) {
                        if (isAdPosition(getAdapterPosition())) {
                            return;
                        }
                        Log.i(TAG, "onClick: "+ (logoModelArrayList.get(namePosition(getAdapterPosition()))));
                        // isAdd true means the item is also reported as picked once its download
                        // completes.
                        boolean isAdd = true;
                        // If a saved copy exists it is reported at once; otherwise the item is
                        // downloaded first.
                        if (subItems != null && subItems.size() > 0) {
                            SubItems items = null;
                            for (SubItems subItems1 : subItems) {
                                if (subItems1.getSubItemName().equalsIgnoreCase(logoModelArrayList.get(namePosition(getAdapterPosition())))) {
                                    items = subItems1;
                                    break;
                                }
                            }
                            if (items == null) {
                                onDownloadItemCall(categoryName, getAdapterPosition(), logoModelArrayList.get(namePosition(getAdapterPosition())), isAdd);
                            } else {
                                // The response is built from the saved item: empty category, the
                                // saved URI as both file and thumbnail, and premium 0.
                                LogosDataResponse logosDataResponse = new LogosDataResponse();
                                logosDataResponse.setCategory("");
                                logosDataResponse.setLogoFile(items.getSubItemSaved());
                                logosDataResponse.setLogoThumbnail(items.getSubItemSaved());
                                logosDataResponse.setLogoID((int) items.getSubItemId());
                                logosDataResponse.setPremium(0);
                                logoDataClickListener.onLogoClickListener(getAdapterPosition(), logosDataResponse);
                            }
                        } else {
                            onDownloadItemCall(categoryName, getAdapterPosition(), logoModelArrayList.get(namePosition(getAdapterPosition())), isAdd);
                        }
                    } else if (subItems != null && subItems.size() > 0) {
                        LogosDataResponse logosDataResponse = new LogosDataResponse();
                        logosDataResponse.setCategory("");
                        logosDataResponse.setLogoFile(subItems.get(getAdapterPosition()).getSubItemSaved());
                        logosDataResponse.setLogoThumbnail(subItems.get(getAdapterPosition()).getSubItemSaved());
                        logosDataResponse.setLogoID((int) subItems.get(getAdapterPosition()).getSubItemId());
                        logosDataResponse.setPremium(0);
                        logoDataClickListener.onLogoClickListener(getAdapterPosition(), logosDataResponse);
                    }
                }
            });

            // The download icon saves the item without reporting a pick (isAdd false). bindData
            // hides this icon in gallery mode, where logoModelArrayList is null.
            downloadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDownloadItemCall(categoryName, getAdapterPosition(), logoModelArrayList.get(namePosition(getAdapterPosition())), false);
                }
            });

        }
    }

    /**
     * url is the name-list string, which is both the load source and the name recorded for the
     * saved item.
     */
    private void onDownloadItemCall(String categoryName, int pos, String url, boolean isAdd) {
        // the category thumbnail is saved first, then the item download resumes
        if(SharedPrefUtils.getStringData(context, categoryName) == null && thumbUrl != null) {
            // Returns here; saveCategoryThumb calls this method again once the thumbnail is stored
            // in prefs. If the thumbnail fails, the item is not downloaded.
            saveCategoryThumb(categoryName,pos,url, isAdd);
            return;
        } else {
            // Each download has its own dialog, so a second tap before completion does not leave
            // the first one shown.
            Dialog progressDialog = new Dialog(context);
            progressDialog.setContentView(R.layout.progress_layout);
            progressDialog
                    .getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();

            // Glide decodes the bitmap asynchronously and calls back on the main thread, where the
            // dialog, list and toast are updated.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            progressDialog.dismiss();
                            File logosStorageDir = new File(context.getFilesDir(),
                                    "download_items");
                            // File name is "IMG_" + category + current millis + ".png"; the
                            // timestamp keeps repeat downloads from overwriting earlier files.
                            File f1 = saveBitmapFile(logosStorageDir, resource, categoryName + System.currentTimeMillis());
                            Uri savedUri = Uri.fromFile(f1);
                            String saved_url = savedUri.toString();
                            // subItems is only updated, and the grid refreshed, when a listener is
                            // set.
                            if(logoDataClickListener != null) {
                                logoDataClickListener.onItemDownloaded(categoryName,pos,url,saved_url);
                                SubItems subItem = new SubItems();
                                // The remote URL is stored as the name, so the next bind matches
                                // it, loads the saved file and hides the download icon.
                                subItem.setSubItemName(url);
                                subItem.setSubItemSaved(saved_url);
                                subItem.setId(pos);
                                subItems.add(subItem);
                                // Rebinds every cell so the new match is shown. The cell count is
                                // unchanged because name-list mode counts names, not subItems.
                                notifyDataSetChanged();
                                if(isAdd){
                                    if (logoDataClickListener != null) {
                                        LogosDataResponse logosDataResponse = new LogosDataResponse();
                                        logosDataResponse.setCategory("");
                                        logosDataResponse.setLogoFile(subItem.getSubItemSaved());
                                        logosDataResponse.setLogoThumbnail(subItem.getSubItemSaved());
                                        logosDataResponse.setLogoID((int)subItem.getSubItemId());
                                        logosDataResponse.setPremium(0);
                                        logoDataClickListener.onLogoClickListener(pos, logosDataResponse);
                                    }
                                }
                            }

                            Toast.makeText(context,"item downloaded", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            progressDialog.dismiss();
                            Toast.makeText(context, "item downloading failed", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Saves thumbUrl as "IMG_thumb_" + category + millis + ".png" and stores its file URI under
     * categoryName, then calls onDownloadItemCall again, which now finds the stored value and
     * downloads the item. On failure the pref stays unset, so the next tap tries the thumbnail
     * again.
     */
    private void saveCategoryThumb(String categoryName, int pos, String url, boolean isAdd) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Downloading ...");
        progressDialog.show();

        Glide.with(context)
                .asBitmap()
                .load(thumbUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        progressDialog.dismiss();
                        File logosStorageDir = new File(context.getFilesDir(),
                                "download_items");
                        File f1 = saveBitmapFile(logosStorageDir, resource, "thumb_" + categoryName + System.currentTimeMillis());
                        String saved_url = Uri.fromFile(f1).toString();
                        SharedPrefUtils.saveData(context, categoryName, saved_url);
                        onDownloadItemCall(categoryName, pos, url, isAdd);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        progressDialog.dismiss();
                        Toast.makeText(context, "item downloading failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * mkdirs creates any missing parent directories. PNG is lossless, so the quality value of 100
     * has no effect. Write errors are only printed, and the File is returned either way, so
     * callers get a path even if nothing was written.
     */
    private File saveBitmapFile(File logosStorageDir, Bitmap resource, String uid) {
        if (!logosStorageDir.exists()) {
            logosStorageDir.mkdirs();
        }
        File file = new File(logosStorageDir.getPath() + File.separator + "IMG_" + uid + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            resource.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}

/*
 * Retrofit interface declaring the app's GET endpoints, each returning an unexecuted Call whose
 * JSON body maps to lists of LogoModel or InnerFolderModel, or to a plain String. Callers must
 * execute or enqueue each Call to fetch anything.
 */
package com.app.logomakerofflineclone.network;

import com.app.logomakerofflineclone.model.InnerFolderModel;
import com.app.logomakerofflineclone.model.LogoModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface ApiCalls {
    @GET("")
    Call<ArrayList<LogoModel>> getThumbnailLogos();
    @GET
    Call<ArrayList<LogoModel>> getlogos(@Url String url);
    @GET("")
    Call<ArrayList<InnerFolderModel>> getInnerFolders();
    @GET("")
    Call<ArrayList<LogoModel>> getBusinessCardBackgrounds();
    @GET("")
    Call<ArrayList<InnerFolderModel>> getBgFolders();
    @GET("")
    Call<ArrayList<InnerFolderModel>> getLogosFolders();
    @GET("")
    Call<ArrayList<LogoModel>> getLogoBackgrounds();
    @GET("")
    Call<ArrayList<InnerFolderModel>> getShapesFolders();
    @GET("")
    Call<ArrayList<LogoModel>> getThumbnailBackgrounds();

    @GET("")
    Call<String> getTextClanData();

    //*******************E-sports********************
    @GET("")
    @Headers("Cache-Control: no-cache")
    Call<ArrayList<LogoModel>> getESportsBackgrounds();
    //*******************E-sports********************
    //*******************E-sports********************
    @GET("")
    @Headers("Cache-Control: no-cache")
    Call<ArrayList<LogoModel>> getESportsLogos();
    //*******************E-sports********************
    @GET("")
    @Headers("Cache-Control: no-cache")
    Call<ArrayList<LogoModel>> getShapes();
    /**
     * The no-cache header on this and the other marked calls makes HTTP caches revalidate with the
     * server instead of serving a stored copy.
     */
    @GET("")
    @Headers("Cache-Control: no-cache")
   Call<ArrayList<LogoModel>> getLogosWithThumbnailLogos();


}

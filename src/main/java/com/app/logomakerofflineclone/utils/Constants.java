/*
 * Holds the app's fixed catalogues (fonts, colours, gradient and pattern asset paths, drawable
 * ids, sample formats and their sizes) and a handful of static helpers for preferences,
 * connectivity and a premium prompt dialog. The boolean flags all live in one private preferences
 * file named "Prefrence". String lists are serialized to JSON with Gson and kept in the default
 * preferences instead, so the two groups never share a file. Several arrays and lists are read in
 * parallel by index: the sample icon ids, sample labels, SAMPLE_KEYS constants and SAMPLES all
 * follow the same nine-step order. Nothing here needs to be called in a set order except that
 * premiumDialog needs a Context that can show a window.
 */
package com.app.logomakerofflineclone.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.preference.PreferenceManager;

import com.app.logomakerofflineclone.R;
import com.app.logomakerofflineclone.model.SampleSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Everything is static, so callers use the class only as a namespace and never need an instance.
 */
public class Constants {

    public static final String LICENSE_KEY = "";
    public static final String MERCHANT_ID = "";
    /**
     * Product identifier string kept beside the two account strings above.
     */
    public static final String PRODUCT_ID = "android.test.purchased";

    // colors and gradients
    public static String[] gradientColor1 = {"#bdc3c7","#ee9ca7","#2193b0","#FBD786","#0F2027","#12c2e9","#12c2e9","#b92b27","#373B44","#2980B9","#FF0099","#aa4b6b","#8E2DE2","#1f4037","#7F7FD5","#c31432","#f12711","#659999","#dd3e54"
            ,"#8360c3","#544a7d","#009FFF","#654ea3","#FF416C","#8A2387","#a8ff78","#1E9600","#1E9600","#FFF200","#ED213A","#FDC830","#00B4DB","#FFEFBA","#59C173","#005AA7","#DA4453","#636363","#ad5389","#a8c0ff","#333333","#4e54c8"
            ,"#355C7D","#40E0D0","#40E0D0","#FF8C00","#3E5151","#11998e","#108dc7","#FC5C7D","#FC466B","#c94b4b","#23074d","#fffbd5","#0f0c29","#00b09b","#3C3B3F","#CAC531","#800080","#00F260","#fc4a1a"
            ,"#74ebd5","#6D6027","#03001e","#03001e","#7303c0","#7303c0","#ec38bc","#667db6","#ADA996","#e1eec3","#1a2a6c","#1a2a6c","#b21f1f","#22c1c3","#ff9966","#7F00FF","#C9D6FF","#396afc","#d9a7c7","#0cebeb","#06beb6","#642B73"
            ,"#1c92d2","#000000","#36D1DC","#CB356B","#3A1C71","#3A1C71","#D76D77","#283c86","#EF3B36","#c0392b","#159957","#000046","#007991","#56CCF2","#F2994A","#EB5757","#E44D26","#4AC29A","#B2FEFA","#30E8BF","#D66D75","#20002c","#C33764" };

    /**
     * Hex colour strings in "#RRGGBB" form, the format android.graphics.Color.parseColor accepts;
     * some values repeat (for example "#f7797d" at the first positions), so callers should
     * identify an entry by its index rather than its value.
     */
    public static String[] gradientColor2 = {"#2c3e50" ,"#ffdde1" ,"#6dd5ed" ,"#f7797d" ,"#f7797d" ,"#f7797d" ,"#c471ed" ,"#1565C0" ,"#4286f4" ,"#6DD5FA" ,"#493240" ,"#3b8d99" ,"#4A00E0" ,"#99f2c8" ,"#91EAE4","#240b36" ,"#f5af19" ,"#f4791f" ,"#6be585","#2ebf91" ,"#ffd452" ,"#ec2F4B" ,"#eaafc8" ,"#FF4B2B" ,"#F27121","#78ffd6" ,"#FFF200" ,"#1E9600" ,"#FF0000" ,"#93291E" ,"#F37335","#0083B0" ,"#FFFFFF" ,"#5D26C1" ,"#FFFDE4" ,"#89216B" ,"#a2ab58","#3c1053" ,"#3f2b96" ,"#dd1818" ,"#8f94fb" ,"#C06C84" ,"#FF8C00","#FF0080" ,"#FF0080" ,"#DECBA4" ,"#38ef7d" ,"#ef8e38" ,"#6A82FB","#3F5EFB" ,"#4b134f" ,"#cc5333" ,"#b20a2c" ,"#302b63" ,"#96c93d","#605C3C" ,"#F3F9A7" ,"#ffc0cb" ,"#0575E6" ,"#f7b733" ,"#ACB6E5","#D3CBB8" ,"#7303c0" ,"#ec38bc" ,"#ec38bc" ,"#fdeff9" ,"#fdeff9","#ec38bc" ,"#fdeff9" ,"#f05053" ,"#b21f1f" ,"#fdbb2d" ,"#fdbb2d","#fdbb2d" ,"#ff5e62" ,"#E100FF" ,"#E2E2E2" ,"#2948ff" ,"#fffcdc","#20e3b2" ,"#48b1bf" ,"#C6426E" ,"#f2fcfe" ,"#0f9b0f" ,"#5B86E5","#BD3F32" ,"#D76D77" ,"#FFAF7B" ,"#FFAF7B" ,"#45a247" ,"#FFFFFF","#8e44ad" ,"#155799" ,"#1CB5E0" ,"#78ffd6" ,"#2F80ED" ,"#F2C94C","#000000" ,"#F16529" ,"#BDFFF3" ,"#0ED2F7" ,"#FF8235" ,"#E29587","#cbb4d4" ,"#1D2671" ,"#FFD200" };



    //------------  Shared Preferences ----------------//

    public static boolean getIsSelection(Context context) {

        // Reads from the shared "Prefrence" file; with MODE_PRIVATE only this app can read it, and
        // a missing key yields the false default, so a fresh install reports no selection.
        SharedPreferences loginData = context.getSharedPreferences("Prefrence", Context.MODE_PRIVATE);
        return loginData.getBoolean("PrefrenceSelectionBoolean", false);
    }

    public static void setSelection(Context context, boolean isSelection) {


        SharedPreferences logindata = context.getSharedPreferences("Prefrence", Context.MODE_PRIVATE);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getIsSelection call right after sees the new value even before the write finishes.
        logindata.edit().putBoolean("PrefrenceSelectionBoolean", isSelection).apply();
    }

    public static boolean getIsGridEnabled(Context context) {

        SharedPreferences loginData = context.getSharedPreferences("Prefrence", Context.MODE_PRIVATE);
        // Same file as the other flags but under its own key; grid mode is off until
        // setGridEnabled(true) has been called once.
        return loginData.getBoolean("PrefrenceGridBoolean", false);
    }

    public static void setGridEnabled(Context context, boolean isGridEnabled) {

        SharedPreferences logindata = context.getSharedPreferences("Prefrence", Context.MODE_PRIVATE);
        logindata.edit().putBoolean("PrefrenceGridBoolean", isGridEnabled).apply();
    }

    public static boolean getIsFeedBackDialogEnabled(Context context) {

        SharedPreferences loginData = context.getSharedPreferences("Prefrence", Context.MODE_PRIVATE);
        // Unlike the other flags, this one defaults to true, so the feedback dialog counts as
        // enabled until something explicitly stores false.
        return loginData.getBoolean("PrefFeedBackDialogBoolean", true);
    }

    public static void setFeedBackDialogEnabled(Context context, boolean isFeedBackDialogEnabled) {

        SharedPreferences logindata = context.getSharedPreferences("Prefrence", Context.MODE_PRIVATE);
        logindata.edit().putBoolean("PrefFeedBackDialogBoolean", isFeedBackDialogEnabled).apply();
    }

    /**
     * Serializes the whole list to one JSON string under the fixed key "pro_list" in the default
     * preferences, which is a different file from "Prefrence"; each call replaces the earlier list
     * entirely.
     */
    public static void saveArrayList(ArrayList<String> list, Context context){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        // A null list becomes the JSON text "null", which getArrayList later turns back into null
        // rather than an empty list.
        String json = gson.toJson(list);
        editor.putString("pro_list", json);
        editor.apply();
    }


    /**
     * Reads back what the first saveArrayList overload stored; when nothing was ever saved,
     * getString returns null and Gson.fromJson(null, ...) returns null, so callers must handle
     * null as well as an empty list.
     */
    public static ArrayList<String> getArrayList(Context context){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = prefs.getString("pro_list",null);
        // The anonymous TypeToken subclass keeps the generic type ArrayList<String>, which erasure
        // would otherwise lose, so Gson builds strings instead of a raw list.
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Keyed form of saveArrayList: same JSON storage in the default preferences, but under a
     * caller-chosen key, so different lists can coexist as long as their keys differ.
     */
    public static void saveArrayList(Context activity,ArrayList<String> list, String keyString){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(keyString, json);
        editor.apply();
    }


    /**
     * Counterpart of the keyed saveArrayList; it must be given the same keyString, and it returns
     * null for a key that was never written.
     */
    public static ArrayList<String> getArrayList(Context activity,String keyString){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        Gson gson = new Gson();
        String json = prefs.getString(keyString,null);
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        return gson.fromJson(json, type);
    }





    public static boolean getisAppPurchase(Context context) {

        SharedPreferences loginData = context.getSharedPreferences("Prefrence", Context.MODE_PRIVATE);
        // Purchase flag in the "Prefrence" file; it stays false until setAppPurchase(context,
        // true) stores otherwise, and clearing app data resets it.
        return loginData.getBoolean("PrefrenceBoolean", false);
    }

    public static void setAppPurchase(Context context, boolean isAppPurchase) {

        SharedPreferences logindata = context.getSharedPreferences("Prefrence", Context.MODE_PRIVATE);
        // Written with apply(), so the change is visible in memory at once but a process kill
        // right after could lose the disk write.
        logindata.edit().putBoolean("PrefrenceBoolean", isAppPurchase).apply();
    }

    //------------  Network Check  -----------------
    public static boolean isNetworkAvailabel(Context context) {

        // getSystemService requires the ACCESS_NETWORK_STATE permission for this query; without it
        // getActiveNetworkInfo throws a SecurityException.
        ConnectivityManager connet = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns null when no default network exists at all, for example in airplane mode.
        NetworkInfo info = connet.getActiveNetworkInfo();

        // Both checks are needed: a non-null info can still describe a network that is connecting
        // rather than connected, which yields false here.
        return (info != null && info.isConnected());

    }


    //-------------  List keys ----------
    public static final String FavListKey = "fav_list_key";
    /**
     * Key strings of the kind the keyed saveArrayList and getArrayList overloads accept; each must
     * stay distinct from "pro_list" and from the others to keep the lists apart.
     */
    public static final String FontsListKey = "fonts_list_key";


    //------------  Constants  ----------------
    /*list of text fonts*/
    public static final ArrayList<String> textFontsList = new ArrayList<String>() {{
        // Font file names in display order; the numbers in the names skip values (no f20, f77, f80
        // and others), so position and name number differ after f19, for example index 20 holds
        // "f21.ttf". The list is built with an anonymous ArrayList subclass, and final only fixes
        // the reference, so the contents can still be changed at run time.
        add("f0.ttf");
        add("f1.ttf");
        add("f2.ttf");
        add("f3.ttf");
        add("f4.ttf");
        add("f5.ttf");
        add("f6.ttf");
        add("f7.ttf");
        add("f8.ttf");
        add("f9.ttf");
        add("f10.ttf");
        add("f11.ttf");
        add("f12.ttf");
        add("f13.ttf");
        add("f14.ttf");
        add("f15.ttf");
        add("f16.ttf");
        add("f17.ttf");
        add("f18.ttf");
        add("f19.ttf");
        add("f21.ttf");
        add("f22.ttf");
        add("f23.ttf");
        add("f24.ttf");
        add("f25.ttf");
        add("f26.ttf");
        add("f27.ttf");
        add("f28.ttf");
        add("f29.ttf");
        add("f30.ttf");
        add("f31.ttf");
        add("f32.ttf");
        add("f33.ttf");
        add("f34.ttf");
        add("f35.ttf");
        add("f36.ttf");
        add("f37.ttf");
        add("f38.ttf");
        add("f39.ttf");
        add("f40.ttf");
        add("f41.ttf");
        add("f42.ttf");
        add("f43.ttf");
        add("f44.ttf");
        add("f45.ttf");
        add("f46.ttf");
        add("f47.ttf");
        add("f48.ttf");
        add("f49.ttf");
        add("f50.ttf");
        add("f51.ttf");
        add("f52.ttf");
        add("f53.ttf");
        add("f54.ttf");
        add("f55.ttf");
        add("f56.ttf");
        add("f57.ttf");
        add("f58.ttf");
        add("f59.ttf");
        add("f60.ttf");
        add("f61.ttf");
        add("f62.ttf");
        add("f63.ttf");
        add("f64.ttf");
        add("f65.ttf");
        add("f66.ttf");
        add("f67.ttf");
        add("f68.ttf");
        add("f69.ttf");
        add("f70.ttf");
        add("f71.ttf");
        add("f72.ttf");
        add("f73.ttf");
        add("f74.ttf");
        add("f75.ttf");
        add("f76.ttf");
        add("f78.ttf");
        add("f79.ttf");
        add("f81.ttf");
        add("f83.ttf");
        add("f84.ttf");
        add("f88.ttf");
        add("f89.ttf");
        add("f90.ttf");
        add("f92.ttf");
        add("f94.ttf");
        add("f96.ttf");
        add("f98.ttf");
    }};

    /*list of colors*/
    public static final ArrayList<String> colorsList = new ArrayList<String>() {{
        // 140 entries ordered by ascending hex value; "#00FFFF" and "#FF00FF" each appear twice,
        // so adjacent picker cells can show the same colour.
        add("#000000");
        add("#000080");
        add("#00008B");
        add("#0000CD");
        add("#0000FF");
        add("#006400");
        add("#008000");
        add("#008080");
        add("#008B8B");
        add("#00BFFF");
        add("#00CED1");
        add("#00FA9A");
        add("#00FF00");
        add("#00FF7F");
        add("#00FFFF");
        add("#00FFFF");
        add("#191970");
        add("#1E90FF");
        add("#20B2AA");
        add("#228B22");
        add("#2E8B57");
        add("#2F4F4F");
        add("#32CD32");
        add("#3CB371");
        add("#40E0D0");
        add("#4169E1");
        add("#4682B4");
        add("#483D8B");
        add("#48D1CC");
        add("#4B0082");
        add("#556B2F");
        add("#5F9EA0");
        add("#6495ED");
        add("#66CDAA");
        add("#696969");
        add("#6A5ACD");
        add("#6B8E23");
        add("#708090");
        add("#778899");
        add("#7B68EE");
        add("#7CFC00");
        add("#7FFF00");
        add("#7FFFD4");
        add("#800000");
        add("#800080");
        add("#808000");
        add("#808080");
        add("#87CEEB");
        add("#87CEFA");
        add("#8A2BE2");
        add("#8B0000");
        add("#8B008B");
        add("#8B4513");
        add("#8FBC8F");
        add("#90EE90");
        add("#9370DB");
        add("#9400D3");
        add("#98FB98");
        add("#9932CC");
        add("#9ACD32");
        add("#A0522D");
        add("#A52A2A");
        add("#A9A9A9");
        add("#ADD8E6");
        add("#ADFF2F");
        add("#AFEEEE");
        add("#B0C4DE");
        add("#B0E0E6");
        add("#B22222");
        add("#B8860B");
        add("#BA55D3");
        add("#BC8F8F");
        add("#BDB76B");
        add("#C0C0C0");
        add("#C71585");
        add("#CD5C5C");
        add("#CD853F");
        add("#D2691E");
        add("#D2B48C");
        add("#D3D3D3");
        add("#D8BFD8");
        add("#DA70D6");
        add("#DAA520");
        add("#DB7093");
        add("#DC143C");
        add("#DCDCDC");
        add("#DDA0DD");
        add("#DEB887");
        add("#E0FFFF");
        add("#E6E6FA");
        add("#E9967A");
        add("#EE82EE");
        add("#EEE8AA");
        add("#F08080");
        add("#F0E68C");
        add("#F0F8FF");
        add("#F0FFF0");
        add("#F0FFFF");
        add("#F4A460");
        add("#F5DEB3");
        add("#F5F5DC");
        add("#F5F5F5");
        add("#F5FFFA");
        add("#F8F8FF");
        add("#FA8072");
        add("#FAEBD7");
        add("#FAF0E6");
        add("#FAFAD2");
        add("#FDF5E6");
        add("#FF0000");
        add("#FF00FF");
        add("#FF00FF");
        add("#FF1493");
        add("#FF4500");
        add("#FF6347");
        add("#FF69B4");
        add("#FF7F50");
        add("#FF8C00");
        add("#FFA07A");
        add("#FFA500");
        add("#FFB6C1");
        add("#FFC0CB");
        add("#FFD700");
        add("#FFDAB9");
        add("#FFDEAD");
        add("#FFE4B5");
        add("#FFE4C4");
        add("#FFE4E1");
        add("#FFEBCD");
        add("#FFEFD5");
        add("#FFF0F5");
        add("#FFF5EE");
        add("#FFF8DC");
        add("#FFFACD");
        add("#FFFAF0");
        add("#FFFAFA");
        add("#FFFF00");
        add("#FFFFE0");
        add("#FFFFF0");
        add("#FFFFFF");
    }};

    /*list of gradients paths in assets*/
    public static final ArrayList<String> gradientsList = new ArrayList<String>() {{
        // Index 0 is the "none" button image, so from index 1 on the position equals the gradient
        // number in the path, for example index 7 is gradient7.png; the list has 51 entries in
        // all.
        add("file:///android_asset/none_btn.png");
        add("file:///android_asset/gradients/gradient1.png");
        add("file:///android_asset/gradients/gradient2.png");
        add("file:///android_asset/gradients/gradient3.png");
        add("file:///android_asset/gradients/gradient4.png");
        add("file:///android_asset/gradients/gradient5.png");
        add("file:///android_asset/gradients/gradient6.png");
        add("file:///android_asset/gradients/gradient7.png");
        add("file:///android_asset/gradients/gradient8.png");
        add("file:///android_asset/gradients/gradient9.png");
        add("file:///android_asset/gradients/gradient10.png");
        add("file:///android_asset/gradients/gradient11.png");
        add("file:///android_asset/gradients/gradient12.png");
        add("file:///android_asset/gradients/gradient13.png");
        add("file:///android_asset/gradients/gradient14.png");
        add("file:///android_asset/gradients/gradient15.png");
        add("file:///android_asset/gradients/gradient16.png");
        add("file:///android_asset/gradients/gradient17.png");
        add("file:///android_asset/gradients/gradient18.png");
        add("file:///android_asset/gradients/gradient19.png");
        add("file:///android_asset/gradients/gradient20.png");
        add("file:///android_asset/gradients/gradient21.png");
        add("file:///android_asset/gradients/gradient22.png");
        add("file:///android_asset/gradients/gradient23.png");
        add("file:///android_asset/gradients/gradient24.png");
        add("file:///android_asset/gradients/gradient25.png");
        add("file:///android_asset/gradients/gradient26.png");
        add("file:///android_asset/gradients/gradient27.png");
        add("file:///android_asset/gradients/gradient28.png");
        add("file:///android_asset/gradients/gradient29.png");
        add("file:///android_asset/gradients/gradient30.png");
        add("file:///android_asset/gradients/gradient31.png");
        add("file:///android_asset/gradients/gradient32.png");
        add("file:///android_asset/gradients/gradient33.png");
        add("file:///android_asset/gradients/gradient34.png");
        add("file:///android_asset/gradients/gradient35.png");
        add("file:///android_asset/gradients/gradient36.png");
        add("file:///android_asset/gradients/gradient37.png");
        add("file:///android_asset/gradients/gradient38.png");
        add("file:///android_asset/gradients/gradient39.png");
        add("file:///android_asset/gradients/gradient40.png");
        add("file:///android_asset/gradients/gradient41.png");
        add("file:///android_asset/gradients/gradient42.png");
        add("file:///android_asset/gradients/gradient43.png");
        add("file:///android_asset/gradients/gradient44.png");
        add("file:///android_asset/gradients/gradient45.png");
        add("file:///android_asset/gradients/gradient46.png");
        add("file:///android_asset/gradients/gradient47.png");
        add("file:///android_asset/gradients/gradient48.png");
        add("file:///android_asset/gradients/gradient49.png");
        add("file:///android_asset/gradients/gradient50.png");
    }};

    /*list of logos effects paths in assets*/
    public static final ArrayList<String> effectsList = new ArrayList<String>() {{

        // Same layout as gradientsList: a "none" entry at index 0 followed by pat1 to pat36, so
        // index n points at patn for n from 1 to 36.
        add("file:///android_asset/none_btn.png");

        add("file:///android_asset/effects/pat1.jpg");
        add("file:///android_asset/effects/pat2.jpg");
        add("file:///android_asset/effects/pat3.jpg");
        add("file:///android_asset/effects/pat4.jpg");
        add("file:///android_asset/effects/pat5.jpg");
        add("file:///android_asset/effects/pat6.jpg");
        add("file:///android_asset/effects/pat7.jpg");
        add("file:///android_asset/effects/pat8.jpg");
        add("file:///android_asset/effects/pat9.jpg");
        add("file:///android_asset/effects/pat10.jpg");
        add("file:///android_asset/effects/pat11.jpg");
        add("file:///android_asset/effects/pat12.jpg");
        add("file:///android_asset/effects/pat13.jpg");
        add("file:///android_asset/effects/pat14.jpg");
        add("file:///android_asset/effects/pat15.jpg");
        add("file:///android_asset/effects/pat16.jpg");
        add("file:///android_asset/effects/pat17.jpg");
        add("file:///android_asset/effects/pat18.jpg");
        add("file:///android_asset/effects/pat19.jpg");
        add("file:///android_asset/effects/pat20.jpg");
        add("file:///android_asset/effects/pat21.jpg");
        add("file:///android_asset/effects/pat22.jpg");
        add("file:///android_asset/effects/pat23.jpg");
        // The only pattern stored as .png rather than .jpg, so building these paths from a number
        // plus a fixed extension would miss it.
        add("file:///android_asset/effects/pat24.png");
        add("file:///android_asset/effects/pat25.jpg");
        add("file:///android_asset/effects/pat26.jpg");
        add("file:///android_asset/effects/pat27.jpg");
        add("file:///android_asset/effects/pat28.jpg");
        add("file:///android_asset/effects/pat29.jpg");
        add("file:///android_asset/effects/pat30.jpg");
        add("file:///android_asset/effects/pat31.jpg");
        add("file:///android_asset/effects/pat32.jpg");
        add("file:///android_asset/effects/pat33.jpg");
        add("file:///android_asset/effects/pat34.jpg");
        add("file:///android_asset/effects/pat35.jpg");
        add("file:///android_asset/effects/pat36.jpg");

    }};


    /**
     * Seven category names, in the order a caller indexing this array will see them.
     */
    public static String[] shapes_categories = {"Animals", "Banners", "Basic", "Business", "Contact", "Object", "Shapes"};

    public static String[] logos_categories = {"lux logos"};

    public static String[] bg_categories = {"Background"};

    // save folder name
    public static final String savefoler = "logoMaker_wildOfflineC";


    /**
     * Sixty drawable ids where index 0 is gradient1, one position off from gradientsList, whose
     * index 1 is gradient1.png, and the two hold different counts (60 against 50). The array is
     * not final, so code can swap in another one.
     */
    public static  int[ ]GRADIENTS=  {R.drawable.gradient1,R.drawable.gradient2,R.drawable.gradient3,R.drawable.gradient4,R.drawable.gradient5,R.drawable.gradient6,R.drawable.gradient7,R.drawable.gradient8,R.drawable.gradient9,R.drawable.gradient10
            ,R.drawable.gradient11,R.drawable.gradient12,R.drawable.gradient13,R.drawable.gradient14,R.drawable.gradient15,R.drawable.gradient16,R.drawable.gradient17,R.drawable.gradient18,R.drawable.gradient19,R.drawable.gradient20
            ,R.drawable.gradient21,R.drawable.gradient22,R.drawable.gradient23,R.drawable.gradient24,R.drawable.gradient25,R.drawable.gradient26,R.drawable.gradient27,R.drawable.gradient28,R.drawable.gradient29,R.drawable.gradient30
            ,R.drawable.gradient31,R.drawable.gradient32,R.drawable.gradient33,R.drawable.gradient34,R.drawable.gradient35,R.drawable.gradient36,R.drawable.gradient37,R.drawable.gradient38,R.drawable.gradient39,R.drawable.gradient40
            ,R.drawable.gradient41,R.drawable.gradient42,R.drawable.gradient43,R.drawable.gradient44,R.drawable.gradient45,R.drawable.gradient46,R.drawable.gradient47,R.drawable.gradient48,R.drawable.gradient49,R.drawable.gradient50
            ,R.drawable.gradient51,R.drawable.gradient52,R.drawable.gradient53,R.drawable.gradient54,R.drawable.gradient55,R.drawable.gradient56,R.drawable.gradient57,R.drawable.gradient58,R.drawable.gradient59,R.drawable.gradient60};




    // icon resources for the logo sample items
    public static final int[] sub_items_logo_resources_list = {R.drawable.logo_select, R.drawable.insta_post_select,
            R.drawable.insta_story_select, R.drawable.flyers_select, R.drawable.thumbnail, R.drawable.menu_select_vertical,
            R.drawable.menu_select_horizontal, R.drawable.business_card_select, R.drawable.invitiation_select};


    // names for the logo sample items
    public static final ArrayList<String> sub_items_logo_string_list = new ArrayList<String>() {{
        // Nine labels in the same order as sub_items_logo_resources_list, SAMPLE_KEYS and SAMPLES;
        // upper-casing a label gives its SAMPLE_SIZES key, for example "Insta Post" becomes "INSTA
        // POST".
        add("Icon");
        add("Insta Post");
        add("Insta Story");
        add("Poster");
        add("Thumbnail");
        add("Menu Portrait");
        add("Menu Landscape");
        add("Business Card");
        add("Invitation Card");
    }};

    /* These are the possible key of the SAMPLE_SIZES map */
    public static enum SAMPLE_KEYS {
        /**
         * Each constant carries a key string with spaces where its constant name has underscores,
         * for example INSTA_POST carries "INSTA POST".
         */
        ICON("ICON"), INSTA_POST("INSTA POST"), INSTA_STORY("INSTA STORY"), POSTER("POSTER"),
        THUMBNAIL("THUMBNAIL"), MENU_PORTRAIT("MENU PORTRAIT"), MENU_LANDSCAPE("MENU LANDSCAPE"),
        BUSINESS_CARD("BUSINESS CARD"), INVITATION_CARD("INVITATION CARD");
        /**
         * Set once by the constructor and returned by toString; this string, not name(), is what
         * goes into SAMPLE_SIZES and SAMPLES.
         */
        private String key;

        private SAMPLE_KEYS(final String key) {
            this.key = key;
        }

        /**
         * Overridden so string use of a constant yields the spaced key; a lookup in SAMPLE_SIZES
         * with name() ("INSTA_POST") would find nothing, while toString() ("INSTA POST") matches.
         */
        @Override
        public String toString() {
            return this.key;
        }
    }

    /* size settings for different samples */
    public static final HashMap<String, SampleSettings> SAMPLE_SIZES = new HashMap<String, SampleSettings>();

    static {
        // dimensions for icon...
        SAMPLE_SIZES.put(SAMPLE_KEYS.ICON.toString(), new SampleSettings(1024, 1024));
        // dimensions for insta post...
        SAMPLE_SIZES.put(SAMPLE_KEYS.INSTA_POST.toString(), new SampleSettings(1080, 1080));
        // dimensions for insta story...
        SAMPLE_SIZES.put(SAMPLE_KEYS.INSTA_STORY.toString(), new SampleSettings(1080, 1900));
        // dimensions for poster...
        SAMPLE_SIZES.put(SAMPLE_KEYS.POSTER.toString(), new SampleSettings(1200, 1800));
        // dimensions for thumbnail...
        SAMPLE_SIZES.put(SAMPLE_KEYS.THUMBNAIL.toString(), new SampleSettings(1280, 720));
        // dimensions for menu portrait...
        SAMPLE_SIZES.put(SAMPLE_KEYS.MENU_PORTRAIT.toString(), new SampleSettings(900, 1274));
        // dimensions for menu landscape...
        SAMPLE_SIZES.put(SAMPLE_KEYS.MENU_LANDSCAPE.toString(), new SampleSettings(900, 600));
        // dimensions for business card...
        SAMPLE_SIZES.put(SAMPLE_KEYS.BUSINESS_CARD.toString(), new SampleSettings(1050, 600));
        // dimensions for invitation card...
        SAMPLE_SIZES.put(SAMPLE_KEYS.INVITATION_CARD.toString(), new SampleSettings(900, 1274));
    }

    /**
     * Ordered list of the same keys that the static block puts into SAMPLE_SIZES; the HashMap
     * keeps no order, so this array supplies the fixed order that matches the label and icon
     * lists. For example, SAMPLES[4] is "THUMBNAIL", whose entry holds 1280 and 720. MENU PORTRAIT
     * and INVITATION CARD map to the same pair, 900 and 1274.
     */
    public static final String[] SAMPLES = {
            SAMPLE_KEYS.ICON.toString(),
            SAMPLE_KEYS.INSTA_POST.toString(),
            SAMPLE_KEYS.INSTA_STORY.toString(),
            SAMPLE_KEYS.POSTER.toString(),
            SAMPLE_KEYS.THUMBNAIL.toString(),
            SAMPLE_KEYS.MENU_PORTRAIT.toString(),
            SAMPLE_KEYS.MENU_LANDSCAPE.toString(),
            SAMPLE_KEYS.BUSINESS_CARD.toString(),
            SAMPLE_KEYS.INVITATION_CARD.toString()
    };



    /**
     * Shows a modal prompt built from premium_alert_dialog; the caller's listener runs only when
     * the purchase button is tapped. The context has to be able to host a window, for example an
     * Activity; with an application context show() fails.
     */
    public static void premiumDialog(final Context context , final View.OnClickListener clickListener)
    {
        final Dialog dialog = new Dialog(context);
        // The content view must be set before the findViewById calls below, since those look up
        // views inside this layout and would find nothing without it.
        dialog.setContentView(R.layout.premium_alert_dialog);

        ImageView purchaseTextButton = dialog.findViewById(R.id.purchaseTextButton);
        ImageView Cancel = dialog.findViewById(R.id.premiumDialogCancel);



        // Dismisses first, so the dialog is already closing when the caller's action runs, and
        // passes the tapped view on to the caller unchanged.
        purchaseTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                clickListener.onClick(view);
            }
        });


        // Cancel only closes the dialog; the caller's listener is never told, so it cannot tell
        // cancelling apart from ignoring the prompt.
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        // Taps outside no longer close the dialog, but it is still cancelable, so the back key
        // still dismisses it without calling the listener.
        dialog.setCanceledOnTouchOutside(false);
        // Keeps the soft keyboard hidden while the prompt is up.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Full screen width with only as much height as the layout needs; this has to be set on
        // the window, since the layout alone cannot widen a dialog's default window.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own shape and corners show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

}

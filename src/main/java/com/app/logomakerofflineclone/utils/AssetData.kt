package com.app.logomakerofflineclone.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.app.logomakerofflineclone.model.LogoModel
import java.io.IOException
import java.io.InputStream

class AssetData(var context: Context) {
    /**
     * Returns bare entry names with no folder prefix; an IOException returns the entries added so
     * far, usually none.
     */
    fun getDataFolders(path: String): ArrayList<String> {
        val items = ArrayList<String>()
        try {
            for (f in context.assets.list(path)!!) {
                // thumbnail entries are not listed
                if (!f.contains("thumb")) items.add(f)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return items
    }

    fun getDataList(path: String, premium: String?, online: String?): ArrayList<LogoModel> {
        val items = ArrayList<LogoModel>()
        try {
            for (f in context.assets.list(path)!!) {
                // Each model gets the relative asset path and the given premium value, e.g. path
                // "logos" and entry "a.png" give "logos/a.png".
                if (!f.contains("thumb")) items.add(LogoModel(path + "/" + f, premium))
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return items
    }

    fun getDataListWithLink(path: String, premium: String?): ArrayList<LogoModel> {
        val items = ArrayList<LogoModel>()
        try {
            for (f in context.assets.list(path)!!) {
                if (!f.contains("thumb")) items.add(LogoModel("file:///android_asset/" + path + "/" + f, premium))
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return items
    }

    /**
     * Returns null when the asset cannot be opened or decoded.
     */
    fun getDrawableFromAsset(path: String?): Drawable? {
        var d: Drawable? = null
        try {
            val ims: InputStream = context.getAssets().open(path!!)
            d = Drawable.createFromStream(ims, null)
            ims.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return d
    }
}

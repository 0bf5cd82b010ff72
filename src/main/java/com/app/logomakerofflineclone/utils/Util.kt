/*
 * Gathers small device and UI helpers: a text summary of app version, device and locale, gradient
 * drawables picked by a numeric direction code, and static helpers for screen width, dp-to-pixel
 * conversion and a connectivity check. Each helper reads its values from the Context it is given
 * and keeps no state between calls.
 */
package com.app.logomakerofflineclone.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import kotlin.jvm.JvmStatic

open class Util {
    /**
     * Builds a multi-line summary; the country comes from the first locale in the current
     * configuration.
     */
    fun getDeviceInfo(context: Context): String {
        val androidOS = Build.VERSION.SDK_INT
        val model = Build.MODEL
        val brand = Build.BRAND
        val locales = context.resources.configuration.locales
        val country = locales[0].country
        var s = ""
        try {
            s = "Application Version: " + context.packageManager.getPackageInfo(
                    context.packageName, 0
            ).versionName + "\n"
        } catch (e: PackageManager.NameNotFoundException) {
            // On failure the version line is simply left out and the summary starts with the
            // brand.
            e.printStackTrace()
        }
        s += ("Brand: " + brand) + " (" + model + ")\nAndroid API: " + androidOS
        // The country line is added only when the locale has a country code.
        if (country.length > 0) {
            s += "\nCountry: $country"
        }
        return s
    }

    /**
     * Codes 1 to 8 pick one of eight directions; any other code, such as 0 or 9, falls back to
     * TOP_BOTTOM, the same as 7.
     */
    fun createGd(colorType: Int, colors: IntArray): GradientDrawable {
        return when (colorType) {
            1 -> GradientDrawable(GradientDrawable.Orientation.BL_TR, colors)
            2 -> GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors)
            3 -> GradientDrawable(GradientDrawable.Orientation.BR_TL, colors)
            4 -> GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            5 -> GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)
            6 -> GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
            7 -> GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            8 -> GradientDrawable(GradientDrawable.Orientation.TR_BL, colors)
            else -> GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        }
    }

    companion object {
        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            val display =
                    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            return outMetrics.widthPixels
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            // The scaled value is truncated toward zero, e.g. 3 dp at density 1.5 gives 4.5 and
            // returns 4.
            return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dp.toFloat(),
                    context.resources.displayMetrics
            ).toInt()
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // True only when an active network exists and reports itself connected.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }
    }
}

/* Stand-in for uCrop, which no registry here serves: it centre-crops the source to the asked aspect ratio, with no crop screen. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Centre-crops the input file to the asked ratio, 1:1 by default (400x300 gives 300x300 from x
 * 50), and writes it as JPEG at quality 90 unless told otherwise. Any failure comes back as
 * RESULT_ERROR, and no editor screen is shown.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT);
        Uri input = in.getParcelableExtra(UCrop.EXTRA_INPUT);
        // The editor hands over file:// addresses, read and written as files.
        try (InputStream src = new FileInputStream(input.getPath());
             OutputStream dst = new FileOutputStream(output.getPath())) {
            Bitmap bitmap = BitmapFactory.decodeStream(src);
            if (bitmap == null) throw new IOException("Source is not an image");
            float ratio = in.getFloatExtra(UCrop.EXTRA_RATIO_X, 1) / in.getFloatExtra(UCrop.EXTRA_RATIO_Y, 1);
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            if (w > h * ratio) w = Math.round(h * ratio); else h = Math.round(w / ratio);
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            String format = in.getStringExtra(UCrop.EXTRA_FORMAT);
            cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format),
                    in.getIntExtra(UCrop.EXTRA_QUALITY, 90), dst);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
